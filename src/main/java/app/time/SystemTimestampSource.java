package app.time;

import android.os.SystemClock;

/**
 * The device's clocks.
 */
public final class SystemTimestampSource implements TimestampSource {
    @Override
    public long getStartMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long getEndMillis() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isSystemTimeValid() {
        return true;
    }
}
