/*
 * Hosts the keyboard app's home screen. onCreate wires a navigation drawer, a banner and an
 * interstitial ad, a timed progress overlay, a rating prompt and six shortcut rows. The rows open
 * the input-method settings, the system keyboard picker, or the settings, theme, sound and font
 * screens. The theme, sound and font rows share one counter, so across all three an interstitial
 * is offered on alternate taps. onStart asks for audio recording permission on API 23 and later,
 * and onRequestPermissionsResult answers request code 1. Back first closes an open drawer and
 * otherwise shows an exit confirmation.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.geniusforapp.fancydialog.FancyAlertDialog;
import com.google.android.material.navigation.NavigationView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.R;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;

public class King_HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public InputMethodManager mInputMethodManager;
    public Toolbar mToolbar;
    public RatingDialog ratingDialog;
    /**
     * holder is the content container that onDrawerSlide moves and shrinks while the drawer opens.
     */
    public LinearLayout enable_keyboard,switch_keyboard,general_Setting,themes_Setting,sounds_Setting,fonts_Setting,holder;

    /**
     * Shared by the theme, sound and font rows. An even value sends the next tap through the
     * interstitial helper, and every tap increments it, so taps alternate between the ad path and
     * a direct start whichever row is used.
     */
    public int counter = 0;

    /**
     * Loaded once in onCreate and reused for every ad-path tap.
     */
    public InterstitialAd fbInterstitialAd = null;

    /**
     * Created only when a network is available; the delayed task posted in that same branch
     * dismisses it.
     */
    public KProgressHUD hud;

    /**
     * Kept as a field so onDestroy can cancel the pending dismiss task posted on it.
     */
    public Handler handler = new Handler();

    /**
     * Builds a 50-dp-high banner view from the banner id string and hands it, together with the
     * bannerContainer layout, to the shared ad helper.
     */
    private void initBannerAds() {
        LinearLayout banner_container_layout = findViewById(R.id.bannerContainer);
        AdView adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        c.i.a.a.a.a.a.a.a.a.g.AdsHelper.loadFbBannerAd(banner_container_layout,adView);
    }


    /**
     * Avoids repeating the maker in the name. Manufacturer "Acme" with model "Acme X1" yields only
     * the model passed through StringUtils.capitalize. Model "X1" yields "Acme X1" instead.
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return StringUtils.capitalize(model);
        } else {
            return StringUtils.capitalize(manufacturer) + " " + model;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.king_activity_home);

        if (c.i.a.a.a.a.a.a.a.a.NetworkUtils.isNetworkAvailable(this)){
            showAdProgressBar();
            // The Handler is created on the main thread with the activity, so hud.dismiss() runs on
            // that thread 1500 ms later, unless onDestroy removed it first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hud.dismiss();
                }
            }, 1500L);
        }

        initBannerAds();

        // Loaded here so it exists before the first ad-path tap on a settings row.
        fbInterstitialAd = c.i.a.a.a.a.a.a.a.a.g.AdsHelper.loadFbInterstitialAd(King_HomeActivity.this);

        setTitle("Lao Keyboard");
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Runs on every onCreate, so the rating prompt appears each time this activity is created.
        ShowRatingDialog();


        holder = findViewById(R.id.holder);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Scale the View based on current slide offset
                final float diffScaledOffset = slideOffset / 10F;
                // Example: at slideOffset 0.5 the scale is 0.95 and holder shifts by half the
                // drawer width. Fully open (1.0) gives a 0.9 scale and a shift of the full drawer
                // width, so the content slides beside the drawer instead of staying under it.
                final float offsetScale = 1 - diffScaledOffset;
                float xOffset = drawerView.getWidth() * slideOffset;
                holder.setTranslationX(xOffset);
                holder.setScaleX(offsetScale);
                holder.setScaleY(offsetScale);
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };
        // register the toggle as a drawer listener
        if (drawer.mListeners == null) {
            drawer.mListeners = new ArrayList<>();
        }
        drawer.mListeners.add(toggle);
        // A transparent scrim keeps the shrunken content visible next to the drawer instead of
        // dimming it.
        drawer.setScrimColor(Color.TRANSPARENT);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        enable_keyboard = findViewById(R.id.enable_keyboard);
        switch_keyboard = findViewById(R.id.select_keyboard);
        general_Setting = findViewById(R.id.general_setting);
        themes_Setting = findViewById(R.id.themes_setting);
        sounds_Setting = findViewById(R.id.sounds_setting);
        fonts_Setting = findViewById(R.id.fonts_setting);

        enable_keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system input-method settings where this keyboard can be enabled; this
                // class never reads the result.
                startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
            }
        });

        switch_keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputMethodPicker();
            }
        });

        general_Setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(King_HomeActivity.this,King_SettingsActivity.class);
                startActivity(intent);
            }
        });

        themes_Setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(King_HomeActivity.this,King_ThemeActivity.class);
                // Example: the first tap on any of the three rows (counter 0) goes through
                // adBeforeNewActivity, the second (1) starts the screen directly, and the third
                // (2) uses the helper again.
                if (counter % 2 == 0){
                    c.i.a.a.a.a.a.a.a.a.g.AdsHelper.adBeforeNewActivity(King_HomeActivity.this,fbInterstitialAd,intent);

                }else {

                    startActivity(intent);
                }
                counter ++ ;
            }
        });

        sounds_Setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(King_HomeActivity.this,King_SoundSettingsActivity.class);

                // Same alternation as the theme row, on the shared counter.
                if (counter % 2 == 0){
                    c.i.a.a.a.a.a.a.a.a.g.AdsHelper.adBeforeNewActivity(King_HomeActivity.this,fbInterstitialAd,intent);

                }else {

                    startActivity(intent);
                }
                counter ++ ;

            }
        });

        fonts_Setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(King_HomeActivity.this,King_FontFamilyActivity.class);

                // Same alternation as the theme row, on the shared counter.
                if (counter % 2 == 0){
                    c.i.a.a.a.a.a.a.a.a.g.AdsHelper.adBeforeNewActivity(King_HomeActivity.this,fbInterstitialAd,intent);

                }else {

                    startActivity(intent);
                }
                counter ++ ;
            }
        });
    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first; the exit dialog appears only once the drawer is
        // closed.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            FancyAlertDialog.Builder dialog = new FancyAlertDialog.Builder(this);

            dialog.textTitle = "Exit?";
            dialog.negativeButtonText = "Cancel";
            dialog.positiveButtonText = "Exit";
            dialog.body = "Are you sure you want to Exit?";

            dialog.onNegativeClicked = new FancyAlertDialog.OnNegativeClicked() {
                @Override
                public void OnClick(View v, Dialog dialog) {
                    dialog.dismiss();
                }

            };

            dialog.onPositiveClicked = new FancyAlertDialog.OnPositiveClicked() {
                @Override
                public void OnClick(View v, Dialog dialog) {
                    dialog.dismiss();
                    // finishAndRemoveTask ends this activity and also removes its task from the
                    // recent-apps list.
                    finishAndRemoveTask();
                }
            };

            // FancyAlertDialog.instance is a static, shared fragment; assigning the builder
            // reconfigures it with this exit prompt's texts and callbacks.
            FancyAlertDialog confirmDialog = FancyAlertDialog.instance;
            // The cast to AppCompatActivity below requires dialog.context to be an activity of that
            // type. Otherwise a ClassCastException is thrown.
            Activity activity = (Activity) dialog.context;
            confirmDialog.builder = dialog;
            // show the dialog fragment unless it is already added
            if (!(confirmDialog.mFragmentManager != null && confirmDialog.mAdded)) {
                FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
                String tag = FancyAlertDialog.TAG;
                // These flags and the transaction below follow the steps of DialogFragment.show.
                // The dialog is added with no container view (0) under FancyAlertDialog.TAG using
                // op 1 (add). It is committed without allowing state loss, so running this after
                // onSaveInstanceState throws IllegalStateException.
                confirmDialog.mDismissed = false;
                confirmDialog.mShownByMe = true;
                BackStackRecord transaction = new BackStackRecord((FragmentManagerImpl) fragmentManager);
                transaction.doAddOp(0, confirmDialog, tag, 1);
                transaction.commitInternal(false);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.nav_addWord) {
            Intent intent = new Intent(this, King_DictionaryActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_policy) {
            // Opens the page in whichever app handles a web VIEW intent.
            String url = "https://apps-policy.example/privacy-policy.html";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } else if (id == R.id.nav_feedback) {
            sendEmail();
        } else if (id == R.id.nav_share_app) {

            // The store link is built from the running package name, not a fixed id.
            String  shareLink = "https://play.google.com/store/apps/details?id="+getPackageName();

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.link_txt) + "\n" +  shareLink);
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        } else if (id == R.id.nav_rate_app) {
            try {
                // Tries the market: scheme first. If no app handles it, the
                // ActivityNotFoundException falls back to the store web page, and the outer catch
                // swallows any other failure, including one from that fallback.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            } catch (Exception e) {

            }
        } else if (id == R.id.nav_more_apps) {

            try {
                // There is no web fallback here: if nothing handles this link, the tap does
                // nothing.
                Uri uri = Uri.parse(getString(R.string.more_apps_link));
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                }
            } catch (Exception e) {

            }
        }

        // Runs for every item, even an unrecognised id. Returning true tells the NavigationView to
        // show the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);

        return true;
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so the delayed hud dismissal
        // cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onStart() {

        super.onStart();
        // Runtime permission requests exist only from API 23; on older versions, permissions from
        // the manifest are granted at install.
        if (Build.VERSION.SDK_INT >= 23) {
            checkForPermissions();
        }
    }

    /**
     * Runs on every onStart, so while audio permission stays denied it is requested again each
     * time the screen starts. Request code 1 ties the reply to onRequestPermissionsResult.
     */
    private void checkForPermissions() {
        int hasAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (hasAudioPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}
                    , 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty results array means the request was interrupted. Only a grant shows the
                // toast; a denial is silent.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permissions are granted!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Shows the system dialog for switching the active keyboard; a null manager just skips it.
     */
    private void showInputMethodPicker() {
        mInputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.showInputMethodPicker();
        }
    }

    /**
     * DEFAULT_INPUT_METHOD holds the selected keyboard's flattened component name, such as
     * com.example.ime/.ImeService.
     */
    public static boolean isThisKeyboardSetAsDefaultIME(Context context) {
        String defaultInputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        String packageName = context.getPackageName();
        return isThisKeyboardSetAsDefaultIME(defaultInputMethod, packageName);
    }

    public static boolean isThisKeyboardSetAsDefaultIME(String defaultInputMethod,
                                                        String packageName) {
        // A null or empty setting, meaning no default keyboard is recorded, gives false.
        if (TextUtils.isEmpty(defaultInputMethod)) {
            return false;
        }

        final ComponentName defaultInputMethodComponentName =
                ComponentName.unflattenFromString(defaultInputMethod);
        // Only the package part is compared. For com.example.ime/.ImeService that is
        // com.example.ime, so any input service inside this app's package counts as a match.
        final String defaultInputMethodPackageName = defaultInputMethodComponentName.getPackageName();
        return defaultInputMethodPackageName.equals(packageName);
    }

    public void ShowRatingDialog() {

        RatingDialog.Builder builder = new RatingDialog.Builder(this);
        builder.threshold = 5;
        builder.title = "How was your experience with us?";
        // The colour fields receive resource ids, not resolved colour values.
        builder.titleTextColor = R.color.black;
        builder.positiveText = "Remind me later";
        builder.negativeText = "No thanks";
        builder.ratingBarColor = R.color.md_yellow_500;
        builder.ratingDialogListener = new RatingDialog.Builder.RatingDialogListener() {
            @Override
            public void onRatingSelected(float rating, boolean thanksShown) {

                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                } catch (Exception e) {
                }
            }
        };
        builder.ratingDialogFormListener = new RatingDialog.Builder.RatingDialogFormListener() {
            @Override
            public void onFormSubmitted(String email) {
            }
        };
        // The dialog is constructed with the builder's context and shown immediately.
        ratingDialog = new RatingDialog(builder.context, builder);
        ratingDialog.show();
    }

    public void sendEmail() {

        // Screen height and width in pixels are read from the default display for the email body.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        PackageManager pm = getApplicationContext().getPackageManager();
        PackageInfo pinfo = null;
        try {
            pinfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = pinfo.versionName;


        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.txt_email)});
        // The version name follows the app name directly, with no space between them.
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + versionName);
        // The body lists the device name from getDeviceName, the numeric API level and the display
        // size, for example "Display Height  :2340px", and then asks the user to describe the
        // problem.
        intent.putExtra(Intent.EXTRA_TEXT, "\n Device :" + getDeviceName() +


                "\n System Version:"+ Build.VERSION.SDK_INT+

                "\n Display Height  :" + height + "px" +
                "\n Display Width  :" + width + "px" + "\n" + "\n" + "Have a problem? Please share it with us and we will do our best to solve it!"
                + "\n");

        startActivity(Intent.createChooser(intent, "Send Email"));
    }

    /**
     * Shows a spinner that cannot be cancelled, with the background dimmed by half. Back cannot
     * close it, so it stays until the delayed dismiss posted in onCreate runs.
     */
    public void showAdProgressBar(){
        hud = new KProgressHUD(King_HomeActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel("Please wait");
        hud.setCancellable(false);
        hud.mAnimateSpeed = 2;
        hud.mWindowColor = getResources().getColor(R.color.toast_color);
        hud.setDimAmount(0.5f);
        hud.show();
    }
}
