/*
 * Logs tracked events through a FirebaseEventLogger by wrapping each name and argument list in
 * AnalyticsLogEventUseCaseParams and running a new LogAnalyticsEventUseCase on them
 * asynchronously. The SharedPrefsEventStore goes up to LoggedEventTracker, which uses it for
 * once-only logging.
 */
package app.analytics;

import androidx.lifecycle.y_2;

import app.analytics2.FirebaseEventLogger;

import eo.p_2;

import java.util.List;

public final class FirebaseEventTracker extends LoggedEventTracker {
    public final FirebaseEventLogger firebase;

    public FirebaseEventTracker(FirebaseEventLogger eventLogger, SharedPrefsEventStore sharedPrefsEventStore) {
        super(sharedPrefsEventStore);
        p_2.g(eventLogger, "firebase");
        p_2.g(sharedPrefsEventStore, "logTracker");
        this.firebase = eventLogger;
    }

    @Override
    public void logEvent(String str, List<AnalyticsEventArgument> list) {
        p_2.g(str, "name");
        // A new use case is built on every call, and the list can be null, which is what logOnce
        // passes.
        LogAnalyticsEventUseCase analyticsLogEventUseCase = new LogAnalyticsEventUseCase(this.firebase);
        AnalyticsLogEventUseCaseParams analyticsLogEventUseCaseParams = new AnalyticsLogEventUseCaseParams(str, list);
        analyticsLogEventUseCase.runAsync(analyticsLogEventUseCaseParams, new y_2<>());
    }
}
