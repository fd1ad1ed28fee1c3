/*
 * Zero-argument callback that ends the heavy-animation period opened for a horizontal flick, using
 * the same tag string as the begin call; it runs when the slow horizontal leg completes.
 */
package app.animation;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class HorizontalFlickLogger extends Lambda implements Function0 {
    public final StaticLayerAnimationController controller;

    public HorizontalFlickLogger(StaticLayerAnimationController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        controller.refreshRateController.endHeavyAnimation("StaticLayerAnimationController: flick() - EAST|WEST");
        return Unit.INSTANCE;
    }
}
