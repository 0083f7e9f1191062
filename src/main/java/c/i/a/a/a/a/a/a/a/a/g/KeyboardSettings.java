/*
 * Wraps one private preferences file, "keyboard_settings", with typed reads and writes for the
 * keyboard's sound, vibration and suggestion switches and its key sound file, font and theme
 * names. Each switch is read by a no-argument method and written by an overload of the same name
 * that takes the new value. Writes use apply, so the new value is visible in memory at once and
 * reaches disk later.
 */
package c.i.a.a.a.a.a.a.a.a.g;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The keyboard settings, kept in SharedPreferences.
 */
public class KeyboardSettings {
    private final SharedPreferences prefs;

    public KeyboardSettings(Context context) {
        prefs = context.getSharedPreferences("keyboard_settings", Context.MODE_PRIVATE);
    }

    /**
     * Until first written, sound defaults to on; vibration below defaults to off and suggestions
     * to on.
     */
    public boolean isKeySoundEnable() {
        return prefs.getBoolean("key_sound", true);
    }

    public void isKeySoundEnable(boolean enable) {
        prefs.edit().putBoolean("key_sound", enable).apply();
    }

    public boolean isKeyVibrateEnable() {
        return prefs.getBoolean("key_vibrate", false);
    }

    public void isKeyVibrateEnable(boolean enable) {
        prefs.edit().putBoolean("key_vibrate", enable).apply();
    }

    public boolean isSuggestionsEnable() {
        return prefs.getBoolean("suggestions", true);
    }

    public void isSuggestionsEnable(boolean enable) {
        prefs.edit().putBoolean("suggestions", enable).apply();
    }

    public void setKeySound(String fileName) {
        prefs.edit().putString("key_sound_file", fileName).apply();
    }

    /** Null until a font is chosen. */
    public String getFontName() {
        return prefs.getString("font_name", null);
    }

    public void setFontName(String fontName) {
        prefs.edit().putString("font_name", fontName).apply();
    }

    public void setThemeName(String themeName) {
        prefs.edit().putString("theme_name", themeName).apply();
    }
}
