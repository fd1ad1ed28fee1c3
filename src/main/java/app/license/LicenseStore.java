/*
 * Contract for a source that publishes the current license, accepts new ones and rate-limits
 * refreshes.
 */
package app.license;

import androidx.lifecycle.LiveData;

public interface LicenseStore {
    LiveData<LicenseInfo> observeLicense();

    void postLicense(LicenseInfo licenseInfo);

    int tryRefresh(boolean force);
}
