package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** What the tests share: the user's choices in system settings, and reading back what showed. */
abstract class Keyboard {
    static final String IME = "com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard/.LaoKeyboardService";

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The user turns this keyboard on in the system's input method settings. */
    static void enableKeyboard() {
        InputMethodInfo info = new InputMethodInfo(app().getPackageName(), "LaoKeyboardService", "Lao", null);
        shadowOf((InputMethodManager) app().getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(info));
    }

    /** The user makes this keyboard the default one. */
    static void chooseKeyboard() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, IME);
    }

    static SharedPreferences settings() {
        return app().getSharedPreferences("keyboard_settings", Context.MODE_PRIVATE);
    }

    /** Text of the latest custom toast. */
    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Counts the input method pickers shown, which Robolectric's own shadow does not. */
    @Implements(InputMethodManager.class)
    public static class Picker extends ShadowInputMethodManager {
        static int shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown++;
        }
    }

    /** The first view of the given type in a tree. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) root).getChildCount(); index++) {
                T found = find(((ViewGroup) root).getChildAt(index), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
