/*
 * Keeps a text copy of the repository balance, answers list selections with descriptors from an
 * optional CreditsStateSource, and creates reward ad handles with itself as the callback. The
 * balance observer is attached in the constructor and removed in onCleared, which also takes the
 * handle held by rewardAdEvents out of the registry.
 */
package app.credits;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.billing.BillingSkuDescriptor;

import eo.Intrinsics;

import app.livedata.SingleLiveData;

import app.rewardad.RewardAdHandle;
import app.rewardad.RewardAdHandleRegistry;
import app.rewardad.RewardAdCallbacks;

import app.update2.AppUtilsKt;

public final class CreditsViewModel extends ViewModel implements CreditsActions, RewardAdCallbacks {

    public final MutableLiveData<String> balanceText;

    /**
     * Rewrites balanceText with the decimal form of every balance change.
     */
    public final Observer<Integer> balanceObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer balance) {
          int credits = balance;
          balanceText.setValue(String.valueOf(credits));
        }
    };

    public final CreditsRepository repository;

    public final SingleLiveData<BillingSkuDescriptor> stateEvents;

    public final CreditsStateSource stateSource;

    public final SingleLiveData<RewardAdHandle> rewardAdEvents;

    public final RewardAdHandleRegistry rewardAdManager;

    public CreditsViewModel(
            CreditsRepository repository,
            CreditsStateSource stateSource,
            RewardAdHandleRegistry rewardAdManager
    ) {
        super();
        Intrinsics.g(repository, "creditsRepository");
        Intrinsics.g(rewardAdManager, "rewardAdManager");
        this.repository = repository;
        this.stateSource = stateSource;
        this.rewardAdManager = rewardAdManager;

        // Seeded from the current balance so the text has a value before the first observer call.
        balanceText = new MutableLiveData<>(String.valueOf(AppUtilsKt.requireValue(repository.getBalance()).intValue()));
        stateEvents = new SingleLiveData<>();
        rewardAdEvents = new SingleLiveData<>();

        // observeForever has no lifecycle owner, so the observer stays until onCleared removes it;
        // without that, the repository would keep this ViewModel reachable.
        repository.getBalance().observeForever(balanceObserver);
    }

    @Override
    public void onCleared() {
        repository.getBalance().removeObserver(balanceObserver);
        RewardAdHandle handle = rewardAdEvents.d();
        if (handle != null) {
            // Removes the handle from the registry's handles, since this ViewModel was passed to
            // it as the callback.
            rewardAdManager.handles.remove(handle);
        }
    }

    @Override
    public void onSpentSelected() {
        // stateSource is optional; when it is null, or it returns a null state, nothing reaches
        // stateEvents.
        if (stateSource != null) {
            BillingSkuDescriptor state = stateSource.getSpentState();
            if (state != null) {
                stateEvents.l(state);
            }
        }
    }

    @Override
    public void onRewardAdRequested() {
        // Each request creates a new handle with this ViewModel as its callback.
        rewardAdEvents.l(rewardAdManager.createHandle(this));
    }

    @Override
    public void onRewardedSelected() {
        if (stateSource != null) {
            BillingSkuDescriptor state = stateSource.getRewardedState();
            if (state != null) {
                stateEvents.l(state);
            }
        }
    }

    @Override
    public void onPurchasedSelected() {
        if (stateSource != null) {
            BillingSkuDescriptor state = stateSource.getPurchasedState();
            if (state != null) {
                stateEvents.l(state);
            }
        }

    }

}
