package app.time;

/**
 * When a traced operation started, in nanoseconds of the monotonic clock.
 */
public final class OperationTimestamp {
    public final long startNanos;

    public OperationTimestamp(long startNanos) {
        this.startNanos = startNanos;
    }
}
