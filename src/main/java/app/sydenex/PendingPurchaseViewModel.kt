package app.sydenex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveData
import app.navigation.BuyLicenseUpsellNavigationArguments
import app.purchase.PendingPurchaseStore
import app.upgrade2.UpgradeStrings

/**
 * The failed-pending-purchase screen: the product, the failure message and the pending purchase's
 * id; close leaves, the action opens the licence upsell.
 */
class PendingPurchaseViewModel(
    pendingPurchaseStore: PendingPurchaseStore,
    stringRepository: UpgradeStrings
) : ViewModel() {
    @JvmField val title: LiveData<String> = MutableLiveData(stringRepository.productName.value as String)
    @JvmField val message: LiveData<String> = MutableLiveData(stringRepository.pendingPurchaseFailedMessage.value as String)
    @JvmField val detail: LiveData<String> = pendingPurchaseStore.pendingPurchaseId
    @JvmField val closeEvent = SingleLiveData<Unit>()
    @JvmField val navigationEvent = SingleLiveData<BuyLicenseUpsellNavigationArguments>()
}
