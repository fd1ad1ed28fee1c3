// Stand-in for the purchase results of Play Billing (not served): no purchase ever succeeds here
// and no billing error is ever reported; only a test's own call can report either.
package purchases;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.BillingResult;

public class PurchaseResultProvider {
    private final MutableLiveData<Boolean> purchaseSucceeded = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<BillingResult> billingError = new MutableLiveData<>();

    public LiveData<Boolean> getPurchaseSucceeded() {
        return purchaseSucceeded;
    }

    /** The failed result of the last purchase flow; none until a flow fails. */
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
