// Stand-in for the support library's fragment manager (b.m.a.k): the activity that hosts the
// fragments its transactions add.
package b.m.a;

import android.app.Activity;

public class k extends j {
    final Activity host;

    public k(Activity host) {
        this.host = host;
    }
}
