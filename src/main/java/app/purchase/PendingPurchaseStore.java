package app.purchase;

import androidx.lifecycle.LiveData;

/**
 * A purchase that was started but not yet completed by the store.
 */
public interface PendingPurchaseStore {

    /** The pending purchase's id; null or empty while none is pending. */
    LiveData<String> getPendingPurchaseId();

    /** True once the pending purchase failed. */
    LiveData<Boolean> getPendingState();
}
