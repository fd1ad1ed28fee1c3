/*
 * Connects wallpaper feed items to RecyclerView view holders. getItemId maps each item kind to a
 * layout resource id, createViewHolder inflates the matching data binding for such an id, and bind
 * fills that holder from the item and a FeedBindingDataHolder. The view types createViewHolder
 * tests are layout ids, so an item's layout id, the holder built for it and the cast inside bind
 * must agree, or the `as` cast throws ClassCastException. Parallax, bordered parallax and color
 * cards get a new WallpaperController in their FrameLayout on every bind. Grouped rows wrap a
 * nested horizontal list whose items are handed over on bind and whose scroll state goes to a
 * store on recycle.
 */
package app.feed

import telmeto.feed.FeedAdapterHorizontal
import telmeto.feed.viewholders.FeedItemPreviewBorderedViewHolder
import telmeto.feed.viewholders.WallpaperPreviewFeedItemViewHolder
import telmeto.render.ui.PreviewMode
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.ItemBinding as FeedItemBlankSpaceBinding
import app.ui.binding.AbstractAuthorCardBinding as FeedItemParallaxPreviewBorderedBinding
import app.ui.binding.AbstractTiltingCardBinding as FeedItemPreviewBorderedBinding
import app.ui.binding.ImageItemBindingBase as FeedItemSeparatorBinding
import app.ui.binding.ViewModelBindingBase as FeedItemSocialLinksBinding
import app.ui.binding.AbstractWallpaperItemBinding as ItemCurrentWallpaperFeedBinding
import app.ui.binding.CardBindingBase as ItemDraleVikBinding
import app.ui.binding.EmptyBindingBase as ItemInvisibleBottomPlaceholderBinding
import app.ui.binding.SingleViewBinding as ItemInvisibleToolbarPlaceholderBinding
import app.ui.binding.PlainViewDataBinding as ItemInvisibleTopPlaceholderBinding
import app.ui.binding.PreviewLabelBinding as ItemSetWallpaperAppBinding
import app.ui.binding.CardItemBinding2 as ItemSignInBinding
import app.ui.binding.WallpaperPreviewBinding3 as ItemWallpaperFeedAudioBinding
import app.ui.binding.CardItemBinding as ItemWallpaperFeedColorPreviewBinding
import app.ui.binding.ImageSheetBinding as ItemWallpaperFeedCurrentWallpaperHomeLockScreenBinding
import binding.SectionHeaderBinding as ItemWallpaperFeedGroupedHeadingBinding
import app.ui.binding.ListBinding as ItemWallpaperFeedGroupedPreviewBinding
import app.ui.binding.SingleTextBinding as ItemWallpaperFeedHeadingBinding
import app.ui.binding.AbstractHtmlTextBinding as ItemWallpaperFeedHtmlHeadingBinding
import app.ui.binding.AbstractImagePairBinding as ItemWallpaperFeedInfoItemBinding
import app.ui.binding.PreviewCardBindingBase as ItemWallpaperFeedMyPhotosBinding
import app.ui.binding.ExpandableItemBindingBase as ItemWallpaperFeedParallaxPreviewBinding
import app.ui.binding.FeedItemBinding as ItemWallpaperFeedPreviewBinding
import app.ui.binding.WallpaperActionsBinding as ItemWallpaperFeedShuffleBinding
import app.ui.binding.SolmeNixBinding as ItemWallpaperFeedSolmeNixStatusBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.AsyncListDiffer
import app.prefs4.SettingsFlows
import art.cryptowalls.playstore.R
import audio.AudioPreviewHolder
import app.prefs.live.DisplayInfo
import app.prefs.live.ViewAnimations
import databinding.*
import app.update2.requireValue
import app.solmenix.DimmingState
import telmeto.feed.holder.*
import app.feed.items.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.preferences.UserPreferences
import app.render.RenderFactory
import render.RenderTimeDelta
import resources.ResourceRepository
import app.upgrade2.UpgradeStrings
import app.time.TimestampSource
import controller.WallpaperController
import actions.FeedActions
import androidx.lifecycle.y_2

