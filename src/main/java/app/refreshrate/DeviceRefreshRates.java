package app.refreshrate;

import java.util.List;

import display.DeviceRefreshRate;

/**
 * The display's refresh rate together with every rate its modes support.
 */
public interface DeviceRefreshRates extends DeviceRefreshRate {

    List<Float> supportedRates();
}
