package render;

import app.display.refresh.RefreshRateController;

/**
 * How long one rendered frame lasts, in milliseconds, at the refresh rate the renderer currently
 * targets (60 Hz gives about 16.7). Animations advance by it once per frame, so their speed does
 * not depend on the frame rate.
 */
public final class RenderTimeDelta {
    public final RefreshRateController refreshRateController;

    public RenderTimeDelta(RefreshRateController refreshRateController) {
        this.refreshRateController = refreshRateController;
    }

    public double getFrameDelta() {
        return refreshRateController.getFrameDuration();
    }

    public double getValue() {
        return getFrameDelta();
    }
}
