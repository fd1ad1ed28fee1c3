/*
 * Makes sure one periodic job served by DailyJobsService is registered with the system
 * JobScheduler, doing all its work in the constructor. It scans the pending jobs for the fixed id
 * 12648430. It builds and schedules a new job only when none is found, so constructing it again
 * adds no duplicate.
 */
package app.jobs;

import telmeto.jobs.DailyJobsService;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DailyJobScheduler {
    public static final long DAILY_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(24);

    public DailyJobScheduler(Context context, JobScheduler jobScheduler) {
        boolean found;
        boolean matches;
        Intrinsics.checkNotNullParameter(jobScheduler, "jobScheduler");
        List<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
        Intrinsics.checkNotNullExpressionValue(allPendingJobs, "jobScheduler.allPendingJobs");
        boolean alreadyScheduled = false;
        // An empty pending list leaves alreadyScheduled false without walking it; otherwise the
        // loop stops at the first matching id.
        if (!allPendingJobs.isEmpty()) {
            Iterator<JobInfo> it = allPendingJobs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = false;
                    break;
                }
                JobInfo next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "it");

                matches = next.getId() == 12648430;

                if (matches) {
                    found = true;
                    break;
                }
            }
            alreadyScheduled = found;
        }

        if (!alreadyScheduled) {
            ComponentName name = new ComponentName(context, (Class<?>) DailyJobsService.class);
            // The job repeats every 24 hours and is persisted across device reboots.
            JobInfo info = new JobInfo.Builder(12648430, name)
                    .setPeriodic(DAILY_INTERVAL_MILLIS)
                    .setRequiredNetworkType(1)
                    .setPersisted(true)
                    .build();
            // A rejected schedule is only logged. The constructor still completes, and the next
            // construction tries again.
            try {
                jobScheduler.schedule(info);
            } catch (IllegalArgumentException e) {
                Logger2.infoWithThrowable(e, "Failed to schedule daily jobs");
            }
        }
    }
}
