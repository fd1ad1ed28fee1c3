package app.analytics;

import java.util.List;

public abstract class LoggedEventTracker {
    public final LoggedEventStore repository;

    public LoggedEventTracker(LoggedEventStore loggedEventStore) {
        this.repository = loggedEventStore;
    }

    // Logs the event (without arguments) only if the store has not recorded it yet, then records it.
    public static void logOnce(LoggedEventTracker loggedEventTracker, String str, List list, int i, Object obj) {
        // The event is logged before it is marked. If logEvent throws, the event stays unmarked
        // and a later call tries it again.
        if (!loggedEventTracker.repository.wasLogged(str)) {
            loggedEventTracker.logEvent(str, null);
            loggedEventTracker.repository.markLogged(str);
        }
    }

    public abstract void logEvent(String str, List<AnalyticsEventArgument> list);
}
