/*
 * Maps level data to the locked-summary text for createUnlockState. A non-null level, read as
 * hours, produces the labels helper's unlock string for the feature and the enabled flag; a null
 * level yields null. The result goes to updateValueIfNew on the mediator.
 */
package app.settings.items;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import telmeto.feature.FeatureFlag;
import app.prefs.live.ViewAnimations;
import app.text2.SolmeNixLabels;

public final class UnlockedChangeObserver<T> implements Observer<T> {

    /**
     * The locked-summary mediator from createUnlockState, which is the value this observer writes.
     */
    public final MediatorLiveData unlockedData;
    public final SettingsItemFactory settings;
    public final FeatureFlag feature;
    /**
     * createUnlockState forces this to false when bit 2 of its mask is set, as both shown callers
     * do.
     */
    public final boolean enabled;

    public UnlockedChangeObserver(MediatorLiveData mediatorLiveData,
                                   SettingsItemFactory settings,
                                   FeatureFlag featureFlag,
                                   boolean enabled) {

        this.unlockedData = mediatorLiveData;
        this.settings = settings;
        this.feature = featureFlag;
        this.enabled = enabled;
    }

    @Override
    public final void onChanged(T it) {

        String s = null;
        // The cast throws a ClassCastException if the level data carries anything other than a
        // Double.
        Double hours = (Double) it;

        if (hours != null) s = SolmeNixLabels.getFeatureUnlocksString(settings.stringRepository, feature, hours, enabled);

        ViewAnimations.updateValueIfNew(unlockedData, s);
    }
}
