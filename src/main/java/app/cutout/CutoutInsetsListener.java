/*
 * Passes window insets to a CutoutTracker's updateCutouts when p_2.b accepts the receiving view
 * paired with the tracker's root view, which is null if unset or collected. The insets are
 * returned unchanged either way.
 */
package app.cutout;

import android.view.View;
import android.view.WindowInsets;

import eo.p_2;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final CutoutTracker tracker;

    public CutoutInsetsListener(CutoutTracker cutoutTracker) {
        this.tracker = cutoutTracker;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Fails with NullPointerException right away if the listener was built without a tracker.
        Objects.requireNonNull(this.tracker);
        WeakReference<View> rootView = this.tracker.rootView;
        if (p_2.b(view, rootView != null ? rootView.get() : null)) {
            CutoutTracker cutoutTracker = this.tracker;
            p_2.f(windowInsets, "insets");
            cutoutTracker.updateCutouts(windowInsets);
        }
        return windowInsets;
    }
}
