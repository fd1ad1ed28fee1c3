/*
 * A FrameLayout that holds at most one ad view in currentView. checkNotShown throws once a view is
 * set, and when the destroyed flag is set, AdViewPopulator releases a late view instead of adding
 * it.
 */
package app.ads.inline;

import action.ads.inline.DraleVikConfig;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import eo.p_2;

public final class DraleVikLayout extends FrameLayout {
    public DraleVikView currentView;
    public boolean destroyed;

    public final void showAd(DraleVikConfig adConfig) {
        p_2.g(adConfig, "adConfig");
        checkNotShown();
        LayoutInflater.from(getContext());
        adConfig.getAdStyle();
        throw null;
    }

    public final void checkNotShown() {
        if (!(this.currentView == null)) {
            throw new IllegalStateException("forbidden to call this method after a call to showAd".toString());
        }
    }

    protected DraleVikLayout() {
        super(null);
    }
}
