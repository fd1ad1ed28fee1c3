/*
 * Drives the wallpaper preview screen. A loaded design, or a single remix passed in through
 * currentWallpaperResult, feeds the previewState mediator. That mediator turns the remixes into
 * thumbnails and a selected index, and previewObserver then derives the current remix id, the
 * title, the subtitle and the favourite lookup from each state. Button states live in actionState,
 * which refreshActionState rebuilds whenever the asset gate, the renderer's enabled flag, the
 * current wallpaper or the license changes. Clicks from the layout arrive through
 * WallpaperPreviewActions and mostly become one-shot events for the screen, while the two credit
 * methods spend credits in viewModelScope and report through unlockResult.
 */
package telmeto.wallpaperui.preview

import telmeto.feature.FeatureFlag
import telmeto.feature.UnlockOption
import telmeto.navigation.NavigationTarget
import telmeto.render.renderer.LoadState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2
import androidx.lifecycle.viewModelScope
import art.cryptowalls.playstore.R
import app.firebaseauth.AuthManager
import badges.badgeIconFor
import com.google.firebase.firestore.FirebaseFirestoreException
import app.settings3.SettingsStore
import app.credits.CreditAmounts
import app.credits.CreditsRepository
import wallpaper.remix.WallpaperRepository
import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperDesignObnovelResult
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix
import drawable.DrawableSource
import extensions.formatCredits
import app.text2.SolmeNixLabels
import app.solmenix.DimmingState
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.wallpapers.repository.RemixStore
import app.install.InstallPrompter
import kotlinx.coroutines.launch
import license.LicenseState
import app.livedata.EventLiveData
import app.livedata.SingleLiveData
import app.prefs.live.updateValue
import app.prefs.live.updateValueIfNew
import messages.lockedMessage
import app.navigation.SolmeNixNavigationArguments
import connectivity.ConnectivityState
import wallpaper.preview.PreviewThumbnailItem
import wallpaper.preview.PreviewThumbnailListener
import wallpaper.preview.PreviewViewState
import wallpaper.preview.WallpaperPreviewActions
import wallpaper.preview.WallpaperPreviewButtonViewStates
import resources.ResourceRepository
import result.Result
import app.review.ReviewPrompter
import app.upgrade2.UpgradeStrings
import app.prefs2.SubscriptionGroup
import app.content.tier.ContentTier
import remix.wallpaper.mapper.RemixMappersKt
import usecase.AssetsUnlockUseCase
import app.wallpapers.LoadDesignWithObnovel
import app.wallpapers.LoadFavoriteRemix
import app.wallpapers.LoadRemix
import app.wallpapers.LoadRemotePreviewRemix
import app.wallpapers.FavoriteParams as UpdateFavoriteParams
import app.wallpapers.UpdateFavoriteUseCase
import app.update2.requireValue
import app.wallpaper.WallpaperController

/**
 * View-model of the wallpaper preview screen. It builds the preview state from the
 * loaded design obnovel, tracks the selected remix, favourites and unlock state, and
 * spends credits to unlock the current remix or the whole design.
 */
