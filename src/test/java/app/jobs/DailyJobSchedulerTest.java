package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import telmeto.jobs.DailyJobsService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyJobSchedulerTest {

    @Test
    public void schedulesTheDailyJobOnceHoweverOftenItIsBuilt() {
        Context context = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        // The graph builds it at every start of the process.
        new DailyJobScheduler(context, scheduler);
        new DailyJobScheduler(context, scheduler);

        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        assertEquals(1, jobs.size());
        JobInfo job = jobs.get(0);
        assertEquals(12648430, job.getId());
        assertEquals(DailyJobsService.class.getName(), job.getService().getClassName());
        assertEquals(DailyJobScheduler.DAILY_INTERVAL_MILLIS, job.getIntervalMillis());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        assertTrue(job.isPersisted());
    }
}
