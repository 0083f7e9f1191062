package c.i.a.a.a.a.a.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities.King_Setup_Activity;
import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities.King_SplashActivity;

/**
 * Registered by the setup's select step for input method changes: once this keyboard is the
 * default, the splash screen opens.
 */
public class InputMethodChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (King_Setup_Activity.isThisKeyboardSetAsDefaultIME(context)) {
            Intent splash = new Intent(context, King_SplashActivity.class);
            splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(splash);
        }
    }
}
