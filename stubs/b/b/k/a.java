// Stand-in for the support library's action bar (b.b.k.a), over the framework ActionBar.
package b.b.k;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the up arrow. */
    public void m(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    /** Shows the home part of the bar. */
    public void n(boolean show) {
        bar.setDisplayShowHomeEnabled(show);
    }
}
