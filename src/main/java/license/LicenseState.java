package license;

import androidx.lifecycle.LiveData;

/**
 * Whether the user holds a licence for the app, as the licence check last reported it.
 */
public interface LicenseState {

    LiveData<Boolean> getLicensed();

    /**
     * The reported licence state code (4645: licensed, 32423: the check failed); null before any
     * report.
     */
    LiveData<Integer> getLiveState();
}
