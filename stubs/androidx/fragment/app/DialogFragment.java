// Stand-in for the fragment library's DialogFragment: while added it shows the dialog that the
// subclass builds; dismissing that dialog removes the fragment again.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;

public abstract class DialogFragment {
    /** The manager that hosts it; non-null while added. */
    public FragmentManagerImpl mFragmentManager;
    public boolean mAdded;
    public boolean mDismissed;
    public boolean mShownByMe;

    /** Builds the dialog to show in the given activity. */
    public abstract Dialog onCreateDialog(Activity host);
}
