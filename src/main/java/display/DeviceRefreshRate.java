package display;

import androidx.lifecycle.LiveData;

/**
 * The refresh rate of the device's display, in frames per second, as it changes.
 */
public interface DeviceRefreshRate {

    LiveData<Double> getRates();
}
