package app.review;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.prefs4.SettingsFlows;
import app.time.TimestampSource;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import telmeto.wallpaperui.preview.PreviewFixture;
import app.settings.SettingsFixture;

/** When the review prompt is due, for the in-app review and for the feed's review card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppReviewControllerTest {

    /** The wall clock, set by the test. */
    private long now = TimeUnit.DAYS.toMillis(1000);

    private final TimestampSource clock = PreviewFixture.clock(() -> now);

    private SettingsFlows settings() {
        return SettingsFixture.deviceSettings(RuntimeEnvironment.getApplication(), clock);
    }

    @Test
    public void aPromptWaitsAnHourAndADayOnceTheReviewFlowWasLaunched() {
        SettingsFlows settings = settings();
        InAppReviewController review = new InAppReviewController(RuntimeEnvironment.getApplication(), settings, clock);
        assertTrue(review.isReviewDue());

        review.markPrompted();
        now += TimeUnit.HOURS.toMillis(1);
        assertFalse(review.isReviewDue());
        now += 1;
        assertTrue(review.isReviewDue());

        // As launchReview records it.
        settings.observeCountE().setValue(now);
        settings.observeFlagM().setValue(true);
        now += TimeUnit.HOURS.toMillis(2);
        assertFalse(review.isReviewDue());
        now += TimeUnit.HOURS.toMillis(22) + 1;
        assertTrue(review.isReviewDue());
    }

    @Test
    public void theFeedCardIsDueAfterAnIntervalThatGrowsWithEachDismissal() {
        SettingsFlows settings = settings();
        // Never dismissed: not due.
        assertFalse(new ReviewPromptPolicy(settings, clock).isPromptDue());

        settings.observeCountI().setValue(now);
        settings.observeLevelS().setValue(0);
        now += TimeUnit.HOURS.toMillis(1) + 1;
        assertTrue(new ReviewPromptPolicy(settings, clock).isPromptDue());

        settings.observeLevelS().setValue(9);
        assertFalse(new ReviewPromptPolicy(settings, clock).isPromptDue());
        now += TimeUnit.DAYS.toMillis(180);
        assertTrue(new ReviewPromptPolicy(settings, clock).isPromptDue());
    }
}
