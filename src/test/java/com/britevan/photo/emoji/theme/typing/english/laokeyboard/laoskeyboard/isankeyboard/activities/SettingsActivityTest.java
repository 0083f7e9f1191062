/*
 * Robolectric tests that open King_SettingsActivity and King_SoundSettingsActivity, tap their
 * switches, rows and toolbar, and check stored settings, switch typefaces, started intents, toasts
 * and the finishing flag. open() builds a new activity each time, so a second call shows only what
 * was stored, which is how persistence is proven. Preferences from settings() and the static
 * Picker.shown counter carry over between tests, so values are written with commit before opening
 * and counters are compared only by their rise.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.widget.ImageButton;
import android.widget.Switch;

import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Keyboard.Picker.class)
public class SettingsActivityTest extends Keyboard {
    /**
     * Parallel to SOUNDS: a tap on row i must store SOUNDS[i], so index 1, mText_click, gives
     * clicking.mp3, and both arrays must keep equal length.
     */
    private static final int[] SOUND_ROWS = {R.id.mText_blop_mark, R.id.mText_click, R.id.mText_credulous,
            R.id.mText_get_outta_here, R.id.mText_inquisitiveness, R.id.mText_Iphone, R.id.mText_Samsung,
            R.id.mText_through_teeth, R.id.mText_tweet, R.id.mText_worthwhile, R.id.mText_knob, R.id.mText_question_raised};
    private static final String[] SOUNDS = {"blop_mark.wav", "clicking.mp3", "credulous.mp3", "get_outta_here.mp3",
            "inquisitiveness.mp3", "iphone_sound.wav", "samsung.wav", "through_teeth.mp3", "tweet.mp3",
            "worthwhile.mp3", "knob.mp3", "question_raised.mp3"};

    private static King_SettingsActivity open() {
        return Robolectric.buildActivity(King_SettingsActivity.class).setup().get();
    }

    /**
     * Order is sound, vibration, suggestions, giving strings such as [true, false, true] for the
     * asserts.
     */
    private static boolean[] switches(King_SettingsActivity settings) {
        return new boolean[]{settings.mSwitchSound.isChecked(), settings.mSwitchVibration.isChecked(), settings.mSwitchSuggestions.isChecked()};
    }

    private static void tapUpArrow(Activity activity) {
        find(activity.findViewById(R.id.toolbar), ImageButton.class).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchesAreStoredAtOnceAndShownAgain() {
        King_SettingsActivity settings = open();
        assertEquals("[true, false, true]", java.util.Arrays.toString(switches(settings)));
        settings.mSwitchSound.performClick();
        settings.mSwitchVibration.performClick();
        settings.mSwitchSuggestions.performClick();
        // One click flips each switch, and a newly built activity already shows the flipped
        // values, so each click is stored with no save step.
        assertEquals("[false, true, false]", java.util.Arrays.toString(switches(open())));
    }

    @Test
    public void storedFontIsUsedWhenItsFileShips() {
        // commit writes synchronously, so the font is stored before open() reads it.
        settings().edit().putString("font_name", "Roboto-Bold").commit();
        Switch sound = open().mSwitchSound;
        assertNotEquals(new Switch(app()).getTypeface(), sound.getTypeface());

        // A name with no shipped font file must not finish the activity, and the switch falls back
        // to a plain Switch's typeface.
        settings().edit().putString("font_name", "Missing-Bold").commit();
        King_SettingsActivity missing = open();
        assertFalse(missing.isFinishing());
        assertEquals(new Switch(app()).getTypeface(), missing.mSwitchSound.getTypeface());
    }

    @Test
    public void keyboardShortcutsAndUpArrow() {
        King_SettingsActivity settings = open();
        // Read first because the counter carries over from other tests, so only the rise by one is
        // checked.
        int pickers = Picker.shown;
        settings.layout_Deselect_keyboard.performClick();
        assertEquals(pickers + 1, Picker.shown);
        settings.layout_Disbale_keyboard.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        tapUpArrow(settings);
    }

    @Test
    public void eachSoundRowStoresItsFileAndTheLastTapWins() {
        King_SoundSettingsActivity sounds = Robolectric.buildActivity(King_SoundSettingsActivity.class).setup().get();
        for (int row = 0; row < SOUND_ROWS.length; row++) {
            sounds.findViewById(SOUND_ROWS[row]).performClick();
            // Each tap overwrites key_sound_file, so row 0 leaves blop_mark.wav and row 11 leaves
            // question_raised.mp3, each with the same toast.
            assertEquals(SOUNDS[row], settings().getString("key_sound_file", null));
            assertEquals(sounds.getString(R.string.txt_sound_dialog_toast), toastText());
        }
        sounds.findViewById(R.id.mText_knob).performClick();
        assertEquals("knob.mp3", settings().getString("key_sound_file", null));
        tapUpArrow(sounds);
    }
}
