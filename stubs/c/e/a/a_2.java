// Stand-in for the exit confirmation dialog fragment (c.e.a.a_2) of an outside dialog library:
// shows the title, message and two buttons of its builder; a tap calls that button's callback.
package c.e.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public class a_2 extends DialogFragment {
    public static a_2 r0 = new a_2();
    public static String q0 = "a_2";
    /** The builder it shows. */
    public d_2 h0;

    public interface e_2 {
        void OnClick(android.view.View v, Dialog dialog);
    }

    public interface f {
        void OnClick(android.view.View v, Dialog dialog);
    }

    public static class d_2 {
        public Context r;
        /** Title, message, positive and negative text. */
        public String d, f, b, c;
        public f g;
        public e_2 h;

        public d_2(Activity activity) {
            r = activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Activity host) {
        final d_2 builder = h0;
        final AlertDialog dialog = new AlertDialog.Builder(host).setTitle(builder.d).setMessage(builder.f).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.b, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                builder.g.OnClick(dialog.getButton(which), dialog);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, builder.c, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                builder.h.OnClick(dialog.getButton(which), dialog);
            }
        });
        return dialog;
    }
}
