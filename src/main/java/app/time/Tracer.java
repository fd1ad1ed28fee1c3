package app.time;

/**
 * Times operations for debugging: take a start time, then log the operation's name against it.
 */
public interface Tracer {
    OperationTimestamp getStartTime();

    void log(OperationTimestamp start, String operation, Object... args);
}
