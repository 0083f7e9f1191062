// Stand-in for appcompat's ActionBar, over the framework ActionBar.
package androidx.appcompat.app;

/**
 * Concrete here; appcompat's ActionBar is an abstract class.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    public void setDisplayShowHomeEnabled(boolean show) {
        bar.setDisplayShowHomeEnabled(show);
    }
}
