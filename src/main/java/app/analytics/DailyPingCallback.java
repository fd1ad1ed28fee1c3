/*
 * Contract for daily ping work that reports its outcome to a ResultCallback.
 */
package app.analytics;

import app.jobs.ResultCallback;

public interface DailyPingCallback {
    void update(ResultCallback resultCallback);
}
