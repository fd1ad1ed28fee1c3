package license;

import androidx.lifecycle.LiveData;

import app.license.LicenseInfo;

/**
 * The licence state of the app and the check that refreshes it. States: 3422 while a check runs,
 * 4645 licensed, 32423 the check failed or the licence was refused, -1 and 536178 errors worth a
 * retry.
 */
public interface LicenseStateRepository {

    LiveData<LicenseInfo> getLicenseState();

    /** The same state as getLicenseState. */
    LiveData<LicenseInfo> licenseStateLiveData();

    /** The same state as getLicenseState. */
    LiveData<LicenseInfo> getLicenseInfo();

    LiveData<Boolean> getCheckInProgress();

    /** True until a check has reported a state. */
    LiveData<Boolean> getRefreshNeeded();

    LiveData<Boolean> isLicensed();

    LiveData<Boolean> isTrialAvailable();

    LiveData<Boolean> isTrialRequested();

    void setLicenseState(LicenseInfo licenseInfo);

    /**
     * Runs a licence check; 1 when it ran, 2 when it was throttled (the last one was less than ten
     * seconds ago and force is false).
     */
    int checkLicenseState(boolean force);

    /** As checkLicenseState. */
    int updateTrialState(boolean force);
}
