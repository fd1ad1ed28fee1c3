package refreshrate;

import display.DeviceRefreshRate;

/** The device refresh rate as bound by app.providers.DependencyProvider kind 26. */
public final class RefreshRateProvider {
    public final DeviceRefreshRate deviceRefreshRate;

    public RefreshRateProvider(DeviceRefreshRate deviceRefreshRate) {
        this.deviceRefreshRate = deviceRefreshRate;
    }
}
