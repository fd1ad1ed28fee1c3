/*
 * Drives an interactive wallpaper tutorial. It builds the list of steps once the system-wallpaper
 * status is known, tracks which step is shown, and enables the next button when the user performs
 * each step's gesture. Gesture, sensor, wallpaper, dark-mode and error streams are observed
 * forever from init, and each observer checks the current step before counting an action. The
 * first three actions on a step each post a helper message. The hosting UI calls selectStep to
 * move between steps and setRendererTarget to attach fling events, and the class also acts as a
 * lifecycle observer so it can remember the wallpaper active on creation and restore it on
 * destroy. Every forever-observer registered in init is detached in onCleared, so the two must be
 * kept in step.
 */
package telmeto.wallpaperui.tutorial

import telmeto.error.ErrorStatusCode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import art.cryptowalls.playstore.R
import app.info.AppInfo
import connectivity.ConnectivityState
import darkmode.DarkModeRepository
import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix
import app.viewmodel.ErrorChannel
import app.update2.formatString
import app.update2.requireValue
import app.failure.ActionException
import app.config.AppConfig as FlavorConfig
import app.gesture.FlingEvent
import app.gesture.ScenePageRenderTarget
import kotlin.random.Random
import app.livedata.EventLiveData
import app.livedata.SingleLiveData
import app.wallpaper.WallpaperController
import app.logging.Logger2
import app.support.ContextHelper
import tutorial.TutorialManager
import app.prefs2.Subscription
import app.wallpapers.repository.WallpaperViewModel
import result.Result
import app.review.ReviewPromptPolicy
import app.review.ReviewPrompter
import wallpaper.remix.WallpaperRepository
import app.sensor.FlickInfo
import app.sensor.FlickSource
import app.sensor.SensorStreams
import app.settings3.SettingsStore
import app.prefs4.SettingsFlows
import app.strings.StringSource
import tutorial.CycleDesignTutorialItem
import tutorial.CycleRemixTutorialItem
import tutorial.DarkModeTutorialItem
import tutorial.FlickSpinTutorialItem
import tutorial.HomeSpinTutorialItem
import tutorial.IntroTutorialItem
import tutorial.SetWallpaperTutorialItem
import tutorial.ThanksTutorialItem
import tutorial.TutorialItem
import app.prefs.live.setValueIfNew
import app.prefs.live.updateValueIfNew
import app.wallpapers.LoadDesign

