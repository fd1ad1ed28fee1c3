package app.time;

/**
 * A tracer that measures and logs nothing.
 */
public final class NoOpTracer implements Tracer {
    public static final NoOpTracer INSTANCE = new NoOpTracer();

    private NoOpTracer() {
    }

    /** No time is taken; returns null. */
    @Override
    public OperationTimestamp getStartTime() {
        return null;
    }

    @Override
    public void log(OperationTimestamp start, String operation, Object... args) {
    }
}
