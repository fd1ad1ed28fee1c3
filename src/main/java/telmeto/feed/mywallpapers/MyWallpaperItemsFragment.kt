/*
 * Shows the user's favorites and wallpapers as a feed screen whose view model is shared through
 * the fragment-scoped provider. onCreate copies the border-preview argument into that view model
 * before any view exists. onViewCreated takes the binding attached to the inflated root and binds
 * the same model to both binding variables. It then wires three observers: premium and
 * credit-balance changes redraw the upgrade button, scrolling toggles the toolbar's selected
 * state, and window insets resize the toolbar and pad the list.
 */
package telmeto.feed.mywallpapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import action.databinding.DataBindingInflater
import telmeto.upgrade.MonetizationMethod
import art.cryptowalls.playstore.R
import app.support.resolveAttributeDimension
import app.ui.binding.FeedScreenBinding
import app.credits.CreditsRepository
import app.update2.requireValue
import app.feed.FeedFragment
import premium.PremiumState as PremiumRepository
import app.prefs3.AppSettings
import remix.wallpaper.mapper.bindUpgradeButton
import remix.wallpaper.mapper.getUpgradeButtonInfo

class MyWallpaperItemsFragment : FeedFragment() {
    lateinit var premiumRepository: PremiumRepository
    lateinit var creditsRepository: CreditsRepository
    lateinit var imageLoader: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider returns the same instance that onViewCreated fetches, so the flag set here
        // is in place before the model maps any items; requireArguments throws if the fragment was
        // created without arguments, and a missing key reads as false.
        ViewModelProviders.of(this, viewModelFactory).get(MyWallpaperItemsViewModel::class.java).apply {
            previewStyleBorder = requireArguments().getBoolean(ARG_PREVIEW_STYLE_BORDER)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.fragment_my_wallpaper_items, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fails fast if the root view from onCreateView carries no data binding.
        val binding = requireNotNull(DataBindingUtil.getBinding<FeedScreenBinding>(view))
        val model = ViewModelProviders.of(this, viewModelFactory).get(MyWallpaperItemsViewModel::class.java)
        // Observing with the view lifecycle, not the fragment's, ties the model's lifecycle
        // callbacks to this view instance.
        viewLifecycleOwner.lifecycle.addObserver(model)
        binding.apply {
            setViewModel(model)
            setFeedViewModel(model)
            lifecycleOwner = viewLifecycleOwner
            toolbar.apply {
                title = getString(R.string.my_walls)
                setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
            appBar.bringToFront()
            val list = this.list
            // Shared by both observers, so the argument is ignored and both current values are
            // read on every call; the button is visible only for a non-premium user when
            // upgradeConfig is ACTION_CREDITS.
            fun updateButton(t: Any?) {
                // A null premium value counts as not premium.
                val isPremium = premiumRepository.isPremium().value == true
                button.apply {
                    val info = upgradeConfig.getUpgradeButtonInfo(stringRepository, creditsRepository.balance.requireValue())
                    button.bindUpgradeButton(info)
                    isVisible = !isPremium && upgradeConfig == MonetizationMethod.ACTION_CREDITS
                }
            }
            premiumRepository.isPremium().observe(viewLifecycleOwner, ::updateButton)
            creditsRepository.balance.observe(viewLifecycleOwner, ::updateButton)
            observeViewModel(list, model)
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) is true once the list has scrolled away from its
                    // top, so the toolbar is selected whenever content sits under it.
                    toolbar.isSelected = list.canScrollVertically(-1)
                }
            })
            // Example: rect.top 24 and actionBarSize 56 give a toolbar height of 80 with 24 top
            // padding, and the list gets 80 top padding and rect.bottom bottom padding, so its
            // first item starts below the toolbar.
            insetProvider.rectLiveData.observe(viewLifecycleOwner) { rect ->
                val height = rect.top + requireContext().resolveAttributeDimension(R.attr.actionBarSize)
                toolbar.run {
                    layoutParams = layoutParams.also {
                        it.height = height
                    }
                    setPadding(paddingLeft, rect.top, paddingRight, paddingBottom)
                }
                list.setPadding(list.paddingLeft, height, list.paddingRight, rect.bottom)
            }
        }
    }

    companion object {
        /**
         * Argument key for whether preview items use the border preview style
         */
        const val ARG_PREVIEW_STYLE_BORDER = "arg_preview_style_border"
    }
}
