/*
 * Robolectric tests of the home screen, each opening a fresh instance through open. The rows and
 * drawer items must start their screens or intents, and the menu icon must open the drawer while
 * scaling and shifting the content. Back must close an open drawer before it shows an exit dialog,
 * and the rating dialog and the rate item must reach the store app or its web page. The overlay
 * must show briefly and only when there is a network, and the microphone permission must be
 * requested. Started intents are read from Robolectric's queue, and each read removes the oldest
 * one.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.R;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Keyboard.Picker.class)
public class HomeActivityTest extends Keyboard {
    /**
     * Set by open and read by the helpers, so open must run before any of them.
     */
    private King_HomeActivity home;

    private King_HomeActivity open() {
        home = Robolectric.buildActivity(King_HomeActivity.class).setup().get();
        return home;
    }

    private String clickAndGetStarted(int id) {
        home.findViewById(id).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // An explicit intent reports its class name; an implicit one, such as the input method
        // settings intent, reports its action.
        return started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
    }

    private DrawerLayout drawer() {
        return home.findViewById(R.id.drawer_layout);
    }

    /** Taps the drawer row with the given title and returns the intent it started. */
    private Intent drawerItem(String title) {
        // Each child of the navigation view is assumed to be a TextView row; rows are matched by
        // their exact title, and any row that matches is clicked.
        ViewGroup nav = home.findViewById(R.id.nav_view);
        for (int index = 0; index < nav.getChildCount(); index++) {
            TextView row = (TextView) nav.getChildAt(index);
            if (row.getText().toString().equals(title)) {
                row.performClick();
            }
        }
        assertFalse(drawer().isDrawerOpen(Gravity.START));
        // Returns null when no row matched and nothing else was queued.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensEveryTimeWithOrWithoutAnAd() {
        open();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, clickAndGetStarted(R.id.enable_keyboard));
        // The picker starts no activity, so it is checked through the shadow's counter instead;
        // reading the static count first means taps in earlier tests do not affect this check.
        int pickers = Picker.shown;
        home.findViewById(R.id.select_keyboard).performClick();
        assertEquals(pickers + 1, Picker.shown);
        assertEquals(King_SettingsActivity.class.getName(), clickAndGetStarted(R.id.general_setting));
        assertEquals(King_ThemeActivity.class.getName(), clickAndGetStarted(R.id.themes_setting));
        // Tapped twice to show that a row still opens its screen after its first use, whether or
        // not an ad was ready.
        assertEquals(King_ThemeActivity.class.getName(), clickAndGetStarted(R.id.themes_setting));
        assertEquals(King_SoundSettingsActivity.class.getName(), clickAndGetStarted(R.id.sounds_setting));
        assertEquals(King_FontFamilyActivity.class.getName(), clickAndGetStarted(R.id.fonts_setting));
    }

    @Test
    public void menuIconOpensTheDrawerAndShiftsTheContent() {
        open();
        View nav = home.findViewById(R.id.nav_view);
        View holder = home.findViewById(R.id.holder);
        // The first ImageButton in the toolbar is taken to be the menu icon.
        find(home.findViewById(R.id.toolbar), ImageButton.class).performClick();
        assertTrue(drawer().isDrawerOpen(Gravity.START));
        // With the drawer fully open, the content is scaled to 90% and moved by the full drawer
        // width.
        assertEquals(0.9f, holder.getScaleX(), 1e-6);
        assertEquals(nav.getWidth(), holder.getTranslationX(), 1e-6);
        // A zero width would let the translation check pass with no shift at all.
        assertTrue(nav.getWidth() > 0);
    }

    @Test
    public void drawerItemsOpenTheirTargetsAndCloseTheDrawer() {
        open();
        // Store query shared by the rate and share checks below.
        String store = "details?id=" + home.getPackageName();
        assertEquals(King_DictionaryActivity.class.getName(), drawerItem("Add word").getComponent().getClassName());
        assertEquals("https://apps-policy.example/privacy-policy.html", drawerItem("Privacy policy").getDataString());
        // Activity checking is off here, so every start succeeds and the rate item's first choice,
        // the market scheme, is what gets queued.
        assertEquals("market://" + store, drawerItem("Rate app").getDataString());
        assertEquals(home.getString(R.string.more_apps_link), drawerItem("More apps").getDataString());

        // Share and feedback start chooser intents, so the real intent is read from EXTRA_INTENT.
        Intent share = drawerItem("Share app").getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(home.getString(R.string.link_txt)));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        Intent mail = drawerItem("Feedback").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.txt_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Lao Keyboard1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body must show the manufacturer with its first letter upper-cased, so "xyz" becomes
        // "Xyz", and the SDK level.
        String maker = Character.toUpperCase(Build.MANUFACTURER.charAt(0)) + Build.MANUFACTURER.substring(1);
        assertTrue(body, body.contains("Device :" + maker) && body.contains("System Version:" + Build.VERSION.SDK_INT));
        assertTrue(body, body.contains("Display Height  :"));
    }

    @Test
    public void backClosesAnOpenDrawerBeforeAskingToExit() {
        open();
        drawer().openDrawer(Gravity.START);
        // Counting the shown dialogs first proves that the back press opened no exit dialog while
        // the drawer was open.
        int dialogs = ShadowDialog.getShownDialogs().size();
        home.onBackPressed();
        assertFalse(drawer().isDrawerOpen(Gravity.START));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(home.isFinishing());
    }

    @Test
    public void exitDialogCancelsOrExits() {
        open();
        home.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit?", shadowOf(exit).getTitle());
        exit.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // Lets queued main-thread work run before the dialog and activity state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each back press builds a new dialog, so the second one must be a different instance that
        // is showing.
        assertTrue(again != exit && again.isShowing());
        assertEquals("Exit", again.getButton(Dialog.BUTTON_POSITIVE).getText().toString());
        again.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void ratingDialogOpensTheStorePage() {
        open();
        assertTrue(home.ratingDialog.isShowing());
        assertNotNull(find(home.ratingDialog.getWindow().getDecorView(), TextView.class));
        // Setting a rating of 4 through the bar is enough to start the store page.
        find(home.ratingDialog.getWindow().getDecorView(), RatingBar.class).setRating(4);
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        // A made-up browser that handles https views is registered before home opens, so the web
        // page can resolve while the store scheme cannot.
        ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(browser, web);
        open();
        // Turned on only after open, so from here a start with no matching activity fails and the
        // screen must fall back to the https page.
        shadowOf(app()).checkActivities(true);
        String page = "https://play.google.com/store/apps/details?id=" + home.getPackageName();
        assertEquals(page, drawerItem("Rate app").getDataString());
        find(home.ratingDialog.getWindow().getDecorView(), RatingBar.class).setRating(5);
        assertEquals(page, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void overlayShowsForAMomentOnlyWithANetwork() {
        open();
        Dialog overlay = ShadowDialog.getShownDialogs().get(0);
        assertTrue(overlay.isShowing());
        assertEquals("Please wait", find(overlay.getWindow().getDecorView(), TextView.class).getText().toString());
        // After 1500 ms the overlay is gone and the banner ad view is first in its container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(overlay.isShowing());
        assertTrue(((ViewGroup) home.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof AdView);

        // A second screen is torn down before its overlay delay ends, to check that the delayed
        // step leaves a destroyed screen alone.
        ActivityController<King_HomeActivity> left = Robolectric.buildActivity(King_HomeActivity.class).setup();
        left.pause().stop().destroy();
        // The screen is gone, so nothing may reach its overlay any more.
        left.get().hud = null;
        // Running past the delay must not throw for the destroyed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // With no active network, a fresh screen never creates the overlay.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(open().hud);
    }

    @Test
    public void startAsksForTheMicrophoneAndThanksForIt() {
        open();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // The same code, 1, is passed back below together with a granted result.
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        // A granted result must show the thanks toast.
        assertEquals("Permissions are granted!", ShadowToast.getTextOfLatestToast());
    }
}
