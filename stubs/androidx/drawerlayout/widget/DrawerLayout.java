// Stand-in for androidx's DrawerLayout: content plus one drawer child (layout_gravity start)
// that is shown over the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
    }

    /** Drawer listeners; null until the caller makes the list. */
    public List<DrawerListener> mListeners;
    private View drawer, content;
    private int scrimColor = 0x99000000;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) == Gravity.LEFT) {
                drawer = child;
            } else {
                content = child;
            }
        }
        // Invisible, not gone, so the drawer keeps its width while closed.
        drawer.setVisibility(INVISIBLE);
    }

    public boolean isDrawerOpen(int gravity) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        slide(VISIBLE, 1f);
    }

    public void closeDrawer(int gravity) {
        slide(INVISIBLE, 0f);
    }

    private void slide(int visibility, float offset) {
        drawer.setVisibility(visibility);
        content.setForeground(visibility == VISIBLE ? new ColorDrawable(scrimColor) : null);
        if (mListeners != null) {
            for (DrawerListener listener : mListeners) {
                listener.onDrawerSlide(drawer, offset);
            }
        }
    }

    /** The colour laid over the content while the drawer is open. */
    public void setScrimColor(int color) {
        scrimColor = color;
    }
}
