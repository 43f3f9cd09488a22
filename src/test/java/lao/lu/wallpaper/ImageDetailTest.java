/*
 * Checks the wallpaper detail screen, which takes its image from the "url" extra. It covers the
 * asynchronous image load from the test server, the 38-entry overlay strip, the preview toggles,
 * the favourite toggle stored as the "favorite" list through SpUtil, and saving to the public
 * Pictures directory. The save path is also tested with permission denied and with unwritable
 * storage.
 */
package lao.lu.wallpaper;

import static lao.lu.wallpaper.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import shared.util.prefs.SpUtil;

import flc.ast.activity.ImageDetailActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailTest {

    private ImageDetailActivity open(String url) {
        Intent intent = new Intent(app(), ImageDetailActivity.class).putExtra("url", url);
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready before the test taps them.
        return Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
    }

    private static int shownRes(ImageView view) {
        // Returns 0 when nothing is shown, so an empty view compares cleanly; otherwise the
        // resource id the drawable was created from.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void overlayLikeAndSaveWriteTheComposedWallpaper() throws Exception {
        String url = api().baseUrl() + "files/Axsi89Aw/3.png";
        ImageDetailActivity detail = open(url);
        ImageView image = detail.findViewById(R.id.main_image);
        // The image arrives asynchronously, so the test polls until the view has a drawable before
        // touching the overlay.
        await("the image", () -> image.getDrawable() != null);

        ImageView overlay = detail.findViewById(R.id.edit_view);
        // The overlay height is 575/1125 of the display width, multiplied before the integer
        // division: a 450-pixel display gives 575 * 450 / 1125 = 230.
        assertEquals(575 * detail.getWindowManager().getDefaultDisplay().getWidth() / 1125, overlay.getLayoutParams().height);
        tap(detail, R.id.edit);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.top_view).getVisibility());
        RecyclerView strip = detail.findViewById(R.id.edit_recyclerView);
        // Position 0 clears the overlay and position i otherwise shows mini_notch with the same
        // two-digit number, as positions 3 and 37 show below.
        assertEquals(38, strip.getAdapter().getItemCount());
        tapItem(strip, 3);
        assertEquals(R.drawable.mini_notch03_normal, shownRes(overlay));
        // The selected flag turns true once an overlay has been picked.
        assertTrue(detail.selected);
        tapItem(strip, 0);
        assertNull(overlay.getDrawable());
        tapItem(strip, 37);
        assertEquals(R.drawable.mini_notch37_normal, shownRes(overlay));
        tap(detail, R.id.hidden_view);
        // Tapping hidden_view closes the strip again.
        assertEquals(View.GONE, detail.findViewById(R.id.top_view).getVisibility());

        tap(detail, R.id.yanjing);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.home_image).getVisibility());
        tap(detail, R.id.home_image);
        // yanjing shows the home_image preview, and tapping the preview hides it.
        assertEquals(View.GONE, detail.findViewById(R.id.home_image).getVisibility());

        tap(detail, R.id.like);
        assertEquals(Collections.singletonList(url), SpUtil.getList(detail, "favorite"));
        // Liking stores the URL as the only entry and switches the icon to the selected drawable.
        assertEquals(R.drawable.aaekueoeusel, shownRes(detail.findViewById(R.id.like)));

        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(detail, R.id.save);
        // Saving finishes asynchronously, and its only visible signal is the toast, so the test
        // waits for one.
        await("the result", () -> ShadowToast.getLatestToast() != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.file.length() > 0);
        // The composed image is written into the public Pictures directory, not the app's private
        // storage.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), detail.file.getParentFile());

        tap(detail, R.id.back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void favouriteTogglesBothWaysFromNoStoredListAndShowsOnOpening() {
        ImageDetailActivity detail = open("http://127.0.0.1/a.png");
        // With nothing stored, getList gives null; the first like must create the list rather than
        // fail.
        assertNull(SpUtil.getList(detail, "favorite"));
        assertEquals(R.drawable.aaekueoeu, shownRes(detail.findViewById(R.id.like)));
        tap(detail, R.id.like);
        assertEquals(Collections.singletonList("http://127.0.0.1/a.png"), SpUtil.getList(detail, "favorite"));

        SpUtil.putList(detail, "favorite", Arrays.asList("http://127.0.0.1/b.png", "http://127.0.0.1/a.png"));
        ImageDetailActivity again = open("http://127.0.0.1/a.png");
        // A URL already in the stored list shows the selected icon as soon as the screen opens.
        assertEquals(R.drawable.aaekueoeusel, shownRes(again.findViewById(R.id.like)));
        tap(again, R.id.like);
        // Unliking removes only this URL and keeps the other entry.
        assertEquals(Collections.singletonList("http://127.0.0.1/b.png"), SpUtil.getList(again, "favorite"));
        assertEquals(R.drawable.aaekueoeu, shownRes(again.findViewById(R.id.like)));
    }

    @Test
    public void saveAsksForStorageAndDoesNothingWhenDenied() {
        ImageDetailActivity detail = open("http://127.0.0.1/a.png");
        tap(detail, R.id.save);
        answer(storageRequest(detail), PackageManager.PERMISSION_DENIED);
        onSdk(Build.VERSION_CODES.M, () -> tap(detail, R.id.save));
        answer(storageRequest(detail), PackageManager.PERMISSION_DENIED);
        // Neither denial sets the file field or shows a toast.
        assertNull(detail.file);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aSaveThatCannotWriteReportsFailure() throws Exception {
        // With external storage in the unknown state the write cannot succeed; the file field is
        // still set but no file exists afterwards.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        ImageDetailActivity detail = open("http://127.0.0.1/a.png");
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(detail, R.id.save);
        await("the result", () -> ShadowToast.getLatestToast() != null);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.file.exists());
    }
}
