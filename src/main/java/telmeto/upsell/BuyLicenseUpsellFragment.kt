/*
 * Shows a screen that promotes buying a license, with an extended floating action button, a
 * flavor-specific promo layout, and padding and margins that follow the insets. The view model
 * created in onViewCreated backs the binding. Its closeEvent leads to showUpgradeUi, and so does
 * an auto-trigger flag from the fragment arguments, checked in onResume. showUpgradeUi passes the
 * current activity to the eligibility check. The upsellShown flag makes the auto-trigger fire at
 * most once per fragment instance and also makes onPause extend the button.
 */
package telmeto.upsell

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.n_2
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import art.cryptowalls.playstore.R
import action.databinding.DataBindingInflater
import base.BaseFragment
import app.databinding.OverviewBinding
import app.config.AppConfig
import app.prefs.live.RectProvider
import app.prefs.live.ViewAnimations
import app.prefs.live.ViewportState
import app.update2.getAnimatingHighlightColors
import app.update2.requireValue
import app.navigation.BuyLicenseUpsellNavigationArguments
import app.navigation.NavigationActions
import app.insets.createInsetsListener
import app.text2.SolmeNixLabels.findNavigationByKey
import resources.ResourceRepository
import app.upgrade.EligibilityCheck
import upgrade.viewmodel.UpgradeViewModel

import javax.inject.Inject

class BuyLicenseUpsellFragment : BaseFragment() {
	companion object

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	lateinit var viewModel: UpgradeViewModel
	@Inject
	lateinit var windowDimens: ViewportState
	@Inject
	lateinit var insetProvider: RectProvider
	lateinit var binding: LiveData<OverviewBinding>
	@Inject
	lateinit var resourceRepository: ResourceRepository
	@Inject
	lateinit var flavorConfig: AppConfig
	@Inject
	lateinit var launchConfig: NavigationActions

	@Inject
	lateinit var upgradeUiBridge: EligibilityCheck

	/**
	 * Set only in onResume and never reset, so later resumes of the same instance do not trigger
	 * again.
	 */
	var upsellShown = false

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		binding = DataBindingInflater.inflateLiveData(
			this,
			inflater,
			R.layout.fragment_buy_license_upsell,
			container
		)
		return binding.requireValue().root
	}

	override fun onPause() {
		super.onPause()
		if (upsellShown) {
			// binding.value may be null here, and then nothing happens.
			binding.value?.fab?.extend()
		}
	}

	override fun onResume() {
		super.onResume()
		// The first read of launchArgs parses the arguments; it throws if the arguments are
		// missing or the root referrer key does not resolve.
		if (launchArgs.autoTriggerPurchaseUi && !upsellShown) {
			upsellShown = true
			showUpgradeUi()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		viewModel = ViewModelProviders
			.of(this, viewModelFactory)
			.get(UpgradeViewModel::class.java)

		binding.requireValue().run {
			setLifecycleOwner(viewLifecycleOwner)
			setViewModel(this@BuyLicenseUpsellFragment.viewModel)

			// viewStub is non-null only before inflation, so the promo layout is inflated once;
			// promoItemUpsellLayout must be non-null, or the !! throws.
			promoStub.viewStub?.let {
				it.layoutResource = flavorConfig.promoItemUpsellLayout!!
				it.inflate()
			}

			// Runs once the button has been laid out, or right away if it already has, and then
			// starts its highlight animation.
			fab.doOnLayout {
				(it as ExtendedFloatingActionButton).extend()
				ViewAnimations.animateHighlighting(it, resourceRepository.getAnimatingHighlightColors(), true)
			}

			fab.extend()

			toolbar
				.findViewById<View>(R.id.navigationIcon)
				?.setOnClickListener {
					n_2.k(this@BuyLicenseUpsellFragment).popBackStack()
				}

			windowDimens.rectLiveData.observe(viewLifecycleOwner, createInsetsListener(requireContext(), toolbar, scrollView))
			insetProvider.getRectLiveData().observe(viewLifecycleOwner, BottomMarginObserver(this))
			this@BuyLicenseUpsellFragment.viewModel.closeEvent.observe(viewLifecycleOwner, Observer {
				showUpgradeUi()
			})
		}
	}

	fun showUpgradeUi() {
		// Skipped when the fragment is not attached to an activity.
		activity?.let {
			upgradeUiBridge.isEligible(it)
		}
	}

	/**
	 * Adds the inset's bottom to the margin the button had before the first value, so each
	 * emitted value replaces the previous inset.
	 */
	class BottomMarginObserver<T : Any>(private val binding: OverviewBinding) : Observer<T> {
		private var baseMargin: Int? = null

		override fun onChanged(value: T) {
			val padding = value as Rect

			binding.fab.updateLayoutParams<ViewGroup.MarginLayoutParams> {
				// The first call records the existing margin. For example, with a base of 16 and
				// insets of 48 then 24, the margin becomes 64 and then 40, not 88.
				val base = baseMargin ?: bottomMargin.also { baseMargin = it }
				bottomMargin = base + padding.bottom
			}
		}
	}

	/**
	 * Built on first access and then cached. arg_referrer_leaf may map to null, but
	 * arg_referrer_root must resolve.
	 */
	private val launchArgs by lazy {
		val bundle = requireArguments()

		BuyLicenseUpsellNavigationArguments(
			bundle.getBoolean("arg_add_feature_meter_to_stack"),
			findNavigationByKey(bundle.getString("arg_referrer_root"))!!,
			findNavigationByKey(bundle.getString("arg_referrer_leaf")),
			bundle.getBoolean("arg_auto_trigger_purchase_ui")
		)
	}

}
