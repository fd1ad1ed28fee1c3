/*
 * Remembers which event names were already logged, so that logOnce can skip repeats.
 */
package app.analytics;

public interface LoggedEventStore {
    void markLogged(String event);

    boolean wasLogged(String event);
}
