/*
 * Keeps the default playlist of wallpaper designs and their remixes, picks which remix and which
 * design come next, decides whether each remix is allowed, and prefetches remix images. Each
 * Success result from the designs use case is turned into a Playlist with its resolver, and
 * getRemixResult and getNextDesignResult then ask that resolver using the design of the wallpaper
 * currently shown. currentRemix holds the queued next remix and currentDesign a prefetched next
 * design; nextDesignRequest is a token, guarded by this object's monitor, that lets only the
 * newest background design lookup land. Most methods read the playlist through getState, so they
 * depend on the observer having published a Playlist first.
 */
package app.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.logging.Logger2
import app.prefs4.SettingsFlows
import telmeto.image.repository.BitmapLoader
import app.image3.ImageBucket
import darkmode.DarkModeRepository
import result.Result as FeedDataHolder
import app.solmenix.SolmeNixManager
import app.solmenix.DimmingState
import app.support.quote
import app.image2.DrawableImage
import app.image2.Image
import app.image2.SvgAssetImage
import app.image2.SvgUrlImage
import app.image2.UrlImage
import app.update2.AppUtilsKt
import app.lockscreen.DeviceLockState
import app.process.ProcessInfo
import app.extensions.isLiveWallpaperProcess
import remix.wallpaper.mapper.RemixMappersKt
import app.strings.StringSource
import app.asynctask.TaskInvoker as UseCaseTask
import app.wallpaper.design.WallpaperAnimatedImageLayer
import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperDesignObnovelResult
import app.wallpaper.design.WallpaperImageLayer
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixImage
import app.wallpaper.design.WallpaperRemixParallax
import app.wallpapers.WallpaperUseCase
import wallpaper.remix.WallpaperRepository
import app.wallpapers.repository.WallpaperViewModel
import art.cryptowalls.playstore.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlaylistManagerDefault(
    private val imageBucket: ImageBucket,
    private val currentWallpaperManager: WallpaperRepository,
    private val imageRepository: BitmapLoader,
    private val stringRepository: StringSource,
    private val deviceState: DeviceLockState,
    private val wallpaperRepository: WallpaperViewModel,
    darkModeRepository: DarkModeRepository,
    getAllDesignsWithWallpapersUseCase: WallpaperUseCase,
    appState: SettingsFlows,
    process: ProcessInfo,
    featureGate: DimmingState,
    solmeNixManager: SolmeNixManager,
    private val playlistItemsResolverFactory: ResolverFactory
) : PlaylistManager {

    /**
     * The cast checks only the MutableLiveData class at construction. The generic arguments are
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val playlistLiveData = getAllDesignsWithWallpapersUseCase.result as MutableLiveData<FeedDataHolder<List<WallpaperDesignObnovelResult>>?>

    /**
     * Designs in feed order from the last Success; currentDesignForRemix searches this list by id,
     * so it stays null until the first Success arrives.
     */
    private val designsLiveData = MutableLiveData<List<WallpaperDesign>>()

    /**
     * Replaced on each Success result; getState reads its value.
     */
    private val stateMutableLiveData = MutableLiveData<Playlist>()
    val stateLiveData: LiveData<Playlist> = stateMutableLiveData

    // Design resolved ahead of time to be returned by the next getPlaylistStatus()
    private var currentDesign: WallpaperDesign? = null
    // Remix queued to follow the currently shown wallpaper
    private var currentRemix: WallpaperRemix? = null
    // Counts requests for currentDesign so only the latest background result is kept
    private var nextDesignRequest = 0

    fun getPlaylistLiveData(): LiveData<Playlist> {
        return stateLiveData
    }

    /**
     * Holds the process, feature gate, dark mode, settings and tier dependencies;
     * resolveRemixAccess reads them back through this object's fields.
     */
    private val playlistResolver: RemixAccessRules = RemixAccessRules(
        solmeNixManager,
        featureGate,
        darkModeRepository,
        appState,
        process
    )

    /**
     * Accepts a remix only when its access is Allowed, so both Locked and Blocked remixes are
     * rejected.
     */
    private val remixMatcher: (WallpaperRemix) -> Boolean = {
        resolveRemixAccess(it) == RemixAccess.Allowed
    }
    /**
     * Applies remixMatcher to a whole list and returns the allowed remixes, keeping their order;
     * this is the list form that nextDesign takes.
     */
    private val remixFilter = { remixeList: List<WallpaperRemix> ->
        arrayListOf<WallpaperRemix>().apply {
            addAll(remixeList.filter(remixMatcher))
        }.toList()
    }

    /**
     * Ignores every non-Success value. The order matters: designsLiveData is set first because
     * currentDesignForRemix reads it, and the state is set next because getState and
     * getRemixResult read it.
     */
    private val playlistObserver = Observer<FeedDataHolder<List<WallpaperDesignObnovelResult>>?> { feedDataHolder ->
        if (feedDataHolder is FeedDataHolder.Success) {
            val playlistDesigns = feedDataHolder.data.map { it.design }
            designsLiveData.value = playlistDesigns
            // Design order follows the feed; if one design appears twice, toMap keeps its first
            // position and the last obnovel value.
            val designAndObnovel =
                LinkedHashMap(feedDataHolder.data.map { dataItem -> dataItem.design to dataItem.obnovel }.toMap())
            // The resolver built from this same map is stored in the Playlist.
            val warnings = playlistItemsResolverFactory.createResolver(designAndObnovel, false)
            val wrapper = Playlist(
                stringRepository.getString(R.string.default_playlist),
                designAndObnovel,
                warnings
            )
            stateMutableLiveData.value = wrapper

            // The next design is chosen relative to the design of the shown wallpaper, considering
            // only allowed remixes, and its remix is prefetched.
            val nextDesign = getState().itemsResolver.nextDesign(currentDesignForRemix(), remixFilter)
            if (nextDesign != null) {
                launchLoadResourcesForRemix(nextDesign.remix, "wallpaperDesignsObserver.nextDesign")
            }
            // Raising the token makes any fetchNextDesign lookup still in flight stale, so it
            // cannot overwrite the design chosen here.
            synchronized(this@PlaylistManagerDefault) {
                nextDesignRequest++
                currentDesign = nextDesign
            }

            // The result is discarded; the call is made so that currentRemix is brought up to date
            // with the new playlist.
            getRemixResult()
        }
    }

    /**
     * Always writes the resolver's pick into currentRemix, so a null pick clears the queue; a
     * non-null pick is also prefetched.
     */
    private fun setNextRemix(
        design: WallpaperDesign,
        currentRemix: WallpaperRemix?,
        filter: (WallpaperRemix) -> Boolean = remixMatcher
    ): WallpaperRemix? {
        val nextRemix = getState().itemsResolver.nextRemix(design, currentRemix, filter)
        this.currentRemix = nextRemix
        if (nextRemix != null) {
            launchLoadResourcesForRemix(nextRemix, "setNextRemix()")
        }
        return nextRemix
    }

    /**
     * The queued remix is reused only when it belongs to the shown design, differs from the shown
     * remix and is still Allowed; otherwise a new one is picked after the shown remix. Example:
     * shown A of design D, queued B of D and Allowed gives Found(B), after which the remix
     * following B is queued. Unavailable means only locked remixes remain; Exhausted means there
     * is no remix or no shown design.
     */
    override fun getRemixResult(): RemixResult {
        val design = currentDesignForRemix() ?: return RemixResult.Exhausted.INSTANCE
        var remix = currentWallpaperManager.getCurrentWallpaper().value
        var newRemix = currentRemix
        var access: RemixAccess? = null
        // The non-null assertion is only reached when newRemix is non-null, because a null
        // newRemix makes the first comparison true and short-circuits.
        if (newRemix?.designId != design.id || remix?.remixId == newRemix?.remixId || resolveRemixAccess(newRemix!!) != RemixAccess.Allowed) {
            newRemix = setNextRemix(design, remix)
        }
        // Picking the shown remix again counts as no new remix.
        if (newRemix != null && newRemix.remixId != remix?.remixId) {
            remix = newRemix
        } else {
            val shownRemix = remix
            // Looks for a following remix that exists but may not be accessible, to tell a locked one from none
            val match = getState().itemsResolver.nextRemix(design, shownRemix) { candidate ->
                candidate.remixId != shownRemix?.remixId && resolveRemixAccess(candidate) != RemixAccess.Blocked
            }
            remix = null
            access = match?.contentTier?.let { RemixAccess.Locked(it) }
        }
        val r = remix
        if (r != null) {
            val id = r.remixId
        }
        val result = when {
            r != null -> {
                RemixResult.Found(r)
            }
            else -> {
                // Nothing can be shown, so the queue is cleared.
                currentRemix = null
                when (access) {
                    is RemixAccess.Locked -> {
                        RemixResult.Unavailable.INSTANCE
                    }
                    else -> {
                        RemixResult.Exhausted.INSTANCE
                    }
                }
            }
        }
        // Requeues after the remix just returned, or after the shown one when nothing was found,
        // as long as the design is still in the playlist.
        if (getState().items.containsKey(design)) {
            setNextRemix(design, r ?: currentWallpaperManager.getCurrentWallpaper().value)
        }
        return result
    }

    /**
     * The whole lookup runs under the monitor that fetchNextDesign and the observer also use. It
     * takes the prefetched design, or computes one when there is none, and its first remix. It
     * starts the next prefetch from that design. If that design is the one already showing, the
     * result is SameDesignError. A design missing from the playlist, or one with no remix, gives
     * Idle.
     */
    override fun getNextDesignResult(): NextDesignResult = synchronized(this) {
        val design = currentDesign ?: getState().itemsResolver.nextDesign(currentDesignForRemix(), remixFilter)
        val remix = if (design != null && getState().items.containsKey(design)) {
            setNextRemix(design, null)
        } else {
            null
        }
        fetchNextDesign(design)
        val wallpaper = currentWallpaperManager.getCurrentWallpaper().value
        val currentWallpaperDesignId = wallpaper?.designId
        when {
            design != null && remix != null -> {
                when (design.id) {
                    currentWallpaperDesignId -> {
                        NextDesignResult.SameDesignError(design)
                    }
                    else -> {
                        NextDesignResult.Found(design, remix)
                    }
                }
            }
            else -> {
                NextDesignResult.Idle.INSTANCE
            }
        }
    }

    /**
     * Its only caller is getNextDesignResult, so the token increment and the clearing run while
     * the monitor is held. Clearing currentDesign makes a call arriving before the lookup finishes
     * compute synchronously. The background result is stored only if no newer request raised the
     * token in the meantime.
     */
    private fun fetchNextDesign(design: WallpaperDesign?) {
        val request = ++nextDesignRequest
        currentDesign = null
        GlobalScope.launch(Dispatchers.Default) {
            val next = getState().itemsResolver.nextDesign(design, remixFilter)
            synchronized(this@PlaylistManagerDefault) {
                if (request == nextDesignRequest) {
                    currentDesign = next
                }
            }
        }
    }

    /**
     * Restrictions apply only outside the default process or when premiumState is not true;
     * otherwise every remix is Allowed. The tier check runs first and returns Locked, and it
     * throws if a remix without an unlocked tier has a null contentTier. The dark-mode check can
     * then return Blocked.
     */
    fun resolveRemixAccess(remix: WallpaperRemix): RemixAccess {
        val resolver = playlistResolver
        val availableItems = getState().items
        if (!resolver.process.isDefaultProcess() || resolver.featureGate.premiumState.value != true) {
            if (!RemixMappersKt.tierUnlocked(remix, resolver.solmeNixManager)) {
                val contentTier = remix.contentTier
                    ?: throw IllegalArgumentException("Remix ${remix.remixId.idString.quote()} has null contentTier")
                return RemixAccess.Locked(contentTier)
            }
            // A non-null forced dark mode value wins; when it is null, dark mode needs both the
            // auto-switch setting on and isDarkMode reporting true.
            val isDark = resolver.darkModeRepository.forceDarkMode.value
                ?: (resolver.featureGate.autoSwitchDarkTheme.value() && resolver.darkModeRepository.isDarkMode().value == true)
            if (isDark) {
                val designId = remix.designId
                val designs = availableItems.filter { it.key.id == designId }
                var darkRemixCount = 0
                for (entry in designs) {
                    darkRemixCount = entry.value.filter { it.isDark }.size
                }
                // Light obnovel are blocked only when the design offers at least two dark ones.
                // With zero or one they stay Allowed.
                if (darkRemixCount > 1 && !remix.isDark) {
                    return RemixAccess.Blocked
                }
            }
        }
        return RemixAccess.Allowed
    }

    /**
     * Returns null when no wallpaper is current, when it has no designId, or when the loaded
     * designs are missing or lack that id.
     */
    fun currentDesignForRemix(): WallpaperDesign? {
        return currentWallpaperManager.getCurrentWallpaper().value?.let { currentRemix ->
            val currentRemixDesignId = currentRemix.designId
            currentRemixDesignId?.let { it ->
                designsLiveData.value?.firstOrNull { it.id == currentRemixDesignId }
            }
        }
    }

    /**
     * The observers are registered on the main thread, which observeForever requires. The playlist
     * observer is attached before the use case runs so that its first result is received.
     */
    init {
        Logger2.verbose("*** PlaylistManagerDefault.init()")

        GlobalScope.launch(Dispatchers.Main) {
            playlistLiveData.observeForever(playlistObserver)
            getAllDesignsWithWallpapersUseCase.executor.execute(UseCaseTask(getAllDesignsWithWallpapersUseCase, Unit) as yl.a_2<Unit>)

            // When the shown wallpaper changes, the queue is rebuilt unless isNextRemix accepts
            // the new wallpaper in relation to the queued remix.
            currentWallpaperManager.getCurrentWallpaper().observeForever { currentRemix ->
                currentDesignForRemix()?.let { currentDesign ->
                    val warnings: Boolean = getState().itemsResolver.isNextRemix(
                        currentDesign,
                        currentRemix,
                        this@PlaylistManagerDefault.currentRemix,
                        remixMatcher
                    )

                    if (!warnings && getState().items.containsKey(currentDesign)) {
                        setNextRemix(currentDesign, currentRemix)
                    }
                }
            }

            // Reloads the designs whenever premium state changes in the default process, or
            // whenever the wallpaper state changes in the live wallpaper process. observeForever
            // also delivers any value already set, so a reload can start right away.
            if (process.isDefaultProcess()) {
                featureGate.premiumState.observeForever {
                    getAllDesignsWithWallpapersUseCase.executor.execute(UseCaseTask(getAllDesignsWithWallpapersUseCase, Unit) as yl.a_2<Unit>)
                }
            } else if (process.isLiveWallpaperProcess()) {
                wallpaperRepository.state.observeForever {
                    getAllDesignsWithWallpapersUseCase.executor.execute(UseCaseTask(getAllDesignsWithWallpapersUseCase, Unit) as yl.a_2<Unit>)
                }
            }
        }
    }

    fun getState(): Playlist {
        return AppUtilsKt.requireValue(getPlaylistLiveData())
    }

    fun launchLoadResourcesForRemix(remix: WallpaperRemix, reason: String) {
        Logger2.info("launchLoadResourcesForRemix(): remix: ${remix.remixId.idString}, reason: $reason")
        if (!deviceState.isLocked()) {
            return
        }
        GlobalScope.launch(Dispatchers.Default) {
            loadNetworkResourcesForRemix(remix, reason)
        }
    }

    /**
     * A parallax remix gives all of its layers, and an image remix gives its full image wrapped as
     * one layer. Other remix types, and layers that are neither image nor animated image, add
     * nothing. The images are then loaded one after another, inside this coroutine.
     */
    suspend fun loadNetworkResourcesForRemix(remix: WallpaperRemix, reason: String) {
        val id = remix.remixId
        val layers = when (remix) {
            is WallpaperRemixParallax -> remix.wallpaperLayers.layers
            is WallpaperRemixImage -> listOf(WallpaperImageLayer(remix.fullImage, 0.5f))
            else -> emptyList()
        }
        val items = arrayListOf<Image>()
        for (layer in layers) {
            val warnings: Image? = when (layer) {
                is WallpaperImageLayer -> layer.image
                is WallpaperAnimatedImageLayer -> layer.image
                else -> null
            }
            warnings?.let { it ->
                items.add(it)
            }
        }
        for (s in items) {
            // An image is skipped when it is not one of the four listed types, or when
            // imageRepository reports that it can already handle it for this bucket.
            if (!(s is UrlImage || s is SvgUrlImage || s is SvgAssetImage || s is DrawableImage) ||
                imageRepository.canHandle(s, imageBucket)
            ) {
                continue
            }
            val network = s.source
            imageRepository.loadFromRequest(s, imageBucket)
        }
    }
}
