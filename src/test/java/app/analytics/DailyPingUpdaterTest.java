package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.analytics2.FirebaseEventLogger;
import app.dispatch.ExecutorAction;
import app.wallpaper.design.WallpaperId;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J99: the daily job's ping logs the current wallpaper snapshot; once-only events log once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyPingUpdaterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private List<FirebaseAnalytics.Event> logged(String name) {
        List<FirebaseAnalytics.Event> events = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(context).getLoggedEvents()) {
            if (event.name.equals(name)) {
                events.add(event);
            }
        }
        return events;
    }

    private boolean ping(DailyAnalyticsEvents snapshot) throws InterruptedException {
        BlockingQueue<Boolean> result = new ArrayBlockingQueue<>(1);
        new DailyPingUpdater(() -> snapshot, new FirebaseEventLogger(context), ExecutorAction.INSTANCE)
                .update(result::add);
        return result.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void thePingCarriesTheSnapshotAndAMissingSnapshotAsksForARetry() throws InterruptedException {
        int before = logged("daily_ping").size();
        assertFalse(ping(null));
        assertEquals(before, logged("daily_ping").size());

        assertTrue(ping(new DailyAnalyticsEvents(new WallpaperId.WallpaperDesignId("cw~solcurves_1"), "Solcurves",
                new WallpaperId.WallpaperRemixId("cw~solcurves_1_color_0000"), "Colour", true)));
        List<FirebaseAnalytics.Event> pings = logged("daily_ping");
        Bundle params = pings.get(pings.size() - 1).params;
        assertEquals("cw~solcurves_1", params.getString("design_id"));
        assertEquals("cw~solcurves_1_color_0000", params.getString("remix_id"));
        assertEquals("true", params.getString("device_is_phone"));
    }

    @Test
    public void aOnceOnlyEventIsLoggedOnceAcrossRestarts() throws InterruptedException {
        SharedPreferences prefs = context.getSharedPreferences("tracker", Context.MODE_PRIVATE);
        FirebaseEventLogger logger = new FirebaseEventLogger(context);
        LoggedEventTracker.logOnce(new FirebaseEventTracker(logger, new SharedPrefsEventStore(prefs)), "first_open", null, 2, null);
        LoggedEventTracker.logOnce(new FirebaseEventTracker(logger, new SharedPrefsEventStore(prefs)), "first_open", null, 2, null);
        for (int i = 0; i < 100 && logged("first_open").isEmpty(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        assertEquals(1, logged("first_open").size());
    }
}
