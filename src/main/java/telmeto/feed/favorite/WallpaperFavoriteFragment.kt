/*
 * Shows the favorites feed screen by inflating the category layout, binding it to the favorites
 * view model and wiring the toolbar, the upgrade button and the inset padding. The view model is
 * added as an observer of the view lifecycle, so its resume handler reloads favorites each time
 * the view resumes. The upgrade binder reruns whenever the premium state or the credit balance
 * changes.
 */
package telmeto.feed.favorite

import action.databinding.DataBindingInflater
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.n_2
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.credits.CreditsRepository
import app.feed.FeedFragment
import app.prefs3.AppSettings
import app.support.resolveAttributeDimension
import binding.WallpaperCategoryBinding as WallpaperCategoryBaseBinding
import art.cryptowalls.playstore.R
import javax.inject.Inject
import premium.PremiumState
import settings.IndexedObserver

class WallpaperFavoriteFragment : FeedFragment() {
	@Inject lateinit var wallpaperSettings: AppSettings
	@Inject lateinit var creditsRepository: CreditsRepository

	@Inject lateinit var premiumState: PremiumState

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// requireNotNull throws if the view carries no data binding.
		val b = requireNotNull(DataBindingUtil.getBinding<WallpaperCategoryBaseBinding>(view))
		val model = ViewModelProviders.of(this, viewModelFactory).get(WallpaperFavoriteItemsViewModel::class.java)
		observeViewModel(b.wallpaperCategoryItems, model)
		viewLifecycleOwner.lifecycle.addObserver(model)
		b.setFeedViewModel(model)
		b.callbacks = model
		b.lifecycleOwner = viewLifecycleOwner
		b.toolbar.title = stringRepository.getCharSequence(R.string.favorites)
		b.toolbar.setNavigationOnClickListener {
			n_2.k(this).popBackStack()
		}
		b.appBar.bringToFront()

		val upgradeListener = UpgradeButtonBinder(b, this, model)
		// Both sources feed the same binder, so a change in either one re-evaluates the button's
		// content and visibility.
		premiumState.premiumLiveData.observe(viewLifecycleOwner, IndexedObserver(upgradeListener, 3))
		creditsRepository.balance.observe(viewLifecycleOwner, IndexedObserver(upgradeListener, 3))
		// set toolbar height based on applied system window insets
		insetProvider.rectLiveData.observe(viewLifecycleOwner, Observer<Rect> { rect ->
			val statusBarHeight = rect.top + requireContext().resolveAttributeDimension(R.attr.actionBarSize)
			b.toolbar.layoutParams = b.toolbar.layoutParams.apply {
				height = statusBarHeight
			}
			b.toolbar.updatePadding(top = rect.top)
			// The bottom inset becomes the list's bottom padding, so the last items can scroll
			// clear of the system bar.
			val buttonBarPadding = rect.bottom
			b.wallpaperCategoryItems.updatePadding(top = statusBarHeight, bottom = buttonBarPadding)
		})
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.fragment_wallpaper_category, container)
	}
}
