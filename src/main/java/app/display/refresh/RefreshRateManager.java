/*
 * Picks a target refresh rate from the device's rate and from whether a heavy animation is
 * running. Begin and end calls set the HeavyAnimation flag on animationController, which receives
 * this manager as its first argument. onStateChanged stores a new state and recomputes the target.
 * A new device rate, seen through a forever observer on the rates LiveData, also recomputes it
 * with the current state. Idle uses the descriptor's reduced rate and HeavyAnimation uses the full
 * device rate.
 */
package app.display.refresh;

import androidx.lifecycle.Observer;

import animation.ForegroundContext;

import display.DeviceRefreshRate;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;

/**
 * Handles the target refresh rate based on the refresh rate provided by deviceRateProvider and
 * the state provided in animationController.
 *
 * @param descriptor A TargetRefreshRateDescriptor that describes the target refresh rates.
 * @param deviceRateProvider A DeviceRefreshRate that provides the refresh rates of the current
 *  device.
 */
public final class RefreshRateManager implements RefreshRateController, RefreshStateListener {
    public final TargetRefreshRateDescriptor descriptor;
    public final DeviceRefreshRate deviceRateProvider;
    /**
     * Read by updateTargetRefreshRate; within this class only onStateChanged assigns it.
     */
    public RefreshState state;
    public final ForegroundContext animationController;
    /**
     * Last computed target; getRefreshRate and getFrameDuration read it without recomputing.
     */
    public double refreshRate;

    public RefreshRateManager(TargetRefreshRateDescriptor descriptor, DeviceRefreshRate deviceRateProvider) {
        this.descriptor = descriptor;
        this.deviceRateProvider = deviceRateProvider;
        animationController = new ForegroundContext(this, null, 2);
        if (!(refreshRate > 0.0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // observeForever has no lifecycle owner, so the observer stays registered until removed,
        // and every emitted rate recomputes the target.
        deviceRateProvider.getRates().observeForever(new Observer<Double>() {
            @Override
            public void onChanged(Double rate) {
                updateTargetRefreshRate();
            }
        });
    }

    @Override
    public void beginHeavyAnimation(String reason) {
        animationController.setState(RefreshState.HeavyAnimation, true);
    }

    @Override
    public void endHeavyAnimation(String reason) {
        animationController.setState(RefreshState.HeavyAnimation, false);
    }

    @Override
    public double getFrameDuration() {
        // For a rate of 60 this gives 1000 / 60, about 16.67, which is milliseconds per frame if
        // the rate is in hertz.
        return 1000.0 / refreshRate;
    }

    /**
     * Idle example: a device rate of 120 with idleRefreshRateScaler 2 gives 60, while
     * HeavyAnimation gives the full 120.
     */
    public final void updateTargetRefreshRate() {
        double targetRate;
        switch (state) {
            case Idle:
                targetRate = descriptor.computeTargetRate(deviceRateProvider);
                break;
            case HeavyAnimation:
                // requireNonNull throws NullPointerException if the rates LiveData holds no value
                // yet.
                targetRate = Objects.requireNonNull(deviceRateProvider.getRates().getValue());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        refreshRate = targetRate;
    }

    @Override
    public void onStateChanged(RefreshState updatedState) {
        state = updatedState;
        updateTargetRefreshRate();
    }

    @Override
    public double getRefreshRate() {
        return refreshRate;
    }
}
