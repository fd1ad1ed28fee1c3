package telmeto.preview

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2
import app.content.tier.ContentTier
import app.install.InstallPrompter
import app.livedata.EventLiveData
import app.livedata.SingleLiveData
import app.prefs.live.updateValue
import app.prefs.live.updateValueIfNew
import app.prefs2.SubscriptionGroup
import app.review.ReviewPrompter
import app.upgrade2.UpgradeStrings
import app.wallpaper.WallpaperController
import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperDesignObnovelResult
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.preview.NftPreviewThumbnailItem
import app.wallpaper.preview.NftPreviewViewState
import app.wallpaper.preview.NftWallpaperPreviewButtonViewStates
import app.wallpaper.preview.PreviewActionListener
import app.wallpaper.preview.PreviewThumbnailListener
import app.wallpapers.LoadDesignWithObnovel
import app.wallpapers.LoadRemix
import app.wallpapers.LoadRemotePreviewRemix
import connectivity.ConnectivityState
import drawable.DrawableSource
import messages.lockedMessage
import resources.ResourceRepository
import result.Result
import app.navigation.SolmeNixNavigationArguments
import telmeto.render.renderer.LoadState
import wallpaper.preview.WallpaperPreviewBindData
import wallpaper.remix.WallpaperRepository

/**
 * View-model of the collection preview that the CryptoWalls home shows: one design (or a single
 * remix, or a remote preview remix) with its remixes as thumbnails, the selected remix shown as
 * the preview wallpaper, and the action row (use, set as live wallpaper, view the design's page,
 * install the full app from an instant app).
 */
