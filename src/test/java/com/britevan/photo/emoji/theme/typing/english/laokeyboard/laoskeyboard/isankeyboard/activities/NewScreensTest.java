/*
 * Robolectric tests that open the fonts, themes and dictionary screens from the intent that home
 * starts, then check what each screen stores and the toast it shows. The fonts test also checks
 * that the chosen font reaches a switch on the settings screen. The dictionary test reads the
 * provider inserts through the content resolver's shadow.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.UserDictionary;
import android.widget.ListView;
import android.widget.Switch;

import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

/** The themes, fonts and dictionary screens, opened from home as a person would. */
@RunWith(RobolectricTestRunner.class)
public class NewScreensTest extends Keyboard {
    private static <T extends Activity> T openFromHome(Class<T> screen, int row) {
        King_HomeActivity home = Robolectric.buildActivity(King_HomeActivity.class).setup().get();
        // The add-word entry is a navigation menu item, so it is passed to
        // onNavigationItemSelected as a fake menu item; the other entries are views that are
        // clicked directly.
        if (row == R.id.nav_addWord) {
            home.onNavigationItemSelected(new org.robolectric.fakes.RoboMenuItem(row));
        } else {
            home.findViewById(row).performClick();
        }
        // The new screen is built from the intent that home queued, so it receives exactly what
        // home sent.
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void tap(ListView list, String item) {
        for (int position = 0; position < list.getCount(); position++) {
            if (item.equals(list.getItemAtPosition(position))) {
                // Each position whose item equals the text is clicked, with no row view and the
                // position used as the id.
                list.performItemClick(null, position, position);
            }
        }
    }

    @Test
    public void fontsListsShippedAssetsAndTheChosenOneStylesSettings() {
        King_FontFamilyActivity fonts = openFromHome(King_FontFamilyActivity.class, R.id.fonts_setting);
        // The list's text is the failure message, so a failure shows which names were found.
        assertTrue(fonts.mFonts.toString(), fonts.mFonts.contains("Roboto-Bold") && fonts.mFonts.contains("DejaVuSerif-Bold"));
        tap(fonts.mFontList, "DejaVuSerif-Bold");
        assertEquals("DejaVuSerif-Bold", new c.i.a.a.a.a.a.a.a.a.g.KeyboardSettings(app()).getFontName());
        assertEquals(fonts.getString(R.string.txt_font_toast), toastText());
        King_SettingsActivity settings = Robolectric.buildActivity(King_SettingsActivity.class).setup().get();
        // A plain Switch gives the default typeface; the settings switch must differ from it,
        // which shows the stored font was applied.
        assertNotEquals(new Switch(app()).getTypeface(), settings.mSwitchSound.getTypeface());
    }

    @Test
    public void themesStoreTheTappedTheme() {
        King_ThemeActivity themes = openFromHome(King_ThemeActivity.class, R.id.themes_setting);
        String[] names = themes.getResources().getStringArray(R.array.keyboard_themes);
        assertEquals(names.length, themes.mThemeList.getCount());
        // Using index 1 needs at least two themes in the array.
        tap(themes.mThemeList, names[1]);
        assertEquals(names[1], settings().getString("theme_name", null));
        assertEquals(themes.getString(R.string.txt_theme_toast), toastText());
    }

    @Test
    public void dictionaryAddsTypedWordsAndRefusesEmptyOnes() {
        King_DictionaryActivity dictionary = openFromHome(King_DictionaryActivity.class, R.id.nav_addWord);
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(dictionary.getContentResolver()).getInsertStatements();
        // Whitespace only, so it trims to empty and must be refused with no insert.
        dictionary.mEditWord.setText("  ");
        dictionary.mButtonAdd.performClick();
        assertEquals(dictionary.getString(R.string.txt_word_empty), toastText());
        assertTrue(inserts.isEmpty());

        dictionary.mEditWord.setText("ສະບາຍດີ");
        dictionary.mButtonAdd.performClick();
        assertEquals(dictionary.getString(R.string.txt_word_added), toastText());
        // The insert must go to the user dictionary's words table, with the word exactly as typed.
        assertEquals(UserDictionary.Words.CONTENT_URI, inserts.get(0).getUri());
        assertEquals("ສະບາຍດີ", inserts.get(0).getContentValues().getAsString(UserDictionary.Words.WORD));
        // A successful add leaves the field empty.
        assertEquals("", dictionary.mEditWord.getText().toString());
    }
}
