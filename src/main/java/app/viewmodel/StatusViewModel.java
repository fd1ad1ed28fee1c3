/*
 * State holder for a status screen: title, subtitle, message and the loading and enabled flags as
 * MutableLiveData, plus SingleLiveData streams for refresh, retry and close. None of these is set
 * here, so all stay empty until callers fill them. onCleared cancels the SubscriptionGroup so its
 * work ends with the view model.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.livedata.SingleLiveData;

import app.navigation.RewardAdErrorArguments;

import app.prefs2.SubscriptionGroup;

import app.upgrade2.UpgradeStrings;

import kotlin.Unit;

public final class StatusViewModel extends ViewModel {
    public final UpgradeStrings stringRepository;
    public final MutableLiveData<String> title;
    public final MutableLiveData<String> subtitle;
    public final MutableLiveData<String> message;
    public final MutableLiveData<Boolean> loading;
    public final SingleLiveData<Unit> refreshEvents;
    public final MutableLiveData<Boolean> enabled;
    public final SingleLiveData<Unit> retryEvents;
    public final SingleLiveData<Unit> closeEvents;
    public final SubscriptionGroup job;
    /**
     * Starts null; callers assign it.
     */
    public RewardAdErrorArguments errorArguments;

    public StatusViewModel(UpgradeStrings stringRepository) {
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        this.stringRepository = stringRepository;
        this.title = new MutableLiveData<>();
        this.subtitle = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.refreshEvents = new SingleLiveData<>();
        this.enabled = new MutableLiveData<>();
        this.retryEvents = new SingleLiveData<>();
        this.closeEvents = new SingleLiveData<>();
        this.job = new SubscriptionGroup();
    }
    /**
     * ViewModel calls this once when the model is finally discarded, which stops any subscriptions
     * held in job.
     */
    @Override
    public void onCleared() {
        job.cancel();
    }
}
