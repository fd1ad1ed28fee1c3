/*
 * Implements EventLogger: logEvent passes eventName to p_2.g, then passes a format string, the
 * name and the arguments converted by AppUtilsKt.toBundle to aq.a_2.a.
 */
package app.analytics2;

import app.analytics.AnalyticsEventArgument;

import app.update2.AppUtilsKt;

import eo.p_2;

import java.util.List;

public final class DebugEventLogger implements EventLogger {
    @Override
    public void logEvent(String eventName, List<AnalyticsEventArgument> arguments) {
        p_2.g(eventName, "name");
        aq.a_2.a("log(%s), args: %s", eventName, AppUtilsKt.toBundle(arguments));
    }
}
