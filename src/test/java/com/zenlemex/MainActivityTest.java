package com.zenlemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Process;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String ASSETS = "file:///android_asset/";
    private MainActivity activity;
    private WebView webview;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webview = activity.findViewById(R.id.webview);
    }

    /** The WebView's part once a load ends: the page finishes and enters the history. */
    static void finishPage(WebView webview) {
        String url = shadowOf(webview).getLastLoadedUrl();
        shadowOf(webview).getWebViewClient().onPageFinished(webview, url);
        shadowOf(webview).pushEntryToHistory(url);
    }

    static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void launchLoadsHomeBehindLoadingDialogUntilPageFinishes() {
        assertEquals(ASSETS + "home.html", shadowOf(webview).getLastLoadedUrl());
        assertNotNull(shadowOf(webview).getJavascriptInterface("AndroidFunction"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Pinoy Food Recipes", shadowOf(loading).getTitle());
        assertTrue(loading.isShowing());
        finishPage(webview);
        assertFalse(loading.isShowing());
        finishPage(webview);
        assertFalse(loading.isShowing());
    }

    @Test
    public void optionsMenuOpensCategoriesIgnoresUnknownIdsAndCloses() {
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        String[] titles = {"Chicken", "Pork", "Desert", "About", "Close"};
        assertEquals(titles.length, menu.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle());
            assertEquals(i, menu.getItem(i).getItemId());
        }
        for (int i = 0; i < 3; i++) {
            shadowOf(activity).clickMenuItem(i);
            assertEquals(ASSETS + titles[i] + ".html", shadowOf(webview).getLastLoadedUrl());
        }
        Dialog shown = ShadowDialog.getLatestDialog();
        shadowOf(activity).clickMenuItem(7);
        assertEquals(ASSETS + "Desert.html", shadowOf(webview).getLastLoadedUrl());
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(4);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void aboutShowsDeveloperDialogWithTappableBlogLink() {
        shadowOf(activity).clickMenuItem(3);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        TextView message = about.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("http://sampleblog.example/", links[0].getURL());
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void backWalksWebViewHistoryThenFinishes() {
        finishPage(webview);
        shadowOf(activity).clickMenuItem(0);
        finishPage(webview);
        pressBack(activity);
        assertEquals(ASSETS + "home.html", webview.getUrl());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }
}
