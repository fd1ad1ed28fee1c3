/*
 * Holds the current ZoomState, which starts at NOT_ACTIVE, and reports each change made through
 * setState to its GestureListener. The constructor derives a rotation angle from the rotation
 * period and the refresh rates. It then builds a RotationAnimator whose threshold check uses that
 * angle. The check can pass only while the state is NOT_ACTIVE, so the zoom state gates it.
 */
package app.animation;

import app.animation2.RotationAnimator;

import app.animation2.ThresholdChecker;

import app.display.refresh.TargetRefreshRateDescriptor;

import app.time.TimestampSource;

import app.wallpaper.design.RotationInfo;

import display.DeviceRefreshRate;

import render.RenderTimeDelta;

import kotlin.jvm.functions.Function0;

import app.animation2.AnimatedValueController;

public final class TouchStateController {
    public final TargetRefreshRateDescriptor targetRefreshRateDescriptor;
    public final Function0<Float> displayRefreshRate;
    public final Float rotationAngle;
    public final ThresholdChecker canTrigger;
    public final DeviceRefreshRate deviceRefreshRate;
    public final AnimatedValueController controller;
    public ZoomState state;
    public final GestureListener listener;
    public final RotationInfo periodConfig;

    public TouchStateController(
            TimestampSource timeRepository,
            RotationInfo periodConfig,
            DeviceRefreshRate deviceRefreshRate,
            TargetRefreshRateDescriptor targetRefreshRateDescriptor,
            Function0<Float> displayRefreshRate,
            Function0<Float> progressSource,
            RenderTimeDelta renderTimeDelta,
            GestureListener listener
    ) {
        this.periodConfig = periodConfig;
        this.deviceRefreshRate = deviceRefreshRate;
        this.targetRefreshRateDescriptor = targetRefreshRateDescriptor;
        this.displayRefreshRate = displayRefreshRate;
        this.listener = listener;
        this.state = ZoomState.NOT_ACTIVE;
        Float computedRotation = null;
        if (periodConfig != null) {
            // displayRefreshRate is read once here, so later changes to it do not alter
            // rotationAngle.
            computedRotation = periodConfig.timeToOneRotation / ((Number) displayRefreshRate.invoke()).floatValue();
        }
        Float baseAmount = computedRotation;
        // 360 divided by (timeToOneRotation / display rate) times the target rate: 6000 over 60
        // gives 100, and with a target rate of 60 the angle is 360 / 6000 = 0.06. Without
        // periodConfig the angle stays null.
        this.rotationAngle = baseAmount != null ?
                (360.0F / (baseAmount * (float) targetRefreshRateDescriptor.computeTargetRate(deviceRefreshRate))) :
                null;

        ThresholdChecker callback = new ThresholdChecker() {
            @Override
            public boolean isBelowThreshold(float target) {
                Float value = TouchStateController.this.rotationAngle;
                // Falls back to 2.0 when no rotation angle could be computed.
                float threshold = value != null ? value.floatValue() : 2.0F;
                return !TouchStateController.this.isActive() && target < threshold;
            }
        };

        this.canTrigger = callback;

        this.controller = new RotationAnimator(
            timeRepository,
            periodConfig != null ? Float.valueOf(periodConfig.timeToOneRotation) : null,
            renderTimeDelta,
            null,
            displayRefreshRate,
            progressSource,
            callback,
            null,
            136
        );
    }

    public final boolean isActive() {
        return state != ZoomState.NOT_ACTIVE;
    }

    public final boolean isAnimating() {
        return controller.isAnimating();
    }

    /**
     * Each call notifies the listener, even when the state does not change.
     */
    public final void setState(ZoomState state) {
        this.state = state;
        this.listener.onZoomStateChanged(state);
    }
}
