/*
 * Screen with a text field and a button that trims the typed word, adds it to the user dictionary
 * through the platform provider, and confirms with a styled toast. A banner ad is loaded into the
 * layout's banner container first, and the toolbar's up arrow acts as back.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.provider.UserDictionary;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.muddzdev.styleabletoast.StyleableToast;
import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.R;

/**
 * Adds the typed word to Android's user dictionary, for every locale.
 */
public class King_DictionaryActivity extends AppCompatActivity
{
    public Toolbar mToolbar;
    public EditText mEditWord;
    public Button mButtonAdd;

    /**
     * The container must be a LinearLayout, because the helper's parameter type fixes what
     * findViewById returns here; any other view type under that id fails with a cast error.
     */
    private void initBannerAds() {
        c.i.a.a.a.a.a.a.a.a.g.AdsHelper.loadFbBannerAd(findViewById(R.id.bannerContainer), new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.king_activity_dictionary);
        initBannerAds();
        setTitle("Add Word");
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // The support action bar exists only after setSupportActionBar, so these calls must come
        // after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mEditWord = findViewById(R.id.edit_word);
        mButtonAdd = findViewById(R.id.btn_add_word);
        mButtonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input, such as two spaces, count as empty, so it
                // is refused.
                String word = mEditWord.getText().toString().trim();
                StyleableToast.Builder custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                // One toast is built above and shown once below; only its text depends on this
                // branch.
                if (word.isEmpty()) {
                    custom_toast.text = getString(R.string.txt_word_empty);
                } else {
                    // 250 of the highest 255 frequency, so the word is offered early.
                    UserDictionary.Words.addWord(King_DictionaryActivity.this, word, 250, null, null);
                    custom_toast.text = getString(R.string.txt_word_added);
                    // The field is cleared only after a successful add, so refused input stays as
                    // typed.
                    mEditWord.setText("");
                }
                custom_toast.show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true to consume the up arrow after going back; any other item gets the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
