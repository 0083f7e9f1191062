// Stand-in for the progress overlay (c.h.a.e_2) of an outside progress library: a framework
// Dialog with a spinner and a label.
package c.h.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e_2 {
    public enum c_2 { SPIN_INDETERMINATE }

    /** Animation speed. */
    public int f;
    /** Window colour. */
    public int c_4;
    private final Dialog dialog;
    private final TextView label;

    public e_2(Context context) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        label = new TextView(context);
        label.setTextColor(0xFFFFFFFF);
        layout.addView(label);
        dialog.setContentView(layout);
    }

    /** Style; the spinner is the only one. */
    public e_2 e(c_2 style) {
        return this;
    }

    /** Label. */
    public e_2 d(String text) {
        label.setText(text);
        return this;
    }

    /** Cancellable. */
    public e_2 b(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** Dim amount behind the overlay. */
    public e_2 c(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    /** Shows it. */
    public void f() {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(c_4));
        dialog.show();
    }

    /** Dismisses it. */
    public void a() {
        dialog.dismiss();
    }
}
