/*
 * Drives network-retry feedback for a screen. When connected, retryConnection shows a refreshing
 * toast and starts the wallpaper refresh use case, whose results go into connectionState; when
 * offline, it toasts only if asked to. networkObserver handles those results: on success it sends
 * a refresh event and a connected toast, and on failure it shows a no-network toast only while
 * retryPending is set. onCleared cancels the shared subscription group.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.y_2;

import art.cryptowalls.playstore.R;

import app.livedata.SingleLiveData;

import app.logging.Logger2;

import connectivity.ConnectivityState;

import app.prefs2.SubscriptionGroup;

import app.strings.StringSource;

import app.support.ContextHelper;

import toast.ToastDisplayController;

import app.wallpapers.LoadAllowedWallpapers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import result.Result;

public final class NetworkStatusViewModel extends ViewModel {
    public final ConnectivityState networkState;
    public final ToastDisplayController toastController;
    public final LoadAllowedWallpapers refreshNetworkDataUseCase;
    public final StringSource stringRepository;
    public final SingleLiveData<Unit> retryEvents;
    public final SingleLiveData<Unit> refreshEvents;
    public final MutableLiveData<String> title;
    public final MutableLiveData<String> message;
    public final y_2<Result<Boolean>> connectionState;
    public final Observer<Result<Boolean>> networkObserver;
    public final SubscriptionGroup job;
    /**
     * Starts true and is overwritten by every retryConnection call; it decides whether a failed
     * refresh is announced.
     */
    public boolean retryPending;

    public NetworkStatusViewModel(ConnectivityState networkState, ToastDisplayController toastDisplayController, LoadAllowedWallpapers refreshNetworkDataUseCase, StringSource stringRepository) {
        Intrinsics.checkNotNullParameter(networkState, "networkState");
        Intrinsics.checkNotNullParameter(toastDisplayController, "toastDisplayController");
        Intrinsics.checkNotNullParameter(refreshNetworkDataUseCase, "refreshNetworkDataUseCase");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        this.networkState = networkState;
        this.toastController = toastDisplayController;
        this.refreshNetworkDataUseCase = refreshNetworkDataUseCase;
        this.stringRepository = stringRepository;
        this.retryEvents = new SingleLiveData<>();
        this.refreshEvents = new SingleLiveData<>();
        this.title = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        this.connectionState = new y_2<>();
        // Success fires refreshEvents and shows the connected toast. Failure toasts only if
        // retryPending, so a silent retry ends without a message.
        this.networkObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                Result result = (Result) value;
                if (result instanceof Result.Success) {
                    refreshEvents.setValue(Unit.INSTANCE);
                    Logger2.verbose("dataRefreshFromNetworkEvent");
                    ToastDisplayController.DefaultImpls.showResource(toastController, R.string.connected_to_network, false, false, 6, null);
                } else if ((result instanceof Result.Failure) && retryPending) {
                    ToastDisplayController.DefaultImpls.showResource(toastController, R.string.no_network_connection, false, false, 6, null);
                }
            }
        };
        this.job = new SubscriptionGroup();
        this.retryPending = true;
    }

    @Override
    public void onCleared() {
        job.cancel();
    }

    /**
     * z is stored before the connectivity check, so both the offline branch here and a later
     * failed result obey the same flag. For example, retryConnection(false) while offline shows
     * nothing.
     */
    public final void retryConnection(boolean z) {
        retryPending = z;
        if (ContextHelper.isConnected(networkState)) {
            Logger2.verbose("retryNetworkConnection()");
            ToastDisplayController.DefaultImpls.showResource(toastController, R.string.refreshing_data, false, false, 6, null);
            // The outcome is delivered into connectionState, not returned from this method.
            refreshNetworkDataUseCase.runAsync(Unit.INSTANCE, connectionState);
        } else if (z) {
            ToastDisplayController.DefaultImpls.showResource(toastController, R.string.no_network_connection, false, false, 6, null);
        }
    }
}
