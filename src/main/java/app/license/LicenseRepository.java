package app.license;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.time.SystemTimestampSource;
import app.time.TimestampSource;

public final class LicenseRepository implements LicenseStore {
    /**
     * Starts at 0, so the first unforced call passes only once the time source reports at least
     * 10000.
     */
    public long lastCheckTime;
    public final TimestampSource timeSource;
    public final MutableLiveData<LicenseInfo> liveLicense;

    // Bit 1 of defaultsMask selects the default license, bit 2 the system time source.
    public LicenseRepository(LicenseInfo defaultLicense, TimestampSource timeRepository, int defaultsMask) {
        // When bit 1 is set, the passed defaultLicense is replaced even if it is not null.
        if ((defaultsMask & 1) != 0) {
            defaultLicense = new LicenseInfo(4645);
        }
        if ((defaultsMask & 2) != 0) {
            timeRepository = new SystemTimestampSource();
        }
        // This check runs after the mask substitution, so a null timeRepository is accepted when
        // bit 2 is set.
        Intrinsics.checkNotNullParameter(timeRepository, "timeRepository");
        this.timeSource = timeRepository;
        this.liveLicense = new MutableLiveData<>(defaultLicense);
    }

    @Override // app.license.LicenseStore
    public void postLicense(LicenseInfo license) {
        this.liveLicense.setValue(license);
    }

    /**
     * Returns 1 when a refresh may go ahead (and records the time), 2 when the last
     * check was less than ten seconds ago and the refresh is not forced.
     */
    @Override // app.license.LicenseStore
    public int tryRefresh(boolean force) {
        long elapsedTime = this.timeSource.getStartMillis() - this.lastCheckTime;
        int shouldRefresh = 1;
        if (force || elapsedTime >= 10000) {
            // The time source is read a second time here, so the stored time can be later than the
            // one compared.
            this.lastCheckTime = this.timeSource.getStartMillis();
        } else {
            shouldRefresh = 2;
        }
        return shouldRefresh;
    }

    @Override // app.license.LicenseStore
    public LiveData<LicenseInfo> observeLicense() {
        return this.liveLicense;
    }
}
