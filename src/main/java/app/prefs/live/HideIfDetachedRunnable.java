/*
 * A runnable that clears one view tag and then sets the view to GONE, but only when the view is
 * attached to a window and was not meant to be visible.
 */
package app.prefs.live;

import android.view.View;

public final class HideIfDetachedRunnable implements Runnable {
    public final View view;
    public final boolean visible;

    public HideIfDetachedRunnable(View view, int animationCount, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void run() {
        view.setTag(-1282133481, null);
        if (view.isAttachedToWindow() && !visible) {
            view.setVisibility(View.GONE);
        }
    }
}
