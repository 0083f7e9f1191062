// Stand-in for the rating dialog (c.d.a.i) of an outside rating library: a framework Dialog with
// a title, a RatingBar and two buttons that close it; choosing stars calls the builder's
// rating listener.
package c.d.a;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class i extends Dialog {
    public static class a_2 {
        public interface b_2 {
            void onRatingSelected(float rating, boolean thanksShown);
        }

        public interface a_3 {
            void onFormSubmitted(String email);
        }

        public Context a;
        /** Threshold: ratings at or above it count as thanks shown. */
        public float w;
        /** Title and its colour resource. */
        public String b;
        public int l;
        /** Positive and negative text. */
        public String c_4, d;
        /** Rating bar colour resource. */
        public int m;
        public b_2 u;
        public a_3 t;

        public a_2(Context context) {
            a = context;
        }
    }

    public i(Context context, final a_2 builder) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        TextView title = new TextView(context);
        title.setText(builder.b);
        title.setTextColor(context.getResources().getColor(builder.l));
        layout.addView(title);
        RatingBar bar = new RatingBar(context);
        bar.setNumStars(5);
        bar.setStepSize(1);
        bar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(builder.m)));
        bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                builder.u.onRatingSelected(rating, rating >= builder.w);
            }
        });
        layout.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        for (String text : new String[]{builder.c_4, builder.d}) {
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            layout.addView(button);
        }
        setContentView(layout);
    }
}
