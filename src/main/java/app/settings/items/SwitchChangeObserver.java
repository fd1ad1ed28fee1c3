/*
 * Maps level data to the unlocked flag for the mediator built by createUnlockState. A non-null
 * level sets the flag to true and a null level sets it to null; each result goes to
 * ViewAnimations.updateValueIfNew on the mediator.
 */
package app.settings.items;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import app.update2.AppUtilsKt;
import telmeto.feature.FeatureFlag;
import app.prefs.live.ViewAnimations;

public final class SwitchChangeObserver<T> implements Observer<T> {

    public final MediatorLiveData unlockedData;

    public final SettingsItemFactory settings;
    public final FeatureFlag feature;

    public SwitchChangeObserver(MediatorLiveData mediatorLiveData, SettingsItemFactory settings, FeatureFlag featureFlag) {

        this.unlockedData = mediatorLiveData;
        this.settings = settings;
        this.feature = featureFlag;
    }

    @Override
    public final void onChanged(T it) {

        Boolean b;

        // The incoming value is cast to Double, so a value of any other type throws a
        // ClassCastException.
        Double hours = (Double) it;

        if (hours != null) {

            AppUtilsKt.getMinimumLevel(feature, settings.solmeNixConstants);

            b = Boolean.TRUE;
        } else {
            b = null;
        }
        ViewAnimations.updateValueIfNew(this.unlockedData, b);
    }
}
