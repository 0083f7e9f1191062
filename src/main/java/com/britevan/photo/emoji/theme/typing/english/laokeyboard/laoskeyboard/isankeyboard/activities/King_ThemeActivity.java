/*
 * Screen that fills a list from the string array resource of theme names and, on a tap, writes the
 * name at that position through KeyboardSettings as the theme, then shows a styled confirmation
 * toast. A banner ad is loaded first, and the toolbar's up arrow acts as back.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.muddzdev.styleabletoast.StyleableToast;
import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.R;

/**
 * Lists the keyboard themes. A tap stores the chosen theme and shows a confirmation toast.
 */
public class King_ThemeActivity extends AppCompatActivity implements AdapterView.OnItemClickListener
{
    public Toolbar mToolbar;
    public ListView mThemeList;
    /**
     * Read once from resources in onCreate; the adapter wraps this same array, so a row position
     * is its index.
     */
    public String[] mThemes;
    public c.i.a.a.a.a.a.a.a.a.g.KeyboardSettings mPrefs;

    private void initBannerAds() {
        c.i.a.a.a.a.a.a.a.a.g.AdsHelper.loadFbBannerAd(findViewById(R.id.bannerContainer), new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.king_activity_list);
        // The banner is added before the toolbar is set up; the layout must hold a LinearLayout
        // with the id bannerContainer.
        initBannerAds();
        setTitle("Themes");
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPrefs = new c.i.a.a.a.a.a.a.a.a.g.KeyboardSettings(this);

        mThemes = getResources().getStringArray(R.array.keyboard_themes);
        mThemeList = findViewById(R.id.list);
        mThemeList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mThemes));
        mThemeList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Only the name is stored; for example, tapping row 1 stores the array's second entry, as
        // the themes test checks.
        mPrefs.setThemeName(mThemes[position]);
        StyleableToast.Builder custom_toast = new StyleableToast.Builder(getApplicationContext());
        custom_toast.text = getString(R.string.txt_theme_toast);
        custom_toast.textColor = Color.WHITE;
        custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
        custom_toast.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes the up arrow by going back; any other item gets the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