class NftWallpaperPreviewViewModel(
    val wallpaperRepository: WallpaperRepository,
    val designLoader: LoadDesignWithObnovel,
    val loadRemixPreview: LoadRemotePreviewRemix,
    val remixLoader: LoadRemix,
    val wallpaperManager: WallpaperController,
    val stringRepository: UpgradeStrings,
    val resourceRepository: ResourceRepository,
    @JvmField val networkState: ConnectivityState,
    val inAppReviewManager: ReviewPrompter,
    val instantAppManager: InstallPrompter
) : ViewModel(),
    PreviewActionListener,
    PreviewThumbnailListener,
    DrawableSource,
    DefaultLifecycleObserver {

    /** The remix to select once the design's remixes are loaded. */
    var selectedRemixId: WallpaperId.WallpaperRemixId? = null
    var designId: WallpaperId.WallpaperDesignId? = null

    /** The renderer's loading state, pushed in by the fragment. */
    var wallpaperLoadingState: LoadState? = null

    // The first resume must not close the preview while the wallpaper is still on its way.
    var keepOpen = true

    var currentWallpaperId: WallpaperId.WallpaperRemixId? = null

    @JvmField
    var selectedIndex: Int = 0

    val designResult = designLoader.result

    // A remote preview remix arrives as a one-remix design, so it lands where the design load does.
    val remixPreview: y_2<Result<WallpaperDesignObnovelResult>> get() = designResult

    val remix = y_2<Result<WallpaperRemix>>()

    val subscriptions = SubscriptionGroup()

    @JvmField val showSettingsIcon = MutableLiveData<Boolean>(false)
    @JvmField val hasMultipleWallpapers = MutableLiveData<Boolean>(false)
    @JvmField val previewTitle = MutableLiveData<String>()
    @JvmField val isBusy = MutableLiveData<Boolean>(false)
    @JvmField val wallpaperEnabled: LiveData<Boolean> = wallpaperManager.observeEnabled()
    @JvmField val previewBindData = WallpaperPreviewBindData(stringRepository, resourceRepository)

    val indexEvent = SingleLiveData<Int>()
    val thumbnailChanged = SingleLiveData<Int>()
    val settingsEvent = EventLiveData<Unit>()
    val setWallpaperEvent = EventLiveData<Unit>()
    val installEvent = EventLiveData<Unit>()
    val errorMessage = EventLiveData<String>()
    val upgradeEvent = EventLiveData<Unit>()
    val message = EventLiveData<String>()
    val purchaseCompletedEvent = EventLiveData<Unit>()
    val accountEvent = EventLiveData<Unit>()
    @JvmField val retryEvent = SingleLiveData<Boolean>()
    val closeEvent = EventLiveData<Unit>()
    val reviewEvent = SingleLiveData<Unit>()
    val navigationEvent = EventLiveData<SolmeNixNavigationArguments>()
    @JvmField val downloadEvent = EventLiveData<Unit>()
    val shareEvent = EventLiveData<WallpaperId.WallpaperRemixId>()
    val navigateUrlEvent = EventLiveData<String>()

    var designUrl: String? = null

    /**
     * The thumbnails and lists of the loaded design. Rebuilt whenever a design result arrives or
     * the selection moves.
     */
    @JvmField
    val previewState: LiveData<NftPreviewViewState> = MediatorLiveData<NftPreviewViewState>().apply {
        var obnovel: List<WallpaperRemix> = emptyList()
        var designName = ""

        fun update() {
            val thumbnails = obnovel.map { NftPreviewThumbnailItem(it, 0, null, null, hasMultipleWallpapers) }
            value = NftPreviewViewState(thumbnails, obnovel, obnovel.map { it.remixId }, designName, selectedIndex)
        }

        addSource(indexEvent) { update() }
        addSource(designResult) { result ->
            if (result is Result.Success) {
                val design = result.data?.design
                designName = design?.label ?: ""
                designUrl = design?.sourceLink
                obnovel = result.data?.obnovel ?: emptyList()
                hasMultipleWallpapers.updateValue(obnovel.size > 1)
                update()
                // An unknown or missing remix id falls back to the first remix.
                setSelectedIndex(obnovel.indexOfFirst { it.remixId == selectedRemixId }.takeIf { it >= 0 } ?: 0)
            }
        }
        update()
    }

    /** The thumbnail strip's source: the same state the sheet shows. */
    val thumbnails: LiveData<NftPreviewViewState> get() = previewState

    // Follows the selection: title, action row.
    val thumbnailsObserver = Observer<NftPreviewViewState> { state ->
        if (state.wallpaperRemixIds.isNotEmpty() && selectedIndex < state.wallpaperRemixIds.size) {
            val selected = state.wallpaperObnovel[selectedIndex]
            if (currentWallpaperId != selected.remixId) {
                currentWallpaperId = selected.remixId
                refreshActionState(false)
            }
            previewTitle.updateValueIfNew(if (state.wallpaperDesignLabel.isNotEmpty()) state.wallpaperDesignLabel else selected.label)
        }
    }

    // A single remix is shown as a design of its own.
    val remixObserver = Observer<Result<WallpaperRemix>> { result ->
        if (result is Result.Success) {
            val remix = result.data
            if (remix != null) {
                val design = WallpaperDesign(WallpaperId.WallpaperDesignId(""), remix.label, remix)
                designResult.value = Result.Success<WallpaperDesignObnovelResult>(WallpaperDesignObnovelResult(design, listOf(remix)))
            }
        }
    }

    val reviewObserver = Observer<Unit> {
        reviewEvent.value = Unit
    }

    @JvmField
    val previewUiState: MediatorLiveData<NftWallpaperPreviewButtonViewStates> =
        MediatorLiveData<NftWallpaperPreviewButtonViewStates>().apply {
            val observer = Observer<Any?> { refreshActionState(false) }
            addSource(wallpaperManager.observeEnabled(), observer)
            addSource(wallpaperRepository.currentWallpaper, observer)
        }

    init {
        inAppReviewManager.promptEvents.observeForever(reviewObserver)
    }

    fun refreshActionState(isLoading: Boolean) {
        val obnovel = previewState.value?.wallpaperObnovel ?: return
        val remixId = currentWallpaperId ?: return
        previewUiState.updateValue(
            NftWallpaperPreviewButtonViewStates(
                wallpaperManager.observeEnabled().value == true,
                // No asset gate reaches this model: a remix is unlocked when its tier needs no feature.
                obnovel.firstOrNull { it.remixId == remixId }
                    ?.let { remix -> remix.contentTier?.let { app.text2.SolmeNixLabels.toFeatureFromContentTier(it) } == null } ?: false,
                remixId == wallpaperRepository.currentWallpaper.value?.remixId,
                obnovel.size > 1,
                isLoading,
                instantAppManager.isAvailable,
                null
            )
        )
    }

    @JvmName("updateSelectedIndex")
    fun setSelectedIndex(index: Int) {
        if (index < 0) {
            return
        }
        val remixIds = previewState.value?.wallpaperRemixIds
        if (remixIds != null && index < remixIds.size) {
            wallpaperRepository.selectRemix(remixIds[index])
        }
        // The strip redraws the thumbnail that loses the selection and the one that gains it.
        val previous = selectedIndex
        selectedIndex = index
        indexEvent.value = index
        thumbnailChanged.value = previous
        thumbnailChanged.value = index
    }

    /** Selects a remix; a review request may be made first, when one is due. */
    fun selectWithReview(index: Int) {
        if (inAppReviewManager.isReviewDue) {
            inAppReviewManager.requestReviewInfo()
        }
        setSelectedIndex(index)
    }

    /** The renderer shows the wallpaper: a good moment to fetch a review, when one is due. */
    fun onWallpaperReady() {
        if (inAppReviewManager.isReviewDue) {
            inAppReviewManager.requestReviewInfo()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        keepOpen = false
        wallpaperManager.reset()
        refreshActionState(false)
    }

    override fun onCleared() {
        inAppReviewManager.promptEvents.removeObserver(reviewObserver)
        previewState.removeObserver(thumbnailsObserver)
        remix.removeObserver(remixObserver)
        subscriptions.cancel()
    }

    // Thumbnails
    override fun onItemBound(contentTier: ContentTier?) {
        if (contentTier != null) {
            message.value = stringRepository.lockedMessage(contentTier)
        }
    }

    override fun onRemixIdSelected(wallpaperRemixId: WallpaperId.WallpaperRemixId) {
        previewState.value?.wallpaperRemixIds?.let { selectWithReview(it.indexOf(wallpaperRemixId)) }
    }

    override fun onImageLoadFailed(wallpaperRemixId: WallpaperId.WallpaperRemixId) {
        if (!networkState.isConnected()) {
            retryEvent.value = false
        }
    }

    /** The settings icon opens the settings root. */
    fun onSettingsClicked() {
        settingsEvent.value = Unit
    }

    // The action row and sheet buttons
    /** "Set": opens the system live-wallpaper picker. */
    override fun onApplyClicked() {
        setWallpaperEvent.value = Unit
    }

    /** The sheet's back button closes the preview. */
    override fun onDeleteClicked() {
        closeEvent.value = Unit
    }

    /** The instant app's upgrade button offers the full app. */
    override fun onDismissClicked() {
        installEvent.value = Unit
    }

    /** "Use": makes the selected remix the app's wallpaper. */
    override fun onNextClicked() {
        val remixId = currentWallpaperId ?: return
        wallpaperRepository.loadWallpaper(remixId, null, "Use wallpaper clicked in preview screen")
    }

    /** "View NFT": opens the design's web page when it has one. */
    override fun onSaveClicked() {
        designUrl?.let { navigateUrlEvent.value = it }
    }

    override fun onShareClicked() {
        currentWallpaperId?.let { shareEvent.value = it }
    }
}
