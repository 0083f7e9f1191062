/*
 * Robolectric tests of the start path. The launch intent must open the setup screen, which opens
 * the splash once the keyboard is enabled and chosen, and the splash must hand off to home at
 * exactly 3000 ms. If the splash is left before then, it must open nothing.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Starts the app as a person would: the launcher, setup, splash and home. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends Keyboard {
    @Test
    @SuppressWarnings("unchecked")
    public void launcherRunsSetupThenSplashThenHome() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The launcher class is read from the package's launch intent rather than named in the
        // test, so the test follows whichever activity the manifest marks as the launcher.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity setup = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(setup instanceof King_Setup_Activity);

        // Both system settings are made before the finish row is tapped, so setup sees this
        // keyboard as enabled and default.
        enableKeyboard();
        chooseKeyboard();
        setup.findViewById(R.id.layout_finish_keyboard).performClick();
        Intent splashIntent = shadowOf(setup).getNextStartedActivity();
        assertEquals(King_SplashActivity.class.getName(), splashIntent.getComponent().getClassName());

        // Animation frames wait for the clock instead of moving it, so the splash's shake
        // cannot run past the 3 s hand-off.
        ShadowChoreographer.setPaused(true);
        King_SplashActivity splash = Robolectric.buildActivity(King_SplashActivity.class, splashIntent).setup().get();
        // Idling 2999 ms and then 1 ms pins the hand-off to the 3000th millisecond: nothing has
        // started just before that point, and the splash is finishing just after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        King_HomeActivity home = Robolectric.buildActivity(King_HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertTrue(home.findViewById(R.id.drawer_layout).isShown());
    }

    @Test
    public void splashLeftBeforeTheHandOffOpensNothing() {
        ShadowChoreographer.setPaused(true);
        ActivityController<King_SplashActivity> splash = Robolectric.buildActivity(King_SplashActivity.class).setup();
        // Back and full teardown happen before the clock reaches 3000 ms, so any pending hand-off
        // must not start home.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
