/*
 * View model for an upgrade prompt that fills its LiveData fields once in the constructor from a
 * license descriptor and string resources, and signals closing through dismiss.
 */
package upgrade.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.k0_2;

import app.licensecheck.LicenseDescriptor;
import app.livedata.SingleLiveData;
import app.prefs.live.ViewAnimations;
import app.strings.StringSource;

import art.cryptowalls.playstore.R;

import kotlin.Unit;

public final class UpgradeViewModel extends k0_2 {
    public final MutableLiveData<Integer> levelLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> upgradeTitle;
    public final SingleLiveData<Unit> closeEvent;

    public UpgradeViewModel(final LicenseDescriptor licenseDescriptor, final StringSource stringRepository) {
        MutableLiveData<String> subtitle = new MutableLiveData<>();
        this.upgradeTitle = new MutableLiveData<>();
        this.closeEvent = new SingleLiveData<>();
        // A null descriptor leaves levelLiveData without any value, while the title fields are
        // still set.
        if (licenseDescriptor != null) {
            ViewAnimations.setValueIfNew(this.levelLiveData, licenseDescriptor.drawableResId);
        }
        this.titleLiveData.setValue(stringRepository.getString(R.string.upgrade_to_prime));
        subtitle.setValue(stringRepository.getString(R.string.upgrade_to_companion_app_message));
        // upgradeTitle receives the same upgrade_to_prime string as titleLiveData.
        this.upgradeTitle.setValue(stringRepository.getString(R.string.upgrade_to_prime));
    }

    @Override
    public void s0() {
    }

    /**
     * Emits Unit.INSTANCE on closeEvent, a SingleLiveData, each time it is called.
     */
    public final void dismiss() {
        this.closeEvent.l(Unit.INSTANCE);
    }
}
