// Stand-in for the support library's fragment transaction (b.m.a.a_2): records an add and, on
// commit, adds the dialog fragment and shows its dialog.
package b.m.a;

import android.app.Dialog;
import android.content.DialogInterface;

public class a_2 {
    private final k manager;
    private c added;

    public a_2(k manager) {
        this.manager = manager;
    }

    /** Records the add of a fragment (op 1) in a container; dialog fragments have none. */
    public void c(int containerViewId, c fragment, String tag, int op) {
        added = fragment;
    }

    /** Commits the recorded add. */
    public void e(boolean allowStateLoss) {
        final c fragment = added;
        fragment.t = manager;
        fragment.l_3 = true;
        Dialog dialog = fragment.a(manager.host);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                fragment.t = null;
                fragment.l_3 = false;
                fragment.f0 = true;
            }
        });
        dialog.show();
    }
}
