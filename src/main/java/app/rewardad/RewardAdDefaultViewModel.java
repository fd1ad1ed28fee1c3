package app.rewardad;

import app.livedata.SingleLiveData;

/**
 * Exposes nothing beyond its base, so callers cannot observe any stream on it.
 */
public final class RewardAdDefaultViewModel extends RewardAdBaseViewModel {
    public RewardAdDefaultViewModel() {
        // The LiveData holders are created, but no reference to them is kept
        new SingleLiveData<>();
        new SingleLiveData<>();
        new SingleLiveData<>();
        new SingleLiveData<>();
        new SingleLiveData<>();
    }
}
