package trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.license.LicenseInfo;
import app.license.LicenseRepository;
import app.process.ProcessInfo;
import app.time.TimestampSource;
import kotlinx.coroutines.GlobalScope;
import license.LicenseStateRepositoryDefault;
import licensecheck.LicenseCheckConfig;
import licensecheck.LicenseChecker;
import telmeto.wallpaperui.preview.PreviewFixture;

/** The licence check at start, against the licence server stand-in that always refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseTrialTest {
    private static final long HOUR = 3_600_000L;
    private long now = 100 * HOUR;

    private final TimestampSource clock = PreviewFixture.clock(() -> now);
    private final ProcessInfo defaultProcess = PreviewFixture.defaultProcess();

    private final LicenseStateRepositoryDefault repository = new LicenseStateRepositoryDefault(
            new LicenseRepository(null, clock, 0),
            new LicenseChecker(RuntimeEnvironment.getApplication(), new LicenseCheckConfig(725)));
    private final LicenseTrial trial = new LicenseTrial(repository, () -> 99 * HOUR, clock, GlobalScope.INSTANCE, defaultProcess);

    @Test
    public void refusedLicenceIsStoredAsFailedAndChecksAreThrottled() {
        assertEquals(1, trial.getTrialCount());
        assertEquals(32423, repository.getLicenseState().getValue().licenseState);
        assertFalse(repository.isLicensed().getValue());
        // A second unforced check within ten seconds does not run.
        now += 9_999;
        assertEquals(2, trial.getTrialCount());
        now += 1;
        assertEquals(1, trial.getTrialCount());
    }

    @Test
    public void errorStatesAreRetriedThreeTimesThenFail() {
        for (int retry = 0; retry < 3; retry++) {
            now += 10_000;
            repository.setLicenseState(new LicenseInfo(-1));
            // The retry ran a check, which the server refused.
            assertEquals(32423, repository.getLicenseState().getValue().licenseState);
            assertEquals(retry + 1, trial.retryCount);
        }
        // The fourth error stores the failure without a check (one now would be throttled).
        repository.setLicenseState(new LicenseInfo(536178));
        assertEquals(3, trial.retryCount);
        assertEquals(32423, repository.getLicenseState().getValue().licenseState);
    }

    @Test
    public void trialWindowClosesFortyEightHoursAfterItsStart() {
        now = 99 * HOUR + 48 * HOUR - 1;
        assertTrue(trial.isWithinTrialWindow());
        now += 1;
        assertFalse(trial.isWithinTrialWindow());
    }
}
