// Stand-in for the custom toast (c.k.a.e_2) of an outside toast library: a framework Toast whose
// text is shown in the builder's colours.
package c.k.a;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class e_2 {
    public static class b_2 {
        private final Context context;
        /** Text, text colour and background colour. */
        public String d;
        public int c_4, b_4;

        public b_2(Context context) {
            this.context = context;
        }

        /** Shows the toast. */
        public void a() {
            TextView text = new TextView(context);
            text.setText(d);
            text.setTextColor(c_4);
            text.setBackgroundColor(b_4);
            text.setPadding(32, 16, 32, 16);
            Toast toast = new Toast(context);
            toast.setView(text);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
