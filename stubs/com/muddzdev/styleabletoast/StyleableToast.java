// Stand-in for the StyleableToast library: a framework Toast whose text is shown in the builder's
// colours.
package com.muddzdev.styleabletoast;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class StyleableToast {
    public static class Builder {
        private final Context context;
        public String text;
        public int textColor, backgroundColor;

        public Builder(Context context) {
            this.context = context;
        }

        public void show() {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(textColor);
            // A plain rectangle; the library draws rounded corners by default.
            view.setBackgroundColor(backgroundColor);
            view.setPadding(32, 16, 32, 16);
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
