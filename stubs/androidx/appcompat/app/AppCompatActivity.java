// Stand-in for appcompat's AppCompatActivity: a framework Activity whose Toolbar becomes the
// action bar and which hosts the small fragment manager of b.m.a.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

import b.m.a.j;
import b.m.a.k;

public class AppCompatActivity extends Activity {
    private final k fragmentManager = new k(this);

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    public j getSupportFragmentManager() {
        return fragmentManager;
    }
}
