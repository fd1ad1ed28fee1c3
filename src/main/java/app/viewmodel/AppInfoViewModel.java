/*
 * On construction, reads the app-update title and summary from the string source into two
 * MutableLiveData values, and exposes toastMessage as a SingleLiveData string stream.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.livedata.SingleLiveData;

import app.upgrade2.UpgradeStrings;

public final class AppInfoViewModel extends ViewModel {
    public final SingleLiveData<String> toastMessage;

    public AppInfoViewModel(UpgradeStrings stringRepository) {
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        this.toastMessage = new SingleLiveData<>();
        MutableLiveData title = new MutableLiveData();
        MutableLiveData summary = new MutableLiveData();
        title.setValue(stringRepository.appUpdateTitle());
        summary.setValue(stringRepository.appUpdateSummary());
    }
}
