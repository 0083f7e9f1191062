/*
 * Guides the user through turning on this app's keyboard as an input method and making it the
 * default, then sends them to the splash screen. Two flags, mSelectLayout and mEnableLayout,
 * record whether the keyboard still needs enabling or is enabled and still needs selecting.
 * startShakingButtons and onActivityResult recompute the flags from the system, and the three step
 * buttons read them to choose between opening system settings, showing the input method picker, or
 * showing a hint toast. An input-method-changed broadcast and onRestart both rerun the check, so
 * the screen catches up after the user returns from system screens.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.muddzdev.styleabletoast.StyleableToast;
import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.R;

public class King_Setup_Activity extends AppCompatActivity
{
    public c.f.a.a.a_2 SrcurityDialog;

    /**
     * Request code used when opening the input method settings screen; onActivityResult recomputes
     * the step flags only when this code comes back.
     */
    public static final int REQ_SELECT = 0;
    public LinearLayout mLayoutEnable, mLayoutSelect, mLayoutFinish, mLayoutSelectSecond, mLayoutEnableSecond;
    public TextView txt_enable, txt_select, txt_finish;
    public ImageView image_blink;
    public Toolbar mToolbar;
    public InputMethodManager mInputMethodManager;
    /**
     * True once an enabled input method belongs to this package, which unlocks the select step;
     * every check sets it opposite to mSelectLayout, so exactly one of the two is true afterwards.
     */
    public boolean mEnableLayout;
    /**
     * True while no enabled input method belongs to this package, which unlocks the enable step.
     */
    public boolean mSelectLayout;
    public String mPackageLocal;
    /**
     * Counts back presses absorbed by a toast; it is never reset, so only the first back press in
     * this activity's life is intercepted.
     */
    public int backCount = 0;
    public c.i.a.a.a.a.a.a.a.a.InputMethodChangeReceiver inputMethodReceiver;

    /**
     * Reruns the enabled/default check whenever the system reports an input method change;
     * registered in onCreate and unregistered in onDestroy.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            startShakingButtons();
        }
    };

    /**
     * Reads the flattened component of the current default input method from secure settings, e.g.
     * "com.example.app/.ImeService", and checks whether its package is this app's package.
     */
    public static boolean isThisKeyboardSetAsDefaultIME(Context context)
    {
        String id = Settings.Secure.getString(context.getContentResolver(), "default_input_method");
        return isThisKeyboardSetAsDefaultIME(id, context.getPackageName());
    }

    // Compares the package of the flattened default IME component with the given package
    public static boolean isThisKeyboardSetAsDefaultIME(String id, String packageName)
    {
        // A null or empty setting means no default is recorded, so this returns false before any
        // parsing.
        if (TextUtils.isEmpty(id)) return false;
        final ComponentName thisAppIME = ComponentName.unflattenFromString(id);
        return thisAppIME.getPackageName().equals(packageName);
    }

    private void showInputMethodPicker()
    {
        // Looked up through the application context; the picker is a system dialog, and nothing
        // happens if the service is unavailable.
        mInputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null)
        {
            mInputMethodManager.showInputMethodPicker();
        }
    }

    /**
     * Skips setup when it is already complete: called from onCreate, it jumps to the splash screen
     * and finishes this activity if this app is the default input method.
     */
    public void Enabled_Keyboard()
    {
        if (isThisKeyboardSetAsDefaultIME(this))
        {
            Intent i = new Intent(King_Setup_Activity.this, King_SplashActivity.class);
            startActivity(i);
            Log.d("TAG", "true");
            finish();
        }
    }

    public boolean checkEnableKeyboard()
    {
        mPackageLocal = getPackageName();
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Any enabled input method from this package counts, so a single match among the enabled
        // list is enough to return true.
        for (InputMethodInfo keyboard : mInputMethodManager.getEnabledInputMethodList())
        {
            if (keyboard.getPackageName().equals(mPackageLocal))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);

        // Coming back from input method settings, the flags are refreshed so the enable and select
        // buttons respond to what the user just changed; the blink icon is left to
        // startShakingButtons.
        if (requestCode == REQ_SELECT)
        {
            if (!checkEnableKeyboard())
            {
                mSelectLayout = true;
                mEnableLayout = false;
            }
            else
            {
                mEnableLayout = true;
                mSelectLayout = false;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only shows a toast and counts it; from the second press on, normal
        // back behavior runs.
        if (backCount >= 1) {
            super.onBackPressed();
        } else {
            backCount++;
            StyleableToast.Builder custom_toast = new StyleableToast.Builder(getApplicationContext());
            custom_toast.text = getString(R.string.txt_backpress_toast);
            custom_toast.textColor = Color.WHITE;
            custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
            custom_toast.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.king_activity_setup);
        setTitle("Keyboard Setup");
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        c.i.a.a.a.a.a.a.a.a.g.KeyboardSettings keySound = new c.i.a.a.a.a.a.a.a.a.g.KeyboardSettings(this);
        // Passes this sound file name to the settings object each time this screen is created.
        keySound.setKeySound("samsung_sound.wav");
        // Registered before Enabled_Keyboard and kept even if that call finishes the activity;
        // onDestroy unregisters it in either case.
        registerReceiver(broadcastReceiver, new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED));
        // finish() here does not end onCreate: the rest of the method still runs, so views are
        // bound and listeners set before the activity is torn down.
        Enabled_Keyboard();

        mLayoutEnable = findViewById(R.id.layout_enable_keyboard);
        mLayoutSelect = findViewById(R.id.layout_select_keyboard);
        mLayoutFinish = findViewById(R.id.layout_finish_keyboard);

        txt_enable = findViewById(R.id.txt_enable);
        txt_select = findViewById(R.id.txt_select);
        txt_finish = findViewById(R.id.txt_finish);

        image_blink = findViewById(R.id.img_blink);
        image_blink.setVisibility(View.GONE);

        // Must run after image_blink and the text views are bound, since it writes to them, and
        // before any tap so the flags have values.
        startShakingButtons();

        mLayoutEnable.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // mSelectLayout means the keyboard is not enabled yet, so this opens the system
                // input method settings and waits for the result under REQ_SELECT; the pulse on
                // the icon is set to repeat 50 times at 1000 ms per pulse.
                if (mSelectLayout) {
                    Intent mIntent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                    King_Setup_Activity.this.startActivityForResult(mIntent, REQ_SELECT);
                    image_blink.setImageResource(R.drawable.ic_enable);
                    image_blink.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.Pulse).repeat(50).duration(1000).playOn(image_blink);
                } else {
                    StyleableToast.Builder custom_toast = new StyleableToast.Builder(getApplicationContext());
                    custom_toast.text = getString(R.string.txt_enable_toast);
                    custom_toast.textColor = Color.WHITE;
                    custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                    custom_toast.show();
                }
            }
        });

        mLayoutSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard can be picked as default only once it is enabled, so only then does
                // the picker open; otherwise a toast is shown.
                if (mEnableLayout)
                {
                    showInputMethodPicker();
                    image_blink.setImageResource(R.drawable.ic_select);
                    image_blink.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.Pulse).repeat(50).duration(1000).playOn(image_blink);

                }
                else
                {
                    StyleableToast.Builder custom_toast = new StyleableToast.Builder(getApplicationContext());
                    custom_toast.text = getString(R.string.txt_select_toast);
                    custom_toast.textColor = Color.WHITE;
                    custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                    custom_toast.show();
                }
                // The second receiver is registered on the first tap whichever branch ran; the
                // null check stops later taps from registering it again.
                if (inputMethodReceiver == null) {
                    inputMethodReceiver = new c.i.a.a.a.a.a.a.a.a.InputMethodChangeReceiver();
                    IntentFilter filter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
                    registerReceiver(inputMethodReceiver, filter);
                }

            }
        });

        mLayoutFinish.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Finishing is allowed only when this app is the default input method; the splash
                // screen is started and this activity finished, so back does not return to setup.
                if (isThisKeyboardSetAsDefaultIME(King_Setup_Activity.this))
                {
                    Intent i = new Intent(King_Setup_Activity.this, King_SplashActivity.class);
                    startActivity(i);
                    Log.d("TAG", "true");
                    finish();
                }
                else
                {
                    StyleableToast.Builder custom_toast = new StyleableToast.Builder(getApplicationContext());
                    custom_toast.text = getString(R.string.txt_select_toast);
                    custom_toast.textColor = Color.WHITE;
                    custom_toast.backgroundColor = getResources().getColor(R.color.toast_color);
                    custom_toast.show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        // inputMethodReceiver exists only after the select button was tapped, so it is
        // unregistered only in that case.
        if (inputMethodReceiver != null) {
            unregisterReceiver(inputMethodReceiver);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Returning from system settings restarts this activity, so the flags and the blink icon
        // are recomputed here.
        startShakingButtons();
    }

    /**
     * Sets the step flags and the blink icon from the enabled check: not enabled shows ic_enable
     * and unlocks the enable step; enabled shows ic_select and unlocks the select step.
     */
    public void startShakingButtons()
    {
        if (!checkEnableKeyboard())
        {
            image_blink.setImageResource(R.drawable.ic_enable);
            image_blink.setVisibility(View.VISIBLE);
            mSelectLayout = true;
            mEnableLayout = false;
        }
        else
        {
            image_blink.setImageResource(R.drawable.ic_select);
            image_blink.setVisibility(View.VISIBLE);
            mEnableLayout = true;
            mSelectLayout = false;
        }

        // When this app is already the default, the enable and select labels are made visible;
        // nothing in this method hides them again.
        if (isThisKeyboardSetAsDefaultIME(King_Setup_Activity.this))
        {
            txt_select.setVisibility(View.VISIBLE);
            txt_enable.setVisibility(View.VISIBLE);
        }
    }
}
