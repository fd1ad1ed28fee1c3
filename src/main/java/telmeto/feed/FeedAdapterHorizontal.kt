/*
 * Shows a LiveData list of feed items in a horizontal RecyclerView. Each new list gets optional
 * blank-space items at both ends and is diffed through an AsyncListDiffer. Each item's class picks
 * a layout resource that also serves as the view type: onCreateViewHolder inflates that layout
 * with data binding into a matching holder, and onBindViewHolder casts the item back to the class
 * that chose it and fills the binding. Item classes with no branch here go to the
 * WallpaperItemDelegate for view type, creation and binding. Holders that keep a
 * WallpaperController as the first child of a container are driven through applyToPlayerView on
 * bind, window attach and detach, and lifecycle pause and resume.
 */
package telmeto.feed

import telmeto.feed.items.CurrentLockHomeScreenImageFeedItemViewHolder
import telmeto.feed.items.CurrentWallpaperImageFeedItemViewHolder
import telmeto.feed.items.ShuffleImageFeedItemViewHolder
import telmeto.feed.items.UnlockTierImageFeedItemViewHolder
import telmeto.feed.viewholders.FeedItemPreviewBorderedViewHolder
import telmeto.feed.viewholders.WallpaperPreviewFeedItemViewHolder

import telmeto.render.ui.PreviewMode

import app.feed.FeedBindingDataHolder
import app.feed.FeedItem
import app.feed.FeedRefreshAction
import app.feed.ItemDiffCallbackBase
import app.feed.RecycleItemAction
import app.feed.ResetItemAction2
import app.feed.WallpaperItemDelegate

import app.feed.items.AudioPreviewFeedItem
import app.feed.items.BlankSpaceFeedItem
import app.feed.items.CurrentLockAndHomeScreenFeedItem
import app.feed.items.CurrentLockAndHomeScreenImageFeedItem
import app.feed.items.CurrentLockAndHomeScreenFeedItem as CurrentWallpaperFeedItem
import app.feed.items.CurrentLockAndHomeScreenImageFeedItem as CurrentWallpaperImageFeedItem
import app.feed.items.EditableFeedItem
import app.feed.items.FooterFeedItem
import app.feed.items.HeaderFeedItem
import app.feed.items.ImagePreviewBorderedFeedItem
import app.feed.items.LiveImagePreviewFeedItem
import app.feed.items.ParallaxPreviewBorderedFeedItem
import app.feed.items.PreviewStateSource
import app.feed.items.SelectablePreviewFeedItem
import app.feed.items.UnlockTierFeedItem
import app.feed.items.UnlockTierImageFeedItem
import app.feed.items.WallpaperImagePreviewFeedItem
import app.feed.items.WallpaperParallaxPreviewFeedItem
import app.feed.items.WallpaperPreviewFeedItem

import telmeto.feed.holder.AdHolder
import telmeto.feed.holder.BannerHolder
import telmeto.feed.holder.BaseHolder
import telmeto.feed.holder.CarouselHolder
import telmeto.feed.holder.CategoryHolder
import telmeto.feed.holder.GridHolder
import telmeto.feed.holder.ListHolder
import telmeto.feed.holder.ProgressHolder
import telmeto.feed.holder.SearchHolder

import render.RenderTimeDelta
import app.solmenix.DimmingState
import resources.ResourceRepository
import controller.WallpaperController
import app.preferences.UserPreferences
import app.prefs4.SettingsFlows
import app.time.TimestampSource
import app.upgrade2.UpgradeStrings

import audio.AudioPreviewHolder as AudioPreviewFeedItemViewHolder

import app.ui.binding.AbstractAuthorCardBinding
import app.ui.binding.AbstractTiltingCardBinding
import app.ui.binding.AbstractTiltingPreviewBinding
import app.ui.binding.AbstractWallpaperItemBinding
import app.ui.binding.DetailSheetBinding
import app.ui.binding.ExpandableItemBindingBase
import app.ui.binding.FeedItemBinding
import app.ui.binding.ImageSheetBinding
import app.ui.binding.ItemBinding
import app.ui.binding.PreviewActionsBinding
import app.ui.binding.TiltingPreviewBinding
import app.ui.binding.TiltingPreviewItemBinding
import app.ui.binding.WallpaperActionsBinding
import app.ui.binding.WallpaperPreviewBinding3

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import art.cryptowalls.playstore.R

