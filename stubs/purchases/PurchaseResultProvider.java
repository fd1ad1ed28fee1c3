// Stand-in for the purchase results of Play Billing (not served): no purchase ever succeeds here
// and no billing error is ever reported; only a test's own call can report either.
package purchases;

import androidx.lifecycle.LiveData;

import app.common.BillingResult;
import app.livedata.EventLiveData;

public class PurchaseResultProvider {
    // Each result is handed once to the screens observing when it comes; a screen opened later
    // (the upgrade screen again after the billing error's Close) gets no old result.
    private final EventLiveData<Boolean> purchaseSucceeded = new EventLiveData<>();
    private final EventLiveData<BillingResult> billingError = new EventLiveData<>();

    public LiveData<Boolean> getPurchaseSucceeded() {
        return purchaseSucceeded;
    }

    /** The failed result of a purchase flow, as it comes; none until a flow fails. */
    public LiveData<BillingResult> getBillingError() {
        return billingError;
    }

    /** Stand-in only: a test reports that the purchase went through (posted, so any thread may call it). */
    public void reportPurchaseSucceededForTest() {
        purchaseSucceeded.postValue(Boolean.TRUE);
    }

    /** Stand-in only: a test reports that the purchase flow ended with this error. */
    public void reportBillingErrorForTest(BillingResult result) {
        billingError.postValue(result);
    }
}
