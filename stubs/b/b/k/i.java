// Stand-in for the support library's activity base (b.b.k.i): a framework Activity whose
// Toolbar becomes the action bar and which hosts the small fragment manager of b.m.a.
package b.b.k;

import android.app.Activity;
import android.widget.Toolbar;

import b.m.a.j;
import b.m.a.k;

public class i extends Activity {
    private final k fragmentManager = new k(this);

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a getSupportActionBar() {
        return new a(getActionBar());
    }

    public j getSupportFragmentManager() {
        return fragmentManager;
    }
}
