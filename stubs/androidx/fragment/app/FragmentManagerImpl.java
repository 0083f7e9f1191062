// Stand-in for the fragment library's FragmentManagerImpl: the activity that hosts the fragments
// its transactions add.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManagerImpl extends FragmentManager {
    final Activity host;

    public FragmentManagerImpl(Activity host) {
        this.host = host;
    }
}
