/*
 * Feed screen that shows the items of one wallpaper category. onCreate asks the view model to load
 * the category whose id comes from the fragment arguments. onViewCreated connects the data-bound
 * layout's refresh state, refresh listener and recycler view to that same view model, which both
 * lookups get from ViewModelProviders with this fragment as owner. Observers are bound to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package app.viewmodels

import telmeto.feed.category.WallpaperCategoryViewModel
import action.databinding.DataBindingInflater
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.feed.FeedFragment
import app.feed.FeedViewState
import app.ui.binding.RefreshBindingBase
import art.cryptowalls.playstore.R

class WallpaperCategoryFragment2 : FeedFragment() {

    /**
     * Only the bottom padding is replaced, with the inset's bottom value; the other three sides
     * keep their current padding.
     */
    class PaddingObserver(private val view: View) : Observer<Rect> {

        override fun onChanged(padding: Rect) {
            view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    padding.bottom
            )
        }

    }

    class CategoryItemsObserver(private val binding: RefreshBindingBase): Observer<FeedViewState> {
        override fun onChanged(t: FeedViewState) {
            binding.setRefreshState(t)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.fragment_wallpaper_category_items, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = ViewModelProviders.of(this, viewModelFactory).get(WallpaperCategoryViewModel::class.java)
        // Runs once per fragment creation, not each time the view is recreated. It throws if there
        // are no arguments or the category id is missing.
        model.loadCategory(requireNotNull(requireArguments().getString("arg_wallpaper_category_id")))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view must come from the data binding inflation in onCreateView. Otherwise getBinding
        // returns null and requireNotNull throws.
        val binding = requireNotNull(DataBindingUtil.getBinding<RefreshBindingBase>(view))
        val model = ViewModelProviders.of(this, viewModelFactory).get(WallpaperCategoryViewModel::class.java)

        model.viewState.observe(viewLifecycleOwner, CategoryItemsObserver(binding))
        binding.setRefreshListener(model)

        val recyclerView = binding.recyclerView
        observeViewModel(recyclerView, model)
        insetProvider.rectLiveData.observe(viewLifecycleOwner, PaddingObserver(view))

    }

}
