/*
 * Builds the root wallpaper feed as one FeedViewState by merging many LiveData sources into a
 * MediatorLiveData. Each source gets an observer object that stores its latest value in a shared
 * Ref holder and asks the single FeedStateBuilder to rebuild the list. The second init block
 * starts the group and design loads and registers observeForever observers for the current
 * wallpaper, credits, labels, review prompts, errors, meter level and sign-in state; onCleared
 * removes each of them and cancels the preference subscriptions. Taps and dismissals on info cards
 * are routed by FeedItemType ordinal to preference writes, the tutorial and review managers, or
 * one-shot events. It also answers swipe-to-refresh and the SolmeNixProvider meter queries.
 */
package telmeto.feed.root

import telmeto.error.ErrorCause
import telmeto.error.ErrorStatusCode
import telmeto.feature.FeatureFlag
import telmeto.feed.FeedBaseViewModel
import telmeto.feed.items.FeedItemType
import telmeto.upgrade.MonetizationMethod
import app.licenses.ItemSource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.settings3.SettingsStore
import art.cryptowalls.playstore.R
import app.wallpapers.repository.RemixStore
import app.firebaseauth.AuthManager
import badge.CreditsBadge
import app.feed.items.DraleVikFeedItem
import app.info.AppInfo
import kotlin.lazy as lazyValue
import app.di2.CompanionState
import telmeto.remoteconfig.ConfigPreset
import app.config2.LazyConfig as CoroutineContextProvider
import app.credits.CreditsRepository
import wallpaper.remix.WallpaperRepository
import app.cutout.DisplayCutouts as CutoutPreset
import app.cutout.CutoutsProvider
import app.wallpapers.CategoryPreviewUseCase
import app.wallpapers.CurrentWallpaperLoader
import app.wallpapers.LoadLocalWallpaperUri
import app.wallpapers.RefreshDesignsWithObnovel
import app.wallpapers.RefreshRemix
import app.wallpapers.WallpaperGroupResult
import app.wallpapers.RefreshRemix as WallpaperRemixUseCase
import app.viewmodel.ErrorChannel
import app.livedata.EventLiveData as LiveEvent
import app.livedata.SingleLiveData as SingleLiveEvent
import app.failure.ActionException
import app.favorites.FavoritesStore
import app.text2.SolmeNixLabels.getSolmeNixItemMessage as meterMessage
import app.text2.SolmeNixLabels.getSolmeNixWatchAdLabel as watchAdLabel
import app.text2.SolmeNixLabels.toFeatureFromContentTier as toFeatureFlag
import app.text2.SolmeNixLabels
import app.solmenix.DimmingState
import app.solmenix.FeatureInfo
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixProvider
import app.solmenix.SolmeNixState
import app.solmenix.FeatureTiers
import app.feed.FeedConfig
import app.feed.FeedItem
import app.feed.FeedViewState
import app.feed.WallpaperItemFactory
import app.feed.items.BaseFeedItem
import app.feed.items.CurrentLockAndHomeScreenFeedItem
import app.feed.items.CurrentLockAndHomeScreenImageFeedItem
import app.feed.items.UnlockTierFeedItem as CurrentWallpaperFeedItem
import app.feed.items.SolmeNixStatusFeedItem
import app.feed.items.FooterFeedItem
import app.feed.items.HeaderFeedItem
import app.feed.items.InfoFeedItem
import app.feed.items.PreviewFeedBuilder
import app.feed.items.SeparatorFeedItem
import app.feed.items.SignInFeedItem
import app.feed.items.UnlockTierFeedItem
import app.feed.items.UnlockTierImageFeedItem
import app.feed.items.WallpaperPreviewFeedItem
import feed.items.ListInserter
import feed.items.ViewModelOrderComparator
import telmeto.image.repository.BitmapLoader
import kotlinx.coroutines.launch
import labels.LabelHolder
import app.logging.Logger2 as Logger
import monetization.creditsBadgeFor
import app.navigation.SolmeNixErrorArguments as ErrorArguments
import connectivity.ConnectivityState
import permissions.PermissionsProvider
import app.playlist.DesignFilter
import app.session.SessionState
import app.preferences.UserPreferences
import app.image3.ImageBucket
import resources.ResourceRepository
import result.Result
import app.review.ReviewPromptPolicy
import app.review.ReviewPrompter
import androidx.lifecycle.viewModelScope
import app.sensor.FlickSource
import app.prefs4.SettingsFlows
import app.feed.FeedEventsListener
import app.upgrade2.UpgradeStrings
import app.time.TimestampSource
import toast.ToastDisplayController
import tutorial.TutorialManager
import app.prefs.live.RectProvider
import app.prefs.live.updateValue as assign
import app.prefs.live.updateValue as emit
import app.prefs.live.updateValue as publish
import app.update.AppUpdateManager
import app.upgrade.UpgradeButtonBindingInfo
import app.asynctask.LiveDataTask as UseCase
import app.asynctask.TaskInvoker as UseCaseRunnable
import app.update2.AppUtilsKt
import app.update2.formatString as formatToString
import app.update2.requireValue
import app.wallpaper.design.CurrentSystemWallpaperInfo
import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperId
import app.wallpaper.WallpaperController
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * Feed view model for the root feed.
 */
