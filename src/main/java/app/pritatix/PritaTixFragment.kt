/*
 * Shows a shop feed screen bound through data binding to a PritaTixViewModel, and keeps the feed's
 * scroll position when the view is recreated. onDestroyView writes the ScrollStateHolder into a
 * bundle, and onCreateView rebuilds the holder from that bundle; createFeedRenderer and
 * createItemDecoration hand this holder to the base feed. onViewCreated connects the view model's
 * three LiveData streams to private observers that set the toolbar title, navigate to the home
 * feed, or show a sign-in dialog. A scroll listener toggles the toolbar's selected state, and
 * window insets resize the toolbar and pad the list beneath it.
 */
package app.pritatix

import telmeto.feed.FeedBaseViewModel
import telmeto.feed.root.RootFeedViewModel
import telmeto.shop.PritaTixViewModel
import action.databinding.DataBindingInflater
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.n_2
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedBindingDataHolderFactory
import app.feed.FeedBindingDataHolderFactoryPreview
import app.feed.FeedFragment
import app.feed.FeedScrollCallbacks
import app.feed.FeedViewState
import app.feed.ScrollStateHolder
import app.nav.navigate
import app.shop.databinding.PritaTixBindingBase
import app.signin.SignInDialogFragment
import app.support.ContextHelper
import art.cryptowalls.playstore.R
import com.telmeto.firestoreui.SignInReason as SignInSource

class PritaTixFragment : FeedFragment() {
  // Holds the feed's scroll state while the view is destroyed
  private var savedState: Bundle? = null
  /**
   * onCreateView replaces this holder when a saved bundle exists, so the renderer and decoration
   * created after it see the restored state.
   */
  private var stateHolder = ScrollStateHolder(null)
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view: View = DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.fragment_shop_feed, container)
    // The bundle is used once and then cleared, so the next view creation without an onDestroyView
    // in between keeps the current holder and does not reapply old state.
    savedState?.let {
      stateHolder = ScrollStateHolder(it)
      savedState = null
    }
    return view
  }

  override fun onDestroyView() {
    // The bundle is created on first use and filled before super.onDestroyView, while the holder
    // still reflects the list being torn down.
    if (savedState == null) {
      savedState = Bundle()
    }
    stateHolder.saveState(savedState!!)
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The cast below assumes the layout inflated in onCreateView is bound as the shop binding.
    val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)
      ?: throw IllegalArgumentException("Required value was null.")
    binding as PritaTixBindingBase
    val viewModel = ViewModelProviders.of(this, viewModelFactory).get(PritaTixViewModel::class.java)
    // The view model observes the view's lifecycle, not the fragment's, so its callbacks follow
    // each view instance.
    viewLifecycleOwner.lifecycle.addObserver(viewModel)
    binding.viewModel = viewModel
    binding.refreshListener = viewModel
    binding.lifecycleOwner = viewLifecycleOwner
    viewModel.uiState.observe(viewLifecycleOwner, TitleObserver(binding, this, viewModel, binding))
    viewModel.scrollToTopTrigger.observe(viewLifecycleOwner, NavigationObserver(binding, this, viewModel, binding))
    viewModel.showMoreTrigger.observe(viewLifecycleOwner, RefreshObserver(binding, this, viewModel, binding))
    binding.toolbar.setNavigationOnClickListener {
      n_2.k(this).popBackStack()
    }
    // The app bar is drawn above the list, which is padded to scroll underneath it.
    binding.appBar.bringToFront()
    val feedList = binding.feedList
    observeViewModel(feedList, viewModel)
    feedList.addOnScrollListener(ToolbarScrollListener(feedList, this, viewModel, binding))
    insetProvider.rectLiveData.observe(viewLifecycleOwner, { data ->
      val insets: Rect = data as Rect
      val toolbarHeight =
        ContextHelper.resolveAttributeDimension(requireContext(), R.attr.actionBarSize)
      // Example: a 56 px action bar with a 24 px top inset gives an 80 px toolbar with 24 px top
      // padding, and the list gets 80 px top padding so its first item starts below the toolbar.
      val toolbarHeightWithTopInset = toolbarHeight + insets.top

      binding.toolbar.updateLayoutParams {
        this.height = toolbarHeightWithTopInset
      }
      binding.toolbar.setPadding(binding.toolbar.paddingLeft, insets.top, binding.toolbar.paddingRight, binding.toolbar.paddingBottom)
      binding.feedList.setPadding(binding.feedList.paddingLeft, toolbarHeightWithTopInset, binding.feedList.paddingRight, insets.bottom)
    })
  }

  override fun createFeedRenderer(viewModel: FeedBaseViewModel): FeedBindingDataHolderFactory {
    // The same view model fills several parameters, and the RootFeedViewModel parameter gets null
    // unless the view model is also of that type.
    return FeedBindingDataHolderFactoryPreview(viewLifecycleOwner, feedItemAdapterManager, renderFactory, viewModel, viewModel as PritaTixViewModel, previewImageBucket, resourceRepository, refreshRateLazy.value, viewModel, smoothedSensorRepository.flickEvents, stateHolder, viewModel as? RootFeedViewModel, windowDimens)
  }

  override fun createItemDecoration(): ScrollStateHolder? = stateHolder

  private class TitleObserver internal constructor(
    private val binding: PritaTixBindingBase,
    fragment: PritaTixFragment,
    viewModel: PritaTixViewModel,
    binding2: PritaTixBindingBase
  ) : Observer<FeedViewState> {
    override fun onChanged(viewState: FeedViewState) {
      binding.toolbar.title = viewState.wallpaperCategoryLabel
    }
  }

  private class NavigationObserver internal constructor(
    binding: PritaTixBindingBase,
    private val fragment: PritaTixFragment,
    viewModel: PritaTixViewModel,
    binding2: PritaTixBindingBase
  ) : Observer<Unit?> {
    override fun onChanged(t: Unit?) {
      navigate(fragment.navigationActions.openHomeFeed(), n_2.k(fragment))
    }
  }

  private class RefreshObserver internal constructor(
    binding: PritaTixBindingBase,
    private val fragment: PritaTixFragment,
    viewModel: PritaTixViewModel,
    binding2: PritaTixBindingBase
  ) : Observer<Unit?> {
    override fun onChanged(t: Unit?) {
      (SignInDialogFragment.newInstance(SignInSource.USER_INITIATED)).show(fragment.childFragmentManager, SignInDialogFragment::class.java.name)
    }
  }

  private class ToolbarScrollListener internal constructor(
    private val feedList: RecyclerView,
    private val fragment: PritaTixFragment,
    viewModel: PritaTixViewModel,
    private val binding: PritaTixBindingBase
  ) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      // canScrollVertically(-1) is true once the list has left its top, so the toolbar is selected
      // whenever content is hidden above it.
      binding.toolbar.isSelected = feedList.canScrollVertically(-1)
      // Scrolling down calls onResume and scrolling up calls onPause on the grandparent fragment
      // if it implements FeedScrollCallbacks. A dy of zero changes nothing.
      if (dy > 0) {
        (fragment.parentFragment?.parentFragment as? FeedScrollCallbacks)?.onResume()
      } else if (dy < 0) {
        (fragment.parentFragment?.parentFragment as? FeedScrollCallbacks)?.onPause()
      }
    }
  }
}
