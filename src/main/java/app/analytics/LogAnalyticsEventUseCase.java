/*
 * Background task that forwards a name and argument list to the EventLogger's logEvent and returns
 * Unit.
 */
package app.analytics;

import app.analytics2.EventLogger;
import app.asynctask.BackgroundTask;

import eo.p_2;

import kotlin.Unit;

public final class LogAnalyticsEventUseCase extends BackgroundTask {
    public final EventLogger analyticsService;

    @Override // app.asynctask.BackgroundTask
    public Object compute(Object obj) {
        // The untyped input is cast before p_2.g runs, so an input of any other type throws
        // ClassCastException.
        AnalyticsLogEventUseCaseParams analyticsLogEventUseCaseParams = (AnalyticsLogEventUseCaseParams) obj;
        p_2.g(analyticsLogEventUseCaseParams, "parameters");
        // Name and arguments pass through unchanged, so a null list reaches the logger as null.
        this.analyticsService.logEvent(analyticsLogEventUseCaseParams.name, analyticsLogEventUseCaseParams.arguments);
        return Unit.INSTANCE;
    }

    public LogAnalyticsEventUseCase(EventLogger eventLogger) {
        p_2.g(eventLogger, "analyticsService");
        this.analyticsService = eventLogger;
    }
}