/**
 * Both names denote the same type, so a type check against CurrentWallpaperFeedItem matches
 * exactly the items that CurrentLockAndHomeScreenFeedItem matches.
 */
private typealias CurrentWallpaperFeedItem = CurrentLockAndHomeScreenFeedItem

/**
 * Holds the long-lived collaborators that the image preview, bordered image and grouped holders
 * receive when created; per-bind data such as listeners, lifecycle owner and preview buckets comes
 * from the FeedBindingDataHolder instead.
 */
class FeedAdapterDelegate(
  private val feedConfig: FeedConfig,
  private val stringRepository: UpgradeStrings,
  private val userPreferences: UserPreferences,
  private val appState: SettingsFlows,
  private val timeRepository: TimestampSource,
  private val renderTimeDelta: RenderTimeDelta,
  private val featureGate: DimmingState,
  private val windowDimens: DisplayInfo,
  private val resourceRepository: ResourceRepository,
  private val renderFactory: RenderFactory
) : WallpaperItemDelegate {
  /**
   * Main-dispatcher scope created once per delegate and handed to each SolmeNix meter bind, so
   * coroutines the meter launches with it run on the main thread.
   */
  private val coroutineScope = CoroutineScope(Dispatchers.Main)

  /**
   * Returns the caller's defaultViewType for the listed item kinds, lets DraleVikFeedItem override
   * it through its span, and returns 1 for every other item.
   */
  override fun getViewType(item: FeedItem, defaultViewType: Int): Int {
    return when (item) {
      is DraleVikFeedItem -> {
        // A null span falls back to the default: span 2 yields 2, while span null yields whatever
        // defaultViewType the caller passed.
        item.span ?: defaultViewType
      }
      is InfoFeedItem, is SetWallpaperAppFeedItem, is SignInFeedItem, is SettingsItemFeedItem, is CurrentLockAndHomeScreenFeedItem, is BlankSpaceFeedItem, is EmptyFeedItem, is ToolbarPlaceholderFeedItem, is GroupedHeadingFeedItem, is HeadingFeedItem, is HtmlHeadingFeedItem, is SelectablePreviewFeedItem, is SeparatorFeedItem, is SolmeNixStatusFeedItem, is GroupedFeedItem -> {
        // Kinds not listed here, such as the image, parallax, color, my-photos, bordered and audio
        // previews, fall through to the final branch and get 1.
        defaultViewType
      }
      else -> 1
    }
  }

  /**
   * Picks the branch by the holder's runtime type and casts the item to the single kind that
   * holder shows. Most branches also hand dataHolder.getEventsListener() to the binding as its
   * click or action target.
   */
  override fun bind(
    viewHolder: BaseHolder,
    item: FeedItem,
    dataHolder: FeedBindingDataHolder,
    differ: AsyncListDiffer<FeedItem>
  ) {
    // One preview mode shared by all three WallpaperController creations below: parallax, bordered
    // parallax and color cards.
    val renderMode: PreviewMode = PreviewMode.FEED_PREVIEW

    when (viewHolder) {
      is WallpaperPreviewFeedItemViewHolder -> {
        val binding = viewHolder.binding8
        binding.setLifecycleOwner(binding.getLifecycleOwner())
        // Random items are turned into a concrete preview before binding; any other item reaching
        // this holder must already be a WallpaperImagePreviewFeedItem.
        val previewItem: WallpaperImagePreviewFeedItem = when (item) {
          is WallpaperImageRandomFeedItem -> {
            // findAlternateRemix(null) may return null, in which case the item's defaultRemix is
            // used to build the view model with stringRepository.
            val alternateRemix = item.findAlternateRemix(null)
            item.toViewModel(alternateRemix ?: item.defaultRemix, stringRepository)
          }
          else -> {
            item as WallpaperImagePreviewFeedItem
          }
        }

        // The holder and the binding both receive the resolved preview, so a random item is seen
        // by both as its converted form rather than the original item.
        viewHolder.setPreviewSource(previewItem)
        binding.setFeedItem(previewItem)
        binding.setViewModel(dataHolder.getEventsListener())
        binding.setSingleColumn(false)
        binding.setImageModel(dataHolder.getGlideLoadingErrorListener())
      }
      is BannerHolder -> {
        val binding = viewHolder.viewBinding
        val parallaxItem = item as WallpaperParallaxPreviewFeedItem
        val frame: FrameLayout = binding.cardView

        // Only the frame's first child is checked for a controller left by an earlier bind of this
        // recycled holder. Removing it keeps a rebind from adding a second controller next to the
        // first.
        val childAt = frame.getChildAt(0)
        val existingController = childAt as? WallpaperController

        if (existingController != null) {
          frame.removeView(existingController)
        }

        val renderFactory = renderFactory

        val context: Context = frame.getContext()

        // A new controller is built on each bind. Its inputs are a fresh MutableLiveData seeded
        // with the item's remix, plus the preview bucket, render factory and lifecycle owner from
        // dataHolder.
        val parallaxController = renderFactory.createWallpaperController(
          context,
          MutableLiveData(parallaxItem.wallpaperRemix),
          dataHolder.getPreviewImageBucket(),
          dataHolder.getRenderFactory(),
          dataHolder.getLifecycleOwner(),
          renderMode
        )

        // addView without an index appends the controller after any children the frame already
        // has.
        frame.addView(parallaxController)
        
        binding.setItem(parallaxItem)
        binding.setViewModel(dataHolder.getEventsListener())
        // The expanded flag is reset to false on every bind, so a recycled card does not carry
        // over a previous item's expanded state.
        binding.setExpanded(false)
      }
      is ListHolder -> {
        val binding = viewHolder.viewBinding
        val borderedItem = item as ParallaxPreviewBorderedFeedItem

        val frame: FrameLayout = binding.card

        // Same controller swap as the parallax card, applied to the bordered card's frame.
        val childAt = frame.getChildAt(0)

        val existingController = childAt as? WallpaperController

        if (existingController != null) {
          frame.removeView(existingController)
        }

        val renderFactory = renderFactory

        val context: Context = frame.getContext()

        // The controller is inserted at index 0. That places it beneath the frame's other
        // children, and it is also the position the getChildAt(0) check inspects on the next bind.
        renderFactory.createWallpaperController(
          context,
          MutableLiveData(borderedItem.wallpaperRemix),
          dataHolder.getPreviewImageBucket(),
          dataHolder.getRenderFactory(),
          dataHolder.getLifecycleOwner(),
          renderMode
        ).let { controller: WallpaperController ->
          frame.addView(
            controller,
            0
          )
        }
        binding.setAuthorCard(borderedItem)
        binding.setPresenter(dataHolder.getEventsListener())
        binding.setSingleColumn(false)
      }
      is ThumbnailHolder -> {
        val binding = viewHolder.viewBinding
        binding.setPreviewItem(item as MyPhotosFeedItem)
        binding.setViewModel(dataHolder.getEventsListener())
      }
      is SearchHolder -> {
        val binding = viewHolder.viewBinding
        val colorItem = item as WallpaperColorPreviewFeedItem

        // Same controller swap again, with the color item supplying the remix and the controller
        // appended to the card's frame.
        val frame: FrameLayout = binding.cardView

        val childAt = frame.getChildAt(0)

        val existingController = childAt as? WallpaperController

        if (existingController != null) {
          frame.removeView(existingController)
        }

        val renderFactory = renderFactory

        val context: Context = frame.getContext()

        frame.addView(
          renderFactory.createWallpaperController(
            context,
            MutableLiveData(colorItem.wallpaperRemix),
            dataHolder.getPreviewImageBucket(),
            dataHolder.getRenderFactory(),
            dataHolder.getLifecycleOwner(),
            renderMode
          )
        )
        binding.setInfo(colorItem)
        binding.setWallpaper(dataHolder.getEventsListener())
      }
      is FeedItemPreviewBorderedViewHolder -> {
        val binding = viewHolder.binding7
        binding.setLifecycleOwner(binding.getLifecycleOwner())
        // The bordered image card gets the events listener as presenter, the Glide loading-error
        // listener as tilt data, and highlighting switched off.
        binding.setTiltingCard(item as ImagePreviewBorderedFeedItem)
        binding.setPresenter(dataHolder.getEventsListener())
        binding.setHighlighted(false)
        binding.setTiltData(dataHolder.getGlideLoadingErrorListener())
      }
      is HorizontalFeedHolder -> {
        val binding = viewHolder.viewBinding

        // Grouped rows bind the group model, then pass its items on to the nested horizontal
        // RecyclerView.
        val groupedItem = item as GroupedFeedItem

        binding.setModel(groupedItem)

        val recyclerView = binding.recyclerView

        val recyclerAdapter = recyclerView.getAdapter()

        // The nested RecyclerView must already carry a FeedAdapterHorizontal; the cast throws if
        // its adapter is another type or null.
        val horizontalFeedAdapter: FeedAdapterHorizontal = recyclerAdapter as FeedAdapterHorizontal

        val pagingData = horizontalFeedAdapter.adapterItems

        val pagingData1 = groupedItem.feedAdapterItems
        // The horizontal adapter's adapterItems and the group's feedAdapterItems both go to
        // ViewAnimations.updateValueIfNew; this is the only step here that hands the group's items
        // to the nested list.
        ViewAnimations.updateValueIfNew(pagingData, pagingData1)

        val task = ScrollRestoreTask(viewHolder)

        // Posting queues ScrollRestoreTask as a later message on the RecyclerView's main-thread
        // queue, so it runs after bind returns and after the items above were passed on.
        viewHolder.viewBinding.recyclerView.post(task)
      }
      is ErrorHolder -> {
        val binding = viewHolder.viewBinding
        binding.setPreviewData(item as SetWallpaperAppFeedItem)
        binding.setFeedActions(dataHolder.getEventsListener())
      }
      is HeaderHolder -> {
        val binding = viewHolder.viewBinding
        binding.setCardData(item as SignInFeedItem)
        binding.setEventListener(dataHolder.getEventsListener())
      }
      is FooterHolder -> {
        val binding = viewHolder.viewBinding
        binding.setPair(item as InfoFeedItem)
        binding.setPresenter(dataHolder.getEventsListener())
      }
      is GridHolder -> {
        val binding = viewHolder.viewBinding
        binding.setPresenter(dataHolder)
        binding.setWallpaperItem(item as EditableFeedItem)
        binding.setPresenterImpl(dataHolder.getEventsListener())
      }
      is FeedHolder -> {
        val meterBinding = viewHolder.contentBinding

        meterBinding.setFeature(item as SolmeNixStatusFeedItem)
        // as? yields null when the events listener does not implement FeedActions, and the binding
        // then receives null actions.
        meterBinding.setActions(dataHolder.getEventsListener() as? FeedActions)

        val lifecycleOwner = dataHolder.getLifecycleOwner()

        val solmeNixDataProvider = dataHolder.getSolmeNixDataProvider()

        val stringRepository = stringRepository

        val state = dataHolder.getResourceRepository()

        val coroutineScope = coroutineScope

        val meterView = meterBinding.solmeNix

        // solmeNixDataProvider is asserted non-null with !!, so a data holder without a provider
        // throws NullPointerException here. The meter receives the delegate's shared main-thread
        // scope and the flag true.
        meterView.bind(solmeNixDataProvider!!, lifecycleOwner, stringRepository, coroutineScope, true)
        meterView.refreshLayout()

        // requireValue reads the provider's current level as a Double. The meter then gets that
        // level as its first value and null as its second.
        val level = requireValue<Double>(solmeNixDataProvider.getCurrentLevel())

        val levelDouble = level.toDouble()

        meterView.setLevels(levelDouble, null)

        val helper = viewHolder.helper

        val notificationVisible = solmeNixDataProvider.getNotificationVisible()

        val contentLayout = meterBinding.parentView

        val meterView2 = meterBinding.solmeNix

        val secondaryButton = meterBinding.primaryButton

        // Highlight observation is tied to the data holder's lifecycle owner and fed by the
        // provider's notification visibility. It also gets the resource repository and three views
        // of the card: the parent layout, the meter and the button bound as primaryButton.
        helper.observeHighlight(lifecycleOwner, notificationVisible, state, contentLayout, meterView2, secondaryButton)
      }
      is CarouselHolder -> {
        val binding = viewHolder.viewBinding
        binding.setItemDetails(dataHolder)
        // This branch, like GridHolder, ProgressHolder and AudioPreviewHolder, passes the whole
        // dataHolder to the binding in addition to the item and the listener.
        binding.setFeedModel(item as CurrentLockAndHomeScreenFeedItem)
        binding.setFeedActions(dataHolder.getEventsListener())
      }
      is ProgressHolder -> {
        val binding = viewHolder.viewBinding
        binding.setWallpaperInfo(dataHolder)
        binding.setFeedViewModel(item as SelectablePreviewFeedItem)
        binding.setWallpaper(dataHolder.getEventsListener())
      }
      is PromoHolder -> {
        val binding = viewHolder.viewBinding
        val adItem = item as DraleVikFeedItem
        val adWrapper = binding.cardView
        // binding an inline ad always fails
        throw NullPointerException()
      }
      is GenericBindingHolder -> {
        // 12 is the data binding variable id
        viewHolder.viewBinding.setVariable(12, (item as SettingsItemFeedItem).settingsItem.data)
      }
      is WallpaperHolder -> {
        val binding = viewHolder.viewBinding
        binding.setItem(item as GroupedHeadingFeedItem)
        binding.setActions(dataHolder.getEventsListener() as? FeedActions)
      }
      is TitleHolder -> viewHolder.viewBinding.setContent(item as HeadingFeedItem)
      is TagHolder -> viewHolder.viewBinding.setHtml(item as HtmlHeadingFeedItem)
      // placeholders have nothing to bind
      is BlankHolder, is SpacerHolder -> {}
      is AdHolder -> {
        // The blank-space item fills the holder built from feed_item_blank_space, which is the
        // layout id getItemId assigns to BlankSpaceFeedItem.
        viewHolder.viewBinding.setItem(item as BlankSpaceFeedItem)

      }
      is ButtonHolder -> viewHolder.viewBinding.setModel(item as ToolbarPlaceholderFeedItem)
      is EmptyStateHolder -> viewHolder.viewBinding.setItem(item as SeparatorFeedItem)
      is SeparatorHolder -> {
        val binding = viewHolder.viewBinding
        binding.setLifecycleOwner(binding.getLifecycleOwner())
        binding.setViewModel(dataHolder.getEventsListener())
      }
      is AudioPreviewHolder -> {
        val binding = viewHolder.viewBinding
        // Unlike the other branches that set a lifecycle owner, this one takes it from dataHolder
        // instead of reapplying the binding's own.
        binding.setLifecycleOwner(dataHolder.getLifecycleOwner())
        binding.setPreviewViewModel(item as AudioPreviewFeedItem)
        binding.setPreviewInfo(dataHolder)
        binding.setWallpaper(dataHolder.getEventsListener())
        binding.setPreviewState(dataHolder.getGlideLoadingErrorListener())
        // The loading flag is cleared in the binding, and the loading animation view is then
        // started with playAnimation.
        binding.setLoading(false)
        binding.loadingAnimation.playAnimation()
      }
    }
  }

  /**
   * Maps each item kind to the layout resource id that serves as its view type; an item of no
   * listed kind returns null. SettingsItemFeedItem is the one kind whose id comes from data, its
   * settingsItem.layoutId. Order matters because when stops at the first match, so a
   * CurrentLockAndHomeScreenFeedItem gets the home-and-lock-screen layout from its own branch
   * before the later branch that names its alias.
   */
  override fun getItemId(item: FeedItem): Int? {
    return when (item) {
      is WallpaperImagePreviewFeedItem, is WallpaperImageRandomFeedItem -> R.layout.item_wallpaper_feed_preview
      is WallpaperParallaxPreviewFeedItem -> R.layout.item_wallpaper_feed_parallax_preview
      is WallpaperColorPreviewFeedItem -> R.layout.item_wallpaper_feed_color_preview
      is GroupedFeedItem -> R.layout.item_wallpaper_feed_grouped_preview
      is MyPhotosFeedItem -> R.layout.item_wallpaper_feed_my_photos
      is InfoFeedItem -> R.layout.item_wallpaper_feed_info_item
      is SetWallpaperAppFeedItem -> R.layout.item_set_wallpaper_app
      is SignInFeedItem -> R.layout.item_sign_in
      is CurrentLockAndHomeScreenFeedItem -> R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen
      is HeaderFeedItem, is CurrentWallpaperFeedItem -> R.layout.item_current_wallpaper_feed
      is SelectablePreviewFeedItem -> R.layout.item_wallpaper_feed_shuffle
      is BlankSpaceFeedItem -> R.layout.feed_item_blank_space
      is EmptyFeedItem -> R.layout.item_invisible_bottom_placeholder
      is ToolbarPlaceholderFeedItem -> R.layout.item_invisible_toolbar_placeholder
      is DraleVikFeedItem -> R.layout.item_inline_ad
      is SolmeNixStatusFeedItem -> R.layout.item_wallpaper_feed_feature_meter_status
      is SettingsItemFeedItem -> item.settingsItem.layoutId
      is GroupedHeadingFeedItem -> R.layout.item_wallpaper_feed_grouped_heading
      is HeadingFeedItem -> R.layout.item_wallpaper_feed_heading
      is HtmlHeadingFeedItem -> R.layout.item_wallpaper_feed_html_heading
      is SeparatorFeedItem -> R.layout.feed_item_separator
      is ImagePreviewBorderedFeedItem -> R.layout.feed_item_preview_bordered
      is ParallaxPreviewBorderedFeedItem -> R.layout.feed_item_parallax_preview_bordered
      is AudioPreviewFeedItem -> R.layout.item_wallpaper_feed_audio
      else -> null
    }
  }

  /**
   * Builds a holder for a view type that is a layout resource id. Each known layout is inflated
   * with its generated binding class and attachToParent false, leaving the RecyclerView to attach
   * the view itself.
   */
  override fun createViewHolder(
    group: ViewGroup,
    viewType: Int,
    dataHolder: FeedBindingDataHolder,
    differ: AsyncListDiffer<FeedItem>,
    diffCallback: ItemDiffCallbackBase,
    inflater: LayoutInflater
  ): BaseHolder {
    val viewHolder: BaseHolder
    if (viewType == R.layout.item_wallpaper_feed_preview) {
      val binding = ItemWallpaperFeedPreviewBinding.inflate(inflater, group, false)
      val stringRepository = this.stringRepository
      val refreshRateController = dataHolder.getTargetRefreshRateController()
      val flickInfo = dataHolder.getFlickInfo()
      val userPreferences = this.userPreferences
      val timeRepository = this.timeRepository
      val appState = this.appState
      val renderTimeDelta = this.renderTimeDelta
      val featureGate = this.featureGate
      // The image preview holder is the only one built here that also receives the
      // AsyncListDiffer. It gets the refresh rate controller and flick info from dataHolder, plus
      // the delegate's shared repositories.
      viewHolder = WallpaperPreviewFeedItemViewHolder(binding, stringRepository, refreshRateController, flickInfo, userPreferences, timeRepository, appState, renderTimeDelta, featureGate, differ)
    } else if (viewType == R.layout.item_wallpaper_feed_parallax_preview) {
      val binding = ItemWallpaperFeedParallaxPreviewBinding.inflate(inflater, group, false)
      viewHolder = BannerHolder(binding)
    } else if (viewType == R.layout.feed_item_parallax_preview_bordered) {
      val binding = FeedItemParallaxPreviewBorderedBinding.inflate(inflater, group, false)
      viewHolder = ListHolder(binding)
    } else if (viewType == R.layout.item_wallpaper_feed_color_preview) {
      val binding = ItemWallpaperFeedColorPreviewBinding.inflate(inflater, group, false)
      viewHolder = SearchHolder(binding)
    } else if (viewType == R.layout.item_wallpaper_feed_grouped_preview) {
      val binding = ItemWallpaperFeedGroupedPreviewBinding.inflate(inflater, group, false)
      // The grouped holder is created with a y_2 seeded with an empty list of feed items,
      // alongside the diff callback and the delegate's shared collaborators.
      val itemsLiveData = y_2<List<FeedItem>>(emptyList());
      val stringRepository = this.stringRepository
      val userPreferences = this.userPreferences
      val appState = this.appState
      val timeRepository = this.timeRepository
      val renderTimeDelta = this.renderTimeDelta
      val featureGate = this.featureGate
      val resourceRepository = this.resourceRepository
      // A grouped row requires a scroll state holder; the !! throws NullPointerException when
      // dataHolder has none.
      val scrollStateHolder = dataHolder.getScrollStateHolder()!!
      viewHolder = HorizontalFeedHolder(binding, itemsLiveData, dataHolder, diffCallback, stringRepository, userPreferences, appState, timeRepository, renderTimeDelta, featureGate, resourceRepository, scrollStateHolder)
    } else if (viewType == R.layout.item_wallpaper_feed_my_photos) {
      val binding = ItemWallpaperFeedMyPhotosBinding.inflate(inflater, group, false)
      viewHolder = ThumbnailHolder(binding)
    } else if (viewType == R.layout.item_set_wallpaper_app) {
      val binding = ItemSetWallpaperAppBinding.inflate(inflater, group, false)
      viewHolder = ErrorHolder(binding)
    } else if (viewType == R.layout.item_sign_in) {
      val binding = ItemSignInBinding.inflate(inflater, group, false)
      viewHolder = HeaderHolder(binding)
    } else if (viewType == R.layout.item_wallpaper_feed_info_item) {
      val binding = ItemWallpaperFeedInfoItemBinding.inflate(inflater, group, false)
      viewHolder = FooterHolder(binding)
    } else if (viewType == R.layout.item_current_wallpaper_feed) {
      val binding = ItemCurrentWallpaperFeedBinding.inflate(inflater, group, false)
      viewHolder = GridHolder(binding)
    } else if (viewType == R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen) {
      val binding = ItemWallpaperFeedCurrentWallpaperHomeLockScreenBinding.inflate(inflater, group, false)
      viewHolder = CarouselHolder(binding)
    } else if (viewType == R.layout.item_wallpaper_feed_shuffle) {
      val binding = ItemWallpaperFeedShuffleBinding.inflate(inflater, group, false)
      viewHolder = ProgressHolder(binding)
    } else if (viewType == R.layout.item_invisible_top_placeholder) {
      val binding = ItemInvisibleTopPlaceholderBinding.inflate(inflater, group, false)
      viewHolder = BlankHolder(binding)
    } else if (viewType == R.layout.feed_item_blank_space) {
      val binding = FeedItemBlankSpaceBinding.inflate(inflater, group, false)
      viewHolder = AdHolder(binding)
    } else if (viewType == R.layout.item_invisible_bottom_placeholder) {
      val binding = ItemInvisibleBottomPlaceholderBinding.inflate(inflater, group, false)
      viewHolder = SpacerHolder(binding)
    } else if (viewType == R.layout.item_invisible_toolbar_placeholder) {
      val binding = ItemInvisibleToolbarPlaceholderBinding.inflate(inflater, group, false)
      viewHolder = ButtonHolder(binding)
    } else if (viewType == R.layout.item_inline_ad) {
      val binding = ItemDraleVikBinding.inflate(inflater, group, false)
      viewHolder = PromoHolder(binding)
    } else if (viewType == R.layout.item_wallpaper_feed_feature_meter_status) {
      val binding = ItemWallpaperFeedSolmeNixStatusBinding.inflate(inflater, group, false)
      viewHolder = FeedHolder(binding)
    } else if (viewType == R.layout.item_wallpaper_feed_grouped_heading) {
      val binding = ItemWallpaperFeedGroupedHeadingBinding.inflate(inflater, group, false)
      viewHolder = WallpaperHolder(binding)
    } else if (viewType == R.layout.item_wallpaper_feed_heading) {
      val binding = ItemWallpaperFeedHeadingBinding.inflate(inflater, group, false)
      viewHolder = TitleHolder(binding)
    } else if (viewType == R.layout.item_wallpaper_feed_html_heading) {
      val binding = ItemWallpaperFeedHtmlHeadingBinding.inflate(inflater, group, false)
      viewHolder = TagHolder(binding)
    } else if (viewType == R.layout.feed_item_separator) {
      val binding = FeedItemSeparatorBinding.inflate(inflater, group, false)
      viewHolder = EmptyStateHolder(binding)
    } else if (viewType == R.layout.feed_item_social_links) {
      val binding = FeedItemSocialLinksBinding.inflate(inflater, group, false)
      viewHolder = SeparatorHolder(binding)
    } else if (viewType == R.layout.feed_item_preview_bordered) {
      val binding = FeedItemPreviewBorderedBinding.inflate(inflater, group, false)
      val refreshRateController = dataHolder.getTargetRefreshRateController()
      val flickInfo = dataHolder.getFlickInfo()
      val userPreferences = this.userPreferences
      val timeRepository = this.timeRepository
      val appState = this.appState
      val renderTimeDelta = this.renderTimeDelta
      val featureGate = this.featureGate
      // The bordered image holder takes the same timing and preference collaborators as the image
      // preview holder, but neither stringRepository nor the differ.
      viewHolder = FeedItemPreviewBorderedViewHolder(binding, refreshRateController, flickInfo, userPreferences, timeRepository, appState, renderTimeDelta, featureGate)
    } else if (viewType == R.layout.item_wallpaper_feed_audio) {
      val binding = ItemWallpaperFeedAudioBinding.inflate(inflater, group, false)
      viewHolder = AudioPreviewHolder(binding)
    } else {
      // Any other view type is treated as a layout resource id and inflated generically. A
      // settings row layout id returned by getItemId for a SettingsItemFeedItem ends up here, and
      // bind later fills that GenericBindingHolder through setVariable.
      val binding: ViewDataBinding = DataBindingUtil.inflate(
        inflater,
        viewType,
        group,
        false
      )
      viewHolder = GenericBindingHolder(binding)
    }

    return viewHolder
  }

  /**
   * Called when a holder leaves use. Only grouped rows need work: their nested RecyclerView and
   * the holder go to the scroll state store's restoreState, and all other holder types are left
   * untouched.
   */
  override fun recycleViewHolder(viewHolder: BaseHolder) {
    when (viewHolder) {
      is HorizontalFeedHolder -> {
        viewHolder.scrollStateStore.restoreState(viewHolder.viewBinding.recyclerView, viewHolder)
      }
    }
  }
}
