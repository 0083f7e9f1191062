// Stand-in for the support library's context helper (b.h.e.a_2).
package b.h.e;

import android.content.Context;
import android.os.Process;

public class a_2 {
    /** The permission state of this process. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
