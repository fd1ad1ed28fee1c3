/*
 * Abstract reward-ad view model built on k0_2. Five LiveData streams report closed, failed,
 * loaded, progress as an Integer and showing as a Boolean, while initialize, setArguments and
 * showRewardAd take the inputs.
 */
package app.rewardad;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.k0_2;

import telmeto.navigation.NavigationTarget;

import kotlin.Unit;

public abstract class RewardAdViewModel extends k0_2 {
    public abstract LiveData<Unit> getClosed();

    public abstract LiveData<Unit> getFailed();

    public abstract LiveData<Unit> getLoaded();

    public abstract LiveData<Integer> getProgress();

    public abstract LiveData<Boolean> getShowing();

    public abstract void initialize(Context context);

    public abstract void setArguments(RewardAdArguments arguments);

    public abstract void showRewardAd(Activity activity, NavigationTarget referrerRoot, NavigationTarget referrerLeaf);
}
