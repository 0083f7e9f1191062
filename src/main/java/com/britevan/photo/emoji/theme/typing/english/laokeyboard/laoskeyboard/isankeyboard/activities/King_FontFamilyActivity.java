/*
 * Screen that walks the asset folder "fonts" recursively, lists the name of each .ttf file without
 * its extension, and on a tap stores that name as the keyboard font and shows a confirmation
 * toast. The list that is shown and the list read on a tap are the same mFonts object, so a row
 * position indexes it directly. An asset read failure is only logged, which leaves whatever names
 * were found before it.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the fonts shipped as assets "fonts/<Family>/<Family-Style>.ttf". A tap stores the font
 * name, which the settings screen then uses for its switches.
 */
public class King_FontFamilyActivity extends AppCompatActivity implements AdapterView.OnItemClickListener
{
    public Toolbar mToolbar;
    public ListView mFontList;
    /**
     * Filled once in onCreate; the adapter wraps this same list, so positions in the list view
     * match its indexes.
     */
    public List<String> mFonts = new ArrayList<>();
    public c.i.a.a.a.a.a.a.a.a.g.KeyboardSettings mPrefs;

    private void initBannerAds() {
        c.i.a.a.a.a.a.a.a.a.g.AdsHelper.loadFbBannerAd(findViewById(R.id.bannerContainer), new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.king_activity_list);
        initBannerAds();
        setTitle("Fonts");
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPrefs = new c.i.a.a.a.a.a.a.a.a.g.KeyboardSettings(this);

        // Fonts are gathered before the adapter is made, so the list view starts out with every
        // name that was found.
        try {
            addFonts("fonts");
        } catch (IOException e) {
            Log.d(getLocalClassName(), e.toString());
        }
        mFontList = findViewById(R.id.list);
        mFontList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mFonts));
        mFontList.setOnItemClickListener(this);
    }

    /**
     * Adds the name of each .ttf file under the folder. Some asset managers list a nested file
     * with its whole path, so only the part after the last "/" is kept.
     */
    private void addFonts(String folder) throws IOException
    {
        // Any entry not ending in .ttf is taken as a folder and descended into. Example: "fonts"
        // lists "Family", then "fonts/Family" lists "Family-Style.ttf", which is cut from after
        // the last '/' (index 0 here) to its length minus 4, giving "Family-Style".
        for (String name : getAssets().list(folder)) {
            if (name.endsWith(".ttf")) {
                mFonts.add(name.substring(name.lastIndexOf('/') + 1, name.length() - ".ttf".length()));
            } else {
                addFonts(folder + "/" + name);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        mPrefs.setFontName(mFonts.get(position));
        StyleableToast.Builder custom_toast = new StyleableToast.Builder(getApplicationContext());
        custom_toast.text = getString(R.string.txt_font_toast);
        custom_toast.textColor = Color.WHITE;
        custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
        custom_toast.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes back and is consumed; any other item falls through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
