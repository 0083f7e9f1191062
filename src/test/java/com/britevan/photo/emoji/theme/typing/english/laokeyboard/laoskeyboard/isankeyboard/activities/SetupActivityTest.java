/*
 * Robolectric tests of King_Setup_Activity's steps: enable the keyboard in input method settings,
 * select it as default, then finish into King_SplashActivity. Each test opens a fresh activity,
 * changes system state with the inherited enableKeyboard and chooseKeyboard, then taps step rows,
 * delivers a result or broadcasts ACTION_INPUT_METHOD_CHANGED. Checks read the blink icon's
 * resource id, step label visibility, toasts and started intents. The InputMethodChangeReceiver
 * registered by selecting turns a change of default keyboard into a splash start, and it is tested
 * inside the activity and on its own.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Keyboard.Picker.class)
public class SetupActivityTest extends Keyboard {
    private King_Setup_Activity open() {
        return Robolectric.buildActivity(King_Setup_Activity.class).setup().get();
    }

    /**
     * Reads which drawable resource the blink image was created from, so the current step can be
     * compared by id, such as R.drawable.ic_enable.
     */
    private static int icon(King_Setup_Activity setup) {
        return shadowOf(((ImageView) setup.findViewById(R.id.img_blink)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void notEnabledOffersTheEnableStepOnly() {
        King_Setup_Activity setup = open();
        assertEquals(R.drawable.ic_enable, icon(setup));

        setup.findViewById(R.id.layout_enable_keyboard).performClick();
        // Enable must start the settings screen for a result with REQ_SELECT, so the activity
        // hears back when the user returns.
        ShadowActivity.IntentForResult settings = shadowOf(setup).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
        assertEquals(King_Setup_Activity.REQ_SELECT, settings.requestCode);

        // Before enabling, both select and finish only show the select toast, and an enable tap in
        // between changes nothing since the keyboard is still not enabled.
        setup.findViewById(R.id.layout_select_keyboard).performClick();
        assertEquals(setup.getString(R.string.txt_select_toast), toastText());
        setup.findViewById(R.id.layout_enable_keyboard).performClick();
        setup.findViewById(R.id.layout_finish_keyboard).performClick();
        assertEquals(setup.getString(R.string.txt_select_toast), toastText());
    }

    @Test
    public void enabledInSettingsOffersTheSelectStep() {
        King_Setup_Activity setup = open();
        setup.findViewById(R.id.layout_enable_keyboard).performClick();
        enableKeyboard();
        // receiveResult matches this intent to the earlier startActivityForResult, so the activity
        // gets REQ_SELECT; result code 0 is RESULT_CANCELED, so the activity has to read the real
        // enabled state rather than the result code.
        shadowOf(setup).receiveResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0, null);
        setup.findViewById(R.id.layout_enable_keyboard).performClick();
        assertEquals(setup.getString(R.string.txt_enable_toast), toastText());

        int pickers = Picker.shown;
        setup.findViewById(R.id.layout_select_keyboard).performClick();
        assertEquals(pickers + 1, Picker.shown);
        assertEquals(R.drawable.ic_select, icon(setup));
        // Selecting also registers an InputMethodChangeReceiver on the application, so a later
        // change of default keyboard reaches the activity.
        assertTrue(shadowOf(app()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof c.i.a.a.a.a.a.a.a.a.InputMethodChangeReceiver));
    }

    @Test
    public void selectTappedTwiceOpensSplashOnceAndNotAfterLeaving() {
        ActivityController<King_Setup_Activity> controller = Robolectric.buildActivity(King_Setup_Activity.class).setup();
        enableKeyboard();
        controller.get().startShakingButtons();
        // Two select taps must still give one splash start: after the broadcast one started intent
        // is queued and the next read is null.
        controller.get().findViewById(R.id.layout_select_keyboard).performClick();
        controller.get().findViewById(R.id.layout_select_keyboard).performClick();
        chooseKeyboard();
        app().sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        // The broadcast is delivered through the main looper, so idle() is needed before the
        // receiver has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(King_SplashActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // After destroy the receiver must be gone, so the same broadcast starts nothing.
        controller.pause().stop().destroy();
        app().sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void enabledAfterAnInputMethodBroadcastShowsTheSelectIcon() {
        King_Setup_Activity setup = open();
        enableKeyboard();
        app().sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast alone, with no resume, moves the icon to the select step, while the select
        // label stays GONE because the keyboard was not chosen yet.
        assertEquals(R.drawable.ic_select, icon(setup));
        assertEquals(View.GONE, setup.findViewById(R.id.txt_select).getVisibility());
    }

    @Test
    public void chosenAsDefaultMarksBothStepsAndFinishOpensSplash() {
        King_Setup_Activity setup = open();
        enableKeyboard();
        chooseKeyboard();
        setup.startShakingButtons();
        assertEquals(View.VISIBLE, setup.findViewById(R.id.txt_enable).getVisibility());
        assertEquals(View.VISIBLE, setup.findViewById(R.id.txt_select).getVisibility());

        setup.findViewById(R.id.layout_finish_keyboard).performClick();
        assertEquals(King_SplashActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setup.isFinishing());

        // A fresh setup opened when the keyboard is already enabled and chosen goes straight to
        // the splash and finishes itself.
        King_Setup_Activity again = open();
        assertEquals(King_SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void receiverOpensSplashOnlyWhenThisKeyboardBecameDefault() {
        c.i.a.a.a.a.a.a.a.a.InputMethodChangeReceiver receiver = new c.i.a.a.a.a.a.a.a.a.InputMethodChangeReceiver();
        Intent changed = new Intent(Intent.ACTION_INPUT_METHOD_CHANGED);
        // Another package as default input method: the receiver must ignore the change.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.other.keyboard/.Service");
        receiver.onReceive(app(), changed);
        assertNull(shadowOf(app()).getNextStartedActivity());

        chooseKeyboard();
        receiver.onReceive(app(), changed);
        Intent splash = shadowOf(app()).getNextStartedActivity();
        assertEquals(King_SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The receiver starts the splash from the application context, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void firstBackOnlyWarnsTheNextLeaves() {
        King_Setup_Activity setup = open();
        setup.onBackPressed();
        assertEquals(setup.getString(R.string.txt_backpress_toast), toastText());
        assertFalse(setup.isFinishing());
        setup.onBackPressed();
        assertTrue(setup.isFinishing());
    }

    @Test
    public void openingStoresTheDefaultKeySound() {
        open();
        // Merely opening setup, with no tap, must store the default key sound.
        assertEquals("samsung_sound.wav", settings().getString("key_sound_file", null));
    }
}
