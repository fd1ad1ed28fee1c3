package license;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.license.LicenseInfo;
import app.license.LicenseStore;

/**
 * LicenseState read from the licence store: licensed while the stored state is 4645. Follows the
 * store for the whole process, so it must be created on the main thread.
 */
public final class LicenseStateDefault implements LicenseState {
    public static final int LICENSED = 4645;

    public final LicenseStore licenseStore;
    private final MutableLiveData<Boolean> licensed = new MutableLiveData<>();
    private final MutableLiveData<Integer> liveState = new MutableLiveData<>();

    public LicenseStateDefault(LicenseStore licenseStore) {
        this.licenseStore = licenseStore;
        licenseStore.observeLicense().observeForever(this::update);
    }

    private void update(LicenseInfo info) {
        Integer state = info != null ? info.licenseState : null;
        liveState.setValue(state);
        licensed.setValue(state != null && state == LICENSED);
    }

    @Override
    public LiveData<Boolean> getLicensed() {
        return licensed;
    }

    @Override
    public LiveData<Integer> getLiveState() {
        return liveState;
    }
}
