// Stand-in for appcompat's AppCompatActivity: a framework Activity whose Toolbar becomes the
// action bar and which hosts the small fragment manager of the fragment stand-ins.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;

public class AppCompatActivity extends Activity {
    private final FragmentManagerImpl fragmentManager = new FragmentManagerImpl(this);

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
