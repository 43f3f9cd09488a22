/*
 * Checks the settings screen: feedback opens a web page, rating opens the market page for this
 * package, share opens a chooser around a plain-text send intent with a fixed message, and back
 * finishes the screen. When nothing can handle the market intent, a toast appears instead.
 */
package lao.lu.wallpaper;

import static lao.lu.wallpaper.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class SetTest {

    @Test
    public void feedbackRatingAndShareOpenWhatTheyName() throws Exception {
        HomeActivity home = (HomeActivity) launchAgreed();
        tap(home, R.id.set);
        SetActivity set = follow(home, SetActivity.class);

        tap(set, R.id.yjfk);
        BaseWebviewActivity page = follow(set, BaseWebviewActivity.class);
        WebView web = (WebView) child(page.findViewById(android.R.id.content), 0);
        // The feedback page URL ends in the app id placeholder.
        assertEquals("https://api.feedback.example/feedback/FEEDBACK_APP_ID", shadowOf(web).getLastLoadedUrl());

        tap(set, R.id.haoping);
        Intent market = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The market link is built from the package name lao.lu.wallpaper.
        assertEquals("market://details?id=lao.lu.wallpaper", market.getDataString());

        tap(set, R.id.share);
        Intent chooser = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("这么实用有趣的APP，赶快搜索手机壁纸来下载体验下吧！", share.getStringExtra(Intent.EXTRA_TEXT));

        tap(set, R.id.back);
        assertTrue(set.isFinishing());
    }

    @Test
    public void ratingWithNoMarketAppShowsTheFallback() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // With checkActivities(true), starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the market intent fails here.
        shadowOf(set.getApplication()).checkActivities(true);
        tap(set, R.id.haoping);
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());
        // The screen shows the fallback toast and records no started activity.
        assertNull(shadowOf(set).getNextStartedActivity());
    }
}
