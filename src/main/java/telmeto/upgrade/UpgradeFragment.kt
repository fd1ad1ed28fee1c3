/*
 * Shows the upgrade offer as a list of promo items for the category given in the fragment
 * arguments. It wires the upgrade button, can start a purchase by itself, and logs an impression.
 * onCreateView must run first because it assigns the binding that onViewCreated reads. The
 * arguments "promo_category" and "upgrade_referrer" are both required: requireNotNull throws
 * IllegalArgumentException if either is missing.
 */
package telmeto.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.n_2
import androidx.databinding.DataBindingUtil
import art.cryptowalls.playstore.R
import app.databinding.BottomBarBinding
import javax.inject.Inject
import app.prefs3.AppSettings
import app.prefs3.ExtraSettings
import app.promo.PromoAdapter
import app.settings.schedule.SettingsUtils
import app.upgrade.UpgradeFragment2

class UpgradeFragment : UpgradeFragment2() {

    @Inject
    lateinit var devicePreferenceStorage: AppSettings

    @Inject
    lateinit var promoStorage: ExtraSettings

    /**
     * This is assigned in onCreateView, and reading it before then throws.
     */
    lateinit var binding: BottomBarBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(upgradeViewModel)
        // Using the view lifecycle stops binding updates once the view is destroyed, even if the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.title = getString(R.string.upgrade_screen_title)
        SettingsUtils.setupToolbar(binding.toolbar, n_2.k(this))
        binding.toolbar.setNavigationIcon(R.drawable.round_close_24)

        //Setup item list
        val itemList = upgradeViewModel.buildItemList(
          requireNotNull(requireArguments().getString("promo_category")) { "Argument:promo_category not found." }
        )
        val adapter = PromoAdapter(
          itemList,
          stringRepository,
          devicePreferenceStorage,
          companion.purchaseTriggerListener
        )
        binding.recyclerView.adapter = adapter

        binding.actionButton.setOnClickListener {
            // Each entry point passes its own label to startPurchase, and the automatic trigger
            // below uses a different one.
            companion.startPurchase("promo_category_upgrade_button")
        }

        // This is called on every view creation, after the click handlers are set.
        companion.observePurchaseResult()

        //Auto trigger after a short delay
        if (isAutoPurchase()) {
            val autoPurchaseTrigger = Runnable {
                companion.startPurchase("promo_category_auto_trigger")
            }
            // Posting on the view runs the purchase start on the main thread 500 ms after the view
            // is set up.
            view.postDelayed(autoPurchaseTrigger, 500)
        }

        //log impression
        upgradeViewModel.logImpression(
          requireNotNull(requireArguments().getString("promo_category")) { "Argument:promo_category not found." },
          requireNotNull(requireArguments().getString("upgrade_referrer")) { "Argument:upgrade_referrer not found." }
        )
    }
}
