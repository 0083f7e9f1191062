// Stand-in for the exit confirmation dialog fragment of the fancydialog library: shows the title,
// message and two buttons of its builder; a tap calls that button's callback.
package com.geniusforapp.fancydialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public class FancyAlertDialog extends DialogFragment {
    public static FancyAlertDialog instance = new FancyAlertDialog();
    public static String TAG = "FancyAlertDialog";
    /** The builder it shows. */
    public Builder builder;

    public interface OnNegativeClicked {
        void OnClick(android.view.View v, Dialog dialog);
    }

    public interface OnPositiveClicked {
        void OnClick(android.view.View v, Dialog dialog);
    }

    public static class Builder {
        public Context context;
        public String textTitle, body, positiveButtonText, negativeButtonText;
        public OnPositiveClicked onPositiveClicked;
        public OnNegativeClicked onNegativeClicked;

        public Builder(Activity activity) {
            context = activity;
        }
    }

    /**
     * Takes the host activity; androidx's DialogFragment.onCreateDialog takes a saved-state
     * Bundle.
     */
    @Override
    public Dialog onCreateDialog(Activity host) {
        final Builder builder = this.builder;
        final AlertDialog dialog = new AlertDialog.Builder(host).setTitle(builder.textTitle).setMessage(builder.body).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                builder.onPositiveClicked.OnClick(dialog.getButton(which), dialog);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, builder.negativeButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                builder.onNegativeClicked.OnClick(dialog.getButton(which), dialog);
            }
        });
        return dialog;
    }
}
