// Stand-in for appcompat's ActionBarDrawerToggle: a drawer listener that puts a menu icon on the
// toolbar; a tap on it opens or closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openText;

    /**
     * closeText is ignored; appcompat uses it while the drawer is open.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openText, int closeText) {
        this.activity = activity;
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openText = openText;
    }

    /**
     * Empty here; appcompat's toggle turns its arrow icon with the offset.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    public void syncState() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(activity.getString(openText));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });
    }
}
