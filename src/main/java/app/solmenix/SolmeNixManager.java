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

    /**
     * The level a reward ad would raise the meter to; null while no reward ad is offered.
     */
    public abstract LiveData<Double> getRewardAdLevel();

    /**
     * How much one reward ad adds to the level.
     */
    public abstract double getRewardAdIncrease();
}
