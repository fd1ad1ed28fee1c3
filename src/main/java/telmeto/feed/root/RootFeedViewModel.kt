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
import app.info.AppInfo
import kotlin.lazy as lazyValue
import app.di2.CompanionState
import telmeto.remoteconfig.ConfigPreset
import app.config2.LazyConfig as CoroutineContextProvider
import app.credits.CreditsRepository
import wallpaper.remix.WallpaperRepository
import cutoutpreset.CutoutPreset
import app.cutout.CutoutsProvider
import app.wallpapers.CategoryPreviewUseCase
import app.wallpapers.CurrentWallpaperLoader
import app.wallpapers.LoadLocalWallpaperUri
import app.wallpapers.RefreshDesignsWithObnovel
import app.wallpapers.RefreshRemix
import app.wallpapers.WallpaperGroupResult
import domain.WallpaperRemixUseCase
import app.viewmodel.ErrorChannel
import app.livedata.EventLiveData as LiveEvent
import app.livedata.SingleLiveData as SingleLiveEvent
import app.failure.ActionException
import app.favorites.FavoritesStore
import featurelabels.meterMessage
import featurelabels.percentageLabel
import featurelabels.toFeatureFlag
import featurelabels.watchAdLabel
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
import app.feed.items.CurrentLockAndHomeScreenFeedItem as CurrentWallpaperFeedItem
import app.feed.items.SolmeNixStatusFeedItem
import app.feed.items.FooterFeedItem
import app.feed.items.HeaderFeedItem
import app.feed.items.InfoFeedItem
import app.feed.items.PreviewStateSource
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
import navigation.ErrorArguments
import connectivity.ConnectivityState
import permissions.PermissionsProvider
import app.playlist.DesignFilter
import app.session.SessionState
import app.preferences.UserPreferences
import prefs.PreferenceObserver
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
import text.toFooter
import app.time.TimestampSource
import toast.ToastDisplayController
import tutorial.TutorialManager
import app.prefs.live.RectProvider
import app.prefs.live.updateValue as assign
import app.prefs.live.updateValue as emit
import app.prefs.live.updateValue as publish
import app.update.AppUpdateManager
import app.upgrade.UpgradeButtonBindingInfo
import usecase.UseCase
import usecase.UseCaseRunnable
import util.featureLevel
import util.featureProgress
import app.update2.formatString as formatToString
import app.update2.requireValue
import app.wallpaper.design.CurrentSystemWallpaperInfo
import wallpaper.WallpaperDesign
import app.wallpaper.design.WallpaperRemix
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
    preferenceStorage: FeedEventsListener,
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
    refreshNetworkDataUseCase: RefreshRemix,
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
    val rootWallpaperGroups: MediatorLiveData<Result<List<WallpaperGroupResult>>> =
        getRootWallpaperGroupUseCase.groups

    /**
     * Live data holding Boolean which indicates if permission is granted.
     */
    val permissionGranted: MutableLiveData<Boolean> =
        MutableLiveData(permissionsProvider.hasStoragePermission())

    val wallpaperResult = MutableLiveData<Result<String>>()

    /**
     * LiveData that holds the current wallpaper loading/loaded state
     */
    val currentWallpaperState: MutableLiveData<Result<CurrentSystemWallpaperInfo>> =
        MutableLiveData()

    val wallpaperRemixState: MediatorLiveData<Result<WallpaperRemix>> = getWallpaperRemixUseCase.remix

    // Null means no prompt. hasCreditsPrompt reads this.
    val creditsPrompt = MutableLiveData<Int?>(null)
    // Null means no upgrade button info. hasSolmeNixMessage reads this.
    val upgradeButtonInfo = MutableLiveData<UpgradeButtonBindingInfo?>(null)
    val remoteConfigFlag = MutableLiveData(false)
    val creditsBadge = MutableLiveData<CreditsBadge>()
    val bannerVisible = MediatorLiveData<Boolean>()

    val searchQuery = MutableLiveData<String>()

    val stopEvents = MutableLiveData<Unit>()
    val playClickEvents = MutableLiveData<Unit>()

    val indicatorIcon: MutableLiveData<Int> =
        MutableLiveData<Int>().also { it.value = R.drawable.ic_circle_outline }

    // Starts true and is set to false by any dismissal in onItemDismissed.
    var hasLicenseVerified = true

    val refreshResult = MutableLiveData<Result<Boolean>>()

    val solmeNixPercentageLabel = MutableLiveData("")
    val solmeNixMessage = MutableLiveData("")
    val solmeNixWatchAdLabel = MutableLiveData("")

    /**
     * Updates the feature meter labels and the current feature whenever the meter level changes.
     */
    val solmeNixLevelObserver: Observer<Double> = Observer { level ->
        val percentage = percentageLabel(stringRepository, level)
        if (percentage != null) {
            emit(solmeNixPercentageLabel, percentage)
        }
        emit(solmeNixMessage, meterMessage(stringRepository, level, solmeNixMaximum()))
        val remix = currentWallpaperManager.currentWallpaper().value
        if (remix != null) {
            val tier = remix.tier()
            if (tier != null) {
                solmeNixConstants.setCurrentFeature(toFeatureFlag(tier))
            }
        }
        emit(solmeNixWatchAdLabel, watchAdLabel(stringRepository))
    }

    var wallpaperDesigns: List<WallpaperDesign> = emptyList()
    var wallpaperObnovel: List<WallpaperRemix> = wallpaperDesigns as List<WallpaperRemix>

    // Built in a property initializer, after the base class constructor has run. This is why
    // selectedPreview, previewMode and isPreviewEnabled() from the base class can already be read
    // here.
    val previewStateSource = PreviewStateSource(
        currentWallpaperManager.currentDesign(),
        solmeNixManager,
        appConfig,
        stringRepository,
        appState,
        sensorRepository,
        selectedPreview,
        previewMode,
        isPreviewEnabled()
    )

    /**
     * Sort position of the feed item types at the top of the feed.
     */
    val itemOrder: Map<KClass<out BaseFeedItem>, Int> = mapOf(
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

    val feedViewState: LiveData<FeedViewState>

    // Builds feedViewState from one mediator. Every source below rebuilds the feed through
    // feedUpdater or a handler that shares it. A mediator only observes its sources while it has
    // an active observer itself, so nothing here runs until feedViewState is observed.
    init {
        val feedStateMediator = MediatorLiveData<FeedViewState>()
        // Each Ref holds the latest value one source has delivered. A rebuild started by one
        // source can then combine it with the values the other sources delivered earlier. The same
        // Ref instance must be passed to both the writer and the readers.
        val insetsRef = Ref.ObjectRef<Any?>()
        val signInItem = lazyValue {
            SignInFeedItem(
                feedItemFactory.stringRepository.getString(R.string.sign_in),
                feedItemFactory.stringRepository.getString(R.string.sign_in)
            )
        }
        val groupsRef = Ref.ObjectRef<Any?>()
        val wallpaperPathRef = Ref.ObjectRef<Any?>()
        val wallpaperResultRef = Ref.ObjectRef<Any?>()
        val currentWallpaperRef = Ref.ObjectRef<Any?>()
        val remixRef = Ref.ObjectRef<Any?>()
        val groupItemsRef = Ref.ObjectRef<Any?>()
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
                feedItemFactory.infoItemColor()
            )
        }
        val overviewItem = lazyValue {
            InfoFeedItem(
                FeedItemType.OVERVIEW,
                R.drawable.ic_overview,
                feedItemFactory.stringRepository.getString(R.string.about_telmeto),
                feedItemFactory.stringRepository.getString(R.string.about_telmeto_info_summary),
                feedItemFactory.infoItemColor(),
                false
            )
        }
        val powerSaverItem = lazyValue {
            InfoFeedItem(
                FeedItemType.POWER_SAVER,
                R.drawable.feed_info_item_icon,
                feedItemFactory.stringRepository.getString(R.string.power_saver_info_title),
                feedItemFactory.stringRepository.getString(R.string.power_saver_info_summary),
                feedItemFactory.infoItemColor(),
                false
            )
        }
        val tutorialItem = lazyValue {
            InfoFeedItem(
                FeedItemType.TUTORIAL_CONTINUE,
                R.drawable.ic_outline_info_white_24dp,
                feedItemFactory.stringRepository.getString(R.string.tutorial_feed_info_item_title),
                formatToString(feedItemFactory.stringRepository.getPhrase(R.string.tutorial_feed_info_item_summary)),
                feedItemFactory.infoItemColor(),
                true
            )
        }
        val reviewItem = lazyValue {
            val phrase = feedItemFactory.stringRepository.getPhrase(R.string.review_feed_info_item_title)
            phrase.put("app_name", feedItemFactory.appInfo.appName())
            InfoFeedItem(
                FeedItemType.REVIEW,
                R.drawable.ic_reviews_24dp,
                formatToString(phrase),
                feedItemFactory.stringRepository.getString(R.string.review_feed_info_item_summary),
                feedItemFactory.infoItemColor(),
                true
            )
        }
        val cutoutPresetItem = lazyValue {
            val itemTitle = feedItemFactory.stringRepository.getString(R.string.no_cutout_preset_info_item_title)
            val phrase = feedItemFactory.stringRepository.getPhrase(R.string.no_cutout_preset_info_item_summary)
            phrase.put("device_label", feedItemFactory.cutoutPreset.deviceLabel)
            InfoFeedItem(
                FeedItemType.NO_CUTOUT_PRESET,
                R.drawable.ic_outline_info_white_24dp,
                itemTitle,
                formatToString(phrase),
                feedItemFactory.infoItemColor(),
                true
            )
        }
        val androidBetaItem = lazyValue {
            InfoFeedItem(
                FeedItemType.ANDROID_BETA,
                R.drawable.ic_round_warning_24,
                feedItemFactory.stringRepository.getString(R.string.android_12_beta_stability_info_item_title),
                feedItemFactory.stringRepository.getString(R.string.android_12_beta_stability_info_item_summary),
                feedItemFactory.infoItemColor(),
                true
            )
        }
        val systemTimeItem = lazyValue {
            InfoFeedItem(
                FeedItemType.SYSTEM_TIME_WARNING,
                R.drawable.ic_round_warning_24,
                feedItemFactory.stringRepository.getString(R.string.system_time_warning_info_item_title),
                feedItemFactory.stringRepository.getString(R.string.system_time_warning_info_item_summary),
                feedItemFactory.warningColor
            )
        }
        val appUpdateItem = lazyValue {
            InfoFeedItem(
                FeedItemType.APP_UPDATE_REQUIRED,
                R.drawable.ic_round_warning_24,
                feedItemFactory.stringRepository.appUpdateRequiredTitle(),
                feedItemFactory.stringRepository.appUpdateRequiredSummary(),
                feedItemFactory.warningColor
            )
        }
        val solmeNixRef = Ref.ObjectRef<Any?>()
        val solmeNixItem = lazyValue {
            SolmeNixStatusFeedItem(
                R.drawable.ic_outline_info_white_24dp,
                feedItemFactory.stringRepository.getString(R.string.feature_meter),
                solmeNixMessage,
                feedItemFactory.solmeNixTexts.meterLevelLabel(),
                solmeNixPercentageLabel,
                solmeNixWatchAdLabel,
                footer = toFooter(feedItemFactory.stringRepository.getString(R.string.feature_meter_feed_footer))
            )
        }
        val draleVikItem = lazyValue {
            this.draleVikManager.prepare()
        }
        // Shared between the wallpaper-active observer and the play-click observer, so one of them
        // can see a flag that the other sets.
        val wallpaperChangedRef = Ref.BooleanRef()

        // The feed is rebuilt by the following handlers whenever one of its sources changes.
        val itemsBuilder = RootFeedItemsBuilder(
            this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager, preferenceStorage,
            feedConfig, currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase, solmeNixManager,
            companionAppManager
        )
        // One check instance is shared by the wallpaper, current-wallpaper, items-source and play
        // handlers, so they all read the same solmeNixRef.
        val solmeNixCheck = RootFeedSolmeNixCheck(solmeNixRef)
        val remixItems = RootFeedRemixItems(
            solmeNixRef, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager,
            preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase,
            solmeNixManager, companionAppManager
        )
        // The info and meter items are passed as lazyValue wrappers, not built here, so their
        // strings are resolved inside those wrappers instead of in this constructor.
        val feedUpdater = RootFeedUpdater(
            feedStateMediator, itemsBuilder, appUpdateItem, null, systemTimeItem, null, powerSaverItem, null,
            androidBetaItem, null, tutorialItem, null, reviewItem, null, signInItem, null, storagePermissionItem,
            null, overviewItem, null, cutoutPresetItem, null, solmeNixItem, null, draleVikItem, null,
            currentWallpaperRef, remixItems, solmeNixRef, separatorItem, null, wallpaperPathRef,
            wallpaperResultRef, remixRef, groupsRef, groupItemsRef, this, feedItemFactory, stringRepository,
            solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager,
            favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
        )
        val groupsMapper = RootFeedGroupsMapper(
            groupItemsRef, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager,
            preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase,
            solmeNixManager, companionAppManager
        )
        feedStateMediator.addSource(
            insetProvider.insets(),
            RootFeedInsetsObserver(
                insetsRef, feedUpdater, this, feedItemFactory, stringRepository, solmeNixState,
                wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
                getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            rootWallpaperGroups,
            RootFeedGroupsObserver(
                groupsRef, groupsMapper, feedUpdater, this, feedItemFactory, stringRepository, solmeNixState,
                wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
                getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            wallpaperManager.isActive(),
            RootFeedWallpaperManagerObserver(
                wallpaperChangedRef, solmeNixCheck, feedUpdater, this, feedItemFactory, stringRepository,
                solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager,
                favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(permissionGranted, RootFeedPermissionObserver(feedUpdater))
        feedStateMediator.addSource(
            wallpaperResult,
            RootFeedWallpaperResultObserver(
                wallpaperResultRef, wallpaperPathRef, feedUpdater, this, feedItemFactory, stringRepository,
                solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager,
                favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            currentWallpaperState,
            RootFeedCurrentWallpaperObserver(
                currentWallpaperRef, feedUpdater, solmeNixCheck, this, feedItemFactory, stringRepository,
                solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager,
                favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            reloadEvents,
            RootFeedReloadObserver(
                feedUpdater, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager,
                preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
                getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            favoritesRepository.favorites(),
            RootFeedFavoritesObserver(
                remixRef, feedUpdater, this, feedItemFactory, stringRepository, solmeNixState,
                wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
                getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            assetGateRepository.unlockedAssets(),
            RootFeedAssetGateObserver(
                remixRef, feedUpdater, this, feedItemFactory, stringRepository, solmeNixState,
                wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
                getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            wallpaperRemixState,
            RootFeedRemixObserver(
                remixRef, feedUpdater, this, feedItemFactory, stringRepository, solmeNixState,
                wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
                getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            powerManager.powerSaveMode(),
            RootFeedPowerObserver(
                feedUpdater, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager,
                preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
                getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(firebaseAuthManager.signedInState, RootFeedAuthObserver(feedUpdater))
        val currentWallpaperRefUpdater = RootFeedCurrentWallpaperRefUpdater(
            currentWallpaperRef, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager,
            preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase,
            solmeNixManager, companionAppManager
        )
        val itemsSourceHandler = RootFeedItemsSourceHandler(
            solmeNixCheck, currentWallpaperRefUpdater, solmeNixRef, feedUpdater, currentWallpaperRef, this,
            feedItemFactory, stringRepository, solmeNixState, wallpaperManager, preferenceStorage, feedConfig,
            currentWallpaperManager, favoritesRepository, getWallpaperRemixUseCase, solmeNixManager,
            companionAppManager
        )
        val solmeNixItemsUpdater = RootFeedSolmeNixItemsUpdater(
            solmeNixRef, feedUpdater, this, feedItemFactory, stringRepository, solmeNixState,
            wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
            getWallpaperRemixUseCase, solmeNixManager, companionAppManager
        )
        val solmeNixRefresher = RootFeedSolmeNixRefresher(
            solmeNixRef, feedUpdater, this, feedItemFactory, stringRepository, solmeNixState,
            wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
            getWallpaperRemixUseCase, solmeNixManager, companionAppManager
        )
        val solmeNixSync = RootFeedSolmeNixSync(
            solmeNixItemsUpdater, solmeNixRefresher, this, feedItemFactory, stringRepository,
            solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager,
            favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
        )
        // Handles both the feed item list and the feature meter sync. Items-source changes
        // therefore also refresh the meter items.
        feedStateMediator.addSource(
            feedItemsSource,
            RootFeedItemsSourceObserver(
                itemsSourceHandler, solmeNixSync, this, feedItemFactory, stringRepository, solmeNixState,
                wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
                getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            stopEvents,
            RootFeedStopObserver(
                itemsSourceHandler, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager,
                preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
                getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            playClickEvents,
            RootFeedPlayObserver(
                solmeNixCheck, wallpaperChangedRef, this, feedItemFactory, stringRepository, solmeNixState,
                wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
                getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(tutorialManager.tutorialState(), RootFeedTutorialObserver(feedUpdater))
        feedStateMediator.addSource(reviewFeedItemManager.itemVisible, RootFeedReviewObserver(feedUpdater))
        feedStateMediator.addSource(displayCutoutsRepository.cutouts(), RootFeedCutoutsObserver(feedUpdater))
        feedStateMediator.addSource(refreshResult, RootFeedRefreshObserver(feedUpdater))
        feedStateMediator.addSource(solmeNixState.levels(), RootFeedMeterStateObserver(feedUpdater))
        feedStateMediator.addSource(solmeNixState.resets(), RootFeedMeterResetObserver(feedUpdater))
        feedStateMediator.addSource(
            solmeNixManager.level(),
            RootFeedMeterLevelObserver(
                solmeNixItemsUpdater, solmeNixRefresher, this, feedItemFactory, stringRepository,
                solmeNixState, wallpaperManager, preferenceStorage, feedConfig, currentWallpaperManager,
                favoritesRepository, getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(
            currentWallpaperManager.currentWallpaper(),
            RootFeedWallpaperObserver(solmeNixSync)
        )
        feedStateMediator.addSource(featureGate.gateChanges(), RootFeedFeatureGateObserver(feedUpdater))
        feedStateMediator.addSource(
            companionAppManager.connectionState(),
            RootFeedCompanionObserver(
                feedUpdater, this, feedItemFactory, stringRepository, solmeNixState, wallpaperManager,
                preferenceStorage, feedConfig, currentWallpaperManager, favoritesRepository,
                getWallpaperRemixUseCase, solmeNixManager, companionAppManager
            )
        )
        feedStateMediator.addSource(inAppUpdateManager.updateState(), RootFeedUpdateStateObserver(feedUpdater))
        // Preference subscriptions are kept in subscriptions so that onCleared can cancel them all
        // at once.
        subscriptions.items.addAll(
            arrayOf(
                PreferenceObserver.observe(
                    preferenceStorage.primaryFeedPreference(), null, false,
                    RootFeedPrimaryPreferenceCallback(feedUpdater)
                ),
                PreferenceObserver.observe(
                    preferenceStorage.secondaryFeedPreference(), null, false,
                    RootFeedSecondaryPreferenceCallback(feedUpdater)
                ),
                PreferenceObserver.observe(
                    userPreferences.cutoutInfoDismissed(), null, false,
                    RootFeedCutoutDismissCallback(feedUpdater)
                ),
                PreferenceObserver.observe(
                    userPreferences.betaInfoDismissed(), null, false,
                    RootFeedBetaDismissCallback(feedUpdater)
                )
            )
        )
        // Assigned last, after every source is attached, because feedViewState is a val that must
        // be set exactly once in this block.
        feedViewState = feedStateMediator
    }

    // Marks the current wallpaper as Loading before updatePermissionState reloads it. The current
    // feature changes only when the remix has a tier, otherwise the previous feature stays.
    val currentWallpaperObserver: Observer<WallpaperRemix> = Observer { remix ->
        currentWallpaperState.value = Result.Loading
        updatePermissionState()
        requireValue(solmeNixManager.level())
        val tier = remix.tier()
        if (tier != null) {
            this.solmeNixConstants.setCurrentFeature(toFeatureFlag(tier))
        }
    }

    // The argument is ignored, so observers of any type can call this with Unit. remoteConfigFlag
    // becomes true only when labels are not visible (false or unset) and the monetization method
    // is ACTION_CREDITS.
    val updateCreditsState: (Any) -> Unit = {
        assign(
            remoteConfigFlag,
            labelsVisible().value != true && this.appConfig.monetizationMethod() == MonetizationMethod.ACTION_CREDITS
        )
        assign(
            creditsBadge,
            creditsBadgeFor(
                this.appConfig.monetizationMethod(),
                stringRepository,
                requireValue(this.creditsRepository.credits())
            )
        )
    }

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

    val reviewObserver: Observer<Unit> = Observer {
        reviewPromptEvent.value = Unit
    }

    // Failures that are not ActionException are reported as NoConnection. Only ActionException
    // carries its own status code.
    val errorObserver: Observer<Result.Failure> = Observer { failure ->
        val exception = failure.exception
        val statusCode = (exception as? ActionException)?.statusCode ?: ErrorStatusCode.NoConnection
        errorEvent.value = statusCode
    }

    val infoClickEvent = LiveEvent<Unit>()

    val authObserver: Observer<Boolean> = Observer {
        updateUpsellVisibility(this@RootFeedViewModel)
    }

    val signInPromptVisible = MutableLiveData<Boolean>()

    // Kotlin runs property initializers and init blocks in declaration order. This block runs
    // after the observers declared above it exist, so they are non-null when registered here.
    // Properties declared below this block are not yet set while it runs.
    init {
        creditsPrompt.value = null
        upgradeButtonInfo.value = null
        getRootWallpaperGroupUseCase.taskScheduler.schedule(UseCaseRunnable(getRootWallpaperGroupUseCase, Unit))
        getAllDesignsWithWallpapersUseCase.taskScheduler.schedule(
            UseCaseRunnable(getAllDesignsWithWallpapersUseCase, Unit)
        )
        // Each observeForever here has a matching removeObserver in onCleared. Adding one here
        // without removing it there keeps this view model reachable after it is cleared.
        currentWallpaperManager.currentWallpaper().observeForever(currentWallpaperObserver)
        creditsRepository.credits().observeForever(creditsObserver)
        labelsVisible().observeForever(labelsObserver)
        inAppReviewManager.reviewRequests().observeForever(reviewObserver)
        // Runs once up front so remoteConfigFlag and creditsBadge have values before credits or
        // labels emit for the first time.
        updateCreditsState(Unit)
        subscriptions.items.addAll(
            arrayOf(
                PreferenceObserver.observe(appState.reloadRequired(), null, false) { _: Boolean ->
                    resetFilterText(this@RootFeedViewModel)
                },
                PreferenceObserver.observe(appConfig.signInPromptPreference(), null, false) { _: Boolean ->
                    updateUpsellVisibility(this@RootFeedViewModel)
                }
            )
        )
        // The banner shows only when the wallpaper is inactive and the gate value is exactly
        // false. A gate with no value yet counts as not false. For example, active = false with
        // gate unset gives false.
        bannerVisible.addSource(wallpaperActive()) { active ->
            emit(bannerVisible, !active && getFeatureGateEnabled().value == false)
        }
        // Mirrors the source above. The two together recompute the banner whenever either input
        // changes, each reading the other's current value.
        bannerVisible.addSource(getFeatureGateEnabled()) { gated ->
            emit(bannerVisible, !gated && wallpaperActive().value == false)
        }
        errorReportingController.errors().observeForever(errorObserver)
        solmeNixManager.level().observeForever(solmeNixLevelObserver)
        firebaseAuthManager.signedInState.observeForever(authObserver)
    }

    val solmeNixActiveState: LiveData<Boolean> = MutableLiveData(false)
    val solmeNixLabelState: LiveData<String> = MutableLiveData("")
    val solmeNixValueState: LiveData<Double> = MutableLiveData(0.0)

    // Only the two item types handled here react to a click. For each, click mode ordinal 0
    // resolves the item's tier to a feature and ordinal 1 opens the preview. Any other mode or
    // item type is ignored. A missing tier still reaches onFeatureClicked as a null feature.
    override fun onFeedItemClicked(item: FeedItem) {
        val feature: FeatureFlag?
        if (item is CurrentWallpaperFeedItem) {
            // Matches on the enum ordinal, so reordering the click mode entries changes which
            // branch runs.
            when (previewStateSource.clickMode().ordinal) {
                0 -> {
                    val tier = item.tier.value
                    feature = if (tier != null) toFeatureFlag(tier) else null
                }
                1 -> {
                    openPreview(item.preview)
                    return
                }
                else -> return
            }
        } else if (item is WallpaperPreviewFeedItem) {
            when (previewStateSource.clickMode().ordinal) {
                0 -> {
                    val tier = item.variant.value?.tier
                    feature = if (tier != null) toFeatureFlag(tier) else null
                }
                1 -> {
                    openPreview(item.preview())
                    return
                }
                else -> return
            }
        } else {
            return
        }
        onFeatureClicked(feature, true)
    }

    fun hasCredits(): Boolean {
        return appConfig.creditsPreference().value()
    }

    fun hasSolmeNixMessage(): Boolean {
        return upgradeButtonInfo.value != null
    }

    // Locked only when all three hold: the credits flag is not true, no credits prompt is pending,
    // and no upgrade button info is set.
    fun isSolmeNixLocked(): Boolean {
        return remoteConfigFlag.value != true && !hasCreditsPrompt() && !hasSolmeNixMessage()
    }

    fun getInAppUpdateState(): LiveData<Boolean> {
        return solmeNixState.isUnlocked()
    }

    fun hasCreditsPrompt(): Boolean {
        return creditsPrompt.value != null
    }

    override fun onLongPress(feature: FeatureFlag?): Double? {
        featureLevel(feature, solmeNixConstants)
        return null
    }

    fun wallpaperActive(): LiveData<Boolean> {
        return wallpaperManager.isActive()
    }

    // hasLicenseVerified is cleared before the type is checked, so even dismissals that match no
    // branch clear it.
    override fun onItemDismissed(infoType: FeedItemType) {
        hasLicenseVerified = false
        // Branches are chosen by FeedItemType ordinal, so reordering the enum entries changes
        // which dismissal action runs.
        when (infoType.ordinal) {
            3 -> tutorialManager.dismissContinueItem()
            // Counts the dismissal, records when it happened, and hides the review item at once.
            // For example, a count of 2 becomes 3.
            4 -> {
                val manager = reviewFeedItemManager
                Logger.debug("itemDismissed()")
                val dismissCount = manager.preferences.reviewItemDismissCount()
                dismissCount.set(dismissCount.value() + 1)
                manager.preferences.reviewItemDismissedAt().set(manager.clock.now())
                manager.itemVisible.value = false
            }
            // These two flags are also watched by preference subscriptions in the first init
            // block, so setting them rebuilds the feed.
            5 -> userPreferences.cutoutInfoDismissed().update(true)
            6 -> userPreferences.betaInfoDismissed().update(true)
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
        currentWallpaperState.value = Result.Loading
        currentWallpaperAssetsUseCase.invoke(Unit, currentWallpaperState)
    }

    override fun featureName(feature: FeatureFlag): String {
        return stringRepository.featureName(feature, true)
    }

    override fun solmeNixLevels(): LiveData<Double> {
        return solmeNixManager.level()
    }

    // Returns -1.0 when there is no current level, so callers must treat negative values as no
    // level.
    override fun getSolmeNixLevel(): Double {
        return solmeNixConstants.currentLevel() ?: -1.0
    }

    override fun solmeNixEnabled(): LiveData<Boolean> {
        return solmeNixState.isEnabled()
    }

    override fun solmeNixProgress(): Double {
        featureProgress(solmeNixConstants, solmeNixLevels().value)
        return -1.0
    }

    override fun featureInfos(): List<FeatureInfo> {
        // An absent list is returned as empty, never null.
        return solmeNixConstants.featureInfos() ?: emptyList()
    }

    override fun solmeNixMaximum(): Double {
        return solmeNixConstants.maxLevel()
    }

    // Dispatch is by FeedItemType ordinal, as in onItemDismissed. Unmatched types fall through to
    // the base class.
    override fun onInfoItemClicked(infoType: FeedItemType) {
        when (infoType.ordinal) {
            2 -> openSettingsEvent.value = "_key_pause_anim_during_battery_saver"
            3 -> continueTutorialEvent.value = Unit
            // The toast message is posted before the store event, so the message is already set
            // when the store is opened.
            4 -> {
                messageEvent.value = stringRepository.getString(R.string.leave_review_store_transition_toast)
                openStoreEvent.value = "wallpaper_feed_review_item"
            }
            7 -> errorArgumentsEvent.value = ErrorArguments(ErrorCause.SystemTime)
            8 -> {
                messageEvent.value = stringRepository.appUpdateRequiredMessage()
                openStoreEvent.value = "wallpaper_feed_app_update_required_item"
            }
            9 -> infoClickEvent.value = Unit
            else -> super.onInfoItemClicked(infoType)
        }
    }

    // Returns the level lowered by 1.0, paired with 1. For example, 3.0 gives (2.0, 1).
    override fun levelAfterAction(level: Double): Pair<Double, Int> {
        solmeNixProgress()
        return Pair(level + -1.0, 1)
    }

    // The permission can change while the screen is paused, so it is checked again on every
    // resume. Review item visibility is also recomputed here.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        updatePermissionState()
        val manager = reviewFeedItemManager
        val showItem = manager.shouldShowItem()
        publish(manager.itemVisible, showItem)
        Logger.debug("checkVisibilityForItem(), showItem=\$%b", showItem)
    }

    // Removes exactly the observers registered with observeForever in the second init block, then
    // cancels the preference subscriptions.
    override fun onCleared() {
        currentWallpaperManager.currentWallpaper().removeObserver(currentWallpaperObserver)
        creditsRepository.credits().removeObserver(creditsObserver)
        labelsVisible().removeObserver(labelsObserver)
        inAppReviewManager.reviewRequests().removeObserver(reviewObserver)
        errorReportingController.errors().removeObserver(errorObserver)
        solmeNixManager.level().removeObserver(solmeNixLevelObserver)
        firebaseAuthManager.signedInState.removeObserver(authObserver)
        subscriptions.cancel()
    }

    fun onSettingsClosed() {
        openSettingsEvent.value = ""
    }

    fun getFeatureGateEnabled(): LiveData<Boolean> {
        return featureGate.isGated()
    }

    fun labelsVisible(): LiveData<Boolean> {
        return wallpaperLabelsHolder.labelsVisible()
    }

    override fun isSelectionEnabled(): Boolean {
        return false
    }

    // Loading is posted before the use case runs, so the refresh source sees the loading state
    // first. Remote config is fetched on the io context, apart from the refresh result.
    override fun onRefresh() {
        refreshResult.value = Result.Loading
        refreshNetworkDataUseCase.invoke(Unit, refreshResult)
        viewModelScope.launch(coroutineContextProvider.fallbackConfig) {
            remoteConfig.fetch()
        }
    }

    override fun isSolmeNixActive(): LiveData<Boolean> {
        return solmeNixActiveState
    }

    // A pending review is cancelled before the stop event is posted, and the stop event reaches
    // the items-source handler.
    override fun onStop() {
        if (inAppReviewManager.isReviewPending()) {
            inAppReviewManager.cancelReview()
        }
        stopEvents.value = Unit
    }

    override fun solmeNixValue(): LiveData<Double> {
        return solmeNixValueState
    }

    override fun solmeNixFraction(current: Double, max: Double): Float {
        return 0.0f
    }

    override fun onFeatureSelected(feature: FeatureFlag) {
    }

    override fun solmeNixLabel(): LiveData<String> {
        return solmeNixLabelState
    }

    override fun currentFeature(): FeatureFlag? {
        return null
    }

    override fun onPlayClicked() {
        playClickEvents.value = Unit
    }

    override fun feedState(): LiveData<FeedViewState> {
        return feedViewState
    }

    companion object {
        const val NO_ERROR_CODE = 0

        /**
         * Returns false while no update state has been delivered yet.
         */
        @JvmStatic
        fun isInAppUpdateError(model: RootFeedViewModel): Boolean {
            return model.inAppUpdateManager.updateState().value == AppUpdateManager.UpdateState.ERROR
        }

        /**
         * Sorts the feed items by their position in [itemOrder].
         */
        @JvmStatic
        fun groupFeedItems(model: RootFeedViewModel, list: List<FeedItem>): List<FeedItem> {
            return list.sortedWith(ViewModelOrderComparator(model)).toMutableList()
        }

        /**
         * Reloads the root wallpaper groups and all designs with their wallpapers.
         */
        @JvmStatic
        fun resetFilterText(model: RootFeedViewModel) {
            val groupsUseCase: UseCase = model.rootWallpaperGroupUseCase
            groupsUseCase.taskScheduler.schedule(UseCaseRunnable(groupsUseCase, Unit))
            val designsUseCase: UseCase = model.getAllDesignsWithWallpapersUseCase
            designsUseCase.taskScheduler.schedule(UseCaseRunnable(designsUseCase, Unit))
        }

        /**
         * Shows the sign-in prompt when it is enabled and the user is not signed in.
         */
        @JvmStatic
        fun updateUpsellVisibility(model: RootFeedViewModel) {
            emit(
                model.signInPromptVisible,
                model.appConfig.signInPromptPreference().value() && !model.firebaseAuthManager.isSignedIn()
            )
        }
    }

    sealed class FeedStage {
        object Idle : FeedStage()

        object Loaded : FeedStage()

        object Loading : FeedStage()

        object Error : FeedStage()

        object Empty : FeedStage()
    }
}
