package trial;

import androidx.lifecycle.Observer;

import app.process.ProcessInfo;

import clock.ElapsedClock;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.license.LicenseInfo;

import license.LicenseStateRepository;

import app.time.TimestampSource;

import java.util.concurrent.TimeUnit;

/**
 * A TrialHandler tied to a license state repository and a 48-hour window. The window runs between
 * the timestamp from TimestampSource and the start from ElapsedClock. The constructor requires the
 * default process, then watches license state changes for the whole life of the repository's
 * LiveData. When the state is -1 or 536178, the observer asks the repository to update trial state
 * up to three times before storing state 32423. When the state is 4645 and the window is still
 * open, it launches a TrialJob. checkTrial and getTrialCount both reset the retry counter, so each
 * of those calls allows three more retries. checkTrial itself either updates trial state directly
 * or launches a TrialJob, depending on the repository's licensed, available and requested flags.
 */
public final class LicenseTrial implements TrialHandler {
    public final LicenseStateRepository licenseState;
    public final ElapsedClock trialStartProvider;
    public final TimestampSource timeRepository;
    public final CoroutineScope coroutineScope;
    /**
     * Counts how many times the observer has retried since the last reset. It is checked against 3
     * in the observer and set to 0 by getTrialCount and checkTrial.
     */
    public int retryCount;
    /**
     * Starts true so that the observer drops the value LiveData emits on registration.
     */
    public boolean skipNextUpdate;

    public LicenseTrial(LicenseStateRepository licenseState, ElapsedClock provider, TimestampSource timeRepository, CoroutineScope coroutineScope, ProcessInfo process) {
        Intrinsics.checkNotNullParameter(licenseState, "licenseStateRepository");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(timeRepository, "timeRepository");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(process, "process");
        this.licenseState = licenseState;
        this.trialStartProvider = provider;
        this.timeRepository = timeRepository;
        this.coroutineScope = coroutineScope;
        this.skipNextUpdate = true;
        // Construction fails with IllegalArgumentException outside the default process, so no
        // observer is registered there.
        if (!process.isDefaultProcess()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        licenseState.getLicenseState().observeForever(new Observer<LicenseInfo>() {
            @Override
            public void onChanged(LicenseInfo licenseInfo) {
                // The first emitted value is the current state and is ignored
                if (LicenseTrial.this.skipNextUpdate) {
                    LicenseTrial.this.skipNextUpdate = false;
                    return;
                }
                switch (licenseInfo.licenseState) {
                    case -1:
                    case 536178:
                        // Retry up to three times, then store state 32423
                        if (LicenseTrial.this.retryCount < 3) {
                            LicenseTrial.this.licenseState.updateTrialState(true);
                            LicenseTrial.this.retryCount++;
                            break;
                        } else {
                            LicenseTrial.this.licenseState.setLicenseState(new LicenseInfo(32423));
                            break;
                        }
                    case 4645:
                        // Outside the window a 4645 state is ignored. States other than the three
                        // handled values fall out of the switch with no action.
                        if (LicenseTrial.this.isWithinTrialWindow()) {
                            CoroutineScope trialScope = LicenseTrial.this.coroutineScope;
                            BuildersKt.launch(trialScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrialJob(LicenseTrial.this, null));
                            return;
                        }
                        return;
                }
            }
        });
    }

    @Override
    public int getTrialCount() {
        retryCount = 0;
        // Returns whatever the repository reports for an update with false.
        return licenseState.updateTrialState(false);
    }

    @Override
    public void checkTrial() {
        retryCount = 0;
        // A LiveData value that is null or false fails Intrinsics.areEqual against true. Unset
        // flags therefore count as not set. Licensed, or trial available within the window, takes
        // priority over a trial request.
        if (Intrinsics.areEqual((Object) licenseState.isLicensed().getValue(), (Object) true)
                || (Intrinsics.areEqual((Object) licenseState.isTrialAvailable().getValue(), (Object) true)
                && isWithinTrialWindow())) {
            licenseState.updateTrialState(true);
        } else if (Intrinsics.areEqual((Object) licenseState.isTrialRequested().getValue(), (Object) true)
                && isWithinTrialWindow()) {
            CoroutineScope coroutineScope = this.coroutineScope;
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrialJob(this, null));
        }
    }

    // True while less than 48 hours have passed since the trial start
    public final boolean isWithinTrialWindow() {
        long now = timeRepository.getStartMillis();
        long trialStart = trialStartProvider.elapsedMillis();
        // The window is 48 hours, or 172,800,000 ms. For example, with a start of 1,000 the result
        // stays true while now is below 172,801,000.
        return now < trialStart + TimeUnit.HOURS.toMillis(48);
    }
}
