/*
 * Turns license-state changes into a signal on proStatus. An observer registered forever on the
 * license LiveData sets proStatus to Unit only when all of these hold: the config is not a
 * StoreAppConfig, the notice flag is false, the install prompter's isAvailable() is false, and the
 * current code passes ContextHelper.isSpecialCode and equals either of the two handled codes. The
 * observer is attached in the constructor and detached in onCleared, so the two must stay paired.
 */
package app.backup;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.prefs4.SettingsFlows;

import app.config.AppConfig;
import app.config.StoreAppConfig;

import app.support.ContextHelper;

import app.install.InstallPrompter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import license.LicenseState;

import java.util.Objects;

public final class LicenseViewModel extends ViewModel {
    public final AppConfig flavorConfig;
    public final SettingsFlows appState;
    public final InstallPrompter instantAppManager;
    /**
     * Has no sources of its own; only the license observer sets it, and it receives Unit again on
     * each qualifying change.
     */
    public final MediatorLiveData<Unit> proStatus;
    public final Observer<Integer> licenseObserver;
    public final LicenseState licenseState;

    public LicenseViewModel(LicenseState licenseState, AppConfig flavorConfig, SettingsFlows appState, InstallPrompter instantAppManager) {
        Intrinsics.checkNotNullParameter(licenseState, "licenseState");
        Intrinsics.checkNotNullParameter(flavorConfig, "flavorConfig");
        Intrinsics.checkNotNullParameter(appState, "appState");
        Intrinsics.checkNotNullParameter(instantAppManager, "instantAppManager");
        this.licenseState = licenseState;
        this.flavorConfig = flavorConfig;
        this.appState = appState;
        this.instantAppManager = instantAppManager;
        this.proStatus = new MediatorLiveData<>();
        Observer observer = new Observer() {
            // Emits once the license state reports one of the two handled codes,
            // unless this is the store flavor, the flag is set or an instant app runs.
            @Override
            public void onChanged(Object o) {
                Integer changed = (Integer)o;
                AppConfig config = LicenseViewModel.this.flavorConfig;
                Objects.requireNonNull(config);
                if(!(config instanceof StoreAppConfig) && !((Boolean)LicenseViewModel.this.appState.licenseNoticeFlag().value()).booleanValue() && !LicenseViewModel.this.instantAppManager.isAvailable()) {
                    // Reads the LiveData's current value rather than the delivered argument; a
                    // null value, as before the first post, emits nothing.
                    Integer code = (Integer)LicenseViewModel.this.licenseState.getLiveState().getValue();
                    if(code != null && ContextHelper.isSpecialCode(code)) {
                        switch(code.intValue()) {
                            case 4645: 
                            case 27391: {
                                LicenseViewModel.this.proStatus.setValue(Unit.INSTANCE);
                                return;
                            }
                        }
                    }
                }
            }
        };
        this.licenseObserver = observer;
        // observeForever has no lifecycle owner, so the same instance is kept in licenseObserver
        // for removal in onCleared; without that removal the license state would keep referencing
        // this view model.
        licenseState.getLiveState().observeForever(observer);
    }

    @Override
    public void onCleared() {
        this.licenseState.getLiveState().removeObserver(this.licenseObserver);
    }
}
