package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Bundle;

import app.analytics2.FirebaseEventLogger;
import app.di.AppComponent2;
import app.wallpaper.design.WallpaperId;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.application.MainApplication;
import telmeto.jobs.DailyJobsService;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpaperui.preview.PreviewFixture;

/**
 * The daily job that the start schedules pings the current wallpaper (whatever the lock-screen
 * centring switch says); once-only events log once.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class DailyPingUpdaterTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    private static List<FirebaseAnalytics.Event> logged(Context context, String name) {
        List<FirebaseAnalytics.Event> events = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(context).getLoggedEvents()) {
            if (event.name.equals(name)) {
                events.add(event);
            }
        }
        return events;
    }

    /** The system's parameters of a run of the job (hidden constructor: every value left empty but the id). */
    private static JobParameters parameters(int jobId) throws Exception {
        Constructor<?> constructor = JobParameters.class.getDeclaredConstructors()[0];
        for (Constructor<?> each : JobParameters.class.getDeclaredConstructors()) {
            if (each.getParameterCount() > constructor.getParameterCount()) constructor = each;
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = types[i] == int.class ? jobId : types[i] == boolean.class ? false : null;
        }
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(args);
    }

    @Test
    public void theScheduledDailyJobPingsTheCurrentWallpaper() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        JobInfo job = activity.getSystemService(JobScheduler.class).getPendingJob(12648430);
        assertNotNull("the start schedules the daily job", job);
        assertEquals(DailyJobsService.class.getName(), job.getService().getClassName());

        AppComponent2 graph = (AppComponent2) ((MainApplication) activity.getApplication()).appComponent;
        graph.currentWallpaperManagerProvider.get().loadWallpaper(new WallpaperId.WallpaperRemixId("aurora_dawn"), null, "test");
        PreviewFixture.waitFor(() -> graph.currentWallpaperManagerProvider.get().getCurrentWallpaper().getValue() != null);
        int before = logged(activity, "daily_ping").size();
        // The "Center lock screen wallpaper" switch turned off leaves analytics on.
        activity.userPreferences.centerOffsetOnLockscreen().setValue(false);
        assertTrue(graph.eventLoggerProvider.get() instanceof FirebaseEventLogger);

        DailyJobsService service = Robolectric.buildService(DailyJobsService.class).create().get();
        assertTrue(service.onStartJob(parameters(job.getId())));
        PreviewFixture.waitFor(() -> shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        List<FirebaseAnalytics.Event> pings = logged(activity, "daily_ping");
        assertEquals(before + 1, pings.size());
        Bundle params = pings.get(pings.size() - 1).params;
        assertEquals("aurora", params.getString("design_id"));
        assertEquals("aurora_dawn", params.getString("remix_id"));
    }

    /** With no current wallpaper to describe, nothing is pinged and the job asks to run again. */
    @Test
    public void aPingWithNoSnapshotAsksForARetry() throws Exception {
        Application context = AppLauncher.startApplication();
        DailyJobsService service = Robolectric.buildService(DailyJobsService.class).create().get();
        new DailyPingUpdater(() -> null, new FirebaseEventLogger(context), task -> task.invoke())
                .update(new DailyJobsService.JobResultCallback(service, parameters(1)));
        assertTrue(shadowOf(service).getIsJobFinished());
        assertTrue(shadowOf(service).getIsRescheduleNeeded());
        assertTrue(logged(context, "daily_ping").isEmpty());
    }

    @Test
    public void aOnceOnlyEventIsLoggedOnceAcrossRestarts() throws Exception {
        Application context = AppLauncher.startApplication();
        AppComponent2 graph = (AppComponent2) ((MainApplication) context).appComponent;
        LoggedEventTracker.logOnce(graph.loggedEventTrackerProvider.get(), "first_open", null, 2, null);
        // The record is kept in preferences: a tracker built later (after a restart) sees it.
        LoggedEventTracker.logOnce(new FirebaseEventTracker(new FirebaseEventLogger(context),
                new SharedPrefsEventStore(graph.sharedPrefsEventStoreProvider.get().sharedPreferences)), "first_open", null, 2, null);
        PreviewFixture.waitFor(() -> !logged(context, "first_open").isEmpty());
        Thread.sleep(100);
        assertEquals(1, logged(context, "first_open").size());
    }
}
