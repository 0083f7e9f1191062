/*
 * Shows the keyboard settings screen. Three switches mirror the sound, vibration and suggestions
 * flags held by KeyboardSettings and write each toggle straight back, and two rows open the system
 * keyboard picker or the input-method settings. onCreate also loads a banner ad and, when a
 * network is available, shows a progress overlay that is dismissed after 1500 ms. onStart then
 * restyles the switches with the font name stored in the same settings object, which onCreate has
 * to create first.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.R;

public class King_SettingsActivity extends AppCompatActivity {
    public TextView layout_Deselect_keyboard,layout_Disbale_keyboard;
    public static final int IMAGE_PICK = 1;
    public Toolbar mToolbar;
    public InputMethodManager mInputMethodManager;
    public Switch mSwitchSound,mSwitchVibration,mSwitchSuggestions;
    /**
     * Created in onCreate; onStart returns early while it is still null.
     */
    public c.i.a.a.a.a.a.a.a.a.g.KeyboardSettings mPrefs;


    /**
     * Set only when a network is available; the delayed task posted in onCreate dismisses it.
     */
    public KProgressHUD hud;

    private void initBannerAds() {
        LinearLayout banner_container_layout = findViewById(R.id.bannerContainer);
        AdView adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        c.i.a.a.a.a.a.a.a.a.g.AdsHelper.loadFbBannerAd(banner_container_layout,adView);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.king_activity_settings);

        // The progress overlay appears only when a network is available, and hud.dismiss() runs
        // 1500 ms later on the main thread.
        if (c.i.a.a.a.a.a.a.a.a.NetworkUtils.isNetworkAvailable(this)){
            showAdProgressBar();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hud.dismiss();
                }
            }, 1500L);
        }

        initBannerAds();

        setTitle("Settings");
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mSwitchSound = findViewById(R.id.switch_key_sound);
        mSwitchVibration = findViewById(R.id.switch_key_vibration);
        mSwitchSuggestions = findViewById(R.id.switch_show_suggestions);

        layout_Deselect_keyboard = findViewById(R.id.layout_Deselect_keyboard);
        layout_Disbale_keyboard = findViewById(R.id.layout_Disbale_keyboard);

        mPrefs = new c.i.a.a.a.a.a.a.a.a.g.KeyboardSettings(this);

        // The stored values are applied before the listeners are attached, so loading them does
        // not write them back.
        mSwitchSound.setChecked(mPrefs.isKeySoundEnable());
        mSwitchVibration.setChecked(mPrefs.isKeyVibrateEnable());
        mSwitchSuggestions.setChecked(mPrefs.isSuggestionsEnable());

        mSwitchSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The boolean-argument overload stores the flag; the no-argument form used above
                // reads it.
                mPrefs.isKeySoundEnable(isChecked);
            }
        });

        mSwitchVibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPrefs.isKeyVibrateEnable(isChecked);
            }
        });

        mSwitchSuggestions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPrefs.isSuggestionsEnable(isChecked);
            }
        });

        layout_Deselect_keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputMethodPicker();
            }
        });

        layout_Disbale_keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same system input-method screen as the home activity; the result is
                // not read.
                startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onStart() {

        try {
            super.onStart();
            // super.onStart has already run, so returning here leaves the switches with their
            // default typeface.
            if(mPrefs == null || mPrefs.getFontName() == null)
                return;
            // A font name such as Abc-Bold resolves to fonts/Abc/Abc-Bold.ttf, with the folder
            // taken from the text before the first hyphen. A name without a hyphen uses the whole
            // name as the folder. A missing asset throws a RuntimeException, which the catch below
            // handles.
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/" + mPrefs.getFontName().split("-")[0] + "/" + mPrefs.getFontName() + ".ttf");
            mSwitchSound.setTypeface(font);
            mSwitchVibration.setTypeface(font);
            mSwitchSuggestions.setTypeface(font);

        } catch (RuntimeException e) {
            // Failures are only logged under the class name; the switches keep their current
            // typeface.
            Log.d(getLocalClassName(), e.toString());
        }
    }

    private void showInputMethodPicker() {
        mInputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.showInputMethodPicker();
        }
    }

    /**
     * Reads the default keyboard setting and this app's package name, then passes both to the
     * string overload below.
     */
    public static boolean isThisKeyboardSetAsDefaultIME(Context context) {
        String defaultInputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        String packageName = context.getPackageName();
        return isThisKeyboardSetAsDefaultIME(defaultInputMethod, packageName);
    }

    public static boolean isThisKeyboardSetAsDefaultIME(String defaultInputMethod,
                                                        String packageName) {
        // A null or empty setting gives false; otherwise only the package of the flattened
        // component name is compared.
        if (TextUtils.isEmpty(defaultInputMethod)) {
            return false;
        }

        final ComponentName defaultInputMethodComponentName =
                ComponentName.unflattenFromString(defaultInputMethod);
        final String defaultInputMethodPackageName = defaultInputMethodComponentName.getPackageName();
        return defaultInputMethodPackageName.equals(packageName);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and is handled like the back
            // key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a spinner that cannot be cancelled, with the background dimmed by half; only the
     * delayed task in onCreate dismisses it.
     */
    public void showAdProgressBar(){
        hud = new KProgressHUD(King_SettingsActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel("Please wait");
        hud.setCancellable(false);
        hud.mAnimateSpeed = 2;
        hud.mWindowColor = getResources().getColor(R.color.toast_color);
        hud.setDimAmount(0.5f);
        hud.show();
    }

}
