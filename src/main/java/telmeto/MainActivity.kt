/*
 * MainActivity hosts the app's navigation graph and turns app-wide state into screen changes.
 * onCreate sets orientation and theme before super.onCreate, then subscribes to LiveData sources
 * (update, kill switch, purchases, licence, theme, credits, wallpaper refresh), and most of them
 * react by calling navigationController.navigateWithTransaction. The theme observer and the
 * destination listener share rendererFragment, backgroundRenderer and lastDestination: a
 * background renderer exists only under WALLPAPER_BLUR, and it is started on entering the preview
 * or tutorial and stopped on leaving them. Shortcut and shared-image intents are read in onCreate,
 * and notification extras in onStart. Window attach and detach hook the root view into the cutout
 * tracker.
 */
package telmeto

import telmeto.application.MainApplication
import telmeto.feature.FeatureFlag
import telmeto.feature.UnlockOption
import telmeto.navigation.NavigationTarget
import telmeto.render.ui.PreviewMode
import telmeto.render.ui.RendererFragment
import ads.AppOpenAdManager
import app.prefs4.SettingsFlows
import art.cryptowalls.playstore.R
import app.firebaseauth.AuthManager
import base.BaseActivity
import com.telmeto.firestoreui.SignInReason as SignInSource
import app.settings3.SettingsStore
import connectivity.ConnectivityState
import app.content.tier.ContentTierInfoSource
import app.credits.CreditsRepository
import wallpaper.remix.WallpaperRepository
import app.cutout.CutoutInsetsListener
import app.cutout.CutoutTracker
import darkmode.DarkModeRepository
import app.prefs3.ExtraSettings
import app.prefs3.AppSettings
import app.solmenix.SolmeNixState
import app.image3.ImageBucket
import app.providers.FeatureFlags
import license.LicenseState
import license.LicenseStateRepository
import trial.TrialHandler
import app.update2.requireValue
import app.logging.Logger2
import app.backup.ActivityTaskRunnable
import app.backup.LicenseViewModel
import app.backup.RenderStateObserver
import navigationutils.clearBackStack
import app.navigation.BuyLicenseUpsellNavigationArguments
import app.navigation.SolmeNixNavigationArguments
import app.navigation.FragmentNavigator
import app.navigation.NavigationActions
import app.navigation.WallpaperPreviewNavigationArguments
import app.notification.ChannelSettingsView
import app.preferences.UserPreferences
import app.purchase.PendingPurchaseStore
import app.restart.AppRestarter
import app.rewardad.RewardAdViewModel
import app.render2.SceneViewCallbacks
import app.preview.WallpaperPreviewConfig as WallpaperSelection
import theme.ThemeSettings
import app.signin.SignInDialogFragment
import theme.ThemeStyle
import app.theme2.ConfigurationListener
import app.update.AppUpdateManager
import app.update.UpdateRequirement
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix
import app.wallpapers.repository.WallpaperRepositoryDefault
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import java.lang.ref.WeakReference
import javax.inject.Inject
import androidx.appcompat.widget.n_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Value of SHORTCUT_ACTION_EXTRA for which onCreate opens the wallpaper picker.
 */
const val ACTION_SET_WALLPAPER = "SET_LIVE_WALLPAPER"

/**
 * Value of SHORTCUT_ACTION_EXTRA for which onCreate opens the current wallpaper's preview, at once
 * if it is known or else on the first emission of currentWallpaper.
 */
const val ACTION_PREVIEW_CURRENT_WALLPAPER = "CURRENT_WALLPAPER"
/**
 * Intent extra key that onCreate reads once; a missing extra or any other value does nothing.
 */
const val SHORTCUT_ACTION_EXTRA = "_extra_shortcut_command"

/**
 * Injected fields are lateinit, and onCreate reads none of them before super.onCreate.
 */
class MainActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var connectivityState: ConnectivityState

    @Inject
    lateinit var navigationActions: NavigationActions

    @Inject
    lateinit var navigationController: FragmentNavigator

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var darkModeRepository: DarkModeRepository

    @Inject
    lateinit var themeDecorator: ConfigurationListener

    @Inject
    lateinit var wallpaperRepository: WallpaperRepositoryDefault

    @Inject
    lateinit var fullScreenImageBucket: ImageBucket

    @Inject
    lateinit var devicePreferences: AppSettings

    @Inject
    lateinit var appConfig: SettingsStore

    @Inject
    lateinit var currentWallpaperManager: WallpaperRepository

    @Inject
    lateinit var firebaseAuthManager: AuthManager

    @Inject
    lateinit var actionCreditsRepository: CreditsRepository

    @Inject
    lateinit var licenseRepository: LicenseStateRepository

    @Inject
    lateinit var appState: SettingsFlows

    @Inject
    lateinit var appRestarter: AppRestarter

    @Inject
    lateinit var licenseCheckController: TrialHandler

    @Inject
    lateinit var inAppUpdateChecker: UpdateRequirement

    @Inject
    lateinit var inAppUpdateManager: AppUpdateManager

    @Inject
    lateinit var appDependencies: ExtraSettings

    @Inject
    lateinit var appKillSwitch: FeatureFlags

    @Inject
    lateinit var displayCutoutsRepositorySystem: CutoutTracker

    @Inject
    lateinit var solmeNixState: SolmeNixState

    @Inject
    lateinit var contentTierInfoSource: ContentTierInfoSource

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    @Inject
    lateinit var notificationBroadcastRepository: ChannelSettingsView

    @Inject
    lateinit var licenseState: LicenseState

    @Inject
    lateinit var pendingPurchaseManager: PendingPurchaseStore

    /**
     * The view over the background renderer, faded out once the wallpaper has loaded.
     */
    lateinit var overlay: View

    /**
     * Set together with backgroundRenderer to the same fragment, and cleared together with it, by
     * the theme observer in onCreate.
     */
    private var rendererFragment: RendererFragment? = null
    /**
     * The only handle the destination listener uses; while it is null its start2 and stop calls do
     * nothing.
     */
    private var backgroundRenderer: SceneViewCallbacks? = null

    /**
     * Previous destination seen by the listener; it is null until the first destination change is
     * reported.
     */
    private var lastDestination: NavDestination? = null

    /**
     * Resolved on first use and cached, so attach and detach deal with the same view instance.
     */
    private val rootViewLazy by lazy {
        window.decorView.findViewById<View>(android.R.id.content)
    }

    /**
     * Activity-scoped view model built by the injected factory on first access, and reached from
     * elsewhere only through getMainViewModel.
     */
    private val mainViewModelLazy by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RewardAdViewModel::class.java)
    }

    /**
     * Its proStatus emissions clear the back stack in onCreate.
     */
    private val rewardViewModelLazy by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LicenseViewModel::class.java)
    }

    /**
     * Looked up again on every access instead of being cached.
     */
    val navController: NavController
        get() = n_2.j(this, R.id.navHostFragment)
    val rootView
        get() = rootViewLazy

    /**
     * The tracker holds the root view only weakly, so it does not keep the view alive. The
     * installed listener forwards every insets dispatch of that view to the tracker.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val cutoutTracker = displayCutoutsRepositorySystem
        val view = rootView
        cutoutTracker.rootView = WeakReference(view)
        Logger2.verbose("attachListener()")
        view.setOnApplyWindowInsetsListener(CutoutInsetsListener(cutoutTracker))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // portrait only on phones
        if (resources.getBoolean(R.bool.is_tablet).not()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The theme has to be set before super.onCreate and setContentView so that the inflated
        // views use it. It is read from the application's current themes value.
        val application = applicationContext as? MainApplication
        val theme = application?.themeDescriptorProvider?.themes?.value?.style!!
        setTheme(theme)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Every true emission starts an immediate in-app update; false does nothing.
        inAppUpdateChecker.updateRequired.observe(this, Observer { updateRequired ->
            if (updateRequired) {
                inAppUpdateManager.triggerImmediateUpdate(this)
            }
        })

        // Fallback screen, shown only when an update is required and the update state becomes
        // ERROR; any other pairing is ignored.
        inAppUpdateManager.updateState.observe(this, Observer { state ->
            // update is required but the in-app update failed
            if (inAppUpdateChecker.updateRequired.value == true && state == AppUpdateManager.UpdateState.ERROR) {
                navigationController.navigateWithTransaction(
                    navigationActions.openAppUpdateRequired(),
                    this,
                )
            }
        })

        // Null and false are both ignored, so only an explicit true opens the kill-switch screen.
        appKillSwitch.observeEnabled().observe(this, Observer { isEnabled ->
            if (isEnabled == true) {
                navigationController.navigateWithTransaction(
                    navigationActions.openKillSwitch(),
                    this,
                )
            }
        })

        // A null or empty id is treated as no pending purchase.
        pendingPurchaseManager.pendingPurchaseId.observe(this, Observer { id: String? ->
            if (id != null && id.isNotEmpty()) {
                navigationController.navigateWithTransaction(
                    navigationActions.openSydeNex(),
                    this,
                )
            }
        })

        // Only an explicit true counts as a failed pending purchase.
        pendingPurchaseManager.pendingState.observe(this, Observer { failed: Boolean? ->
            if (failed == true) {
                navigationController.navigateWithTransaction(
                    navigationActions.openPendingPurchaseFailed(),
                    this
                )
            }
        })

        // The emitted value is not read, so each emission clears the back stack down to the
        // delegate's start destination. 100 ms later it posts an ActivityTaskRunnable that wraps
        // this activity.
        rewardViewModelLazy.proStatus.observe(this, Observer {
            n_2.j(
                this@MainActivity,
                navigationController.delegate.navHostId,
            ).clearBackStack(navigationController.delegate.startDestinationId)

            rootView.postDelayed(ActivityTaskRunnable(RenderListener(this@MainActivity)), 100)
        })

        // Looked up after setContentView, because before that the view does not exist.
        overlay = findViewById<View>(R.id.overlay)

        val navHostFragment =
            n_2.j(this, navigationController.delegate.navHostId)
        // The graph is inflated by hand so that its start destination can be replaced before
        // setGraph. That makes the delegate's startDestinationId the first screen instead of the
        // one the graph declares.
        val navGraph = navHostFragment.navInflater.inflate(navigationController.delegate.navGraphId)

        navGraph.startDestination = navigationController.delegate.startDestinationId // update destination
        navHostFragment.setGraph(navGraph, null)

        navHostFragment.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {

            override fun onDestinationChanged(
              controller: NavController,
              destination: NavDestination,
              arguments: Bundle?,
            ) {

                // The flag is set true on entering the tutorial and false only on leaving it.
                // Moves between other screens leave it unchanged. For example, tutorial to preview
                // sets it false.
                if (destination.id == R.id.tutorialFragment) {
                    devicePreferences.observeFlagA().setValue(true) // "pref_tutorial_showing"
                } else if (lastDestination?.id == R.id.tutorialFragment) {
                    devicePreferences.observeFlagA().setValue(false)
                }

                // Leaving the preview or tutorial is checked before entering one. So a move
                // directly between those two destinations stops and then restarts the renderer.
                // On the first destination lastDestination is null and only the start branch can match.
                if ((lastDestination?.id == R.id.wallpaperPreview ||
                      lastDestination?.id == R.id.tutorialFragment)
                ) {
                    // With no WALLPAPER_BLUR renderer, backgroundRenderer is null and this does
                    // nothing.
                    backgroundRenderer?.stop()
                }
                if (
                    destination.id == R.id.wallpaperPreview ||
                    destination.id == R.id.tutorialFragment
                ) {
                    backgroundRenderer?.start2()
                }

                // Updated only after both checks, because both of them must see the previous
                // destination.
                lastDestination = destination
            }
        })

        // A missing MIME type becomes empty and so fails the image check.
        val type = intent.type ?: ""

        if (type.startsWith("image/")) {
            // ATTACH_DATA carries the image URI as the intent data. SEND carries it in
            // EXTRA_STREAM, and a parcelable there that is not a Uri gives null, so nothing opens.
            val url = when (intent?.action) {
                Intent.ACTION_ATTACH_DATA -> {
                    intent?.data
                }
                Intent.ACTION_SEND -> {
                    intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                }
                else -> null
            }

            val uri = url
            if (uri != null) {
                // The preview gets no design id and a remix id built from the URI string.
                navigationController.navigateWithTransaction(
                    navigationActions.openWallpaperPreview(
                        WallpaperPreviewNavigationArguments(
                            WallpaperSelection(null, WallpaperId.WallpaperRemixId(uri.toString())),
                            false,
                            false
                        )
                    ),
                    this
                )
            }
        }

        // A null value is ignored. On false, adLoadObserver is removed before it is added so that
        // repeated false emissions never register it twice, and then an ad load starts. On true,
        // it is removed so that closing an ad no longer loads another.
        licenseState.licensed.observe(this, Observer { enabled: Boolean? ->
            if (enabled != null) {
                if (!enabled) {
                    getMainViewModel(this@MainActivity).closed.removeObserver(adLoadObserver)
                    getMainViewModel(this@MainActivity).closed.observe(this@MainActivity, adLoadObserver)

                    getMainViewModel(this@MainActivity).initialize(this@MainActivity)
                } else {
                    getMainViewModel(this@MainActivity).closed.removeObserver(adLoadObserver)
                }
            }
        })

        userPreferences.userSettingA0Style.observe(
            this,
            false,
        ) { theme ->
            when (theme) {
                // The fragment is created only when none exists, so repeated WALLPAPER_BLUR
                // emissions reuse it.
                ThemeStyle.WALLPAPER_BLUR -> {
                    if (rendererFragment == null) {
                        rendererFragment = RendererFragment.newInstance(
                            fullScreenImageBucket,
                            PreviewMode.BACKGROUND,
                            false
                        )
                        val transition = supportFragmentManager.beginTransaction()

                        rendererFragment?.let {
                            transition.replace(R.id.background_container, it)
                            backgroundRenderer = it

                            it.updateRotation(true, false)
                            it.setAnimationEnabled(true)

                            // The observer receives the same transaction that is committed below,
                            // along with this activity.
                            it.wallpaperLoadingState.observe(this, RenderStateObserver<Any>(
                              transition,
                              this,
                            ))

                            // The destination listener reacts only to later changes. So if the
                            // tutorial is already showing when the renderer is created, it is
                            // started here.
                            val current2 = navController.currentDestination
                            if (current2?.id == R.id.tutorialFragment) {
                                it.start2()
                            }
                        }

                        transition.commit()
                    }
                }
                else -> {
                    // For any other style the fragment is removed and both references are cleared,
                    // which turns the destination listener's renderer calls into no-ops. With no
                    // fragment, an empty transaction is committed.
                    val transition = supportFragmentManager.beginTransaction()
                    rendererFragment?.let { transition.remove(it) }
                    rendererFragment = null
                    backgroundRenderer = null
                    transition.commit()
                }
            }
        }

        // Each refresh completion posts a RestartAppRunnable, wrapped around this activity, to run
        // 100 ms later.
        wallpaperRepository.refreshFinished.observe(this, Observer {
            Logger2.verbose("[bucket] restarting")

            // restart shortly after the wallpaper bucket has been refreshed
            window?.decorView?.postDelayed(RestartAppRunnable(RestartHost(this@MainActivity)), 100L)
        })

        actionCreditsRepository.creditsUpdates.observe(this, Observer {
            // The sign-in dialog is shown after a credits update only when the flag is on and no
            // user is signed in. It is tagged with the dialog's class name.
            if (appConfig.observeFlagS().value() /* "pref_expose_user_account" */ as Boolean && !firebaseAuthManager.isSignedIn()) {
                SignInDialogFragment.newInstance(SignInSource.AFTER_PURCHASE)
                    .show(supportFragmentManager, SignInDialogFragment::class.java.name)
            }
        })

        when (intent.getStringExtra(SHORTCUT_ACTION_EXTRA)) {
            ACTION_SET_WALLPAPER -> {
                navigationActions.openWallpaperPicker(this)
            }
            ACTION_PREVIEW_CURRENT_WALLPAPER -> {
                // When no wallpaper is known yet, the activity waits for one. The observer is
                // removed first so that it is never registered twice. Because observeForever is
                // not bound to the lifecycle, openCurrentWallpaper and onDestroy remove it.
                if (currentWallpaperManager.currentWallpaper.value != null) {
                    openCurrentWallpaper()
                } else {
                    currentWallpaperManager.currentWallpaper.removeObserver(wallpaperObserver)
                    currentWallpaperManager.currentWallpaper.observeForever(wallpaperObserver)
                }
            }
        }

        startService(Intent(this, ProcessStarterHelperService::class.java))
        licenseCheckController.checkTrial()
    }

    /**
     * The tracker is cleared only while it still points at this activity's root view, so a view
     * that another registration put there is left in place.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val cutoutTracker = displayCutoutsRepositorySystem
        val view = rootView
        Logger2.verbose("detachListener()")
        cutoutTracker.rootView?.get()?.let { rootView ->
            if (rootView == view) {
                cutoutTracker.rootView = null

                rootView.setOnApplyWindowInsetsListener(null)
            }
        }
    }

    /**
     * The foreground flag set here is paired with the false written in onStop.
     */
    override fun onStart() {
        super.onStart()
        devicePreferences.appInForeground().setValue(true)

        darkModeRepository.update()

        var navigate = false
        // notifications launcher
        val navigateTo = NavigationTarget.NOTIFICATION
        // -1 marks an intent that did not come from a notification.
        val fragment = intent.getIntExtra("_notification_open_fragment", -1)
        if (fragment != -1) {
            notificationBroadcastRepository.start()
        }

        // The names must match an enum constant exactly, because valueOf throws on an unknown
        // name. A missing extra gives null.
        val featureToUnlock = intent.getStringExtra("_notification_lock_feature_key")?.let { 
            FeatureFlag.valueOf(it) 
        }

        val unlockedAction = intent.getStringExtra("_notification_lock_feature_action")?.let { 
            UnlockOption.valueOf(it) 
        }

        // Only these two fragment ids map to a destination. For any other id the result is null
        // and the extras stay on the intent.
        val destination = when (fragment) {
            R.id.solmeNixFragment -> navigationActions.openSolmeNix(
                SolmeNixNavigationArguments(
                    navigateTo,
                    false,
                    featureToUnlock,
                    unlockedAction,
                )
            )
            R.id.buyLicenseUpsellFragment -> navigationActions.openBuyLicenseUpsell(
                BuyLicenseUpsellNavigationArguments(ThemeSettings.isMeterActive(solmeNixState), navigateTo,
                null, true, featureToUnlock, unlockedAction)
            )
            else -> null
        }

        // The extras are removed before navigating, so a later onStart with the same intent does
        // not open the screen again.
        if (destination != null) {
            intent?.removeExtra("_notification_open_fragment")
            intent?.removeExtra("_notification_lock_feature_key")
            intent?.removeExtra("_notification_lock_feature_action")

            navigationController.navigateWithTransaction(destination, this)
            navigate = true
        }

        // The app-open ad is skipped whenever a notification navigation just happened.
        if (navigate.not()) appOpenAdManager.show(this)
    }

    /**
     * This expects currentWallpaper to hold a value. It is called only after that was checked or
     * from wallpaperObserver, which runs on an emission.
     */
    fun openCurrentWallpaper() {
        val itWallpaper = currentWallpaperManager.currentWallpaper.requireValue()

        // The remix is selected before the preview opens, and the preview gets both the design id
        // and the remix id.
        currentWallpaperManager.selectRemix(itWallpaper.remixId)
        // open preview
        navigationController.navigateWithTransaction(navigationActions.openWallpaperPreview(
          WallpaperPreviewNavigationArguments(WallpaperSelection(
              itWallpaper.designId,
              itWallpaper.remixId
          ), false, false)
        ), this)
        // Ends any wait that onCreate started, so the preview opens at most once per wait.
        currentWallpaperManager.currentWallpaper.removeObserver(wallpaperObserver)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Every result is forwarded to the update manager, which receives the request and result
        // codes.
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdateManager.onAppUpdateResult2(this, requestCode, resultCode)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes go to the theme listener first, then dark mode is re-evaluated.
        themeDecorator.onConfigurationChanged(newConfig)
        darkModeRepository.update()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer may have been registered with observeForever, which does not end with the
        // lifecycle, so it is removed here.
        currentWallpaperManager.currentWallpaper.removeObserver(wallpaperObserver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only the deep link is handled here. The shortcut, image and notification extras are read
        // elsewhere.
        navController.handleDeepLink(intent)
    }

    /**
     * Registered only while the licence reports false. Each emission of closed starts the next ad
     * load. Property initializers run at construction, so this exists before onCreate uses it.
     */
    private val adLoadObserver = Observer<Unit> {
        Logger2.verbose("load ad requested by RewardAdViewModel")
        getMainViewModel(this@MainActivity).initialize(this@MainActivity)
    }

    override fun onResume() {
        super.onResume()
        // read the root window insets after a short delay, they may not be available yet
        rootView.postDelayed(object : Runnable {
            override fun run() {
                val cutoutTracker = displayCutoutsRepositorySystem
                val decorView = window.decorView
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val insets = decorView.rootWindowInsets
                    if (insets != null) {
                        cutoutTracker.updateCutouts(insets)
                    }
                }
            }
        }, 500)
    }

    override fun onStop() {
        // The flag is cleared before super.onStop, which mirrors onStart.
        devicePreferences.appInForeground().setValue(false)
        super.onStop()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Each trim request is logged together with its level.
        Logger2.error("[stability] onTrimMemory(), level=%d", level)
    }

    /**
     * The emitted remix is not used, because openCurrentWallpaper reads the current value again.
     */
    private val wallpaperObserver = Observer { intent: WallpaperRemix ->
        openCurrentWallpaper()
    }

    /**
     * The activity a RestartAppRunnable restarts the app from.
     */
    class RestartHost(@JvmField val activity: MainActivity)

    /**
     * The activity an ActivityTaskRunnable navigates from once the pro status is reached.
     */
    class RenderListener(@JvmField val activity: MainActivity)

    companion object {
        const val initialPosition = 0

        /**
         * Returns the same lazily created instance on every call for a given activity.
         */
        fun getMainViewModel(activity: MainActivity): RewardAdViewModel {
            return activity.mainViewModelLazy
        }
    }
}
