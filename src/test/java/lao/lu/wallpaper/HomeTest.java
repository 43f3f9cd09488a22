/*
 * Drives the home screen under Robolectric through the static helpers of AppDriver. It covers the
 * first-start agreement dialog with its two linked pages and the "isFirst" flag it writes to
 * "sp_config", the two-column grid of ten categories, the offline toast, and the buttons that open
 * favourites, settings and the make screen, the last one gated by the storage permission.
 * Launching again inside a test reads the flag written by the earlier launch.
 */
package lao.lu.wallpaper;

import static lao.lu.wallpaper.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.FileUtils;
import app.core.util.PermissionFragment;

import flc.ast.activity.CategoryActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LikeActivity;
import flc.ast.activity.MakeActivity;
import flc.ast.activity.SetActivity;
import flc.ast.model.BZBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void firstStartShowsTheAgreementWithItsPagesAndAgreeingKeepsItAway() throws Exception {
        Activity home = launch();
        assertTrue(home instanceof HomeActivity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The agreement text lives inside the dialog's custom view; its spans carry the two links
        // checked below.
        TextView content = (TextView) child(dialog.findViewById(android.R.id.custom), 0, 0);
        Spanned text = (Spanned) content.getText();
        assertTrue(text.toString().contains("《隐私政策》和《用户协议》"));

        String[] pages = {"file:///android_asset/privacy.html", "file:///android_asset/terms.html"};
        // The spans are expected in the same order as pages, privacy first and terms second.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            // Each span is clicked on the TextView itself, and the web page it starts must have
            // loaded the matching bundled asset.
            links[i].onClick(content);
            BaseWebviewActivity page = follow(home, BaseWebviewActivity.class);
            WebView web = (WebView) child(page.findViewById(android.R.id.content), 0);
            assertEquals(pages[i], shadowOf(web).getLastLoadedUrl());
        }

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        // getBoolean defaults to true, so a missing key counts as a first start; agreeing must
        // write false explicitly.
        assertFalse(app().getSharedPreferences("sp_config", 0).getBoolean("isFirst", true));

        // Clearing the recorded dialog makes the null check after relaunch prove that no new
        // dialog appeared.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingTheAgreementLeavesTheAppAndAsksAgainNextTime() throws Exception {
        Activity home = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
        // Refusing leaves "isFirst" unset or true, so the dialog shows again on the next start.
        assertTrue(app().getSharedPreferences("sp_config", 0).getBoolean("isFirst", true));
    }

    @Test
    public void gridShowsTheTenCategoriesAndATapOpensOneOnline() throws Exception {
        api();
        HomeActivity home = (HomeActivity) launchAgreed();
        RecyclerView grid = home.findViewById(R.id.bz_recyclerView);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] names = {"风景", "动漫", "影视", "创意", "星座", "美女", "美食", "体育", "卡通", "情侣"};
        int[] art = {R.drawable.aaiuiu, R.drawable.aawwmmm, R.drawable.aaoooo, R.drawable.aaoio, R.drawable.aammkkii,
                R.drawable.aaopp, R.drawable.aayyuu, R.drawable.aahhgg, R.drawable.katong, R.drawable.qinglv};
        assertEquals(10, grid.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            // A view holder only exists for a laid-out position, so each item is scrolled into
            // view and the looper idled before findViewHolderForAdapterPosition, which would
            // otherwise return null.
            grid.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], home.beans.get(i).name);
            // Each tile's background is checked by the drawable resource it was created from, in
            // the same order as the names.
            assertEquals(art[i], shadowOf(holder.itemView.getBackground()).getCreatedFromResId());
        }

        tapItem(grid, 3);
        BZBean chosen = FileUtils.bean;
        assertEquals("创意", chosen.name);
        CategoryActivity category = follow(home, CategoryActivity.class);
        // Index 3 is "创意", and the category title is that name followed by "~壁纸".
        assertEquals("创意~壁纸", ((TextView) category.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void offlineTapShowsAToastAndOpensNothing() throws Exception {
        HomeActivity home = (HomeActivity) launchAgreed();
        // With no active network the tap below must take the offline branch.
        shadowOf((ConnectivityManager) home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tapItem(home.findViewById(R.id.bz_recyclerView), 0);
        assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
        // Offline, a toast is shown and no activity is started.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void buttonsOpenFavouritesSettingsAndMakeOnceStorageIsGranted() throws Exception {
        HomeActivity home = (HomeActivity) launchAgreed();
        tap(home, R.id.like);
        follow(home, LikeActivity.class);
        tap(home, R.id.set);
        follow(home, SetActivity.class);

        tap(home, R.id.make_bz);
        // The first tap on make_bz asks for storage instead of opening the make screen.
        PermissionFragment fragment = storageRequest(home);
        answer(fragment, PackageManager.PERMISSION_DENIED);
        // A denied answer starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        answer(fragment, PackageManager.PERMISSION_GRANTED);
        follow(home, MakeActivity.class);
        // Answering through the fragment does not change the application's permission state, so on
        // API level M another tap is expected to ask again.
        onSdk(Build.VERSION_CODES.M, () -> tap(home, R.id.make_bz));
        storageRequest(home);

        // Once the application itself holds the permission, the tap opens the make screen with no
        // request.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(home, R.id.make_bz);
        follow(home, MakeActivity.class);
    }
}
