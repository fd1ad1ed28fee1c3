package app.refreshrate;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * The refresh rates of the default display, read from the system; the current rate follows the
 * display's mode changes.
 */
public final class SystemRefreshRates implements DeviceRefreshRates {
    private final DisplayManager displayManager;
    private final MutableLiveData<Double> rates;

    public SystemRefreshRates(Context context) {
        this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        this.rates = new MutableLiveData<>(currentRate());
        displayManager.registerDisplayListener(new DisplayManager.DisplayListener() {
            @Override
            public void onDisplayAdded(int displayId) {
            }

            @Override
            public void onDisplayRemoved(int displayId) {
            }

            @Override
            public void onDisplayChanged(int displayId) {
                if (displayId == Display.DEFAULT_DISPLAY) {
                    rates.postValue(currentRate());
                }
            }
        }, new Handler(Looper.getMainLooper()));
    }

    private Display display() {
        return displayManager.getDisplay(Display.DEFAULT_DISPLAY);
    }

    private double currentRate() {
        return display().getRefreshRate();
    }

    @Override
    public LiveData<Double> getRates() {
        return rates;
    }

    @Override
    public List<Float> supportedRates() {
        List<Float> supported = new ArrayList<>();
        for (Display.Mode mode : display().getSupportedModes()) {
            if (!supported.contains(mode.getRefreshRate())) {
                supported.add(mode.getRefreshRate());
            }
        }
        return supported;
    }
}