/**
 * The differ, not adapterItems, owns the list shown on screen. adapterItems holds the raw items,
 * while the shown list may have a padding item at each end, so positions here are one ahead of
 * adapterItems whenever padding is on. The services passed in are only handed on to the preview
 * holders built in onCreateViewHolder.
 */
internal class FeedAdapterHorizontal(
        val adapterItems: MutableLiveData<List<FeedItem>>,
        private val fallbackFeedItemAdapterManager: WallpaperItemDelegate,
        private val diffCallback: ItemDiffCallbackBase,
        private val stringRepository: UpgradeStrings,
        private val userPreferences: UserPreferences,
        private val appState: SettingsFlows,
        private val timeRepository: TimestampSource,
        private val renderTimeDelta: RenderTimeDelta,
        private val featureGate: DimmingState,
        private val resourceRepository: ResourceRepository,

        private val dataHolder: FeedBindingDataHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleObserver {

    /**
     * Cached from the parent seen on the first onCreateViewHolder call and reused for every later
     * inflation; it is null until the first holder is created.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Item count, position lookups and change dispatch all go through this differ. The adapter
     * therefore reads the last list the differ has committed, which can lag a just-submitted list
     * while the diff runs off the main thread.
     */
    private val itemAdapter: AsyncListDiffer<FeedItem> = AsyncListDiffer(this, diffCallback)

    init {
        // Registering as an observer is what makes the annotated onPause and onResume below run,
        // on the same lifecycle owner the bindings use.
        dataHolder.lifecycleOwner.lifecycle.addObserver(this)
        // LiveData delivers only while the owner is at least STARTED and removes the observer when
        // the owner is destroyed. A list posted while stopped arrives as the latest value on
        // restart.
        adapterItems.observe(dataHolder.lifecycleOwner, Observer<List<FeedItem>> {
            // The padding is read again on every emission rather than once at construction.
            val firstLastItemPadding = resourceRepository.getDimensionPixelSize(R.dimen.feed_horizontal_scroll_padding)

            val newList = ArrayList<FeedItem>()
            // Example: a padding of 24 px with items a, b, c gives [blank, a, b, c, blank], five
            // positions. A padding of 0 or less leaves the three items unchanged. Both blanks are
            // built with -1 as their first argument.
            if (firstLastItemPadding > 0) {
                newList.add(BlankSpaceFeedItem(-1, firstLastItemPadding))
            }
            newList.addAll(it)
            if (firstLastItemPadding > 0) {
                newList.add(BlankSpaceFeedItem(-1, firstLastItemPadding))
            }
            // A new ArrayList is built each time, so the differ never receives the observed list
            // instance itself.
            itemAdapter.submitList(newList)
        })
    }

    /**
     * Counts the padded list, so with padding on this is two more than the size of adapterItems.
     */
    override fun getItemCount(): Int = itemAdapter.currentList.size

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can switch on the
     * same ids. The first matching is-check wins, so a subclass placed below its supertype would
     * get the supertype's layout. Classes without a branch go to the delegate, and a null id from
     * it throws here instead of failing later in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = itemAdapter.currentList[position]
        return when (item) {
            is WallpaperImagePreviewFeedItem -> R.layout.item_wallpaper_feed_preview
            is WallpaperParallaxPreviewFeedItem -> R.layout.item_wallpaper_feed_parallax_preview
            is ParallaxPreviewBorderedFeedItem -> R.layout.feed_item_parallax_preview_bordered
            is ImagePreviewBorderedFeedItem -> R.layout.feed_item_preview_bordered
            is SelectablePreviewFeedItem -> R.layout.item_wallpaper_feed_shuffle
            is WallpaperPreviewFeedItem -> R.layout.item_wallpaper_feed_shuffle_image
            is CurrentLockAndHomeScreenFeedItem -> R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen
            is CurrentWallpaperFeedItem, is HeaderFeedItem -> R.layout.item_current_wallpaper_feed
            is CurrentLockAndHomeScreenImageFeedItem -> R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen_image
            is LiveImagePreviewFeedItem, is FooterFeedItem -> R.layout.item_current_wallpaper_feed_image
            is BlankSpaceFeedItem -> R.layout.feed_item_blank_space
            is UnlockTierFeedItem -> R.layout.item_wallpaper_feed_unlock_tier
            is UnlockTierImageFeedItem -> R.layout.item_wallpaper_feed_unlock_tier_image
            is AudioPreviewFeedItem -> R.layout.item_wallpaper_feed_audio
            else -> fallbackFeedItemAdapterManager.getItemId(item)
                    ?: throw IllegalArgumentException("Unsupported item $item")
        }
    }

    /**
     * Each branch casts the item to the class that getItemViewType mapped to that holder's layout.
     * If the two tables drift apart, the cast throws ClassCastException. Every holder must also be
     * a BaseHolder, since the cast and the final executePendingBindings rely on that.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bh = holder as BaseHolder
        // Every controller created in this method uses the feed preview mode.
        val previewMode = PreviewMode.FEED_PREVIEW
        val feedItem = itemAdapter.currentList[position]
        when (bh) {
            is WallpaperPreviewFeedItemViewHolder -> {
                val binding = bh.binding8
                binding.setLifecycleOwner(dataHolder.lifecycleOwner)
                binding.setFeedItem(feedItem as WallpaperImagePreviewFeedItem)
                binding.setViewModel(dataHolder.eventsListener)

                binding.setImageModel(dataHolder.glideLoadingErrorListener)
                binding.setSingleColumn(false)
            }
            is BannerHolder -> {
                val binding = bh.viewBinding
                val item = feedItem as WallpaperParallaxPreviewFeedItem

                // Replace any existing wallpaper view
                val container = binding.cardView
                // A recycled holder still has its previous item's controller at index 0. Removing
                // it first keeps at most one controller per card. Without this step, rebinding
                // would stack controllers and applyToPlayerView would only reach the newest one.
                val existing = container.getChildAt(0) as? WallpaperController
                existing?.let { container.removeView(it) }

                // Each bind wraps the item's wallpaperRemix in a fresh MutableLiveData for the new
                // controller.
                val newPlayer = dataHolder.renderFactory.createWallpaperController(
                        container.context,
                        MutableLiveData(item.wallpaperRemix),
                        dataHolder.previewImageBucket,
                        dataHolder.renderFactory,
                        dataHolder.lifecycleOwner,
                        previewMode
                )
                // Index 0 is the only place applyToPlayerView looks, so the controller must stay
                // the first child.
                container.addView(newPlayer, 0)
                binding.setLifecycleOwner(dataHolder.lifecycleOwner)
                binding.setItem(item)
                binding.setViewModel(dataHolder.eventsListener)
                binding.setExpanded(false)
            }
            is ListHolder -> {
                val binding = bh.viewBinding
                val item = feedItem as ParallaxPreviewBorderedFeedItem

                // Replace any existing wallpaper view
                val container = binding.card
                // The same remove-then-add sequence as the BannerHolder branch, applied to this
                // binding's card container.
                val existing = container.getChildAt(0) as? WallpaperController
                existing?.let { container.removeView(it) }

                val newPlayer = dataHolder.renderFactory.createWallpaperController(
                        container.context,
                        MutableLiveData(item.wallpaperRemix),
                        dataHolder.previewImageBucket,
                        dataHolder.renderFactory,
                        dataHolder.lifecycleOwner,
                        previewMode
                )
                container.addView(newPlayer, 0)
                binding.setLifecycleOwner(dataHolder.lifecycleOwner)
                binding.setAuthorCard(item)
                binding.setPresenter(dataHolder.eventsListener)
                binding.setSingleColumn(false)
            }
            is FeedItemPreviewBorderedViewHolder -> {
                val binding = bh.binding7
                binding.setLifecycleOwner(dataHolder.lifecycleOwner)
                binding.setTiltingCard(feedItem as ImagePreviewBorderedFeedItem)
                binding.setPresenter(dataHolder.eventsListener)
                binding.setHighlighted(false)

                binding.setTiltData(dataHolder.glideLoadingErrorListener)
            }
            is AdHolder -> {
                val b = bh.viewBinding
                b.setLifecycleOwner(dataHolder.lifecycleOwner)
                // The bound BlankSpaceFeedItem carries its size in its second argument; for the
                // padding items built in init, that is the dimension read there.
                b.setItem(feedItem as BlankSpaceFeedItem)
            }
            is CarouselHolder -> {
                val viewBinding = bh.viewBinding
                viewBinding.setItemDetails(dataHolder)
                viewBinding.setFeedModel(feedItem as CurrentLockAndHomeScreenFeedItem)
                viewBinding.setFeedActions(dataHolder.eventsListener)
                viewBinding.setLifecycleOwner(dataHolder.lifecycleOwner)
            }
            is GridHolder -> {
                val b = bh.viewBinding
                b.setPresenter(dataHolder)
                b.setWallpaperItem(feedItem as EditableFeedItem)
                b.setPresenterImpl(dataHolder.eventsListener)
            }
            is CurrentLockHomeScreenImageFeedItemViewHolder -> {
                val binding = bh.binding3
                val item = feedItem as CurrentLockAndHomeScreenImageFeedItem
                // Holders of this kind also take the item as a PreviewStateSource, so the item
                // class must implement that interface as well as its own type. The same holds for
                // the three other setPreviewSource branches.
                bh.setPreviewSource(feedItem as PreviewStateSource)
                binding.setLifecycleOwner(dataHolder.lifecycleOwner)
                binding.setPreviewModel(item)
                binding.setItemModel(dataHolder)
                binding.setEventListener(dataHolder.eventsListener)
                binding.setImageModel(dataHolder.glideLoadingErrorListener)
            }
            is CurrentWallpaperImageFeedItemViewHolder -> {
                val binding = bh.binding4
                val item = feedItem as LiveImagePreviewFeedItem
                bh.setPreviewSource(feedItem as PreviewStateSource)
                binding.setLifecycleOwner(dataHolder.lifecycleOwner)
                binding.setModel(item)
                binding.setPresenter(dataHolder)
                binding.setAuthorPresenter(dataHolder.eventsListener)
                binding.setTiltData(dataHolder.glideLoadingErrorListener)
            }
            is ProgressHolder -> {
                val b = bh.viewBinding
                b.setWallpaperInfo(dataHolder)
                b.setFeedViewModel(feedItem as SelectablePreviewFeedItem)
                b.setWallpaper(dataHolder.eventsListener)
            }
            is ShuffleImageFeedItemViewHolder -> {
                val binding = bh.binding5
                val item = feedItem as WallpaperPreviewFeedItem
                bh.setPreviewSource(feedItem as PreviewStateSource)
                binding.setStateInfo(item)
                binding.setWallpaperSet(dataHolder)
                binding.setWallpaper(dataHolder.eventsListener)
                binding.setPreviewHandler(dataHolder.glideLoadingErrorListener)
            }
            is CategoryHolder -> {
                val b = bh.viewBinding
                b.setItemDetails(dataHolder)
                b.setDetailModel(feedItem as UnlockTierFeedItem)
                b.setFeedActions(dataHolder.eventsListener)
            }
            is UnlockTierImageFeedItemViewHolder -> {
                val binding = bh.binding6
                val item = feedItem as UnlockTierImageFeedItem
                bh.setPreviewSource(feedItem as PreviewStateSource)
                binding.setLifecycleOwner(dataHolder.lifecycleOwner)
                binding.setPreviewModel(item)
                binding.setItemModel(dataHolder)
                binding.setEventListener(dataHolder.eventsListener)
                binding.setImageModel(dataHolder.glideLoadingErrorListener)
            }
            is AudioPreviewFeedItemViewHolder -> {
                with(bh.viewBinding) {
                    setLifecycleOwner(dataHolder.lifecycleOwner)
                    setPreviewViewModel(feedItem as AudioPreviewFeedItem)
                    setPreviewInfo(dataHolder)
                    setWallpaper(dataHolder.eventsListener)
                    setPreviewState(dataHolder.glideLoadingErrorListener)

                    // Binding variables persist on a reused binding, so the loading flag is set to
                    // false on every bind before the animation starts.
                    setLoading(false)
                    loadingAnimation.playAnimation()
                }
            }
            else -> {
                // These view types came from the delegate's getItemId, so the delegate binds them
                // too, and it is also handed the differ.
                fallbackFeedItemAdapterManager.bind(bh, feedItem, dataHolder, itemAdapter)
            }
        }
        // Forces the variables set above to apply now instead of on the next frame, so the view
        // has its content before RecyclerView measures it.
        bh.binding.executePendingBindings()

        // Only touch the player view while the lifecycle is at least started.
        if (dataHolder.lifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED) {
            // For BannerHolder and ListHolder, the controller found at child 0 is the one this
            // bind just created.
            applyToPlayerView(bh, RecycleItemAction.INSTANCE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the first call's parent supplies the context; later calls reuse that inflater
        // whatever parent they get.
        val li = layoutInflater ?: LayoutInflater.from(parent.context).also {
            layoutInflater = it
        }
        // Every branch inflates with attachToParent false because RecyclerView attaches holder
        // views itself; passing the parent still yields the correct layout params.
        val inflated = when (viewType) {
            R.layout.item_wallpaper_feed_preview -> {
                val binding = DataBindingUtil.inflate<FeedItemBinding>(li,
                        R.layout.item_wallpaper_feed_preview, parent, false)
                // Preview holders get the constructor's settings, time and render services plus
                // the data holder's refresh-rate controller and flickInfo. This one also receives
                // the differ.
                WallpaperPreviewFeedItemViewHolder(binding, stringRepository,
                        dataHolder.targetRefreshRateController, dataHolder.flickInfo,
                        userPreferences, timeRepository, appState, renderTimeDelta,
                        featureGate,
                        itemAdapter)
            }
            R.layout.item_wallpaper_feed_parallax_preview -> {
                val v = DataBindingUtil.inflate<ExpandableItemBindingBase>(li,
                        R.layout.item_wallpaper_feed_parallax_preview, parent, false)
                BannerHolder(v)
            }

            R.layout.feed_item_parallax_preview_bordered -> {
                val v = DataBindingUtil.inflate<AbstractAuthorCardBinding>(li,
                        R.layout.feed_item_parallax_preview_bordered, parent, false)
                ListHolder(v)
            }
            R.layout.feed_item_preview_bordered -> {
                val v = DataBindingUtil.inflate<AbstractTiltingCardBinding>(li,
                        R.layout.feed_item_preview_bordered, parent, false)
                FeedItemPreviewBorderedViewHolder(v,
                        dataHolder.targetRefreshRateController, dataHolder.flickInfo,
                        userPreferences, timeRepository, appState, renderTimeDelta,
                        featureGate)
            }
            R.layout.feed_item_blank_space -> {
                val v = DataBindingUtil.inflate<ItemBinding>(li, R.layout.feed_item_blank_space,
                        parent, false)
                AdHolder(v)
            }
            R.layout.item_wallpaper_feed_shuffle -> {
                val b = DataBindingUtil.inflate<WallpaperActionsBinding>(li,
                        R.layout.item_wallpaper_feed_shuffle, parent, false)
                ProgressHolder(b)
            }
            R.layout.item_wallpaper_feed_shuffle_image -> {
                val b = DataBindingUtil.inflate<PreviewActionsBinding>(li,
                        R.layout.item_wallpaper_feed_shuffle_image, parent, false)
                ShuffleImageFeedItemViewHolder(
                        b, dataHolder.targetRefreshRateController,
                        dataHolder.flickInfo,
                        userPreferences, timeRepository, appState, renderTimeDelta,
                        featureGate)
            }
            R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen -> {
                val binding = DataBindingUtil.inflate<ImageSheetBinding>(li,
                        R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen, parent, false)
                CarouselHolder(binding)
            }
            R.layout.item_current_wallpaper_feed -> {
                val b = DataBindingUtil.inflate<AbstractWallpaperItemBinding>(li,
                        R.layout.item_current_wallpaper_feed, parent, false)
                GridHolder(b)
            }
            R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen_image -> {
                val b = DataBindingUtil.inflate<TiltingPreviewBinding>(li,
                        R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen_image,
                        parent, false)
                CurrentLockHomeScreenImageFeedItemViewHolder(b,
                        dataHolder.targetRefreshRateController, dataHolder.flickInfo,
                        userPreferences, timeRepository, appState, renderTimeDelta,
                        featureGate)
            }
            R.layout.item_current_wallpaper_feed_image -> {
                val b = DataBindingUtil.inflate<AbstractTiltingPreviewBinding>(li,
                        R.layout.item_current_wallpaper_feed_image, parent, false)
                CurrentWallpaperImageFeedItemViewHolder(
                        b, dataHolder.targetRefreshRateController, dataHolder.flickInfo,
                        userPreferences, timeRepository, appState, renderTimeDelta,
                        featureGate)
            }
            R.layout.item_wallpaper_feed_unlock_tier -> {
                val b = DataBindingUtil.inflate<DetailSheetBinding>(li,
                        R.layout.item_wallpaper_feed_unlock_tier, parent, false)
                CategoryHolder(b)
            }
            R.layout.item_wallpaper_feed_unlock_tier_image -> {
                val b = DataBindingUtil.inflate<TiltingPreviewItemBinding>(li,
                        R.layout.item_wallpaper_feed_unlock_tier_image, parent, false)
                UnlockTierImageFeedItemViewHolder(
                        b, dataHolder.targetRefreshRateController, dataHolder.flickInfo,
                        userPreferences, timeRepository, appState, renderTimeDelta, featureGate)
            }
            R.layout.item_wallpaper_feed_audio -> {
                val b = DataBindingUtil.inflate<WallpaperPreviewBinding3>(li,
                        R.layout.item_wallpaper_feed_audio, parent, false)
                AudioPreviewFeedItemViewHolder(b)
            }
            else -> {
                // Any view type not listed above can only have come from the delegate's getItemId,
                // so the delegate creates the holder, given the same inflater, differ and diff
                // callback.
                fallbackFeedItemAdapterManager.createViewHolder(parent, viewType,
                        dataHolder, itemAdapter, diffCallback, li)
            }
        }
        return inflated
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val castHolder = holder as BaseHolder
        // Attach and detach are paired. On entering the window a holder runs onBindItem, then
        // ResetItemAction2. On leaving it runs onUnbindItem, then FeedRefreshAction. This happens
        // on each attach regardless of whether onBindViewHolder ran.
        castHolder.onBindItem()

        applyToPlayerView(castHolder, ResetItemAction2.INSTANCE)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val castHolder = holder as BaseHolder
        // The mirror of onViewAttachedToWindow: the holder's own hook runs before the controller
        // action.
        castHolder.onUnbindItem()

        applyToPlayerView(castHolder, FeedRefreshAction.INSTANCE)
    }

    /**
     * Apply an action to the [WallpaperController] in the current [viewHolder]
     * (if present).
     */
    fun applyToPlayerView(viewHolder: RecyclerView.ViewHolder, action: (WallpaperController) -> Any?) {
        // Only the first child of one container is checked, and only for these seven holder
        // classes. Any other holder, or a container whose first child is not a
        // WallpaperController, yields null and the action is skipped. The action's return value is
        // ignored.
        val playerView = when (viewHolder) {
            is BannerHolder -> {
                viewHolder.viewBinding.cardView.getChildAt(0) as? WallpaperController
            }
            is ListHolder -> {
                viewHolder.viewBinding.card.getChildAt(0) as? WallpaperController
            }
            is SearchHolder -> {
                viewHolder.viewBinding.cardView.getChildAt(0) as? WallpaperController
            }
            is CarouselHolder -> {
                viewHolder.viewBinding.frame.getChildAt(0) as? WallpaperController
            }
            is GridHolder -> {
                viewHolder.viewBinding.container.getChildAt(0) as? WallpaperController
            }
            is ProgressHolder -> {
                viewHolder.viewBinding.actionContainer.getChildAt(0) as? WallpaperController
            }
            is CategoryHolder -> {
                viewHolder.viewBinding.frame.getChildAt(0) as? WallpaperController
            }
            else -> null
        }
        if (playerView != null) {
            action(playerView)
        }
    }

    /**
     * Set by onAttachedToRecyclerView. While it is null, onPause and onResume do nothing.
     */
    var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Walks only the views currently attached as children, so holders off screen or in the
        // recycled pool are not paused here.
        recyclerView?.let { rv ->
            for (i in 0 until rv.childCount) {
                val v = rv.getChildAt(i)
                val vh = rv.getChildViewHolder(v)
                applyToPlayerView(vh) { it.pause() }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The same walk as onPause, resuming each controller found. Holders attached after this
        // point are reached only through the attach and bind paths.
        recyclerView?.let { rv ->
            for (i in 0 until rv.childCount) {
                val v = rv.getChildAt(i)
                val vh = rv.getChildViewHolder(v)
                applyToPlayerView(vh) { it.resume() }
            }
        }
    }
}
