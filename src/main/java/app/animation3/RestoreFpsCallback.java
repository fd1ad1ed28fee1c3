/*
 * Turns the end of the target refresh-rate controller's heavy-animation mode into a no-result
 * callback, passing a fixed label that names where the request comes from.
 */
package app.animation3;

import app.display.refresh.RefreshRateController;

import kotlin.Unit;

import yl.a_2;

import app.prefs.base.j_2;

/**
 * Callback that restores the target refresh rate.
 */
public final class RestoreFpsCallback extends j_2 implements a_2 {
    public final AnimatedPreviewAnimationController controller;

    public RestoreFpsCallback(AnimatedPreviewAnimationController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        RefreshRateController refreshRateController = this.controller.targetRefreshRateController;
        refreshRateController.endHeavyAnimation("AnimatedPreviewAnimationController: restoreFpsCallback");
        // Returns Unit.INSTANCE, the Kotlin no-value result, because the callback produces
        // nothing.
        return Unit.INSTANCE;
    }
}
