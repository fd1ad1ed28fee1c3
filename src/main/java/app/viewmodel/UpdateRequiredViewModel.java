/*
 * Backs an update-required screen. The title and message are read from the string source once, at
 * construction. showUpdateRequired shows the store-transition toast and emits a fixed key through
 * updateRequiredMessage.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.livedata.SingleLiveData;

import toast.ToastDisplayController;

import app.upgrade2.UpgradeStrings;

public final class UpdateRequiredViewModel extends ViewModel {

    public final ToastDisplayController toastController;
    public final UpgradeStrings strings;
    public final SingleLiveData<String> updateRequiredMessage;
    public final MutableLiveData<String> title;
    public final MutableLiveData<String> message;

    public UpdateRequiredViewModel(ToastDisplayController toastDisplayController, UpgradeStrings stringRepository) {
        Intrinsics.checkNotNullParameter(toastDisplayController, "toastDisplayController");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        this.toastController = toastDisplayController;
        this.strings = stringRepository;
        this.updateRequiredMessage = new SingleLiveData<>();
        this.title = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        title.setValue(stringRepository.appUpdateTitle());
        message.setValue(stringRepository.appUpdateSummary());
    }

    /**
     * Uses LiveData.setValue, so it must run on the main thread. Each call shows the toast again
     * and re-emits "app_update_required_item".
     */
    public final void showUpdateRequired() {
        ToastDisplayController.DefaultImpls.show(this.toastController, this.strings.storeTransitionToast(), true, false, 4, null);
        this.updateRequiredMessage.setValue("app_update_required_item");
    }
}
