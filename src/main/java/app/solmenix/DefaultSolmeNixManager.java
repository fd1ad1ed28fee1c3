/*
 * Supplies a fixed SolmeNixManager: the level stays at Double.MAX_VALUE and the last-shown time at
 * 0, the reward ad level is unset and its increase is 0.0, every feature reports available, the
 * meter reports enabled, and reset does nothing.
 */
package app.solmenix;

import telmeto.feature.FeatureFlag;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class DefaultSolmeNixManager extends SolmeNixManager {
    /**
     * Starts at Double.MAX_VALUE, and this class never sets another value.
     */
    public final LiveData<Double> levelData = new MutableLiveData<>(Double.valueOf(Double.MAX_VALUE));
    /**
     * With 0L, the coordinator's two-hour cooldown check needs only getLastShownTime() of at least
     * 7,200,000.
     */
    public final LiveData<Long> lastShownData = new MutableLiveData<>(Long.valueOf(0L));
    /**
     * The level is already at its maximum, so no reward ad level is offered.
     */
    public final LiveData<Double> rewardAdLevelData = new MutableLiveData<>();

    @Override // app.solmenix.SolmeNixManager
    public LiveData<Double> getLevelData() {
        return this.levelData;
    }

    @Override // app.solmenix.SolmeNixManager
    public void reset() {
    }

    @Override // app.solmenix.SolmeNixManager
    public boolean isFeatureAvailable(FeatureFlag featureFlag) {
        return true;
    }

    @Override // app.solmenix.SolmeNixManager
    public boolean isMeterEnabled() {
        return true;
    }

    @Override // app.solmenix.SolmeNixManager
    public LiveData<Long> getLastShownTimeData() {
        return this.lastShownData;
    }

    @Override // app.solmenix.SolmeNixManager
    public LiveData<Double> getRewardAdLevel() {
        return this.rewardAdLevelData;
    }

    @Override // app.solmenix.SolmeNixManager
    public double getRewardAdIncrease() {
        return 0.0d;
    }
}
