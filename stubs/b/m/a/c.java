// Stand-in for the support library's dialog fragment base (b.m.a.c): while added it shows the
// dialog that the subclass builds; dismissing that dialog removes the fragment again.
package b.m.a;

import android.app.Activity;
import android.app.Dialog;

public abstract class c {
    /** The manager that hosts it; non-null while added. */
    public k t;
    /** Added. */
    public boolean l_3;
    /** Dismissed. */
    public boolean f0;
    /** Shown by its caller. */
    public boolean g0;

    /** Builds the dialog to show in the given activity. */
    public abstract Dialog a(Activity host);
}
