package license;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.license.LicenseInfo;
import app.license.LicenseStore;

import licensecheck.LicenseChecker;

/**
 * LicenseStateRepository over the licence store (state and throttle) and the licence checker.
 * A check asks the checker and stores 4645 only when it answers LICENSED; any other answer stores
 * 32423.
 */
public final class LicenseStateRepositoryDefault implements LicenseStateRepository {
    public static final int CHECKING = 3422;
    public static final int LICENSED = 4645;
    public static final int FAILED = 32423;

    public final LicenseStore licenseStore;
    public final LicenseChecker licenseChecker;
    private final MutableLiveData<Boolean> checkInProgress = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> refreshNeeded = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> trialAvailable = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> trialRequested = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> licensed = new MutableLiveData<>(false);

    public LicenseStateRepositoryDefault(LicenseStore licenseStore, LicenseChecker licenseChecker) {
        this.licenseStore = licenseStore;
        this.licenseChecker = licenseChecker;
        // Follows the store for the whole process, so it must be created on the main thread.
        licenseStore.observeLicense().observeForever(
                info -> licensed.setValue(info != null && info.licenseState == LICENSED));
    }

    @Override
    public LiveData<LicenseInfo> getLicenseState() {
        return licenseStore.observeLicense();
    }

    @Override
    public LiveData<LicenseInfo> licenseStateLiveData() {
        return licenseStore.observeLicense();
    }

    @Override
    public LiveData<LicenseInfo> getLicenseInfo() {
        return licenseStore.observeLicense();
    }

    @Override
    public LiveData<Boolean> getCheckInProgress() {
        return checkInProgress;
    }

    @Override
    public LiveData<Boolean> getRefreshNeeded() {
        return refreshNeeded;
    }

    @Override
    public LiveData<Boolean> isLicensed() {
        return licensed;
    }

    @Override
    public LiveData<Boolean> isTrialAvailable() {
        return trialAvailable;
    }

    @Override
    public LiveData<Boolean> isTrialRequested() {
        return trialRequested;
    }

    @Override
    public void setLicenseState(LicenseInfo licenseInfo) {
        licenseStore.postLicense(licenseInfo);
    }

    @Override
    public int checkLicenseState(boolean force) {
        int result = licenseStore.tryRefresh(force);
        if (result != 1) {
            return result;
        }
        // The states are main-thread values: a caller on another thread (the licence bridge
        // service) hands the check to the main thread and polls the state for its answer.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            check();
        } else {
            new Handler(Looper.getMainLooper()).post(this::check);
        }
        return result;
    }

    private void check() {
        checkInProgress.setValue(true);
        licenseStore.postLicense(new LicenseInfo(CHECKING));
        int answer = licenseChecker.checkAccess();
        checkInProgress.setValue(false);
        refreshNeeded.setValue(false);
        licenseStore.postLicense(new LicenseInfo(answer == LicenseChecker.LICENSED ? LICENSED : FAILED));
    }

    @Override
    public int updateTrialState(boolean force) {
        return checkLicenseState(force);
    }
}
