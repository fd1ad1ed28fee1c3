package app.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The store of a flavour without pending purchases: none is ever pending or failed.
 */
public final class PendingPurchaseStoreImpl implements PendingPurchaseStore {
    private final MutableLiveData<String> pendingPurchaseId = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> pendingState = new MutableLiveData<>(false);

    public PendingPurchaseStoreImpl() {
    }

    @Override
    public LiveData<String> getPendingPurchaseId() {
        return pendingPurchaseId;
    }

    @Override
    public LiveData<Boolean> getPendingState() {
        return pendingState;
    }
}
