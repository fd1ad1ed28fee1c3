/*
 * A runnable that makes a view VISIBLE when its flag is true and otherwise leaves the visibility
 * unchanged; it never hides the view.
 */
package app.prefs.live;

import android.view.View;

public final class VisibilityShowRunnable implements Runnable {
    public final View view;
    public final boolean visible;

    public VisibilityShowRunnable(View view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void run() {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
