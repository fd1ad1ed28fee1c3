/*
 * Implements RewardAdViewModel with five SingleLiveData holders, one per getter. Each holder is
 * created when the object is built, and its getter returns that same instance on every call, so
 * observers attached at different times share one holder. initialize, setArguments and
 * showRewardAd each make one p_2.g call on a single parameter and post nothing to the holders.
 */
package app.rewardad;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;

import telmeto.navigation.NavigationTarget;

import app.livedata.SingleLiveData;

import eo.p_2;

import kotlin.Unit;

public final class RewardAdViewModelImpl extends RewardAdViewModel {
    public final LiveData<Boolean> showing = new SingleLiveData<>();
    public final LiveData<Unit> closed = new SingleLiveData<>();
    public final LiveData<Unit> failed = new SingleLiveData<>();
    public final LiveData<Integer> progress = new SingleLiveData<>();
    public final LiveData<Unit> loaded = new SingleLiveData<>();

    @Override
    public void setArguments(RewardAdArguments rewardAdArguments) {
        p_2.g(rewardAdArguments, "rewardAdArguments");
    }

    @Override
    public void showRewardAd(Activity activity, NavigationTarget referrerRoot, NavigationTarget referrerLeaf) {
        // Only referrerRoot goes through p_2.g; activity and referrerLeaf get no such call.
        p_2.g(referrerRoot, "referrerRoot");
    }

    @Override
    public LiveData<Unit> getLoaded() {
        return this.loaded;
    }

    @Override
    public LiveData<Unit> getClosed() {
        return this.closed;
    }

    @Override
    public LiveData<Unit> getFailed() {
        return this.failed;
    }

    @Override
    public LiveData<Integer> getProgress() {
        return this.progress;
    }

    @Override
    public LiveData<Boolean> getShowing() {
        return this.showing;
    }

    @Override
    public void initialize(Context context) {
        p_2.g(context, "context");
    }
}
