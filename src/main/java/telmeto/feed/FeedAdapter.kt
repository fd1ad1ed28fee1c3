/*
 * Feeds a RecyclerView from a FeedViewState LiveData. Each submitted list of FeedItem is diffed
 * off the main thread by AsyncListDiffer. View type lookup, holder creation, binding and recycling
 * are handed to a WallpaperItemDelegate. The adapter also registers itself on the binding
 * lifecycle owner, so pause and resume reach the WallpaperController embedded in each currently
 * laid out row. Attach and detach send reset-style actions to a row's own controller and, for
 * horizontal rows, to each visible player in the nested FeedAdapterHorizontal. Every controller
 * lookup goes through applyToItemView, which knows which container each holder type keeps its
 * controller in.
 */
package telmeto.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import telmeto.feed.holder.BannerHolder
import telmeto.feed.holder.BaseHolder
import telmeto.feed.holder.CarouselHolder
import telmeto.feed.holder.GridHolder
import telmeto.feed.holder.HorizontalFeedHolder
import telmeto.feed.holder.ProgressHolder
import telmeto.feed.holder.SearchHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.feed.ClearItemAction
import app.feed.ClearItemAction2
import app.feed.DetachItemAction
import app.feed.FeedBindingDataHolder
import app.feed.FeedItem
import app.feed.FeedViewState
import app.feed.ItemDiffCallbackBase
import app.feed.ResetItemAction
import app.feed.StopItemAction
import app.feed.WallpaperItemDelegate
import controller.WallpaperController

class FeedAdapter constructor(
    val feedItemAdapterManager: WallpaperItemDelegate,
    val diffCallback: ItemDiffCallbackBase,
    viewState: LiveData<FeedViewState>,
    val dataHolder: FeedBindingDataHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleObserver {

    val lifecycleOwner: LifecycleOwner get() = dataHolder.lifecycleOwner
    var recyclerView: RecyclerView? = null
    var layoutInflater: LayoutInflater? = null

    /**
     * Reads the differ's published list, so the count changes only after AsyncListDiffer has
     * finished diffing and dispatched its updates to this adapter.
     */
    final override fun getItemCount() = differ.currentList.size
    /**
     * Update callbacks go to this adapter, and diffCallback decides item identity and content
     * equality.
     */
    val differ = AsyncListDiffer<FeedItem>(this, diffCallback)

    init {
        // Registering on the same owner the bindings use is what makes onPause and onResume below
        // fire. Each new viewState value replaces the whole list through the differ.
        lifecycleOwner.lifecycle.addObserver(this)
        viewState.observe(lifecycleOwner) {
            differ.submitList(it.wallpaperFeedAdapterItems)
        }
    }

    public override fun getItemViewType(position: Int): Int {
        val feedItem = differ.currentList[position]
        
        // The delegate maps an item to its view type. A null result means no delegate handles the
        // item, and that is thrown as an error rather than given a default type.
        return feedItemAdapterManager.getItemId(feedItem!!) ?: throw IllegalArgumentException("Unsupported item $feedItem")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as BaseHolder
        val currentItem = differ.currentList[position]!!
        feedItemAdapterManager.bind(h, currentItem, dataHolder, differ)
        // Set before executePendingBindings so that LiveData used in the layout is observed with
        // the adapter's owner during this immediate rebind.
        h.binding.lifecycleOwner = lifecycleOwner;
        h.binding.executePendingBindings();
        // Only once the owner is at least STARTED does a freshly bound row also get
        // DetachItemAction on its controller. Before that, binding sends nothing to the
        // controller.
        if (lifecycleOwner.lifecycle.currentState>= Lifecycle.State.STARTED) {
            applyToItemView(h, DetachItemAction.INSTANCE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {
        
        // The inflater comes from the first parent's context and is cached in the field for every
        // later holder.
        val inflater = layoutInflater?: LayoutInflater.from(parent.context).also {
            layoutInflater=it
        }
        return feedItemAdapterManager.createViewHolder(
            parent,
            viewType,
            dataHolder,
            differ,
            diffCallback,
            inflater
        )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val h = holder as BaseHolder
        h.onBindItem()

        // Attaching resets this row's own controller to its first frame, as it does every player
        // currently laid out in a nested horizontal list.
        applyToItemView(h, ClearItemAction.INSTANCE)
        if (h is HorizontalFeedHolder) {
            val adapter = h.viewBinding.recyclerView.adapter as FeedAdapterHorizontal
            val recyclerView = adapter.recyclerView
            // The nested adapter's recyclerView stays null until it is attached. The return then
            // skips only the nested loop, since it is the last step.
            if(recyclerView==null) {
                return
            }
            // Only children currently laid out in the nested list are reached. Nested holders that
            // are recycled or not yet created receive no action.
            for (i in 0 until recyclerView.childCount) {
                val vh = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
                adapter.applyToPlayerView(vh, ResetItemAction.INSTANCE)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val h = holder as BaseHolder
        h.onUnbindItem()
        // Mirrors the attach path: the row's own controller is stopped, and each visible nested
        // player gets ClearItemAction2.
        applyToItemView(h, StopItemAction.INSTANCE)
        if (h is HorizontalFeedHolder) {
            val adapter = h.viewBinding.recyclerView.adapter as FeedAdapterHorizontal
            val recyclerView = adapter.recyclerView
            if(recyclerView==null) {
                return
            }
            for (i in 0 until recyclerView.childCount) {
                val vh = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
                adapter.applyToPlayerView(vh, ClearItemAction2.INSTANCE)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val h = holder as BaseHolder
        feedItemAdapterManager.recycleViewHolder(h);
    }

    /**
     * Takes child 0 of a holder-specific container and uses it only if it is a
     * WallpaperController. Holder types not listed, or a child of another type, yield null, and
     * the action is skipped. Example: a GridHolder whose container child 0 is a controller runs
     * action(controller).
     */
    fun applyToItemView(holder:RecyclerView.ViewHolder, action: (WallpaperController) -> Any?) {
        val view=when(  holder ) {
            is CarouselHolder->{holder.viewBinding.frame.getChildAt(0)
                as? WallpaperController}
            is BannerHolder->{holder.viewBinding.cardView.getChildAt(0)
                as? WallpaperController}
            is SearchHolder->{holder.viewBinding.cardView.getChildAt(0)
                as? WallpaperController}
            is ProgressHolder->{holder.viewBinding.actionContainer.getChildAt(0)
                as? WallpaperController}
            is GridHolder->{holder.viewBinding.container.getChildAt(0)
                as? WallpaperController}
            else -> null
        }
        view?.let(action)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept so onPause and onResume can walk the attached children; nothing here clears it.
        this.recyclerView = recyclerView
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Only children attached at the time of the event are paused; holders already scrolled off
        // and recycled are not touched.
        val recyclerView = recyclerView ?: return
        for (i in 0 until recyclerView.childCount) {
            val view = recyclerView.getChildAt(i)
            val holder = recyclerView.getChildViewHolder(view)
            applyToItemView(holder, WallpaperController::pause);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Resumes the same set of visible rows that onPause reaches, provided the layout has not
        // changed between the two events.
        val recyclerView = recyclerView ?: return
        for (i in 0 until recyclerView.childCount) {
            val view = recyclerView.getChildAt(i)
            val holder =
                recyclerView.getChildViewHolder(view)
            applyToItemView(holder, WallpaperController::resume)
        }
    }

}
