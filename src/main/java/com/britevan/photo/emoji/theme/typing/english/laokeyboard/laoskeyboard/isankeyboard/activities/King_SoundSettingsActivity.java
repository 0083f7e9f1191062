/*
 * Lets the user choose the key press sound: each of twelve rows maps to a fixed audio file name
 * that is passed to the keyboard settings object, followed by the same confirmation toast. On
 * creation it shows a non-cancellable spinner for 1500 ms when the network is available, loads a
 * banner ad into the banner container, and sets up a toolbar whose up arrow acts as back. The
 * activity itself is the click listener for every row, so onClick dispatches on the clicked view's
 * id.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.muddzdev.styleabletoast.StyleableToast;
import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.R;

public class King_SoundSettingsActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Rows bound in onCreate; each row's id has its own case in onClick.
     */
    public LinearLayout mText_blop_mark, mText_click, mText_credulous, mText_get_outta_here, mText_inquisitiveness, mText_Iphone;
    public LinearLayout mText_Samsung, mText_through_teeth, mText_tweet, mText_worthwhile, mText_knob, mText_question_raised;
    public Toolbar mToolbar;
    /**
     * Created in onCreate before any listener is attached, so onClick can always use it.
     */
    public c.i.a.a.a.a.a.a.a.a.g.KeyboardSettings mPrefs;
    /**
     * Set only by showAdProgressBar, which runs only when the network check passes; the delayed
     * dismiss is scheduled only in that same branch, so it never meets a missing dialog.
     */
    public KProgressHUD hud;

    /**
     * Creates a banner view 50 dp high with the banner id from string resources and hands it,
     * together with the bannerContainer view, to AdsHelper.loadFbBannerAd.
     */
    private void initBannerAds() {
        c.i.a.a.a.a.a.a.a.a.g.AdsHelper.loadFbBannerAd(findViewById(R.id.bannerContainer), new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50));
    }

    /**
     * Defers to the default behavior; the toolbar's up arrow is routed here by
     * onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.king_activity_sound_settings);

        // The wait spinner appears only when a network is reported; initBannerAds runs right
        // after, while the spinner is still up.
        if (c.i.a.a.a.a.a.a.a.a.NetworkUtils.isNetworkAvailable(King_SoundSettingsActivity.this))
        {
            showAdProgressBar();
            // A Handler built with no arguments in onCreate posts to the main thread's looper, so
            // the dismiss runs on the UI thread 1500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    hud.dismiss();
                }
            },1500);
        }
        initBannerAds();
        setTitle("Keys Sounds");
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Up navigation is turned on here and handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPrefs = new c.i.a.a.a.a.a.a.a.a.g.KeyboardSettings(this);

        mText_blop_mark = findViewById(R.id.mText_blop_mark);
        mText_click = findViewById(R.id.mText_click);
        mText_credulous = findViewById(R.id.mText_credulous);
        mText_get_outta_here = findViewById(R.id.mText_get_outta_here);
        mText_inquisitiveness = findViewById(R.id.mText_inquisitiveness);
        mText_Iphone = findViewById(R.id.mText_Iphone);
        mText_Samsung = findViewById(R.id.mText_Samsung);
        mText_through_teeth = findViewById(R.id.mText_through_teeth);
        mText_tweet = findViewById(R.id.mText_tweet);
        mText_worthwhile = findViewById(R.id.mText_worthwhile);
        mText_knob = findViewById(R.id.mText_knob);
        mText_question_raised = findViewById(R.id.mText_question_raised);

        // Every row uses this activity as its listener; a row that has no line here and no case in
        // onClick does nothing when tapped.
        mText_blop_mark.setOnClickListener(this);
        mText_click.setOnClickListener(this);
        mText_credulous.setOnClickListener(this);
        mText_get_outta_here.setOnClickListener(this);
        mText_inquisitiveness.setOnClickListener(this);
        mText_Iphone.setOnClickListener(this);
        mText_Samsung.setOnClickListener(this);
        mText_through_teeth.setOnClickListener(this);
        mText_tweet.setOnClickListener(this);
        mText_worthwhile.setOnClickListener(this);
        mText_knob.setOnClickListener(this);
        mText_question_raised.setOnClickListener(this);
    }



    @Override
    public void onClick(View v)
    {
        // Dispatches on the view id; each case stores one file name and shows the same toast, e.g.
        // tapping mText_tweet passes "tweet.mp3". Extensions differ between rows: blop_mark,
        // Iphone and Samsung use .wav and the other nine use .mp3, so each name is passed exactly
        // as written.
        switch (v.getId())
        {
            case R.id.mText_blop_mark:
                mPrefs.setKeySound("blop_mark.wav");
                // custom_toast is declared in this first case; all switch cases share one scope,
                // so later cases reuse the name and each assigns a new builder before using it.
                StyleableToast.Builder custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.text = getString(R.string.txt_sound_dialog_toast);
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                custom_toast.show();
                break;

            case R.id.mText_click:
                // The stored name is "clicking.mp3", which differs from the row id mText_click.
                mPrefs.setKeySound("clicking.mp3");
                custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.text = getString(R.string.txt_sound_dialog_toast);
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                custom_toast.show();
                break;

            case R.id.mText_credulous:
                mPrefs.setKeySound("credulous.mp3");
                custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.text = getString(R.string.txt_sound_dialog_toast);
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                custom_toast.show();
                break;

            case R.id.mText_get_outta_here:
                mPrefs.setKeySound("get_outta_here.mp3");
                custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.text = getString(R.string.txt_sound_dialog_toast);
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                custom_toast.show();
                break;

            case R.id.mText_inquisitiveness:
                mPrefs.setKeySound("inquisitiveness.mp3");
                custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.text = getString(R.string.txt_sound_dialog_toast);
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                custom_toast.show();
                break;

            case R.id.mText_Iphone:
                mPrefs.setKeySound("iphone_sound.wav");
                custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.text = getString(R.string.txt_sound_dialog_toast);
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                custom_toast.show();
                break;

            case R.id.mText_Samsung:
                mPrefs.setKeySound("samsung.wav");
                custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.text = getString(R.string.txt_sound_dialog_toast);
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                custom_toast.show();
                break;

            case R.id.mText_through_teeth:
                mPrefs.setKeySound("through_teeth.mp3");
                custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.text = getString(R.string.txt_sound_dialog_toast);
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                custom_toast.show();
                break;

            case R.id.mText_tweet:
                mPrefs.setKeySound("tweet.mp3");
                custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.text = getString(R.string.txt_sound_dialog_toast);
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                custom_toast.show();
                break;

            case R.id.mText_worthwhile:
                mPrefs.setKeySound("worthwhile.mp3");
                custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.text = getString(R.string.txt_sound_dialog_toast);
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                custom_toast.show();
                break;

            case R.id.mText_knob:
                mPrefs.setKeySound("knob.mp3");
                custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.text = getString(R.string.txt_sound_dialog_toast);
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                custom_toast.show();
                break;

            case R.id.mText_question_raised:
                mPrefs.setKeySound("question_raised.mp3");
                custom_toast = new StyleableToast.Builder(getApplicationContext());
                custom_toast.text = getString(R.string.txt_sound_dialog_toast);
                custom_toast.textColor = Color.WHITE;
                custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                custom_toast.show();
                break;
        }
    }

    /**
     * Builds and shows a spinning indeterminate dialog labelled "Please wait";
     * setCancellable(false) means the user cannot dismiss it, so it stays until the delayed
     * dismiss posted in onCreate runs. The background is dimmed by 0.5, and the window takes the
     * toast color with animation speed 2.
     */
    public void showAdProgressBar()
    {
        hud = new KProgressHUD(King_SoundSettingsActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel("Please wait");
        hud.setCancellable(false);
        hud.mAnimateSpeed = 2;
        hud.mWindowColor = getResources().getColor(R.color.toast_color);
        hud.setDimAmount(0.5f);
        hud.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and is treated as back; any other item
     * falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
