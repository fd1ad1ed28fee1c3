package app.time;

import android.os.SystemClock;

import app.clock.AutoTimeSource;

/**
 * The device's clocks. The wall clock counts as valid only while the device sets it from the
 * network (autoTime); without that source it can't be told, and it doesn't count.
 */
public final class SystemTimestampSource implements TimestampSource {
    private final AutoTimeSource autoTime;

    public SystemTimestampSource() {
        this(null);
    }

    public SystemTimestampSource(AutoTimeSource autoTime) {
        this.autoTime = autoTime;
    }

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
        return autoTime != null && autoTime.isAutoTimeEnabled();
    }

    @Override
    public boolean isSystemTimeValid() {
        return isActive();
    }
}
