/*
 * A ViewModel that holds the observable state of a screen built from UpgradeStrings. It has
 * LiveData for title, subtitle, description, loading and visible, and one-shot SingleLiveData
 * events for open, close and retry. Nothing in this class sets these values. pendingRequest starts
 * null. When the ViewModel is cleared, onCleared calls cancel on the SubscriptionGroup created in
 * the constructor.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.BillingResult;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.livedata.SingleLiveData;

import app.prefs2.SubscriptionGroup;

import app.upgrade2.UpgradeStrings;

public final class StringViewModel extends ViewModel {
    public final MutableLiveData<String> description;
    public BillingResult pendingRequest;
    public final SubscriptionGroup jobHolder;
    public final MutableLiveData<Boolean> loading;
    public final SingleLiveData<Unit> openEvent;
    public final MutableLiveData<String> subtitle;
    public final MutableLiveData<String> title;
    public final MutableLiveData<Boolean> visible;
    public final SingleLiveData<Unit> closeEvent;
    public final SingleLiveData<Unit> retryEvent;
    public final UpgradeStrings stringRepository;

    public StringViewModel(UpgradeStrings stringRepository) {
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        this.stringRepository = stringRepository;
        this.title = new MutableLiveData<>();
        this.subtitle = new MutableLiveData<>();
        this.description = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.openEvent = new SingleLiveData<>();
        this.visible = new MutableLiveData<>();
        this.closeEvent = new SingleLiveData<>();
        this.retryEvent = new SingleLiveData<>();
        this.jobHolder = new SubscriptionGroup();
    }

    @Override
    public void onCleared() {
        // Calls cancel on the SubscriptionGroup created in the constructor when the ViewModel is
        // cleared.
        jobHolder.cancel();
    }
}
