package app.time;

/**
 * The clocks the app reads: wall-clock time for dates and intervals between launches, and a
 * monotonic clock for animations and pauses.
 */
public interface TimestampSource {
    /**
     * Wall-clock milliseconds.
     */
    long getStartMillis();

    /**
     * Milliseconds since boot; never jumps when the user changes the clock.
     */
    long getEndMillis();

    /**
     * Wall-clock milliseconds, as getStartMillis.
     */
    long now();

    boolean isActive();

    boolean isSystemTimeValid();

    /**
     * Wall-clock milliseconds while the source is active, else null.
     */
    default Long getMillisIfActive() {
        return isActive() ? getStartMillis() : null;
    }
}