class TutorialViewModel(
        val stringRepository: StringSource,
        private val tutorialManager: TutorialManager,
        private val flavorConfig: FlavorConfig,
        private val smoothedSensorRepository: FlickSource,
        private val currentWallpaperManager: WallpaperRepository,
        private val darkModeRepository: DarkModeRepository,
        private val wallpaperManager: WallpaperController,
        val appConfig: SettingsStore,
        private val networkState: ConnectivityState,
        private val errorReportingController: ErrorChannel,
        private val reviewFeedItemManager: ReviewPromptPolicy,
        private val inAppReviewManager: ReviewPrompter,
        private val wallpaperRepository: WallpaperViewModel,
        private val sensorRepository: SensorStreams,
        private val buildConfig: AppInfo,
        private val appState: SettingsFlows,
        getDesignUseCase : LoadDesign
) : ViewModel(), LifecycleObserver {

    /**
     * Each action step has a counter that feeds postCompletionMessage and a Done flag that flips
     * once, on the first action, to enable the next button; selectStep reads the flags again when
     * the user returns to a step.
     */
    private var remixStepCount = 0
    @JvmField var remixStepDone = false

    private var darkModeStepCount = 0
    @JvmField var darkModeStepDone = false

    private var homeSpinCount = 0
    @JvmField var homeSpinDone = false

    private var cycleRemixCount = 0
    @JvmField var cycleRemixDone = false

    private var cycleDesignCount = 0
    @JvmField var cycleDesignDone = false

    /**
     * Last remix seen by designSpnTriggered, compared by designId to tell a remix change from a
     * design change; it starts null, so on the first emission a non-null designId counts as
     * different.
     */
    private var lastDesign: WallpaperRemix? = null
    private var gestureTarget: ScenePageRenderTarget? = null

    /**
     * Keeps onResume from raising the no-connection error more than once per ViewModel.
     */
    private var noConnectionShown = false
    /**
     * Wallpaper that was active when the tutorial was created, reloaded in onDestroy.
     */
    private var preTutorialWallpaper: WallpaperId.WallpaperRemixId? = null

    internal var wallpaperChangedFlag = false
    /**
     * Starts on the light frame and is switched between the thin dark and light frames only while
     * on the dark-mode step.
     */
    val frameDrawable = MutableLiveData<Int>(R.drawable.tutorial_frame_thin_light)
    val designState = getDesignUseCase.result

    val title = MutableLiveData<String>("")
    val items = MutableLiveData<List<TutorialItem>>(listOf())

    /**
     * Current step id, one of the TutorialSteps constants rather than an item index; it starts at
     * INTRO so getStepType has a value from construction.
     */
    private val tutorialSteps = MutableLiveData<Int>(TutorialSteps.INTRO)
    val currentIndex = MutableLiveData<Int>(0)
    val hasPrevious = MutableLiveData<Boolean>()
    val hasNext = MutableLiveData<Boolean>()
    val isNextButtonEnabled = MutableLiveData<Boolean>()
    val autoAdvanceEvent = SingleLiveData<Int>()
    /**
     * Starts true, so registering darkModeChanged in init delivers true at once and fills
     * darkModeSummary with the "on" text.
     */
    val darkModeEnabled2 = MutableLiveData<Boolean>(true)
    val darkModeSummary = MutableLiveData<String>()

    val wallpaperDialogTrigger = SingleLiveData<Boolean>()
    /**
     * Runs on every step change, including straight away at registration with INTRO, which sets
     * dark mode to false.
     */
    val tutorialStepChanged: Observer<Int?> = Observer { t ->
        if (t != null) {
            if (t == TutorialSteps.DARK_MODE) {
                // Entering the dark-mode step with the switch on loads and selects the flavor's
                // default colour remix.
                if (darkModeEnabled2.value == true) {
                    //set wallpaper
                    val gradientRemix = currentWallpaperManager.loadWallpaper(WallpaperId.WallpaperRemixId(flavorConfig.defaultColorKey), null, "Tutorial dark mode")
                    currentWallpaperManager.selectRemix(WallpaperId.WallpaperRemixId(flavorConfig.defaultColorKey))
                }
                frameDrawable.value = if (darkModeEnabled2.value == true) R.drawable.tutorial_frame_thin_dark else R.drawable.tutorial_frame_thin_light
            }
        }

        // Dark mode is forced on only while the dark-mode step is shown with the switch on; any
        // other step, or a null step, sets it to false, so leaving the step turns it off again.
        darkModeRepository.setDarkMode(t != null && t == TutorialSteps.DARK_MODE && darkModeEnabled2.value==true)
    }

    /**
     * Any flick event counts while the flick-spin step is current; the event's contents are
     * ignored.
     */
    val tutorialSensorChanged: Observer<FlickInfo?> = Observer { _ ->
        if (getStepType() == TutorialSteps.FLICK_SPIN) {
            postCompletionMessage(++remixStepCount)
            if (!remixStepDone) {
                remixStepDone = true
                isNextButtonEnabled.value = true

            }
        }
    }

    val resetOrientation = EventLiveData<Unit>()
    val helperMessage = SingleLiveData<String>()

    /**
     * Outside the dark-mode step only the summary text is refreshed; on that step each toggle
     * swaps the frame, applies the dark mode, forces a wallpaper update and counts as a completed
     * action.
     */
    val darkModeChanged: Observer<Boolean> = Observer { enabled ->
        if (tutorialSteps.value == TutorialSteps.DARK_MODE) {
            frameDrawable.value = if (enabled) R.drawable.tutorial_frame_thin_dark else R.drawable.tutorial_frame_thin_light
            darkModeRepository.setDarkMode(enabled)
            currentWallpaperManager.update(true)
            if(!darkModeStepDone){
                darkModeStepDone = true
                isNextButtonEnabled.value = true
            }
            postCompletionMessage(++darkModeStepCount)
        }
        darkModeSummary.updateValueIfNew(stringRepository.getString(if (enabled) R.string.tutorial_summary_dark_mode_on else R.string.tutorial_summary_dark_mode_off))
    }

    val tutorialCloseAndGoHome = SingleLiveData<Unit>()
    /** Posted when next is pressed on the dark-mode step before its action is done. */
    val finalStepPrompt = SingleLiveData<Unit>()

    /**
     * Counts each fling from the renderer target as a home-spin action.
     */
    private val remixSpinTriggered: Observer<FlingEvent?> = Observer { _ ->
        if (getStepType() == TutorialSteps.HOME_SPIN) {
            postCompletionMessage(++homeSpinCount)
            if (!homeSpinDone) {
                homeSpinDone = true
                isNextButtonEnabled.value = true
            }
        }
    }

    /** The renderer's touch target, whose flings complete the home-spin step. */
    fun setRendererTarget(target: ScenePageRenderTarget?) {
        // Detaching from the old target first stops a replaced target from still counting flings;
        // passing null only detaches.
        gestureTarget?.flingEvents?.removeObserver(remixSpinTriggered)
        gestureTarget = target
        target?.flingEvents?.observeForever(remixSpinTriggered)
    }

    /**
     * A new wallpaper with the same designId as the previous one is a remix change and counts for
     * the cycle-remix step. A different designId counts for the cycle-design step, while a
     * same-design change on that step shows a hint instead. lastDesign is updated in every branch,
     * so the next emission is compared against this one.
     */
    val designSpnTriggered: Observer<WallpaperRemix> = Observer { c ->
        val currentStepType = getStepType()
        if(currentStepType == TutorialSteps.CYCLE_REMIX && c.designId == lastDesign?.designId ) {
            postCompletionMessage(++cycleRemixCount)
            if(!cycleRemixDone) {
                cycleRemixDone = true
                isNextButtonEnabled.value = true
            }
            lastDesign = c

        } else if (currentStepType == TutorialSteps.CYCLE_DESIGN && c.designId != lastDesign?.designId) {
            postCompletionMessage(++cycleDesignCount)
            if(!cycleDesignDone){
                cycleDesignDone = true
                isNextButtonEnabled.value = true
            }
            lastDesign = c

        } else if( currentStepType == TutorialSteps.CYCLE_DESIGN && c.designId == lastDesign?.designId) {
            helperMessage.value = stringRepository.getString(R.string.tutorial_helper_cycle_design_not_remix)
            lastDesign = c

        } else {
            lastDesign = c
        }
    }

    /**
     * Null until the wallpaper manager first reports whether this app is the system wallpaper;
     * buildItems waits for a non-null value.
     */
    private val isCurrentSystemWallpaper = MutableLiveData<Boolean?>(null)
    /**
     * The first delivered status only describes the state on entry, so it is not taken as the user
     * having set the wallpaper.
     */
    private var skipNextSystemCheck = true

    /**
     * Each status retries buildItems; a later report of true completes the current step.
     */
    private val systemWallpaperObserver = Observer<Boolean> { isCurrent ->
        isCurrentSystemWallpaper.value = isCurrent
        buildItems()
        if(skipNextSystemCheck) {
            skipNextSystemCheck = false
        } else {
            if (isCurrent) {
                completeCurrentStep()
            }
        }
    }

    val errorEvent = SingleLiveData<ErrorStatusCode>()

    /**
     * Failures carrying an ActionException report its errorKind; any other failure is shown as
     * NoConnection.
     */
    private val wallpaperErrorObserver = Observer<Result.Failure> { error ->
        errorEvent.value = ((error.exception as? ActionException)?.errorKind ?: ErrorStatusCode.NoConnection)
    }

    private val designLoadObserver = Observer<Result<WallpaperDesign>> {result ->
        if(result is Result.Success) {
            // the preview remix id is read but nothing is done with it
            result.data?.previewRemix?.remixId
        }
    }

    /**
     * Counts 1 to 3 pick a random entry from the matching array, so the second action on a step
     * picks from tutorial_action_complete_2; counts above 3 post nothing. Each array must be
     * non-empty, because Random.nextInt(0, 0) throws.
     */
    private fun postCompletionMessage(count : Int){
        val    message = when (count) {
                    1 -> stringRepository.getStringList(R.array.tutorial_action_complete_1).let { it[Random.nextInt(0, it.size)] }
                    2 -> stringRepository.getStringList(R.array.tutorial_action_complete_2).let { it[Random.nextInt(0, it.size)] }
                    3 -> stringRepository.getStringList(R.array.tutorial_action_complete_3).let { it[Random.nextInt(0, it.size)] }
                    else -> null
                }

        if(message != null) {
            helperMessage.value = message
        }
    }

    init {
        val items = mutableListOf<Subscription>()
        // Returns early here because isCurrentSystemWallpaper is still null; the list is built
        // later from systemWallpaperObserver.
        buildItems()
        // An observeForever registration delivers the current value at once if one is set, and
        // each one needs a matching removeObserver in onCleared.
        tutorialSteps.observeForever(this.tutorialStepChanged)
        smoothedSensorRepository.flickEvents.observeForever(this.tutorialSensorChanged )
        darkModeEnabled2.observeForever(this.darkModeChanged)
        currentWallpaperManager.currentWallpaper.observeForever(designSpnTriggered)
        wallpaperManager.observeEnabled().observeForever(this.systemWallpaperObserver )
        errorReportingController.observeErrors().observeForever(wallpaperErrorObserver)
        designState.observeForever(designLoadObserver)

        // Loads the flavor's default theme design on the use case's executor; the result arrives
        // through designState.
        val id = WallpaperId.WallpaperDesignId(flavorConfig.defaultThemeKey)
        getDesignUseCase.executor.execute { getDesignUseCase.execute(id) }
        // When the trigger flag (pref_tutorial_showing) emits, the tutorial feed item is recorded as dismissed (pref_tutorial_feed_dismissed).
        items += appState.observeFlagA().observe(null, true) { _ -> appState.observeFlagLowerJ().setValue(true) }

    }

    override fun onCleared() {
        tutorialSteps.removeObserver(tutorialStepChanged)
        smoothedSensorRepository.flickEvents.removeObserver(tutorialSensorChanged)
        darkModeEnabled2.removeObserver(darkModeChanged)
        gestureTarget?.flingEvents?.removeObserver(remixSpinTriggered)
        currentWallpaperManager.currentWallpaper.removeObserver(designSpnTriggered)
        wallpaperManager.observeEnabled().removeObserver(systemWallpaperObserver)
        errorReportingController.observeErrors().removeObserver(wallpaperErrorObserver)
        designState.removeObserver(designLoadObserver)
        // Passes null rather than false, clearing the tutorial's dark-mode setting instead of
        // forcing it off.
        darkModeRepository.setDarkMode(null)
    }

    /**
     * Records the current step in the tutorial manager. While the tutorial is still incomplete, it
     * first stores the review policy's start time, marks the in-app review as prompted, and asks
     * the UI to show the wallpaper dialog. isComplete is read before setCurrentStep, so the dialog
     * flag reflects the state from before this step was recorded.
     */
    fun completeCurrentStep(){
        if (!tutorialManager.isComplete()) {
            Logger2.verbose("initiateItem()")
            reviewFeedItemManager.appState.observeCountI().setValue(reviewFeedItemManager.timeRepository.getStartMillis())
            inAppReviewManager.markPrompted()
        }
        wallpaperDialogTrigger.value =  !tutorialManager.isComplete()
        tutorialManager.setCurrentStep(getStepType())
    }

    fun getStepType() = requireValue(tutorialSteps)

    /**
     * Ignores the call while items is null or when the index is outside 0 until size. With six
     * items, index 5 gives hasPrevious true and hasNext false.
     */
    fun selectStep(index: Int) {
        val size = items.value?.size  ?: return
        if(index < 0 || size <= index ) return
        val step = requireValue(items)[index].id
        tutorialSteps.setValueIfNew(step)
        currentIndex.setValueIfNew(index)
        hasPrevious.setValueIfNew(index != 0)
        hasNext.setValueIfNew(index != size - 1)
        // When observeFlagL is off, the next button is always enabled. When it is on, INTRO is
        // always enabled, each action step is enabled only once its Done flag is set, and any step
        // id not listed stays disabled.
        val enabled = if(!appConfig.observeFlagL().value()) {
            true
        } else {
             (step == TutorialSteps.INTRO) || (step == TutorialSteps.FLICK_SPIN && remixStepDone)
                     || (step == TutorialSteps.HOME_SPIN && homeSpinDone) || (step == TutorialSteps.CYCLE_REMIX && cycleRemixDone)
                     || (step == TutorialSteps.CYCLE_DESIGN && cycleDesignDone) || (step == TutorialSteps.DARK_MODE && darkModeStepDone)
        }
        isNextButtonEnabled.value = enabled
    }

    /**
     * Builds the step list at most once: it returns while the version name is empty, while the
     * system-wallpaper status is unknown, or once items already holds entries.
     */
    private fun buildItems() {


        val buildConfig = buildConfig
        val appVersion = buildConfig.versionName
        if(appVersion.isEmpty() || isCurrentSystemWallpaper.value == null || items.value == null || !items.value.isNullOrEmpty()) return

        val introTitle = stringRepository.getPattern(R.string.tutorial_title_intro)
        introTitle.put("app_name", buildConfig.appName)
        val list = mutableListOf<TutorialItem>(
                IntroTutorialItem(
                        formatString(introTitle),
                        flavorConfig.logoIcon,
                        null,
                        stringRepository.getString(R.string.tutorial_summary_intro), 0, 16),
                HomeSpinTutorialItem(stringRepository.getString(R.string.tutorial_title_home_spin), 0, 2),
                CycleRemixTutorialItem(stringRepository.getString( R.string.tutorial_title_cycle_remix)
                        , stringRepository.getString( R.string.tutorial_summary_cycle_remix), 0, 4),
                CycleDesignTutorialItem(stringRepository.getString(R.string.tutorial_title_cycle_design)
                        , stringRepository.getString( R.string.tutorial_summary_cycle_design), 0, 4),
                DarkModeTutorialItem(stringRepository.getString( R.string.tutorial_title_dark_mode)
                        , darkModeSummary, 0, 4))
        // The final step depends on the status at build time: a thanks screen if the app is
        // already the system wallpaper, otherwise a prompt to set it. Later status changes do not
        // rebuild the list, because it is no longer empty.
        list += if(isCurrentSystemWallpaper.value == true) {
                    val thanksTitle = stringRepository.getPattern(R.string.tutorial_thanks_title)
                    thanksTitle.put("app_name", buildConfig.appName)
                    ThanksTutorialItem(formatString(thanksTitle), 0, 2) }
                else {
                    val setWallpaperTitle = stringRepository.getString( R.string.tutorial_set_wallpaper_title)
                    val setWallpaperMessage = stringRepository.getPattern(R.string.tutorial_set_wallpaper_message)
                    setWallpaperMessage.put("app_name", buildConfig.appName)
                    SetWallpaperTutorialItem(setWallpaperTitle
                    , formatString(setWallpaperMessage), 0, 4)
                }
        // Flick-spin items are dropped while the sensor repository is inactive.
        if (!sensorRepository.isActive) {
            list.removeAll { it is FlickSpinTutorialItem }
        }
        this.items.value = list
    }

    /**
     * Falls back to the wallpaper repository's remix id when no current wallpaper is loaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        //store so we can restore this later
        val last = currentWallpaperManager.currentWallpaper.value?.run { remixId }
                ?: wallpaperRepository.getRemixId()
        preTutorialWallpaper = last
        Logger2.verbose("remixIdToRestore: $preTutorialWallpaper")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Reloads the saved wallpaper so the wallpaper changes made during the tutorial do not
        // outlast it.
        preTutorialWallpaper?.let { currentWallpaperManager.loadWallpaper(it, null, "Restore pre-tutorial Wallpaper", false) }
    }

 @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Resets the wallpaper manager on every resume; the offline error is shown only once, and
        // only while the tutorial is incomplete.
        wallpaperManager.reset()
        if (!noConnectionShown && !tutorialManager.isComplete() && !ContextHelper.isConnected(networkState)) {
            errorEvent.value = ErrorStatusCode.NoConnection
            noConnectionShown = true
        }
    }

    /**
     * Step ids compared with each TutorialItem's id. They are ids, not display positions, so
     * HOME_SPIN is 1 and FLICK_SPIN is 2.
     */
    class TutorialSteps {
        companion object {
            const val INTRO: Int = 0
            const val FLICK_SPIN: Int = 2
            const val HOME_SPIN: Int = 1
            const val CYCLE_REMIX: Int = 3
            const val CYCLE_DESIGN: Int = 4
            const val DARK_MODE: Int = 5
        }
    }
}
