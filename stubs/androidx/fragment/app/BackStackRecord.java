// Stand-in for the fragment library's BackStackRecord (a fragment transaction): records an add
// and, on commit, adds the dialog fragment and shows its dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class BackStackRecord {
    private final FragmentManagerImpl manager;
    private DialogFragment added;

    public BackStackRecord(FragmentManagerImpl manager) {
        this.manager = manager;
    }

    /** Records the add of a fragment (op 1) in a container; dialog fragments have none. */
    public void doAddOp(int containerViewId, DialogFragment fragment, String tag, int op) {
        added = fragment;
    }

    /** Commits the recorded add. */
    public void commitInternal(boolean allowStateLoss) {
        final DialogFragment fragment = added;
        fragment.mFragmentManager = manager;
        fragment.mAdded = true;
        Dialog dialog = fragment.onCreateDialog(manager.host);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                fragment.mFragmentManager = null;
                fragment.mAdded = false;
                fragment.mDismissed = true;
            }
        });
        dialog.show();
    }
}
