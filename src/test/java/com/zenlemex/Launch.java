/*
 * Drives MainActivity under Robolectric from the `taps` system property and prints what a user
 * would see after each step: the page name, its buttons, the latest dialog, any started activity,
 * and whether the app is finishing or its process was killed. run finishes the first load by hand
 * and then switches on automatic page-load callbacks. Each tap then goes through tap(), the main
 * looper runs, and the new URL is recorded in history when the tap changed it. Back presses,
 * button lists and button presses come from MainActivityTest's static helpers.
 */
package com.zenlemex;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start. Robolectric stands in for the device and runs MainActivity; this class does the
 * WebView's part: each page that the activity loads finishes and enters the history, and a tap
 * presses a button of the page shown. Surefire's default patterns leave it out of `mvn test`:
 * run it as mvn -q test -Dtest=Launch -Dtaps="openMainDish back menu:About".
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private MainActivity activity;
    private WebView webview;

    @Test
    public void run() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webview = activity.findViewById(R.id.webview);
        // setup() started loading home.html before automatic callbacks were switched on, so that
        // first load is finished and recorded here; without this the loading dialog would stay up
        // and the history would be empty.
        MainActivityTest.finishPage(webview);
        // From here on, every load the activity starts finishes once the main looper runs.
        shadowOf(webview).performSuccessfulPageLoadClientCallbacks();
        System.out.println("== start");
        show();
        String taps = System.getProperty("taps", "").trim();
        // A blank property gives no taps, because splitting an empty string yields one empty
        // token, which would be refused as a button; -Dtaps="openMainDish back" gives two taps.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
            System.out.println("== " + tap);
            String before = webview.getUrl();
            tap(tap);
            shadowOf(Looper.getMainLooper()).idle();
            // Only a tap that changed the URL adds a history entry, so a button that only opens a
            // dialog or starts another activity does not duplicate the current page; back moves
            // within the existing history and adds nothing.
            if (!tap.equals("back") && !webview.getUrl().equals(before)) {
                shadowOf(webview).pushEntryToHistory(webview.getUrl());
            }
            show();
        }
    }

    /**
     * "menu:About" selects the options item titled exactly About; any other word counts only if
     * the current page's HTML calls it, so a tap never reaches a method the page does not offer.
     */
    private void tap(String tap) throws Exception {
        if (tap.equals("back")) {
            MainActivityTest.pressBack(activity);
        } else if (tap.startsWith("menu:")) {
            // A fresh menu is filled on each menu tap, so the items offered are whatever
            // onCreateOptionsMenu builds at that moment.
            Menu menu = new RoboMenu(activity);
            activity.onCreateOptionsMenu(menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.getTitle().toString().equals(tap.substring(5))) {
                    // Selection through FEATURE_OPTIONS_PANEL takes the same route as a real
                    // options panel, which ends in the activity's onOptionsItemSelected.
                    activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                    return;
                }
            }
            System.out.println("Refused: the options menu has no item " + tap.substring(5));
        } else if (MainActivityTest.buttons(activity, page()).contains(tap)) {
            MainActivityTest.press(webview, tap);
        } else {
            System.out.println("Refused: " + page() + " has no button that calls AndroidFunction." + tap + "()");
        }
    }

    private String page() {
        return webview.getUrl().substring(webview.getUrl().lastIndexOf('/') + 1);
    }

    private void show() throws Exception {
        System.out.println("Page: " + page());
        System.out.println("Buttons: " + String.join(" ", MainActivityTest.buttons(activity, page())));
        // The latest dialog may be one that was shown earlier and has since closed, which is why
        // its state is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            System.out.println("Dialog: \"" + shadowOf(dialog).getTitle() + "\" \""
                    + shadowOf((AlertDialog) dialog).getMessage() + "\" "
                    + (dialog.isShowing() ? "(showing)" : "(closed)"));
        }
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // printed once, after the tap that started it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("Started: " + describe(started));
        }
        System.out.println("Finishing: " + activity.isFinishing()
                + "; process killed: " + ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Gives action, data, type and each extra. An extra that is itself an Intent, such as a
     * chooser's EXTRA_INTENT, is described recursively inside braces.
     */
    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder("action=" + intent.getAction());
        text.append(" data=").append(intent.getDataString()).append(" type=").append(intent.getType());
        Bundle extras = intent.getExtras();
        for (String key : extras == null ? new String[0] : extras.keySet().toArray(new String[0])) {
            Object value = extras.get(key);
            text.append(' ').append(key).append('=')
                    .append(value instanceof Intent ? "{" + describe((Intent) value) + "}" : value);
        }
        return text.toString();
    }
}
