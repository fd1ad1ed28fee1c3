/*
 * Single-method contract taking an event name and a list of AnalyticsEventArgument.
 */
package app.analytics2;

import app.analytics.AnalyticsEventArgument;

import java.util.List;

public interface EventLogger {
    void logEvent(String eventName, List<AnalyticsEventArgument> arguments);
}
