/*
 * Tests MainActivity under Robolectric and supplies the static helpers that Launch also uses.
 * finishPage acts out the WebView's end of a load, pressBack sends a key pair, buttons scans a
 * page asset for bridge calls, and press invokes a bridge method off the main thread and then runs
 * the main looper. Each test starts with its own activity, built by launch, that has begun loading
 * home.html but has not finished it. The tests cover the loading dialog, the options menu, the
 * About dialog, back navigation, every page's bridge calls, and the share, rate, more-apps and
 * close buttons.
 */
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
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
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
    /**
     * Every page URL the activity loads is this prefix plus an asset file name.
     */
    private static final String ASSETS = "file:///android_asset/";
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.zenlemex";
    /**
     * Only calls with empty parentheses match, and the group captures the method name, e.g.
     * openHome from AndroidFunction.openHome().
     */
    private static final Pattern CALL = Pattern.compile("AndroidFunction\\.(\\w+)\\(\\)");
    /** home.html's page buttons in order: the method, the page its loader loads, the dialog title. */
    private static final String[][] LOADERS = {
        {"openMainDish", "Chicken.html", "Chicken Recipes"},
        {"openMainDish2", "Pork.html", "Pork Recipes"},
        {"openbeef", "Beef.html", "Beef Recipes"},
        {"openSeafoodsrecipes", "Seafoods.html", "Seafoods Recipes"},
        {"openVegetablerecipes", "Vegetable.html", "Vegetable Recipes"},
        {"openOtherrecipes", "othermeat.html", "Egg/Rice Other Category"},
        {"openmeryenda", "Desert.html", "Filipino Desert/Salad Recipes"},
        {"openbread", "Meryenda_Recipes.html", "Filipino Breads/Pastry/Drinks Recipes"},
        {"noodlespasta", "Noodles_Pasta.html", "Noodles and Pasta Recipes"},
        {"openSoup", "Soup.html", "Soup Recipes"},
        {"openFishrecipes", "Fish.html", "Fish Recipes"},
        {"opencookingtips", "Cooking_Tips.html", "Cooking Tips"},
        {"openabout", "about.html", "About Us"},
    };
    private MainActivity activity;
    private WebView webview;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webview = activity.findViewById(R.id.webview);
    }

    /** The WebView's part once a load ends: the page finishes and enters the history. */
    static void finishPage(WebView webview) {
        // The URL is the last one loaded, so this must follow the load it finishes. Calling it
        // twice pushes the same URL twice.
        String url = shadowOf(webview).getLastLoadedUrl();
        // The activity's own WebViewClient receives the callback, and the launch test shows that
        // this is what closes the loading dialog.
        shadowOf(webview).getWebViewClient().onPageFinished(webview, url);
        shadowOf(webview).pushEntryToHistory(url);
    }

    static void pressBack(Activity activity) {
        // Both halves of a key press are sent, so a handler that acts on either ACTION_DOWN or
        // ACTION_UP sees it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The AndroidFunction.name() calls that a page's buttons make, in page order. */
    static List<String> buttons(Context context, String page) throws IOException {
        try (InputStream in = context.getAssets().open(page)) {
            Matcher m = CALL.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<String> calls = new ArrayList<>();
            while (m.find()) {
                calls.add(m.group(1));
            }
            return calls;
        }
    }

    /**
     * A page button's press: the call on the object registered as AndroidFunction, made as the
     * WebView makes it, on its own bridge thread; then the main looper runs what it posted.
     */
    static void press(WebView webview, String method) throws Exception {
        // getMethod finds only public methods that take no arguments, so method must name one; an
        // exception thrown by the bridge method comes back from get() wrapped in an
        // ExecutionException.
        Object bridge = shadowOf(webview).getJavascriptInterface("AndroidFunction");
        // A real WebView calls interface methods on a background thread, so the same is done here;
        // anything the method posts to the main thread then waits for the idle below.
        ExecutorService javaBridge = Executors.newSingleThreadExecutor();
        try {
            javaBridge.submit(() -> bridge.getClass().getMethod(method).invoke(bridge)).get();
        } finally {
            // Shutdown is in finally so that the executor's thread ends even when the call fails.
            javaBridge.shutdown();
        }
        // Runs what the bridge method posted to the main looper, such as a page load or a dialog.
        shadowOf(Looper.getMainLooper()).idle();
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
        // A second finish must leave the closed loading dialog closed rather than showing it
        // again.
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
            // Item ids equal positions 0 to 4, which is why clickMenuItem(i) below selects the
            // i-th title.
            assertEquals(i, menu.getItem(i).getItemId());
        }
        for (int i = 0; i < 3; i++) {
            shadowOf(activity).clickMenuItem(i);
            assertEquals(ASSETS + titles[i] + ".html", shadowOf(webview).getLastLoadedUrl());
        }
        Dialog shown = ShadowDialog.getLatestDialog();
        // Id 7 matches no item: the page, the latest dialog and the finishing state must all stay
        // as they were.
        shadowOf(activity).clickMenuItem(7);
        assertEquals(ASSETS + "Desert.html", shadowOf(webview).getLastLoadedUrl());
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(4);
        assertTrue(activity.isFinishing());
        // ShadowProcess records the kill request for this pid instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void aboutShowsDeveloperDialogWithTappableBlogLink() {
        shadowOf(activity).clickMenuItem(3);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        TextView message = about.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        // The link must be a URLSpan inside the message, and LinkMovementMethod is what lets a tap
        // on it open the link.
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("http://sampleblog.example/", links[0].getURL());
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void backWalksWebViewHistoryThenFinishes() {
        // Finishing home first puts it in history, so after Chicken loads there are two entries:
        // the first back returns to home, and the second, with no history left, finishes the
        // activity.
        finishPage(webview);
        shadowOf(activity).clickMenuItem(0);
        finishPage(webview);
        pressBack(activity);
        assertEquals(ASSETS + "home.html", webview.getUrl());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagesCallBridgeMethodsAndEveryHomeButtonOpensItsPage() throws Exception {
        List<String> pages = new ArrayList<>();
        for (String name : activity.getAssets().list("")) {
            if (name.endsWith(".html")) {
                pages.add(name);
            }
        }
        for (String page : pages) {
            List<String> calls = buttons(activity, page);
            for (String call : calls) {
                // Fails with NoSuchMethodException when a page calls a method the interface does
                // not offer as public and without arguments.
                MainActivity.MyJavaScriptInterface.class.getMethod(call);
            }
            // Every page other than home must offer a way back through openHome.
            assertTrue(page, page.equals("home.html") || calls.contains("openHome"));
        }
        List<String> expected = new ArrayList<>();
        for (String[] loader : LOADERS) {
            expected.add(loader[0]);
        }
        // These four home buttons load no page and are covered by their own tests.
        expected.addAll(List.of("openSharingcontents", "openratethis", "openmoreapp", "openclose"));
        assertEquals(expected, buttons(activity, "home.html"));
        for (String[] loader : LOADERS) {
            // Each round starts on home and returns with openHome. Pages are never finished here,
            // so only the last loaded URL and the dialog are checked, not the history.
            press(webview, loader[0]);
            assertTrue(loader[1], pages.contains(loader[1]));
            assertEquals(ASSETS + loader[1], shadowOf(webview).getLastLoadedUrl());
            assertEquals(loader[2], shadowOf(ShadowDialog.getLatestDialog()).getTitle());
            press(webview, "openHome");
            assertEquals(ASSETS + "home.html", shadowOf(webview).getLastLoadedUrl());
        }
    }

    @Test
    public void shareOffersStoreLinkAsPlainTextThroughChooser() throws Exception {
        press(webview, "openSharingcontents");
        // The share button starts a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Check out this android App Pinoy Food Recipes by Sample Developer!",
                send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateAndMoreAppsViewStorePages() throws Exception {
        press(webview, "openratethis");
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        // The rate intent was already taken from the queue above, so the next started activity is
        // the one from this press.
        press(webview, "openmoreapp");
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample%20Developer&hl=en", more.getDataString());
    }

    @Test
    public void closeButtonFinishesAndKillsProcess() throws Exception {
        press(webview, "openclose");
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