class WallpaperPreviewViewModel(
    val currentWallpaperManager: WallpaperRepository,
    val getWallpaperDesign: LoadDesignWithObnovel,
    val getRemixPreviewUseCase: LoadRemotePreviewRemix,
    val updateFavoriteUseCase: UpdateFavoriteUseCase,
    val isFavoriteUseCase: LoadFavoriteRemix,
    val getWallpaperAssetItemUseCase: LoadRemix,
    val wallpaperManager: WallpaperController,
    val setAssetsUnlockedUseCase: AssetsUnlockUseCase,
    val appConfig: SettingsStore,
    val assetsCostRepository: CreditAmounts,
    val creditsRepository: CreditsRepository,
    val stringRepository: UpgradeStrings,
    val resourceRepository: ResourceRepository,
    val firebaseAuthManager: AuthManager,
    val assetGateRepository: RemixStore,
    val networkState: ConnectivityState,
    val inAppReviewManager: ReviewPrompter,
    val solmeNixState: SolmeNixState,
    val solmeNixManager: SolmeNixManager,
    val featureGate: DimmingState,
    val licenseState: LicenseState,
    val instantAppManager: InstallPrompter
) : ViewModel(),
    WallpaperPreviewActions,
    DefaultLifecycleObserver,
    PreviewThumbnailListener,
    DrawableSource {

    /**
     * Only refreshLicenseVisibility reads this, so changing it has no effect on showUpsell until
     * that method runs again, for example on the next license change.
     */
    var isUpsellEnabled = false

    /**
     * Passed to spendCredits when the whole design is bought; nothing in this class assigns it.
     */
    var selectedDesignId: WallpaperId.WallpaperDesignId? = null

    /**
     * Set by previewObserver when the selection moves to another remix. Every action that needs a
     * remix returns early while it is null, and refreshActionState compares it with the
     * repository's current wallpaper.
     */
    var currentWallpaperId: WallpaperId.WallpaperRemixId? = null
    var renderer: LoadState? = null
    /**
     * The remix to preselect when a design loads; if it is null or not among the loaded ids, the
     * design opens at index 0.
     */
    var initialWallpaperId: WallpaperId.WallpaperRemixId? = null

    /**
     * Indexes both wallpaperObnovel and wallpaperRemixIds of previewState; setSelectedIndex writes
     * it and pushes it through indexEvent so previewState rebuilds.
     */
    var selectedIndex: Int = 0

    /**
     * remixResultObserver also writes into this, so a single remix and a full design reach
     * previewState by the same path.
     */
    val designResult = getWallpaperDesign.result

    // While true, the unlock state of the current remix is taken from the asset gate.
    var checkUnlock = true

    /**
     * Serves only as a trigger: on each value previewState re-runs update(), which copies the
     * current selectedIndex into the new state.
     */
    val indexEvent = SingleLiveData<Int>()

    /**
     * refreshActionState reads this with requireValue, and the initial false gives it a value
     * before any design loads.
     */
    val hasMultipleObnovel = MutableLiveData<Boolean>(false)
    val toastMessage = EventLiveData<String>()
    /**
     * True when some remix has a non-empty label that differs from the design label; update() sets
     * it and also hands it to each thumbnail item.
     */
    val hasMatchingItem = MutableLiveData<Boolean>(false)
    val showUpsell = MutableLiveData<Boolean>(false)

    val creditsText = MutableLiveData<String>("")

    /**
     * Observes solmeNixManager.levelData from init. A null level and a null formatting result both
     * give an empty string, and updateValueIfNew skips re-emitting unchanged text.
     */
    val creditsObserver = Observer<Double> { credits ->
        val creditText = credits?.let { stringRepository.formatCredits(it) ?: "" } ?: ""
        creditsText.updateValueIfNew(creditText)
    }

    val licenseObserver = Observer<Boolean> {
        refreshLicenseVisibility()
    }

    val backClickEvent = EventLiveData<Unit>()

    /**
     * The final update() call gives this a value, an empty state, during construction, before any
     * design arrives. The local vars hold the last design seen and are shared by all four sources.
     */
    val previewState: LiveData<PreviewViewState> = MediatorLiveData<PreviewViewState>().apply {
        var obnovel: List<WallpaperRemix> = emptyList()
        var remixIds: List<WallpaperId.WallpaperRemixId> = emptyList()
        var designName = ""

        // Rebuilds the preview state from the latest obnovel and feature meter values.
        fun update() {
            hasMatchingItem.updateValueIfNew(
                obnovel.any { it.label.isNotEmpty() && it.label != designName }
            )
            // A remix whose tier is locked gets a badge from its content tier. The meter icon
            // appears only while the meter is visible and no badge was set, so a thumbnail never
            // carries both.
            val thumbnails = obnovel.map { remix ->
                val tierUnlocked = RemixMappersKt.tierUnlocked(remix, solmeNixManager)
                val badgeIcon = if (!tierUnlocked) {
                    remix.contentTier?.let { badgeIconFor(SolmeNixLabels.toFeatureFromContentTier(it)) }
                } else {
                    null
                }
                val meterCost = if (solmeNixState.isMeterVisible().value == true && badgeIcon == null) {
                    remix.contentTier?.iconRes
                } else {
                    null
                }
                PreviewThumbnailItem(remix, if (tierUnlocked) 0 else 80, badgeIcon, meterCost, hasMatchingItem)
            }
            value = PreviewViewState(thumbnails, obnovel, remixIds, designName, selectedIndex)
        }

        addSource(indexEvent) { update() }
        // Failed and loading results are ignored, so the previous state stays in place.
        addSource(designResult) { result ->
            if (result is Result.Success) {
                val design = result.data?.design
                designName = design?.label ?: ""
                designUrl.value = design?.sourceLink
                obnovel = result.data?.obnovel ?: emptyList()
                remixIds = obnovel.map { it.remixId }
                hasMultipleObnovel.updateValue(obnovel.size > 1)
                // For example, remixIds [a, b, c] with initialWallpaperId b gives index 1; with an
                // unknown id indexOf returns -1, and takeIf turns that into 0.
                val index = remixIds.indexOf(initialWallpaperId).takeIf { it >= 0 } ?: 0
                // update() runs first so the new remix ids are already in previewState when
                // setSelectedIndex bounds-checks the index; in the reverse order it would check
                // against the previous design's ids.
                update()
                setSelectedIndex(index)
            }
        }
        // A level change or a meter-visibility change alters which tiers are unlocked and whether
        // meter icons show, so the thumbnails are rebuilt.
        addSource(solmeNixState.level) { update() }
        addSource(solmeNixState.isMeterVisible()) { update() }
        update()
    }

    val currentWallpaperResult = y_2<Result<WallpaperRemix>>()
    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    /**
     * Takes the flag value once at construction; no source is added to this mediator here.
     */
    val isFavoriteEnabled = MediatorLiveData<Boolean>().apply {
        value = appConfig.observeFlagE().value()
    }
    val favoriteResult = y_2<Result<Boolean>>()
    val favoriteToggleResult = MutableLiveData<Result<Unit>>()
    /**
     * Starts false; onSelectedChanged updates it when the user toggles the favourite.
     */
    val isFavorite = MediatorLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Saves the flag for the selected remix and reports into favoriteToggleResult; nothing is
     * saved while no remixes are loaded.
     */
    val favoriteObserver = Observer<Boolean> { favourite ->
        val remixId = selectedRemixId()
        if (remixId != null) {
            updateFavoriteUseCase.execute(UpdateFavoriteParams(remixId, favourite), favoriteToggleResult)
        }
    }

    val designUrl = MutableLiveData<String?>(null)

    /**
     * The button refresh runs only when the selection has moved to another remix, while the
     * favourite lookup and the title refresh run on every state. With design label "Aurora", every
     * remix is titled Aurora and subtitled with its own label; with an empty design label, both
     * show the remix label.
     */
    val previewObserver = Observer<PreviewViewState> { state ->
        val remixId = selectedRemixId()
        if (remixId != null) {
            if (currentWallpaperId != remixId) {
                currentWallpaperId = remixId
                refreshActionState(false)
            }
            // remixIds is built from obnovel in the same order, so the same index is valid for
            // both.
            val selectedRemix = state.wallpaperObnovel[selectedIndex]
            isFavoriteUseCase.runAsync(remixId, favoriteResult)
            titleText.updateValue(
                if (state.wallpaperDesignLabel.isNotEmpty()) state.wallpaperDesignLabel else selectedRemix.label
            )
            subtitleText.updateValue(selectedRemix.label)
        }
    }

    /**
     * Wraps one remix in a one-remix design with an empty design id and the remix's label, so
     * previewState treats it like a loaded design. A remix with no content tier turns checkUnlock
     * off, and refreshActionState then treats it as unlocked.
     */
    val remixResultObserver = Observer<Result<WallpaperRemix>> { result ->
        if (result is Result.Success) {
            val remix = result.data
            if (remix != null) {
                if (remix.contentTier == null) {
                    checkUnlock = false
                }
                val design = WallpaperDesign(WallpaperId.WallpaperDesignId(""), remix.label, remix)
                designResult.value = Result.Success<WallpaperDesignObnovelResult>(WallpaperDesignObnovelResult(design, listOf(remix)))
            }
        }
    }

    val unlockResult = MutableLiveData<Result<Unit>>()

    // After a successful unlock, signed-out users may be asked to sign in.
    val unlockResultObserver: Observer<Result<Unit>> = Observer<Result<Unit>> { result ->
        if (result is Result.Success) {
            if (appConfig.observeFlagS().value() && !firebaseAuthManager.isSignedIn()) {
                loginEvent.value = Unit
            }
        }
    }.also { unlockResult.observeForever(it) }

    val downloadEvent = EventLiveData<Unit>()
    val shareEvent = EventLiveData<Unit>()
    val upgradeEvent = EventLiveData<Unit>()
    val installEvent = EventLiveData<Unit>()
    val checkLicenseEvent = EventLiveData<Unit>()
    val insufficientCreditsEvent = EventLiveData<Unit>()
    val shareWallpaperEvent = EventLiveData<WallpaperId.WallpaperRemixId>()
    val isLoading = MutableLiveData<Boolean>(false)
    val openRemixEvent = EventLiveData<Unit>()
    val navigateUrlEvent = EventLiveData<String>()

    /**
     * Applies the current remix each time the renderer reports true; false is ignored.
     */
    val wallpaperReadyObserver = Observer<Boolean> { ready ->
        if (ready) {
            onUseWallpaperClicked()
        }
    }

    val loginEvent = EventLiveData<Unit>()
    val selectionChangedEvent = EventLiveData<Int>()

    /**
     * Rebuilds the button states with the loading flag off whenever the remix list changes.
     */
    val remixListObserver = Observer<List<WallpaperId.WallpaperRemixId>> {
        refreshActionState()
    }

    val networkErrorEvent = SingleLiveData<Unit>()

    // The connection came back (true) or went (false); the screen retries the renderer on true.
    val connectedEvent = SingleLiveData<Boolean>()

    // False once the screen has been resumed; a later resume may close a preview that never loaded.
    var isFirstResume = true

    /**
     * Only showNetworkError reads and clears this.
     */
    var isFirstLoad: Boolean = true

    /**
     * onCleared cancels these jobs.
     */
    val coroutineJobs = SubscriptionGroup()

    val previewAutoSelectEvent = SingleLiveData<Boolean>()
    val dismissEvent = SingleLiveData<Unit>()
    val reviewEvent = SingleLiveData<Unit>()

    val inAppReviewObserver = Observer<Unit> {
        reviewEvent.value = Unit
    }

    val navigationEvent = EventLiveData<SolmeNixNavigationArguments>()

    /**
     * Each of the four sources rebuilds the button states. The value stays null until
     * refreshActionState finds loaded remixes and a current id, so until then both credit methods
     * return at once.
     */
    val actionState: MediatorLiveData<WallpaperPreviewButtonViewStates> =
        MediatorLiveData<WallpaperPreviewButtonViewStates>().apply {
            val observer = Observer<Any> { refreshActionState() }
            addSource(assetGateRepository.obnovel, observer)
            addSource(wallpaperManager.observeEnabled(), observer)
            addSource(currentWallpaperManager.currentWallpaper, observer)
            addSource(licenseState.licensed, observer)
        }

    /**
     * Both observers are registered forever and removed in onCleared, since a ViewModel has no
     * lifecycle owner of its own.
     */
    init {
        solmeNixManager.levelData.observeForever(creditsObserver)
        licenseState.licensed.observeForever(licenseObserver)
    }

    /**
     * Returns null when there are no obnovel. Otherwise selectedIndex must be within the bounds of
     * remixIds.
     */
    private fun selectedRemixId(): WallpaperId.WallpaperRemixId? {
        val state = previewState.requireValue()
        return if (state.wallpaperRemixIds.isNotEmpty()) state.wallpaperRemixIds[selectedIndex] else null
    }

    /**
     * Looks up the current remix in the loaded list and asks to navigate to the unlock flow for
     * its tier's feature. A remix without a tier falls back to WallpaperTierBase, and nothing
     * happens when no loaded remix matches the current id.
     */
    fun onUnlockClicked(upgradeSelected: Boolean) {
        val remixId = currentWallpaperId ?: return
        val obnovel = previewState.value?.wallpaperObnovel ?: return
        val remix = obnovel.firstOrNull { it.remixId == remixId }
        if (remix != null) {
            navigationEvent.value = SolmeNixNavigationArguments(
                NavigationTarget.WALLPAPER_PREVIEW,
                upgradeSelected,
                remix.contentTier?.let { SolmeNixLabels.toFeatureFromContentTier(it) } ?: FeatureFlag.WallpaperTierBase,
                UnlockOption.Unlock
            )
        }
    }

    /**
     * The cost is checked against the local balance before any spending. The loading flag is
     * raised only for signed-in users. A Firestore error clears it through
     * refreshActionState(false); after any other outcome it stays until a source of actionState
     * changes.
     */
    fun useCreditForCurrentAsset() {
        val buttonStates = actionState.value ?: return
        val cost = buttonStates.assetsCost
        val remixId = currentWallpaperId ?: return
        // For example, cost 10 with balance 10 passes. spendCredits can still return false, which
        // shows the not-enough-credits toast instead of unlocking.
        if (cost <= creditsRepository.balance.requireValue()) {
            viewModelScope.launch {
                if (firebaseAuthManager.isSignedIn()) {
                    refreshActionState(true)
                }
                try {
                    // A remix-level spend takes a null design id and a one-item list; the unlock
                    // outcome then goes to unlockResult and its observer.
                    if (creditsRepository.spendCredits(cost, null, listOf(remixId))) {
                        setAssetsUnlockedUseCase.execute(listOf(remixId), unlockResult)
                    } else {
                        toastMessage.value = stringRepository.getString(R.string.error_not_enough_credits)
                    }
                } catch (e: FirebaseFirestoreException) {
                    toastMessage.value = stringRepository.getString(R.string.firebase_purchase_wallpaper_error)
                    e.printStackTrace()
                    refreshActionState(false)
                }
            }
        } else {
            insufficientCreditsEvent.value = Unit
        }
    }

    /**
     * An id that is not in the list gives -1, which setSelectedIndex ignores.
     */
    override fun onRemixClicked(wallpaperRemixId: WallpaperId.WallpaperRemixId) {
        previewState.value?.wallpaperRemixIds?.let { remixIds ->
            selectRemix(remixIds.indexOf(wallpaperRemixId))
        }
    }

    /**
     * While checkUnlock is true the gate state may have changed off screen, so the buttons are
     * rebuilt; a single remix without a tier skips this. The renderer is reset on every resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (checkUnlock) {
            refreshActionState(false)
        }
        wallpaperManager.reset()
        isFirstResume = false
    }

    // The renderer shows the wallpaper: a review is fetched when one is due.
    fun requestInAppReviewIfNeeded() {
        if (inAppReviewManager.isReviewDue) {
            inAppReviewManager.requestReviewInfo()
        }
    }

    /**
     * Follows the same flow as useCreditForCurrentAsset, but it is priced with designCost, spends
     * against selectedDesignId and unlocks every remix id of the design.
     */
    fun useCreditForCurrentDesign() {
        val buttonStates = actionState.value ?: return
        val cost = buttonStates.designCost
        val remixIds = previewState.value?.wallpaperRemixIds ?: return
        if (cost <= creditsRepository.balance.requireValue()) {
            viewModelScope.launch {
                if (firebaseAuthManager.isSignedIn()) {
                    refreshActionState(true)
                }
                try {
                    if (creditsRepository.spendCredits(cost, selectedDesignId, null)) {
                        setAssetsUnlockedUseCase.execute(remixIds, unlockResult)
                    } else {
                        toastMessage.value = stringRepository.getString(R.string.error_not_enough_credits)
                    }
                } catch (e: FirebaseFirestoreException) {
                    toastMessage.value = stringRepository.getString(R.string.firebase_purchase_wallpaper_error)
                    e.printStackTrace()
                    refreshActionState(false)
                }
            }
        } else {
            insufficientCreditsEvent.value = Unit
        }
    }

    /**
     * Without a design link no event is sent.
     */
    fun onLinkClicked() {
        designUrl.value?.let { navigateUrlEvent.value = it }
    }

    /**
     * Removes the observers this class may have attached and cancels coroutineJobs; coroutines in
     * viewModelScope are cancelled by ViewModel itself.
     */
    override fun onCleared() {
        solmeNixManager.levelData.removeObserver(creditsObserver)
        licenseState.licensed.removeObserver(licenseObserver)
        isFavorite.removeSource(previewState)
        isFavorite.removeObserver(favoriteObserver)
        currentWallpaperResult.removeObserver(remixResultObserver)
        previewState.removeObserver(previewObserver)
        unlockResult.removeObserver(unlockResultObserver)
        wallpaperManager.observeEnabled().removeObserver(wallpaperReadyObserver)
        inAppReviewManager.promptEvents.removeObserver(inAppReviewObserver)
        coroutineJobs.cancel()
    }

    // Another JVM name than the selectedIndex property's own setter.
    @JvmName("updateSelectedIndex")
    fun setSelectedIndex(index: Int) {
        // The -1 that indexOf returns for unknown ids is ignored. selectionChangedEvent is sent
        // with the old index and then with the new one, so moving from 0 to 2 emits 0 and then 2.
        if (index != -1) {
            val state = previewState.value
            // The repository selection is updated only for an index within the current ids; the
            // index itself is stored regardless.
            if (state != null && state.wallpaperRemixIds.size > index) {
                currentWallpaperManager.selectRemix(state.wallpaperRemixIds[index])
            }
            selectionChangedEvent.value = selectedIndex
            selectedIndex = index
            indexEvent.value = index
            selectionChangedEvent.value = selectedIndex
        }
    }

    /**
     * The design cost is taken from the first remix's design id and the reward credits from the
     * first remix's id, not from the current remix. The unlocked flag is true when checkUnlock is
     * off or the gate lists the current remix; tierUnlocked defaults to true when the current id
     * is missing from the list.
     */
    fun refreshActionState(isLoading: Boolean = false) {
        // Leaves the action state unchanged until obnovel are loaded and a current remix is set.
        val obnovel = previewState.value?.wallpaperObnovel ?: return
        val firstRemix = obnovel.firstOrNull() ?: return
        val remixId = currentWallpaperId ?: return
        val currentRemix = previewState.value?.wallpaperObnovel?.firstOrNull { it.remixId == remixId }
        val tierUnlocked = currentRemix?.let { RemixMappersKt.tierUnlocked(it, solmeNixManager) } ?: true
        actionState.updateValue(
            WallpaperPreviewButtonViewStates(
                appConfig.upgradeState,
                wallpaperManager.observeEnabled().value == true,
                !checkUnlock || assetGateRepository.isUnlocked(remixId),
                currentWallpaperId == currentWallpaperManager.currentWallpaper.value?.remixId,
                hasMultipleObnovel.requireValue(),
                assetsCostRepository.getPurchaseCredits(firstRemix.designId),
                assetsCostRepository.getRewardCredits(firstRemix.remixId),
                isLoading,
                licenseState.licensed.value == false,
                instantAppManager.isAvailable,
                tierUnlocked,
                currentRemix?.contentTier?.let { SolmeNixLabels.toFeatureFromContentTier(it) }
            )
        )
    }

    /**
     * Nothing is shared while no remix is current.
     */
    fun onShareWallpaperClicked() {
        val remixId = currentWallpaperId
        if (remixId != null) {
            shareWallpaperEvent.value = remixId
        }
    }

    fun onBackClicked() {
        backClickEvent.value = Unit
    }

    /**
     * The remix id is not used; every image failure goes through the same offline check.
     */
    override fun onImageLoadFailed(wallpaperRemixId: WallpaperId.WallpaperRemixId) {
        showNetworkError()
    }

    /**
     * Marks the remix as selected in the repository before the screen receives downloadEvent.
     */
    fun onDownloadClicked() {
        val remixId = currentWallpaperId
        if (remixId != null) {
            currentWallpaperManager.selectRemix(remixId)
            downloadEvent.value = Unit
        }
    }

    /**
     * A null tier means the thumbnail is not locked, so no toast is shown.
     */
    override fun onThumbnailSelected(tier: ContentTier?) {
        if (tier != null) {
            toastMessage.value = stringRepository.lockedMessage(tier)
        }
    }

    fun onUpgradeClicked() {
        upgradeEvent.value = Unit
    }

    /**
     * Loads the current remix as the wallpaper; the string argument describes the caller.
     */
    fun onUseWallpaperClicked() {
        val remixId = currentWallpaperId
        if (remixId != null) {
            currentWallpaperManager.loadWallpaper(remixId, null, "Use wallpaper clicked in preview screen")
        }
    }

    /**
     * Asks for review info when a review is due, before the selection changes.
     */
    fun selectRemix(index: Int) {
        if (inAppReviewManager.isReviewDue) {
            inAppReviewManager.requestReviewInfo()
        }
        setSelectedIndex(index)
    }

    // Reports a network error only once, and only while offline.
    fun showNetworkError() {
        // When online this returns without clearing isFirstLoad. So a failure while online,
        // followed by one while offline, still reports once.
        if (networkState.isConnected()) {
            return
        }
        if (isFirstLoad) {
            networkErrorEvent.value = Unit
        }
        isFirstLoad = false
    }

    fun onShareClicked() {
        shareEvent.value = Unit
    }

    // The layout's presenter calls (WallpaperPreviewActions), each handed to the action above
    // that the button stands for.
    override fun onSelectedChanged(selected: Boolean) {
        // Sets the visible state and saves it for the selected remix through the same code as
        // favoriteObserver.
        isFavorite.updateValue(selected)
        favoriteObserver.onChanged(selected)
    }

    override fun onPreviewClick() {
        // The renderer's own tap toggles the sheet; the preview has nothing to add.
    }

    override fun onBackClick() = onBackClicked()

    override fun onSetWallpaperClick() = onUseWallpaperClicked()

    // The "Use wallpaper" button of the action row (ApplyUnlockClickListener skips it while the
    // remix is already the current one).
    override fun onApplyUnlockClick() = onUseWallpaperClicked()

    override fun onShareClick() = onShareClicked()

    override fun onDownloadClick() = onDownloadClicked()

    override fun onRemixClick() {
        openRemixEvent.value = Unit
    }

    override fun onInfoClick() = onLinkClicked()

    // The layout shows this button only while the design has a link (designUrl), and it opens it.
    override fun onCustomizeClick() = onLinkClicked()

    /**
     * Opens the unlock flow without preselecting the upgrade option.
     */
    override fun onUnlockClick() = onUnlockClicked(false)

    override fun onUnlockWithCreditsClick() = useCreditForCurrentAsset()

    override fun onUnlockDesignWithCreditsClick() = useCreditForCurrentDesign()

    override fun onUpgradeClick() = onUpgradeClicked()

    override fun onCheckLicenseClick() {
        checkLicenseEvent.value = Unit
    }

    override fun onInstallClick() {
        installEvent.value = Unit
    }

    /**
     * Only an explicit true hides the upsell. With isUpsellEnabled true, a licensed value of null
     * or false shows it.
     */
    fun refreshLicenseVisibility() {
        showUpsell.updateValueIfNew(isUpsellEnabled && licenseState.licensed.value != true)
    }
}
