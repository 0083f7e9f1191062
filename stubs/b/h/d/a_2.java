// Stand-in for the support library's activity helper (b.h.d.a_2).
package b.h.d;

import android.app.Activity;

public class a_2 {
    /** Asks for permissions; the answer comes to onRequestPermissionsResult. */
    public static void k(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