class RootFeedViewModel(
    feedItemFactory: WallpaperItemFactory,
    getRootWallpaperGroupUseCase: CategoryPreviewUseCase,
    stringRepository: UpgradeStrings,
    resourceRepository: ResourceRepository,
    wallpaperManager: WallpaperController,
    networkState: ConnectivityState,
    currentWallpaperManager: WallpaperRepository,
    rootFeedItemGrouper: ListInserter,
    feedConfig: FeedConfig,
    permissionsProvider: PermissionsProvider,
    getMyPhotosItemUseCase: LoadLocalWallpaperUri,
    getCurrentWallpaperAssetsUseCase: CurrentWallpaperLoader,
    draleVikManager: ItemSource,
    imageRepository: BitmapLoader,
    previewBucket: ImageBucket,
    favoritesRepository: FavoritesStore,
    appConfig: SettingsStore,
    appState: SettingsFlows,
    featureGate: DimmingState,
    solmeNixManager: SolmeNixManager,
    solmeNixConstants: FeatureTiers,
    solmeNixState: SolmeNixState,
    powerManager: SessionState,
    preferenceStorage: app.prefs3.ExtraSettings,
    getWallpaperRemixUseCase: WallpaperRemixUseCase,
    firebaseAuthManager: AuthManager,
    assetGateRepository: RemixStore,
    creditsRepository: CreditsRepository,
    coroutineContextProvider: CoroutineContextProvider,
    userPreferences: UserPreferences,
    tutorialManager: TutorialManager,
    insetProvider: RectProvider,
    toastDisplayController: ToastDisplayController,
    buildConfig: AppInfo,
    reviewFeedItemManager: ReviewPromptPolicy,
    inAppReviewManager: ReviewPrompter,
    errorReportingController: ErrorChannel,
    displayCutoutsPreset: CutoutPreset,
    displayCutoutsRepository: CutoutsProvider,
    refreshNetworkDataUseCase: app.wallpapers.LoadAllowedWallpapers,
    remoteConfig: ConfigPreset,
    wallpaperLabelsHolder: LabelHolder,
    getAllDesignsWithWallpapersUseCase: RefreshDesignsWithObnovel,
    sensorRepository: FlickSource,
    companionAppManager: CompanionState,
    timeRepository: TimestampSource,
    inAppUpdateManager: AppUpdateManager,
    playlistItemsFilter: DesignFilter
) : FeedBaseViewModel(
    feedItemFactory,
    wallpaperManager,
    currentWallpaperManager,
    feedConfig,
    preferenceStorage,
    appConfig,
    favoritesRepository,
    networkState,
    stringRepository,
    solmeNixManager,
    solmeNixConstants,
    solmeNixState,
    getAllDesignsWithWallpapersUseCase
), SwipeRefreshLayout.OnRefreshListener, SolmeNixProvider {

    // Constructor parameters are kept as public vals because the helper observers and the
    // companion functions receive this view model and read these dependencies from it.
    val rootWallpaperGroupUseCase = getRootWallpaperGroupUseCase

    val resourceRepository = resourceRepository

    val rootFeedItemGrouper = rootFeedItemGrouper

    val permissionsProvider = permissionsProvider

    val currentWallpaperAssetsUseCase = getCurrentWallpaperAssetsUseCase

    val draleVikManager = draleVikManager

    val imageRepository = imageRepository
    val previewBucket = previewBucket

    val appState = appState
    val featureGate = featureGate

    val powerManager = powerManager

    val firebaseAuthManager = firebaseAuthManager

    val assetGateRepository = assetGateRepository

    val creditsRepository = creditsRepository

    val coroutineContextProvider = coroutineContextProvider

    val userPreferences = userPreferences

    val tutorialManager = tutorialManager

    val insetProvider = insetProvider

    val toastDisplayController = toastDisplayController

    val buildConfig = buildConfig

    val reviewFeedItemManager = reviewFeedItemManager
    val inAppReviewManager = inAppReviewManager

    val errorReportingController = errorReportingController

    val displayCutoutsPreset = displayCutoutsPreset

    val displayCutoutsRepository = displayCutoutsRepository

    val refreshNetworkDataUseCase = refreshNetworkDataUseCase

    val remoteConfig = remoteConfig

    val wallpaperLabelsHolder = wallpaperLabelsHolder

    val timeRepository = timeRepository
    val inAppUpdateManager = inAppUpdateManager

    val playlistItemsFilter = playlistItemsFilter

    /**
     * LiveData that holds the results of root level wallpaper groups.
     */
    val rootWallpaperGroups: LiveData<Result<List<WallpaperGroupResult>>> =
        getRootWallpaperGroupUseCase.result as LiveData<Result<List<WallpaperGroupResult>>>

    /**
     * Live data holding Boolean which indicates if permission is granted.
     */
    val permissionGranted: MutableLiveData<Boolean> =
        MutableLiveData(permissionsProvider.hasStoragePermission())

    // Observed by the mediator through SearchQueryObserver, which copies each result into
    // wallpaperResultRef and wallpaperPathRef before the feed is rebuilt.
    val wallpaperResult = MutableLiveData<Result<String>>()

    /**
     * LiveData that holds the current wallpaper loading/loaded state
     */
    val currentWallpaperState: androidx.lifecycle.y_2<Result<CurrentSystemWallpaperInfo>> =
        androidx.lifecycle.y_2()

    // Result stream of the remix use case; StateObserver turns each emission into the shared
    // remixRef item and rebuilds the feed.
    val wallpaperRemixState: LiveData<Result<WallpaperRemix>> = getWallpaperRemixUseCase.result

    // Null means no credits prompt; hasCreditsPrompt and isSolmeNixLocked read it, and the second
    // init block sets it back to null.
    val creditsPrompt = MutableLiveData<Int?>(null)
    // Null means no upgrade button info. hasSolmeNixMessage reads this.
    val upgradeButtonInfo = MutableLiveData<UpgradeButtonBindingInfo?>(null)
    // Written only by updateCreditsState: true when labels are not shown and the upgrade state is
    // ACTION_CREDITS. isSolmeNixLocked treats true as unlocked.
    val remoteConfigFlag = MutableLiveData(false)
    // Rebuilt from the upgrade state and the current credit balance each time updateCreditsState
    // runs.
    val creditsBadge = MutableLiveData<CreditsBadge>()
    // Fed by two sources in the second init block, so it is recomputed when either the
    // wallpaper-active state or the feature gate changes.
    val bannerVisible = MediatorLiveData<Boolean>()

    val searchQuery = MutableLiveData<String>()

    // Both are mediator sources: onStop emits stopEvents and onPlayClicked emits playClickEvents,
    // so each emission makes the feed handlers run again.
    val stopEvents = MutableLiveData<Unit>()
    val playClickEvents = MutableLiveData<Unit>()

    val indicatorIcon: MutableLiveData<Int> =
        MutableLiveData<Int>().also { it.value = R.drawable.ic_circle_outline }

    // Starts true and is set to false by any tap on a card's close icon (onItemClicked).
    var hasLicenseVerified = true

    // Set to swallow the next power-save change (ToggleObserver resets it).
    var skipNextToggle = false

    // onRefresh sets Loading here and the network refresh use case then writes its outcome; the
    // mediator's ResultObserver rebuilds the feed on every change.
    val refreshResult = androidx.lifecycle.y_2<Result<Boolean>>()

    // The status card receives these LiveData objects rather than their values, so a new label
    // shows on the card without rebuilding the feed list.
    val solmeNixPercentageLabel = MutableLiveData("")
    val solmeNixMessage = MutableLiveData("")
    val solmeNixWatchAdLabel = MutableLiveData("")

    /**
     * Updates the feature meter labels and the current feature whenever the meter level changes.
     */
    val solmeNixLevelObserver: Observer<Double> = Observer { level ->
        val percentage = SolmeNixLabels.getSolmeNixPercentageLabelWithDefaults(stringRepository, level, false, 2)
        // A null percentage leaves the previous label in place rather than clearing it.
        if (percentage != null) {
            emit(solmeNixPercentageLabel, percentage)
        }
        // The message depends on both the new level and the tier step returned by getThreshold.
        emit(solmeNixMessage, meterMessage(stringRepository, level, getThreshold()))
        // A feature is picked only when there is a current wallpaper and it carries a content
        // tier; otherwise the selection is left unchanged.
        val remix = currentWallpaperManager.currentWallpaper.value
        if (remix != null) {
            val tier = remix.contentTier
            if (tier != null) {
                selectFeature(toFeatureFlag(tier))
            }
        }
        // The watch-ad label does not depend on the level but is re-emitted on every level change.
        emit(solmeNixWatchAdLabel, watchAdLabel(stringRepository))
    }

    var wallpaperDesigns: List<app.wallpaper.design.WallpaperDesignObnovelResult> = emptyList()
    var wallpaperObnovel: List<WallpaperRemix> = emptyList()

    // showDetails calls consumeAction on this builder to decide whether tapping a preview opens
    // the meter or selects the wallpaper.
    val previewStateSource = PreviewFeedBuilder(
        currentWallpaperManager.remixHistory,
        solmeNixManager,
        appConfig,
        stringRepository,
        appState,
        sensorRepository,
        notificationsEnabled,
        adsEnabled,
        gridColumnsLiveData
    )

    /**
     * Sort position of the feed item types at the top of the feed.
     */
    val itemOrder: Map<KClass<out FeedItem>, Int> = mapOf(
        CurrentWallpaperFeedItem::class to 0,
        HeaderFeedItem::class to 1,
        FooterFeedItem::class to 1,
        CurrentLockAndHomeScreenFeedItem::class to 1,
        CurrentLockAndHomeScreenImageFeedItem::class to 1,
        UnlockTierFeedItem::class to 2,
        UnlockTierImageFeedItem::class to 2
    )

    val title = MutableLiveData<CharSequence>()

    var isFirstLoad = true

    // Assigned once, at the end of the first init block, to the mediator; the viewState override
    // returns this same instance.
    val feedViewState: LiveData<FeedViewState>

    // Sets up all feed sources. The local Ref holders and lazy items exist only here and are
    // captured by the observer objects, which is how those observers share state with the builder.
    init {
        // As a MediatorLiveData, it observes its sources only while it has an active observer of
        // its own, so the handlers below run only while the feed is being watched.
        val feedStateMediator = MediatorLiveData<FeedViewState>()
        // Each Ref.ObjectRef is a mutable slot shared between the handler that writes the latest
        // value and the FeedStateBuilder that reads it on rebuild; this one is filled by
        // TopInsetObserver from the inset rect.
        val insetsRef = Ref.ObjectRef<app.feed.items.ToolbarPlaceholderFeedItem?>()
        // Lazy items are built on first use and then reused on every rebuild, so their strings are
        // read once, at the first rebuild that needs them.
        val signInItem = lazyValue {
            SignInFeedItem(
                feedItemFactory.stringRepository.getString(R.string.sign_in),
                feedItemFactory.stringRepository.getString(R.string.sign_in)
            )
        }
        // Filled by FeedLoadObserver from rootWallpaperGroups before it asks the builder to
        // rebuild.
        val groupsRef = Ref.ObjectRef<List<Any>?>()
        // This holder and the next one are both written by SearchQueryObserver from
        // wallpaperResult.
        val wallpaperPathRef = Ref.ObjectRef<CurrentSystemWallpaperInfo?>()
        val wallpaperResultRef = Ref.ObjectRef<String?>()
        // Written by SelectedStateObserver and RemixSelectionFunction; read by the builder and by
        // DesignRemixListConsumer.
        val currentWallpaperRef = Ref.ObjectRef<CurrentSystemWallpaperInfo?>()
        // Shared by the favorites, obnovel and remix-state observers, so whichever of the three
        // emitted last decides this item.
        val remixRef = Ref.ObjectRef<FeedItem?>()
        // Filled by FeedItemsCallback, which FeedLoadObserver receives as groupsMapper.
        val groupItemsRef = Ref.ObjectRef<List<Any>?>()
        val separatorItem = lazyValue {
            SeparatorFeedItem(R.drawable.ic_separator)
        }
        val storagePermissionItem = lazyValue {
            val strings = feedItemFactory.stringRepository
            InfoFeedItem(
                FeedItemType.READ_EXTERNAL_STORAGE_PERMISSION,
                R.drawable.ic_settings_storage,
                strings.getString(R.string.grant_storage_permission),
                strings.getString(R.string.grant_storage_permission_other_wallpapers_summary),
                feedItemFactory.getTranslucentDarkColor(),
                false
            )
        }
        val overviewItem = lazyValue {
            InfoFeedItem(
                FeedItemType.OVERVIEW,
                R.drawable.ic_overview,
                feedItemFactory.stringRepository.getString(R.string.about_telmeto),
                feedItemFactory.stringRepository.getString(R.string.about_telmeto_info_summary),
                feedItemFactory.getTranslucentDarkColor(),
                false
            )
        }
        val powerSaverItem = lazyValue {
            InfoFeedItem(
                FeedItemType.POWER_SAVER,
                R.drawable.feed_info_item_icon,
                feedItemFactory.stringRepository.getString(R.string.power_saver_info_title),
                feedItemFactory.stringRepository.getString(R.string.power_saver_info_summary),
                feedItemFactory.getTranslucentDarkColor(),
                false
            )
        }
        // The summary pattern is formatted without filling any placeholder, unlike the review and
        // cutout items below.
        val tutorialItem = lazyValue {
            InfoFeedItem(
                FeedItemType.TUTORIAL_CONTINUE,
                R.drawable.ic_outline_info_white_24dp,
                feedItemFactory.stringRepository.getString(R.string.tutorial_feed_info_item_title),
                formatToString(feedItemFactory.stringRepository.getPattern(R.string.tutorial_feed_info_item_summary)),
                feedItemFactory.getTranslucentDarkColor(),
                true
            )
        }
        val reviewItem = lazyValue {
            val phrase = feedItemFactory.stringRepository.getPattern(R.string.review_feed_info_item_title)
            // The app_name placeholder must be filled before the pattern is formatted, which is
            // why the pattern is fetched as an object rather than as a plain string.
            phrase.putString("app_name", feedItemFactory.stringRepository.appName())
            InfoFeedItem(
                FeedItemType.REVIEW,
                R.drawable.ic_reviews_24dp,
                formatToString(phrase),
                feedItemFactory.stringRepository.getString(R.string.review_feed_info_item_summary),
                feedItemFactory.getTranslucentDarkColor(),
                true
            )
        }
        val cutoutPresetItem = lazyValue {
            val itemTitle = feedItemFactory.stringRepository.getString(R.string.no_cutout_preset_info_item_title)
            val phrase = feedItemFactory.stringRepository.getPattern(R.string.no_cutout_preset_info_item_summary)
            // The device_label placeholder is filled from the preset's string form before
            // formatting.
            phrase.putString("device_label", displayCutoutsPreset?.toString())
            InfoFeedItem(
                FeedItemType.NO_CUTOUT_PRESET,
                R.drawable.ic_outline_info_white_24dp,
                itemTitle,
                formatToString(phrase),
                feedItemFactory.getTranslucentDarkColor(),
                true
            )
        }
        val androidBetaItem = lazyValue {
            InfoFeedItem(
                FeedItemType.ANDROID_BETA,
                R.drawable.ic_round_warning_24,
                feedItemFactory.stringRepository.getString(R.string.android_12_beta_stability_info_item_title),
                feedItemFactory.stringRepository.getString(R.string.android_12_beta_stability_info_item_summary),
                feedItemFactory.getTranslucentDarkColor(),
                true
            )
        }
        // This card and the app-update card take warningColor's current value cast to Int, so
        // warningColor must hold a value when the card is first built.
        val systemTimeItem = lazyValue {
            InfoFeedItem(
                FeedItemType.SYSTEM_TIME_WARNING,
                R.drawable.ic_round_warning_24,
                feedItemFactory.stringRepository.getString(R.string.system_time_warning_info_item_title),
                feedItemFactory.stringRepository.getString(R.string.system_time_warning_info_item_summary),
                feedItemFactory.warningColor.value as Int,
                false
            )
        }
        val appUpdateItem = lazyValue {
            InfoFeedItem(
                FeedItemType.APP_UPDATE_REQUIRED,
                R.drawable.ic_round_warning_24,
                feedItemFactory.stringRepository.appUpdateTitle(),
                feedItemFactory.stringRepository.appUpdateSummary(),
                feedItemFactory.warningColor.value as Int,
                false
            )
        }
        // Shared by RemixProvider, FeedHeaderUpdater, UnlockTierFeedPrepender, FeedHeaderUpdater2
        // and the builder, so a header change written by one is seen by all of them.
        val solmeNixRef = Ref.ObjectRef<app.feed.items.GroupedFeedItem?>()
        // The meter message, level and label LiveData are passed in directly, so the card follows
        // their later changes.
        val solmeNixItem = lazyValue {
            SolmeNixStatusFeedItem(
                R.drawable.ic_outline_info_white_24dp,
                feedItemFactory.stringRepository.getString(R.string.feature_meter),
                solmeNixMessage,
                solmeNixManager.levelData,
                solmeNixPercentageLabel,
                solmeNixWatchAdLabel,
                false,
                false,
                feedItemFactory.stringRepository.getString(R.string.feature_meter_feed_footer),
                0xC0
            )
        }
        // Reads head once, on first use, and keeps that value for all later rebuilds.
        val draleVikItem = lazyValue {
            this.draleVikManager.head
        }
        // Shared between RemixSelectionObserver, which handles enabled-state changes, and
        // RemixActionObserver, which handles play clicks.
        val wallpaperChangedRef = Ref.BooleanRef()

        // The feed is rebuilt by the following handlers whenever one of its sources changes.
        val itemsBuilder = IdleStateCheck(
            this, solmeNixState, wallpaperManager, preferenceStorage, currentWallpaperManager, favoritesRepository, companionAppManager
        )
        // One check instance is shared by the wallpaper, current-wallpaper, items-source and play
        // handlers, so they all read the same solmeNixRef.
        val solmeNixCheck = RemixProvider(solmeNixRef)
        // Passed into the builder so it can produce the header items from the shared solmeNixRef.
        val remixItems = FeedHeaderUpdater(
            solmeNixRef, this, feedItemFactory, solmeNixState, wallpaperManager, preferenceStorage, currentWallpaperManager, favoritesRepository, companionAppManager
        )
        // Every source handler below calls into this one builder, so all feed assembly runs in one
        // place and each rebuild reads the latest value of every Ref holder.
        val feedUpdater = FeedStateBuilder(
            feedStateMediator, itemsBuilder, appUpdateItem, storagePermissionItem, powerSaverItem, reviewItem,
            signInItem, tutorialItem, overviewItem, systemTimeItem, androidBetaItem, cutoutPresetItem, solmeNixItem,
            // The design rows (groupsRef) are the list the builder adds; the ad items (groupItemsRef)
            // the list it spaces between them.
            draleVikItem, currentWallpaperRef, remixItems, solmeNixRef, separatorItem, remixRef, groupsRef,
            groupItemsRef, this, stringRepository, solmeNixState, wallpaperManager, preferenceStorage,
            currentWallpaperManager, favoritesRepository, companionAppManager
        )
        // Maps loaded groups into groupItemsRef; it is handed to FeedLoadObserver so the ad items
        // are refreshed together with the design rows.
        val groupsMapper = FeedItemsCallback(groupItemsRef, this)
        // Top inset changes update insetsRef, so the toolbar placeholder item follows the window
        // insets.
        feedStateMediator.addSource(
            insetProvider.rectLiveData,
            TopInsetObserver(insetsRef, feedUpdater, this, feedItemFactory)
        )
        // Each group result is stored in groupsRef and mapped by groupsMapper, then the feed is
        // rebuilt.
        feedStateMediator.addSource(
            rootWallpaperGroups,
            FeedLoadObserver(groupsRef, groupsMapper, feedUpdater, this)
        )
        // Changes in whether the wallpaper is enabled go through solmeNixCheck and set
        // wallpaperChangedRef before rebuilding.
        feedStateMediator.addSource(
            wallpaperManager.observeEnabled(),
            RemixSelectionObserver(wallpaperChangedRef, solmeNixCheck, feedUpdater, this, stringRepository)
        )
        // updatePermissionState writes permissionGranted, so each permission check can add or
        // remove the storage permission card.
        feedStateMediator.addSource(permissionGranted, BooleanForwardingObserver(feedUpdater))
        feedStateMediator.addSource(
            wallpaperResult,
            SearchQueryObserver(wallpaperResultRef, wallpaperPathRef, feedUpdater, this)
        )
        feedStateMediator.addSource(
            currentWallpaperState,
            SelectedStateObserver(currentWallpaperRef, feedUpdater, solmeNixCheck, this)
        )
        // Each value on the refresh trigger only forwards to the builder.
        feedStateMediator.addSource(
            refreshTrigger,
            IntegerForwardingObserver(feedUpdater, this)
        )
        // This source and the next two use the same set of arguments and write the same remixRef.
        feedStateMediator.addSource(
            favoritesRepository.favorites,
            FavoritesObserver(
                remixRef, feedUpdater, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            assetGateRepository.obnovel,
            ObnovelObserver(
                remixRef, feedUpdater, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            wallpaperRemixState,
            StateObserver(
                remixRef, feedUpdater, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            powerManager.powerSaveMode(),
            ToggleObserver(feedUpdater, this)
        )
        feedStateMediator.addSource(firebaseAuthManager.signedInState, FlagObserver(feedUpdater))
        // Writes currentWallpaperRef; DesignRemixListConsumer calls it when a new item list
        // arrives.
        val currentWallpaperRefUpdater = RemixSelectionFunction(
            currentWallpaperRef, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
        )
        // One handler instance serves both the item-list source and stopEvents, so stopping
        // re-runs the same handling as a fresh item list.
        val itemsSourceHandler = DesignRemixListConsumer(
            solmeNixCheck, currentWallpaperRefUpdater, solmeNixRef, feedUpdater, currentWallpaperRef, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
        )
        // The prepender and the header updater are used both by WallpaperChangeHandler and by
        // RemixPickObserver, so meter level changes and current wallpaper changes update the
        // header the same way.
        val solmeNixItemsUpdater = UnlockTierFeedPrepender(
            solmeNixRef, feedUpdater, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
        )
        val solmeNixRefresher = FeedHeaderUpdater2(
            solmeNixRef, feedUpdater, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
        )
        val solmeNixSync = WallpaperChangeHandler(
            solmeNixItemsUpdater, solmeNixRefresher, this, solmeNixState, wallpaperManager, preferenceStorage, currentWallpaperManager, favoritesRepository, companionAppManager
        )
        // New item lists go first to itemsSourceHandler and then to solmeNixSync.
        feedStateMediator.addSource(
            feedItemsState,
            RemixListObserver<Any>(itemsSourceHandler, solmeNixSync, this, solmeNixState, wallpaperManager, preferenceStorage, currentWallpaperManager, favoritesRepository, companionAppManager)
        )
        feedStateMediator.addSource(
            stopEvents,
            WallpaperListObserver<Any>(itemsSourceHandler, this, solmeNixState, wallpaperManager, preferenceStorage, currentWallpaperManager, favoritesRepository, companionAppManager)
        )
        // Play clicks go through the shared solmeNixCheck and wallpaperChangedRef, the same ones
        // the enabled-state handler uses.
        feedStateMediator.addSource(
            playClickEvents,
            RemixActionObserver<Any>(solmeNixCheck, wallpaperChangedRef, this, solmeNixState, wallpaperManager, preferenceStorage, currentWallpaperManager, favoritesRepository, companionAppManager)
        )
        // The sources from here to the cutout source only trigger a rebuild; the builder reads the
        // current values itself.
        feedStateMediator.addSource(tutorialManager.tutorialState(), BooleanRefreshObserver(feedUpdater))
        feedStateMediator.addSource(reviewFeedItemManager.promptEnabled, RefreshTriggerObserver<Boolean>(feedUpdater))
        feedStateMediator.addSource(displayCutoutsRepository.cutouts(), ForwardingObserver(feedUpdater))
        feedStateMediator.addSource(refreshResult, ResultObserver(feedUpdater))
        feedStateMediator.addSource(solmeNixState.level, ProgressObserver(feedUpdater))
        feedStateMediator.addSource(solmeNixState.isMeterEmpty(), ScrollOffsetObserver(feedUpdater))
        // levelData is also observed forever by solmeNixLevelObserver for the labels; this
        // mediator source updates the header items.
        feedStateMediator.addSource(
            solmeNixManager.levelData,
            RemixPickObserver(solmeNixItemsUpdater, solmeNixRefresher, this)
        )
        feedStateMediator.addSource(
            currentWallpaperManager.currentWallpaper,
            WallpaperObserver(solmeNixSync)
        )
        // premiumState also drives bannerVisible in the second init block.
        feedStateMediator.addSource(featureGate.premiumState, ReloadTriggerObserver<Boolean>(feedUpdater))
        feedStateMediator.addSource(
            companionAppManager.observeReady(),
            UnlockedStateObserver(
                feedUpdater, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(inAppUpdateManager.updateState, ErrorStateObserver(feedUpdater))
        // These preference subscriptions are kept in cancellable, which onCleared cancels. The
        // cutout and beta dismissals written by onItemClicked arrive here and rebuild the feed
        // without those cards.
        cancellable.subscriptions.addAll(
            listOf(
                preferenceStorage.refreshOnBatteryChange().observe(
                    null, false,
                    RefreshOnChangeLambda(feedUpdater)
                ),
                preferenceStorage.betaInfoDismissed().observe(
                    null, false,
                    RefreshOnFlagLambda(feedUpdater)
                ),
                userPreferences.cutoutInfoDismissed().observe(
                    null, false,
                    RefreshOnToggleLambda(feedUpdater)
                ),
                userPreferences.betaInfoDismissed().observe(
                    null, false,
                    RefreshOnUpdateLambda(feedUpdater)
                )
            )
        )
        // Assigned last, so viewState points at the mediator only after every source has been
        // added.
        feedViewState = feedStateMediator
    }

    // Registered in the second init block. It must be declared before that block because property
    // initializers and init blocks run in textual order; otherwise it would still be null when
    // passed to observeForever.
    val currentWallpaperObserver: Observer<WallpaperRemix> = Observer { remix ->
        currentWallpaperState.value = Result.Loading.instance as Result<CurrentSystemWallpaperInfo>
        // Every change of the current wallpaper rereads the storage permission and starts a fresh
        // load of the current wallpaper assets.
        updatePermissionState()
        requireValue(solmeNixManager.levelData)
        val tier = remix.contentTier
        if (tier != null) {
            this.selectFeature(toFeatureFlag(tier))
        }
    }

    // The argument is ignored; callers pass Unit. labelsVisible() != true treats a missing value
    // as hidden. For example, with labels unset and upgrade state ACTION_CREDITS, remoteConfigFlag
    // becomes true; with labels true, it becomes false whatever the upgrade state.
    val updateCreditsState: (Any) -> Unit = {
        assign(
            remoteConfigFlag,
            labelsVisible().value != true && this.appConfig.upgradeState == MonetizationMethod.ACTION_CREDITS
        )
        assign(
            creditsBadge,
            creditsBadgeFor(
                this.appConfig.upgradeState,
                stringRepository,
                requireValue(this.creditsRepository.balance)
            )
        )
    }

    // Balance changes and label visibility changes share one recompute path, so the flag and the
    // badge always come from the same inputs.
    val creditsObserver: Observer<Int> = Observer {
        updateCreditsState(Unit)
    }

    val labelsObserver: Observer<Boolean> = Observer {
        updateCreditsState(Unit)
    }

    val openSettingsEvent = LiveEvent<String>()
    val continueTutorialEvent = LiveEvent<Unit>()
    val openStoreEvent = SingleLiveEvent<String>()
    val errorArgumentsEvent = SingleLiveEvent<ErrorArguments>()
    val reviewPromptEvent = LiveEvent<Unit>()

    // Copies each in-app review prompt event into reviewPromptEvent.
    val reviewObserver: Observer<Unit> = Observer {
        reviewPromptEvent.value = Unit
    }

    val errorObserver: Observer<Result.Failure> = Observer { failure ->
        val exception = failure.exception
        // An ActionException supplies its own errorKind; any other exception is reported as
        // NoConnection.
        val statusCode = (exception as? ActionException)?.errorKind ?: ErrorStatusCode.NoConnection
        errorEvents.value = statusCode
    }

    val infoClickEvent = LiveEvent<Unit>()

    // Observed by RootFeedFragment, which shows the sign-in sheet; the feed's sign-in card emits it.
    val showSignIn = LiveEvent<Unit>()

    override fun onSignInClicked() {
        showSignIn.emit(Unit)
    }

    // Read by the root feed binding for its loading animation; nothing in this tree sets it.
    val animationDescriptor = MutableLiveData<app.animation4.AnimatedViewDescriptor>()
    // Observed by RootFeedFragment (overview); nothing in this tree emits it.
    val openFirstPage = LiveEvent<Unit>()

    // Any change in sign-in state recomputes whether the sign-in prompt should show.
    val authObserver: Observer<Boolean> = Observer {
        updateUpsellVisibility(this@RootFeedViewModel)
    }

    // Written only by updateUpsellVisibility.
    val signInPromptVisible = MutableLiveData<Boolean>()

    // Order matters: both prompts are reset first, then the loads start, then the observers are
    // registered, and finally updateCreditsState runs once so the flag and badge hold values
    // before any balance or label change arrives.
    init {
        creditsPrompt.value = null
        upgradeButtonInfo.value = null
        // Runs the group use case with Unit on its own executor; its results reach the feed
        // through rootWallpaperGroups, which the mediator observes.
        getRootWallpaperGroupUseCase.executor.execute(UseCaseRunnable(getRootWallpaperGroupUseCase, Unit) as yl.a_2<Unit>)
        getAllDesignsWithWallpapersUseCase.executor.execute(
            UseCaseRunnable(getAllDesignsWithWallpapersUseCase, Unit) as yl.a_2<Unit>
        )
        // observeForever has no lifecycle owner, so each observer registered here is removed again
        // in onCleared.
        currentWallpaperManager.currentWallpaper.observeForever(currentWallpaperObserver)
        creditsRepository.balance.observeForever(creditsObserver)
        labelsVisible().observeForever(labelsObserver)
        inAppReviewManager.promptEvents.observeForever(reviewObserver)
        updateCreditsState(Unit)
        cancellable.subscriptions.addAll(
            listOf(
                appState.dataRefreshFromNetworkEvent().observe(null, false) { _: Boolean ->
                    resetFilterText(this@RootFeedViewModel)
                },
                appConfig.observeFlagS().observe(null, false) { _: Boolean ->
                    updateUpsellVisibility(this@RootFeedViewModel)
                }
            )
        )
        // Each branch reads the other source's current value. For example, active false with the
        // gate false gives true. If the gate has no value yet, == false is false, so the banner
        // stays hidden until both sources have emitted.
        bannerVisible.addSource(wallpaperActive()) { active ->
            emit(bannerVisible, !active && getFeatureGateEnabled().value == false)
        }
        bannerVisible.addSource(getFeatureGateEnabled()) { gated ->
            emit(bannerVisible, !gated && wallpaperActive().value == false)
        }
        errorReportingController.observeErrors().observeForever(errorObserver)
        solmeNixManager.levelData.observeForever(solmeNixLevelObserver)
        firebaseAuthManager.signedInState.observeForever(authObserver)
    }

    val solmeNixActiveState: LiveData<Boolean> = MutableLiveData(false)
    val solmeNixLabelState: LiveData<String> = MutableLiveData("")
    val solmeNixValueState: LiveData<Double> = MutableLiveData(0.0)

    // consumeAction ordinal 0 resolves the tapped wallpaper's content tier and opens the meter for
    // that feature. Ordinal 1 selects the wallpaper instead. Any other ordinal, and any other item
    // type, does nothing.
    override fun showDetails(item: FeedItem) {
        val feature: FeatureFlag?
        if (item is CurrentWallpaperFeedItem) {
            when (previewStateSource.consumeAction().ordinal) {
                0 -> {
                    val tier = item.preview.contentTier
                    feature = if (tier != null) toFeatureFlag(tier) else null
                }
                1 -> {
                    selectWallpaper(item.preview.remixId, null, item.preview.designId, false)
                    return
                }
                else -> return
            }
        } else if (item is WallpaperPreviewFeedItem) {
            when (previewStateSource.consumeAction().ordinal) {
                0 -> {
                    // The tier is found by matching item.id against remixId across every design's
                    // obnovel list. If feedItemsState is not a Success or no entry matches, the
                    // feature is null and triggerSolmeNix receives null.
                    val tier = (feedItemsState.value as? Result.Success<List<app.wallpaper.design.WallpaperDesignObnovelResult>?>)?.data
                        ?.flatMap { it.obnovel }?.firstOrNull { it.remixId == item.id }?.contentTier
                    feature = if (tier != null) toFeatureFlag(tier) else null
                }
                1 -> {
                    selectWallpaper(item.id, null, null, false)
                    return
                }
                else -> return
            }
        } else {
            return
        }
        triggerSolmeNix(feature, true)
    }

    // A missing balance counts as zero, so this is false until the balance is known.
    fun hasCredits(): Boolean {
        return (creditsRepository.balance.value ?: 0) > 0
    }

    fun hasSolmeNixMessage(): Boolean {
        return upgradeButtonInfo.value != null
    }

    // Locked only when all three unlock routes are absent. For example, with the flag false,
    // creditsPrompt null and upgradeButtonInfo null, this returns true; setting any one of them
    // makes it false.
    fun isSolmeNixLocked(): Boolean {
        return remoteConfigFlag.value != true && !hasCreditsPrompt() && !hasSolmeNixMessage()
    }

    fun getInAppUpdateState(): LiveData<Boolean> {
        return solmeNixState.isMeterFull()
    }

    fun hasCreditsPrompt(): Boolean {
        return creditsPrompt.value != null
    }

    override fun getFeatureValue(feature: FeatureFlag): Double? {
        AppUtilsKt.getMinimumLevel(feature, solmeNixConstants)
        return null
    }

    fun wallpaperActive(): LiveData<Boolean> {
        return wallpaperManager.observeEnabled()
    }

    // Every call clears hasLicenseVerified, including types the when ignores. Ordinal 3 dismisses
    // the tutorial card, 4 records a review-card dismissal, and 5 and 6 persist the cutout and
    // beta dismissals that the first init block observes.
    override fun onItemClicked(infoType: FeedItemType) {
        hasLicenseVerified = false
        when (infoType.ordinal) {
            3 -> tutorialManager.dismissContinueItem()
            4 -> {
                val manager = reviewFeedItemManager
                Logger.debug("itemDismissed()")
                val dismissCount = manager.appState.observeLevelS()
                // Read-modify-write increment of the dismiss counter, for example 2 becomes 3; the
                // start time stored next and promptEnabled set to false hide the review card.
                dismissCount.setValue(dismissCount.value() + 1)
                manager.appState.observeCountI().setValue(manager.timeRepository.getStartMillis())
                manager.promptEnabled.value = false
            }
            5 -> userPreferences.cutoutInfoDismissed().setValue(true)
            6 -> userPreferences.betaInfoDismissed().setValue(true)
            else -> return
        }
    }

    fun showLicenseVerifiedMessage() {
        toastDisplayController.show(stringRepository.getString(R.string.license_verified_message))
    }

    /**
     * Updates the permission state from [PermissionsProvider] and reloads the current wallpaper.
     */
    fun updatePermissionState() {
        val granted = permissionsProvider.hasStoragePermission()
        assign(permissionGranted, granted)
        // Loading is published before the asynchronous run, so observers of currentWallpaperState
        // see the loading state first and the result afterwards.
        currentWallpaperState.value = Result.Loading.instance as Result<CurrentSystemWallpaperInfo>
        currentWallpaperAssetsUseCase.runAsync(Unit, currentWallpaperState)
    }

    override fun getFeatureName(feature: FeatureFlag): String {
        return stringRepository.featureLabel(feature, true)
    }

    override fun getCurrentLevel(): LiveData<Double> {
        return solmeNixManager.levelData
    }

    // Returns -1.0 when no first tier value is configured.
    override fun getMaxLevel(): Double {
        return solmeNixConstants.firstTierValue ?: -1.0
    }

    override fun getNotificationVisible(): LiveData<Boolean> {
        return solmeNixState.isMeterVisible()
    }

    override fun getLevelStep(): Double {
        AppUtilsKt.isInSurplus(solmeNixConstants, getCurrentLevel().value)
        return -1.0
    }

    // A missing tier list is returned as an empty list, so callers can iterate without a null
    // check.
    override fun getTiers(): List<FeatureInfo> {
        return solmeNixConstants.tiers ?: emptyList()
    }

    override fun getThreshold(): Double {
        return solmeNixConstants.tierStep
    }

    // Dispatch is by FeedItemType ordinal, as in onItemClicked. Unmatched types fall through to
    // the base class.
    override fun onItemDismissed(infoType: FeedItemType) {
        when (infoType.ordinal) {
            // Asks the screen to open settings at this key; onSettingsClosed later resets the
            // event to an empty string.
            2 -> openSettingsEvent.value = "_key_pause_anim_during_battery_saver"
            3 -> continueTutorialEvent.value = Unit
            4 -> {
                toastEvents.value = stringRepository.getString(R.string.leave_review_store_transition_toast)
                // Store-open events carry a tag naming the card that started them; the app-update
                // branch below uses its own tag.
                openStoreEvent.value = "wallpaper_feed_review_item"
            }
            7 -> errorArgumentsEvent.value = ErrorArguments(ErrorCause.SystemTime)
            8 -> {
                toastEvents.value = stringRepository.storeTransitionToast()
                openStoreEvent.value = "wallpaper_feed_app_update_required_item"
            }
            9 -> infoClickEvent.value = Unit
            else -> super.onItemDismissed(infoType)
        }
    }

    // Returns the level lowered by one together with 1; for example, 5.0 gives (4.0, 1).
    override fun getTierForLevel(level: Double): Pair<Double, Int> {
        getLevelStep()
        return Pair(level + -1.0, 1)
    }

    // Each resume rereads the storage permission, reloads the current wallpaper and recomputes
    // whether the review card is due. Writing promptEnabled rebuilds the feed through its mediator
    // source.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        updatePermissionState()
        val manager = reviewFeedItemManager
        val showItem = manager.isPromptDue()
        publish(manager.promptEnabled, showItem)
        Logger.debug("checkVisibilityForItem(), showItem=\$%b", showItem)
    }

    // Removes every observeForever registration made in the second init block, then cancels all
    // subscriptions collected in cancellable, including those from the first init block.
    override fun onCleared() {
        currentWallpaperManager.currentWallpaper.removeObserver(currentWallpaperObserver)
        creditsRepository.balance.removeObserver(creditsObserver)
        labelsVisible().removeObserver(labelsObserver)
        inAppReviewManager.promptEvents.removeObserver(reviewObserver)
        errorReportingController.observeErrors().removeObserver(errorObserver)
        solmeNixManager.levelData.removeObserver(solmeNixLevelObserver)
        firebaseAuthManager.signedInState.removeObserver(authObserver)
        cancellable.cancel()
    }

    // Resets the settings event to an empty string after a settings screen opened from the
    // battery-saver card closes.
    fun onSettingsClosed() {
        openSettingsEvent.value = ""
    }

    fun getFeatureGateEnabled(): LiveData<Boolean> {
        return featureGate.premiumState
    }

    fun labelsVisible(): LiveData<Boolean> {
        return wallpaperLabelsHolder.labelsVisible()
    }

    override fun isEnabled(): Boolean {
        return false
    }

    // Loading is set before the network refresh writes its outcome into refreshResult. The remote
    // config update runs separately in viewModelScope with the fallback context and is cancelled
    // with that scope; refreshResult reflects only the network refresh.
    override fun onRefresh() {
        refreshResult.value = Result.Loading.instance as Result<Boolean>
        refreshNetworkDataUseCase.runAsync(Unit, refreshResult)
        viewModelScope.launch(coroutineContextProvider.fallbackConfig) {
            remoteConfig.update()
        }
    }

    override fun getHighlightLiveData(): LiveData<Boolean> {
        return solmeNixActiveState
    }

    // Marks the review as prompted when it is due, then emits stopEvents, which re-runs
    // itemsSourceHandler through WallpaperListObserver.
    override fun onStop() {
        if (inAppReviewManager.isReviewDue()) {
            inAppReviewManager.markPrompted()
        }
        stopEvents.value = Unit
    }

    override fun getBestLevel(): LiveData<Double> {
        return solmeNixValueState
    }

    override fun computeFraction(current: Double, max: Double): Float {
        return 0.0f
    }

    override fun selectFeature(feature: FeatureFlag) {
    }

    override fun getSelectedFeatureName(): LiveData<String> {
        return solmeNixLabelState
    }

    override fun getSelectedFeature(): FeatureFlag? {
        return null
    }

    // The remix id is not used; the click only emits playClickEvents, which RemixActionObserver
    // handles.
    override fun onPlayClicked(remixId: WallpaperId.WallpaperRemixId) {
        playClickEvents.value = Unit
    }

    override val viewState: LiveData<FeedViewState>
        get() = feedViewState

    companion object {
        const val NO_ERROR_CODE = 0

        /**
         * True only for an ERROR state; a missing state returns false.
         */
        @JvmStatic
        fun isInAppUpdateError(model: RootFeedViewModel): Boolean {
            return model.inAppUpdateManager.updateState.value == AppUpdateManager.UpdateState.ERROR
        }

        /**
         * Sorts the feed items by their position in [itemOrder].
         */
        @JvmStatic
        fun groupFeedItems(model: RootFeedViewModel, list: List<FeedItem>): List<FeedItem> {
            // sortedWith is a stable sort, so items of equal rank keep their input order. The
            // result is returned as a new mutable copy.
            return list.sortedWith(ViewModelOrderComparator<FeedItem>(model) as Comparator<FeedItem>).toMutableList()
        }

        /**
         * Reloads the root wallpaper groups and all designs with their wallpapers.
         */
        @JvmStatic
        fun resetFilterText(model: RootFeedViewModel) {
            // Re-runs the same two loads the second init block starts; their results reach the
            // feed through the use cases' result LiveData.
            val groupsUseCase: UseCase<Unit, *> = model.rootWallpaperGroupUseCase
            groupsUseCase.executor.execute(UseCaseRunnable(groupsUseCase, Unit) as yl.a_2<Unit>)
            val designsUseCase: UseCase<Unit, *> = model.getAllDesignsWithWallpapersUseCase
            designsUseCase.executor.execute(UseCaseRunnable(designsUseCase, Unit) as yl.a_2<Unit>)
        }

        /**
         * Shows the sign-in prompt when it is enabled and the user is not signed in.
         */
        @JvmStatic
        fun updateUpsellVisibility(model: RootFeedViewModel) {
            // For example, with the flag true and no signed-in user the prompt shows; signing in
            // or a false flag hides it.
            emit(
                model.signInPromptVisible,
                model.appConfig.observeFlagS().value() && !model.firebaseAuthManager.isSignedIn()
            )
        }
    }

    // Five singleton stages. Because the class is sealed, a when over FeedStage can cover them all
    // without an else branch.
    sealed class FeedStage {
        object Idle : FeedStage()

        object Loaded : FeedStage()

        object Loading : FeedStage()

        object Error : FeedStage()

        object Empty : FeedStage()
    }
}
