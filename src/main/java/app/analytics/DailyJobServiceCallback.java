/*
 * Reports success at once by casting the callback to DailyJobsService.JobResultCallback and
 * passing true, doing no other work.
 */
package app.analytics;

import telmeto.jobs.DailyJobsService;

import app.jobs.ResultCallback;

public final class DailyJobServiceCallback implements DailyPingCallback {
    @Override
    public void update(ResultCallback resultCallback) {
        ((DailyJobsService.JobResultCallback) resultCallback).update(true);
    }
}
