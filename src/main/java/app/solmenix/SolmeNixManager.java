package app.solmenix;

import telmeto.feature.FeatureFlag;

import androidx.lifecycle.LiveData;

/**
 * Source of the meter level and the last-shown time; the coordinator reads both.
 */
public abstract class SolmeNixManager {
    public abstract LiveData<Double> getLevelData();

    public abstract LiveData<Long> getLastShownTimeData();

    public abstract boolean isFeatureAvailable(FeatureFlag featureFlag);

    public abstract boolean isMeterEnabled();

    public abstract void reset();
}
