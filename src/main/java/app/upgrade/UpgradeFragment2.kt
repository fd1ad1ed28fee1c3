/*
 * Serves as the abstract base for upgrade screens, holding injected dependencies and the argument
 * bundle contract. onCreate builds an UpgradeFlow from the required arguments and obtains an
 * UpgradeViewModel scoped to this fragment. Because of that, viewModelFactory and the arguments
 * must both be set before onCreate runs. The companion writes the three argument keys and reads
 * two of them back.
 */
package app.upgrade

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.common.GestureHandler
import app.strings.StringSource
import base.BaseFragment
import purchases.PurchaseResultProvider

abstract class UpgradeFragment2 : BaseFragment() {
  /** The factory for view models */
  lateinit var viewModelFactory: ViewModelProvider.Factory

  lateinit var purchaseResultProvider: PurchaseResultProvider

  lateinit var navigator: GestureHandler

  lateinit var stringRepository: StringSource

  lateinit var upgradeViewModel: UpgradeViewModel

  lateinit var companion: UpgradeFlow

  /**
   * Throws if the fragment was created without an argument bundle.
   */
  fun requireArgs(): Bundle {
    return arguments ?: throw IllegalArgumentException("No arguments found")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    companion = UpgradeFlow(this, requireArgs())
    // Throws UninitializedPropertyAccessException if viewModelFactory has not been assigned yet.
    upgradeViewModel = ViewModelProviders.of(this, viewModelFactory)
      .get(UpgradeViewModel::class.java)
  }

  fun isAutoPurchase(): Boolean {
    // Missing arguments or a missing key both give false.
    return arguments?.getBoolean("auto_purchase", false) ?: false
  }

  companion object {

    /**
     * Writes into the supplied bundle, or into a new one by default, and returns that same bundle.
     */
    fun newArguments(
      referrer: String,
      upgradeReferrer: String,
      autoPurchase: Boolean = false,
      arguments: Bundle = Bundle()
    ): Bundle {
      arguments.putString("promo_category", referrer)
      arguments.putString("upgrade_referrer", upgradeReferrer)
      arguments.putBoolean("auto_purchase", autoPurchase)
      return arguments
    }

    /**
     * Throws when the key is absent or holds null.
     */
    fun getPromoCategory(arguments: Bundle): String {
      return arguments.getString("promo_category") ?: throw IllegalArgumentException("Argument:promo_category not found.")
    }

    fun getUpgradeReferrer(arguments: Bundle): String {
      return arguments.getString("upgrade_referrer") ?: throw IllegalArgumentException("Argument:upgrade_referrer not found.")
    }
  }
}
