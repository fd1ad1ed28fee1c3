/*
 * Shows the upgrade offer as swipeable promo image pages with a page indicator, for the category
 * given in the fragment arguments. onViewCreated builds a PromoPagerAdapter from the view model's
 * items and hands it the shared purchase trigger listener, so tapping a page reports that page's
 * category. The upgrade button, the optional automatic purchase start and the impression log
 * follow the same steps as the list version. The binding assigned in onCreateView must exist
 * before onViewCreated runs.
 */
package telmeto.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.n_2
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import art.cryptowalls.playstore.R
import app.databinding.HomeBinding
import app.ui.binding2.TierItemBinding
import javax.inject.Inject
import app.prefs3.AppSettings
import app.promo.PromoItem
import app.promo.PromoItemImage
import app.settings.schedule.SettingsUtils
import app.upgrade.UpgradeFragment2

class UpgradePagingFragment : UpgradeFragment2() {

    @Inject
    lateinit var devicePreferenceStorage: AppSettings

    /**
     * This is assigned in onCreateView, and reading it before then throws.
     */
    lateinit var binding: HomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paging_upgrade, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.title = getString(R.string.upgrade_screen_title)
        SettingsUtils.setupToolbar(binding.toolbar, n_2.k(this))
        binding.toolbar.setNavigationIcon(R.drawable.round_close_24)

        //Setup category pager
        val adapter = PromoPagerAdapter(
          layoutInflater,
          upgradeViewModel.getPlusItems(
            requireNotNull(requireArguments().getString("promo_category")) { "Argument:promo_category not found." }
          ),
          companion.purchaseTriggerListener
        )

        binding.viewPager.adapter = adapter
        // The comparison area uses the same listener as the pages, but with a fixed category.
        binding.includedLayout.root.setOnClickListener {
            companion.purchaseTriggerListener("promo_category_plus_feature_comparison")
        }

        binding.pageIndicator.setViewPager(binding.viewPager)

        //Setup upgrade buttons
        binding.upgradeButton.setOnClickListener {
            companion.startPurchase("promo_category_upgrade_button")
        }

        companion.observePurchaseResult()

        //Auto trigger after a short delay
        if (isAutoPurchase()) {
            val autoPurchaseTrigger = Runnable {
                companion.startPurchase("promo_category_auto_trigger")
            }
            view.postDelayed(autoPurchaseTrigger, 500)
        }

        //log impression
        upgradeViewModel.logImpression(
          requireNotNull(requireArguments().getString("promo_category")) { "Argument:promo_category not found." },
          requireNotNull(requireArguments().getString("upgrade_referrer")) { "Argument:upgrade_referrer not found." }
        )
    }

    /**
     * Builds one page view per promo item. The object ViewPager keys each page by is that view
     * itself, so isViewFromObject compares identity and destroyItem removes the same view.
     */
    class PromoPagerAdapter(
      private val inflater: LayoutInflater,
      private val promoItems: List<PromoItem>,
      private val itemClickListener: (String) -> Unit) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Any other item type throws IllegalArgumentException as soon as its page is built,
            // not when the adapter is created.
            val item: PromoItemImage = promoItems[position] as? PromoItemImage
              ?: throw IllegalArgumentException("Promo item type not supported")
            // The item layout is wrapped in a FrameLayout so the horizontal padding below
            // separates neighbouring pages, and so the padded card area is what takes clicks.
            val cardView = FrameLayout(container.context)
            // attachToParent is false because the wrapper, not the container, becomes the parent
            // of this layout.
            val binding = DataBindingUtil.inflate<TierItemBinding>(inflater, R.layout.item_promo_image, container, false)
            binding.setItem(item)
            cardView.setOnClickListener {
                // Each page reports its own item's category, not the screen's category.
                itemClickListener(item.callToActionCategory)
            }
            cardView.addView(binding.root)

            val paddingNormal = container.resources.getDimensionPixelSize(R.dimen.margin_normal)
            cardView.setPaddingRelative(paddingNormal, 0, paddingNormal, 0)

            // PagerAdapter requires instantiateItem to add the page to the container itself and
            // return its key.
            container.addView(cardView)
            return cardView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            // ViewPager and the page indicator read this to know how many pages exist.
            return promoItems.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }
}
