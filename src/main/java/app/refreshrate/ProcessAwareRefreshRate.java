package app.refreshrate;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.process.ProcessInfo;
import app.text2.SolmeNixLabels;
import display.DeviceRefreshRate;
import visibility.VisibilityProvider;

/**
 * The device's refresh rate, passed on only while it matters: in the live-wallpaper process
 * always, elsewhere only while the app is visible. When the app is hidden, the last rate is kept
 * and updates stop after holdMillis.
 */
public final class ProcessAwareRefreshRate implements DeviceRefreshRate {
    /** Used when the caller leaves holdMillis at its default (bit 8 of the defaults mask). */
    public static final long DEFAULT_HOLD_MILLIS = 1000L;

    public final DeviceRefreshRate deviceRate;
    public final VisibilityProvider appVisibility;
    public final ProcessInfo process;
    public final long holdMillis;
    private final MediatorLiveData<Double> rates = new MediatorLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean following;

    public ProcessAwareRefreshRate(DeviceRefreshRate deviceRate, VisibilityProvider appVisibility,
            ProcessInfo process, long holdMillis, int defaultsMask) {
        this.deviceRate = deviceRate;
        this.appVisibility = appVisibility;
        this.process = process;
        this.holdMillis = (defaultsMask & 8) != 0 ? DEFAULT_HOLD_MILLIS : holdMillis;
        if (SolmeNixLabels.isLiveWallpaperProcess(process)) {
            follow();
        } else {
            rates.addSource(appVisibility.isVisible(), visible -> {
                handler.removeCallbacksAndMessages(null);
                if (Boolean.TRUE.equals(visible)) {
                    follow();
                } else {
                    handler.postDelayed(this::stopFollowing, this.holdMillis);
                }
            });
        }
    }

    private void follow() {
        if (!following) {
            following = true;
            rates.addSource(deviceRate.getRates(), rates::setValue);
        }
    }

    private void stopFollowing() {
        if (following) {
            following = false;
            rates.removeSource(deviceRate.getRates());
        }
    }

    @Override
    public LiveData<Double> getRates() {
        return rates;
    }
}
