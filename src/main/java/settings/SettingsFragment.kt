/*
 * Base screen for settings lists, where subclasses supply the toolbar title and a LiveData list of
 * items. onCreateView inflates the data-bound layout, and onViewCreated then reads that binding,
 * feeds the items into a SettingsAdapter and wires the toolbar. The toolbar wiring covers back
 * navigation, an optional menu, a scroll-dependent selected state, window insets and an upgrade
 * button. The upgrade button's visibility and the title gravity are recomputed whenever the
 * license state or the credit balance changes, and clicks branch on the configured upgrade state.
 */
package settings

import action.databinding.DataBindingInflater
import telmeto.upgrade.MonetizationMethod
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.n_2
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import art.cryptowalls.playstore.R
import base.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.settings3.SettingsStore
import app.credits.CreditsRepository
import app.settings.binding.AbstractSettingsBinding
import app.prefs.live.ViewportState
import app.font.FontProvider
import app.insets.createInsetsListener
import javax.inject.Inject
import license.LicenseState
import remix.wallpaper.mapper.RemixMappersKt.bindUpgradeButton
import remix.wallpaper.mapper.RemixMappersKt.getUpgradeButtonInfo
import app.nav.navigate
import app.navigation.FragmentNavigator
import app.navigation.NavigationActions
import app.preferences.UserPreferences
import app.prefs3.AppSettings
import app.upgrade2.UpgradeStrings
import app.update2.applyTypefaceRecursively
import app.update2.requireValue

abstract class SettingsFragment : BaseFragment() {

	/**
	 * Assigned in onViewCreated and not before, so any access earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: AbstractSettingsBinding

	lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var windowDimens: ViewportState

	@Inject
	lateinit var navigationActions: NavigationActions

	@Inject
	lateinit var navigationController: FragmentNavigator

	@Inject
	lateinit var stringRepository: UpgradeStrings

	@Inject
	lateinit var licenseState: LicenseState

	@Inject
	lateinit var appSettings: AppSettings

	@Inject
	lateinit var appConfig: SettingsStore

	@Inject
	lateinit var creditsRepository: CreditsRepository

	@Inject
	lateinit var typefaceProvider: FontProvider

	@Inject
	lateinit var userPreferences: UserPreferences

	abstract val toolbarTitle: CharSequence

	abstract val settingsItems: LiveData<List<SettingsItem>>

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Relies on the view returned by onCreateView carrying a binding; without one,
		// requireNotNull throws.
		binding = requireNotNull(DataBindingUtil.getBinding<AbstractSettingsBinding>(view))
		binding.lifecycleOwner = viewLifecycleOwner
		(binding.root as? ViewGroup)?.applyTypefaceRecursively(typefaceProvider.getFont(requireContext()))

		val adapter = SettingsAdapter(viewLifecycleOwner)
		binding.settingsList.adapter = adapter
		// Whenever settingsItems emits, the adapter's items source receives the new list through a
		// ListObserver.
		adapter.items.addSource(settingsItems, ListObserver<SettingsItem>(adapter))

		(binding.toolbar as Toolbar).apply {
			findViewById<TextView>(R.id.settings_toolbar_title).also { textView ->
				findViewById<View>(R.id.navigationIcon).setOnClickListener(BackClickListener(textView, this@SettingsFragment))
				textView?.text = toolbarTitle

				setupToolbarMenu(findViewById<ActionMenuView>(R.id.settings_toolbar_custom_menu))

				binding.settingsList.addOnScrollListener(ToolbarShadowScrollListener(this))

				findViewById<MaterialButton>(R.id.settings_toolbar_upgrade_button)?.run {
					// The argument is ignored and every input is read fresh, so either observer
					// produces the same result. For example, licensed with state ACTION_CREDITS
					// hides the button and keeps the title START-aligned. Only licensed with any
					// other state centers the title.
					val updateUpgradeButton: (Any?) -> Unit = {
						val isCredits = getUpgradeState(this@SettingsFragment) == MonetizationMethod.ACTION_CREDITS
						val licensed = licenseState.licensed.value == true
						bindUpgradeButton(this, getUpgradeButtonInfo(
							getUpgradeState(this@SettingsFragment),
							stringRepository,
							requireValue(creditsRepository.balance)))

						// The button is only shown for credits while no license is active
						isVisible = !licensed && isCredits

						textView?.gravity = if (licensed && !isCredits) Gravity.CENTER else Gravity.START
					}

					// Both sources stop updating the button once the view lifecycle ends.
					licenseState.licensed.observe(viewLifecycleOwner) { updateUpgradeButton(it) }
					creditsRepository.balance.observe(viewLifecycleOwner) { updateUpgradeButton(it) }

					setOnClickListener(UpgradeClickListener(textView, this@SettingsFragment))
				}
			}
		}.also { windowDimens.rectLiveData.observe(viewLifecycleOwner, createInsetsListener(requireContext(), it, binding.settingsList)) }

		// The 100 ms delay gives the list time to lay out before its visible positions are
		// checked.
		binding.settingsList.postDelayed(ScrollFlagsRunnable(binding, this), 100)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		return DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.layout_settings_fragment, container)
	}

	open fun setupToolbarMenu(toolbarMenu: ActionMenuView) {

	}

	private class ScrollFlagsRunnable(
		private val binding: AbstractSettingsBinding, private val fragment: SettingsFragment
	) : Runnable {

		override fun run() {
			binding.apply {
				val manager = settingsList.layoutManager as? LinearLayoutManager
				// Stop the toolbar from scrolling away when the last item is already on screen
				if (manager != null && manager.findLastCompletelyVisibleItemPosition() == (fragment.settingsItems.value?.size ?: 0) - 1) {
					toolbar.apply {
						(layoutParams as AppBarLayout.LayoutParams).also {
							it.scrollFlags = 0
						}.also {
							// Setting the params back on the view makes it lay out again with the
							// new flags.
							layoutParams = it
						}
					}
				}
			}
		}
	}

	/**
	 * The upgrade state is read at click time. ACTION_CREDITS opens the add-credits destination,
	 * ACTION_PROMO opens the upgrade destination with fixed source strings, and any other state
	 * does nothing.
	 */
	class UpgradeClickListener(
		textView: TextView?, private val fragment: SettingsFragment
	) : View.OnClickListener {
		override fun onClick(view: View) {
			when (getUpgradeState(fragment)) {
				MonetizationMethod.ACTION_CREDITS -> fragment.navigationActions.openAddCredits().run {
					navigate(this, n_2.k(fragment))
				}
				MonetizationMethod.ACTION_PROMO -> fragment.navigationActions.openUpgrade(
					"promo_category_upgrade_button", "app_intro_screen", false
				).run {
					navigate(this, n_2.k(fragment))
				}
				else -> {
					//no-op
				}
			}
		}
	}

	private class BackClickListener(backButton: TextView?, val fragment: SettingsFragment) : View.OnClickListener {
		override fun onClick(view: View?) {
			// Clears the fragment's back stack rather than popping one entry.
			fragment.navigationController.clearBackStack(fragment)
		}
	}

	private companion object {
		/**
		 * Reads appConfig.upgradeState on every call; nothing is cached.
		 */
		fun getUpgradeState(fragment: SettingsFragment) = fragment.appConfig.upgradeState
	}

	private class ToolbarShadowScrollListener(private val toolbar: Toolbar) :
		RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			// The toolbar is selected while the list can still scroll up, meaning it is away from
			// the top, and unselected once it is back at the top.
			toolbar.isSelected = recyclerView.canScrollVertically(-1)
		}
	}
}
