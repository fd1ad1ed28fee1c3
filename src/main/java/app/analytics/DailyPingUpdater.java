/*
 * Sends the daily analytics ping. update wraps the work in a task and hands it to the scheduler
 * Action; the task reads the snapshot from the repository, logs it as a daily_ping event and
 * reports true or false to the ResultCallback. All three collaborators are checked with p_2.g and
 * kept for the object's lifetime.
 */
package app.analytics;

import app.analytics2.EventLogger;

import app.dispatch.Action;

import eo.p_2;

import app.jobs.ResultCallback;

import app.logging.Logger2;

import kotlin.Unit;

import yl.a_2;

import app.prefs.base.j_2;

public final class DailyPingUpdater implements DailyPingCallback {
    public final EventLogger analyticsService;
    public final DailyAnalyticsEventsRepository dailyAnalyticsEventsRepository;
    public final Action scheduler;

    public DailyPingUpdater(DailyAnalyticsEventsRepository appEnvironment, EventLogger eventLogger, Action action) {
        p_2.g(appEnvironment, "dailyAnalyticsEventsRepository");
        p_2.g(eventLogger, "analyticsService");
        p_2.g(action, "scheduler");
        this.dailyAnalyticsEventsRepository = appEnvironment;
        this.analyticsService = eventLogger;
        this.scheduler = action;
    }

    @Override
    public void update(ResultCallback resultCallback) {
        // Sends the daily ping on the scheduler and reports whether it was sent.
        final class UpdateTask extends j_2 implements a_2 {
            @Override
            public Object invoke() {
                try {
                    DailyAnalyticsEvents dailyEvents = DailyPingUpdater.this.dailyAnalyticsEventsRepository.getDailyEvents();
                    // The flag stays false when the repository returns null, so a missing
                    // wallpaper or design reports false without logging anything.
                    boolean z = false;
                    if (dailyEvents != null) {
                        Logger2.verbose(dailyEvents.toString());
                        // The event name is fixed as daily_ping, and the arguments arrive in the
                        // five-field order that toArguments builds.
                        DailyPingUpdater.this.analyticsService.logEvent("daily_ping", dailyEvents.toArguments());
                        z = true;
                    }
                    // The result is reported only after logging, so true means logEvent returned
                    // without throwing.
                    resultCallback.update(z);
                } catch (Exception e2) {
                    Logger2.infoWithThrowable(e2, "DailyPingUpdater update error");
                    resultCallback.update(false);
                }
                // Unit is the task's return value, and the outcome travels only through the
                // callback.
                return Unit.INSTANCE;
            }

            public UpdateTask() {
                super(0);
            }
        }
        // Only scheduling happens in update itself; the lookup, the logging and the callback all
        // run inside the task.
        this.scheduler.execute(new UpdateTask());
    }
}
