// Stand-in for the purchase results of Play Billing (not served): no purchase ever succeeds here;
// only a test's own call can report one as paid.
package purchases;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class PurchaseResultProvider {
    private final MutableLiveData<Boolean> purchaseSucceeded = new MutableLiveData<>(Boolean.FALSE);

    public LiveData<Boolean> getPurchaseSucceeded() {
        return purchaseSucceeded;
    }

    /** Stand-in only: a test reports that the purchase went through (posted, so any thread may call it). */
    public void reportPurchaseSucceededForTest() {
        purchaseSucceeded.postValue(Boolean.TRUE);
    }
}
