// Stand-in for the ratingdialog library's RatingDialog: a framework Dialog with a title, a
// RatingBar and two buttons that close it; choosing stars calls the builder's rating listener.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RatingDialog extends Dialog {
    public static class Builder {
        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thanksShown);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String email);
        }

        public Context context;
        /** Ratings at or above it count as thanks shown. */
        public float threshold;
        public String title;
        /** Colour resource. */
        public int titleTextColor;
        public String positiveText, negativeText;
        /** Colour resource. */
        public int ratingBarColor;
        public RatingDialogListener ratingDialogListener;
        /**
         * Never called here; the library calls it when its feedback form is sent.
         */
        public RatingDialogFormListener ratingDialogFormListener;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public RatingDialog(Context context, final Builder builder) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextColor(context.getResources().getColor(builder.titleTextColor));
        layout.addView(title);
        RatingBar bar = new RatingBar(context);
        bar.setNumStars(5);
        bar.setStepSize(1);
        bar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(builder.ratingBarColor)));
        bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Here only the listener runs; the library also moves on past the threshold, to
                // the store or to its feedback form.
                builder.ratingDialogListener.onRatingSelected(rating, rating >= builder.threshold);
            }
        });
        layout.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        for (String text : new String[]{builder.positiveText, builder.negativeText}) {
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
