/*
 * Builds and holds the objects that fill in the fields of the app's activities, fragments,
 * receivers and services. The outer class keeps app-wide fields whose get() supplies each shared
 * object. MainActivitySubcomponentImpl reads those fields plus its own activity-level ones to fill
 * a MainActivity, and builds two lookup tables on demand: one from view model class to supplier,
 * wrapped in a ViewModelFactory, and one from component class to injector supplier, wrapped in
 * yk.f_2. Each fragment subcomponent keeps both the app component and the activity subcomponent,
 * fills its fragment from both, and reuses the activity subcomponent's tables and navigator. Every
 * a(Object) casts its argument to one fixed type, so callers must pass only that type.
 */
package di;

import telmeto.MainActivity;
import telmeto.ProcessStarterHelperService;
import telmeto.accessibility.MainAccessibilityService;
import telmeto.billing.error.BillingErrorFragment;
import telmeto.bottomsheet.BottomSheetFragmentActivity;
import telmeto.credits.AddCreditsFragment;
import telmeto.error.AppKillSwitchTriggeredFragment;
import telmeto.error.AppUpdateRequiredFragment;
import telmeto.error.NetworkErrorFragment;
import telmeto.error.RewardAdErrorFragment;
import telmeto.feature.SolmeNixErrorFragment;
import telmeto.feature.SolmeNixErrorViewModel;
import telmeto.feature.SolmeNixFragment;
import telmeto.feature.SolmeNixItemViewModel;
import telmeto.feature.SolmeNixOverviewFragment;
import telmeto.feature.SolmeNixOverviewViewModel;
import telmeto.feature.SolmeNixViewModel;
import telmeto.feed.category.WallpaperCategoryFragment;
import telmeto.feed.category.WallpaperCategoryViewModel;
import telmeto.feed.favorite.WallpaperFavoriteFragment;
import telmeto.feed.favorite.WallpaperFavoriteItemsViewModel;
import telmeto.feed.mywallpapers.MyWallpaperItemsFragment;
import telmeto.feed.mywallpapers.MyWallpaperItemsViewModel;
import telmeto.feed.root.RootFeedFragment;
import telmeto.feed.root.RootFeedViewModel;
import telmeto.home.BootFragment;
import telmeto.home.HomeCryptoWallsFragment;
import telmeto.home.HomeFeedFragment;
import telmeto.home.HomeFeedTabsFragment;
import telmeto.home.HomePagingFragment;
import telmeto.home.HomeSingleWallpaperFragment;
import telmeto.image.glide.cache.GlideLruDiskCache;
import telmeto.jobs.DailyJobsService;
import telmeto.license.UnlicensedFragment;
import telmeto.licensekey.InstallCompanionAppFragment;
import telmeto.licensekey.LicenseKeyRootFragment;
import telmeto.licensekey.LicensedKeyAppFragment;
import telmeto.licensekey.UpgradeToCompanionAppFragment;
import telmeto.navigation.SingleFragmentActivity;
import telmeto.overview.OverviewFragment;
import telmeto.permission.AccessibilityPermissionFragment;
import telmeto.permission.AccessibilityPermissionService;
import telmeto.permission.AccessibilityPermissionViewModel;
import telmeto.permission.SystemAlertWindowPermissionFragment;
import telmeto.permission.SystemAlertWindowPermissionService;
import telmeto.permission.SystemAlertWindowPermissionSettingsReceiver;
import telmeto.permission.SystemAlertWindowPermissionViewModel;
import telmeto.preview.NftWallpaperPreviewFragment;
import telmeto.preview.NftWallpaperPreviewViewModel;
import telmeto.process.receiver.ProcessBroadcastReceiverAltProcess;
import telmeto.process.receiver.ProcessBroadcastReceiverMainProcess;
import telmeto.sydenex.PendingPurchaseFailedFragment;
import telmeto.sydenex.SydeNexFragment;
import telmeto.render.WallpaperService;
import telmeto.render.ui.RendererFragment;
import telmeto.rewardad.RewardAdFragment;
import telmeto.settings.account.SettingsAccountFragment;
import telmeto.settings.basicgestures.SettingsBasicGesturePickerFragment;
import telmeto.settings.darkwallpapers.SettingsDarkWallpapersFragment;
import telmeto.settings.debug.SettingsDebugFragment;
import telmeto.settings.flickeffects.SettingsFlickEffectsFragment;
import telmeto.settings.flickeffects.SettingsFlickEffectsUnsupportedFragment;
import telmeto.settings.gestures.SettingsGesturesFragment;
import telmeto.settings.help.SettingsHelpFragment;
import telmeto.settings.root.SettingsRootFragment;
import telmeto.settings.scheduledchange.SettingsScheduledChangeFragment;
import telmeto.settings.sensor.SensorGraphsFragment;
import telmeto.settings.theme.SettingsThemeFragment;
import telmeto.shop.PritaTixViewModel;
import telmeto.teldevex.ui.TeldeVexFragment;
import telmeto.upgrade.UpgradeFragment;
import telmeto.upgrade.UpgradePagingFragment;
import telmeto.upgrade.UpgradeScrollFragment;
import telmeto.upgrade.UpgradeSuccessFragment;
import telmeto.upsell.BuyLicenseUpsellFragment;
import telmeto.wallpapers.network.services.WallpaperApiDefinitions;
import telmeto.wallpapers.nextartwork.NextDesignReceiver;
import telmeto.wallpapers.nextartwork.NextRemixReceiver;
import telmeto.wallpapers.updateartwork.UpdateArtworkActionReceiver;
import telmeto.wallpaperui.preview.WallpaperPreviewFragment;
import telmeto.wallpaperui.preview.WallpaperPreviewViewModel;
import telmeto.wallpaperui.setlivewallpaper.SetLiveWallpaperFragment;
import telmeto.wallpaperui.tutorial.TutorialFragment;
import telmeto.wallpaperui.tutorial.TutorialViewModel;
import android.content.SharedPreferences;
import java.util.Objects;

/*
 * Application dependency graph: shared providers, the main activity subcomponent
 * with its injector and view model maps, and the injectors of some fragments.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * App-wide suppliers read by every injector below. An injection calls get() on the field at
     * that moment and stores the result in the target object, so the field itself is never handed
     * out. Whether repeated get() calls return one shared object or new ones depends on the
     * supplier, not on this class.
     */
    public ml.a_2<session.SessionTracker> sessionTrackerProvider;
    public ml.a_2<imageloading.ImageCache> imageCacheProvider;
    public ml.a_2<wallpaperloading.WallpaperDownloader> wallpaperDownloaderProvider;
    public ml.a_2<rating.RatingPrompt> ratingPromptProvider;
    public ml.a_2<onboarding.OnboardingState> onboardingStateProvider;
    public ml.a_2<wallpaperloading.WallpaperFileStore> wallpaperFileStoreProvider;
    public ml.a_2<review.ReviewManager> reviewManagerProvider;
    public ml.a_2<wb.b_2> serviceImplProvider;
    public ml.a_2<rendering.RenderConfig> renderConfigProvider;
    /**
     * Consumed only when MainActivity injection builds its WallpaperLoader inline, not assigned
     * directly to any field shown here.
     */
    public ml.a_2<GlideLruDiskCache> glideLruDiskCacheProvider;
    public ml.a_2<themes.ThemeManager> themeManagerProvider;
    public ml.a_2<wallpaperloading.WallpaperDecoder> wallpaperDecoderProvider;
    public ml.a_2<ads.AdLoader> adLoaderProvider;
    public ml.a_2<logging.EventLogger> eventLoggerProvider;
    public ml.a_2<analytics.Analytics> analyticsProvider;
    public ml.a_2<lifecycle.AppLifecycleObserver> appLifecycleObserverProvider;
    public ml.a_2<notifications.NotificationHelper> notificationHelperProvider;
    public ml.a_2<sync.SyncManager> syncManagerProvider;
    public ml.a_2<crashreporting.CrashReporter> crashReporterProvider;
    public ml.a_2<favorites.FavoritesRepository> favoritesRepositoryProvider;
    public ml.a_2<consent.ConsentManager> consentManagerProvider;
    /**
     * Like the disk cache above, this reaches the activity only through the WallpaperLoader
     * constructor.
     */
    public ml.a_2<WallpaperApiDefinitions> wallpaperApiDefinitionsProvider;
    public ml.a_2<cp.b0_2> networkClientProvider;
    public ml.a_2<billing.BillingRepository> billingRepositoryProvider;
    public ml.a_2<wallpaperloading.WallpaperCacheCleaner> wallpaperCacheCleanerProvider;
    public ml.a_2<billing.PurchaseManager> purchaseManagerProvider;
    /**
     * Read in three places here: for MainActivity directly, for its WallpaperLoader, and for
     * MyWallpaperItemsFragment. Each place calls get() separately.
     */
    public ml.a_2<app.providers.FeatureFlags> featureFlagsProvider;
    /**
     * The only final field of the outer class. MainActivity injection uses it just for a non-null
     * check before assigning serviceImpl, so a null module stops that injection with a
     * NullPointerException partway through.
     */
    public final lm.f_2 appModule;
    /**
     * Typed as Object like the other injector suppliers, because the lookup table keys them by
     * class and the caller casts when it uses the injector. The BootCompletedReceiver entry in
     * androidInjector() reads this field.
     */
    public ml.a_2<Object> bootCompletedReceiverInjectorProvider;
    public ml.a_2<String> appNameProvider;
    public ml.a_2<time.Clock> clockProvider;
    public ml.a_2<time.TimeSource> timeSourceProvider;
    public ml.a_2<device.DeviceInfo> deviceInfoProvider;
    public ml.a_2<device.DeviceInfoSource> deviceInfoSourceProvider;
    public ml.a_2<storage.FileStorage> fileStorageProvider;
    public ml.a_2<storage.StorageManager> storageManagerProvider;
    public ml.a_2<AppInitializer> appInitializerProvider;
    public ml.a_2<preferences.PreferencesStore> preferencesStoreProvider;
    public ml.a_2<settings.SettingsRepository> settingsRepositoryProvider;
    public ml.a_2<preferences.PreferencesReader> preferencesReaderProvider;
    public ml.a_2<settings.SettingsWriter> settingsWriterProvider;
    /**
     * One of two SharedPreferences suppliers; defaultSharedPreferencesProvider is the other.
     * Because both have the same type, a caller picks one by field name, and swapping them
     * silently changes which preferences are read.
     */
    public ml.a_2<SharedPreferences> sharedPreferencesProvider;
    public ml.a_2<gesturedata.GestureData> gestureDataProvider;
    public ml.a_2<gestures.GestureHandler> gestureHandlerProvider;
    /**
     * Same type as gestureDataProvider above, so the two can only be told apart by which field a
     * caller reads.
     */
    public ml.a_2<gesturedata.GestureData> secondaryGestureDataProvider;
    public ml.a_2<gestures.GestureMapper> gestureMapperProvider;
    public ml.a_2<gestures.GestureConfig> gestureConfigProvider;
    public ml.a_2<gesturedetection.GestureDetector> gestureDetectorProvider;
    public ml.a_2<connectivity.NetworkMonitor> networkMonitorProvider;
    public ml.a_2<sensors.SensorReader> sensorReaderProvider;
    public ml.a_2<sensors.SensorManagerWrapper> sensorManagerWrapperProvider;
    public ml.a_2<preferences.UserSettings> userSettingsProvider;
    public ml.a_2<preferences.UserSettingsStore> userSettingsStoreProvider;
    public ml.a_2<SharedPreferences> defaultSharedPreferencesProvider;
    public ml.a_2<app.prefs3.AppPreferences> appPreferencesProvider;
    public ml.a_2<settings.WallpaperSettings> wallpaperSettingsProvider;
    public ml.a_2<settings.ScheduleSettings> scheduleSettingsProvider;
    public ml.a_2<settings.SettingsManager> settingsManagerProvider;
    public ml.a_2<remoteconfig.RemoteConfig> remoteConfigProvider;
    public ml.a_2<purchases.PurchaseRepository> purchaseRepositoryProvider;
    public ml.a_2<ads.AdManager> adManagerProvider;
    public ml.a_2<app.credits.CreditsRepository> creditsRepositoryProvider;
    public ml.a_2<licensing.LicenseChecker> licenseCheckerProvider;
    /**
     * Passed straight to MainActivity during its injection.
     */
    public ml.a_2<solmenix.SolmeNixRepository> solmeNixRepositoryProvider;

    /**
     * Activity-level part of the graph. It injects MainActivity and builds the view model and
     * injector tables that the fragment subcomponents below reuse through their reference to it.
     */
    public static final class MainActivitySubcomponentImpl implements yk.a_2 {
        /**
         * Always equal to this, since it is initialised from this at construction. It gives the
         * activity-level graph an explicit field reference of its own.
         */
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
        /**
         * Route to every app-wide supplier. All shared objects, and the first twenty injector
         * entries of androidInjector(), are read through it.
         */
        public final DaggerAppComponent appComponent;
        /**
         * Injector suppliers for fragments, each read as the value for its fragment class in
         * androidInjector(). Fragment injectors used there but not listed here are read the same
         * way.
         */
        public ml.a_2<Object> settingsRootFragmentInjectorProvider;
        public ml.a_2<Object> settingsThemeFragmentInjectorProvider;
        public ml.a_2<Object> accessibilityPermissionFragmentInjectorProvider;
        public ml.a_2<Object> rewardAdFragmentInjectorProvider;
        public ml.a_2<Object> rewardAdDialogFragmentInjectorProvider;
        public ml.a_2<Object> externalFragmentInjectorProvider;
        public ml.a_2<Object> billingErrorFragmentInjectorProvider;
        public ml.a_2<Object> sydeNexFragmentInjectorProvider;
        public ml.a_2<Object> pendingPurchaseFailedFragmentInjectorProvider;
        public ml.a_2<Object> unlicensedFragmentInjectorProvider;
        public ml.a_2<Object> installCompanionAppFragmentInjectorProvider;
        public ml.a_2<Object> upgradeToCompanionAppFragmentInjectorProvider;
        public ml.a_2<Object> buyLicenseUpsellFragmentInjectorProvider;
        public ml.a_2<Object> licensedKeyAppFragmentInjectorProvider;
        public ml.a_2<Object> licenseKeyRootFragmentInjectorProvider;
        public ml.a_2<Object> appUpdateRequiredFragmentInjectorProvider;
        public ml.a_2<Object> appKillSwitchTriggeredFragmentInjectorProvider;
        public ml.a_2<Object> networkErrorFragmentInjectorProvider;
        public ml.a_2<Object> rewardAdErrorFragmentInjectorProvider;
        public ml.a_2<Object> licenseKeyEntryFragmentInjectorProvider;
        public ml.a_2<Object> companionAppFragmentInjectorProvider;
        public ml.a_2<Object> upgradeDialogFragmentInjectorProvider;
        public ml.a_2<Object> upgradeFragmentInjectorProvider;
        public ml.a_2<Object> upgradePagingFragmentInjectorProvider;
        public ml.a_2<Object> upgradeScrollFragmentInjectorProvider;
        public ml.a_2<Object> upgradeSuccessFragmentInjectorProvider;
        public ml.a_2<Object> rootFeedFragmentInjectorProvider;
        public ml.a_2<Object> wallpaperPreviewFragmentInjectorProvider;
        public ml.a_2<Object> wallpaperCategoryFragmentInjectorProvider;
        public ml.a_2<Object> categoryListFragmentInjectorProvider;
        public ml.a_2<Object> wallpaperFavoriteFragmentInjectorProvider;
        public ml.a_2<Object> favoriteListFragmentInjectorProvider;
        /**
         * Activity-level view model suppliers. They are placed into the viewModelFactory() table
         * under their class, so a view model requested through that factory comes from here and
         * not from appComponent.
         */
        public ml.a_2<sensorgraphs.SensorGraphsViewModel> sensorGraphsViewModelProvider;
        public ml.a_2<startup.BootViewModel> bootViewModelProvider;
        public ml.a_2<permissions.PermissionsViewModel> permissionsViewModelProvider;
        public ml.a_2<billingerror.SydeNexViewModel> sydeNexViewModelProvider;
        public ml.a_2<licensekeys.LicenseKeyViewModel> licenseKeyViewModelProvider;
        public ml.a_2<app.licensekey.LicenseKeyRootViewModel> licenseKeyRootViewModelProvider;
        public ml.a_2<licensekeys.InstallCompanionViewModel> installCompanionViewModelProvider;
        /**
         * Activity-level credits objects. creditsControllerProvider is what MainActivity receives
         * as creditsController.
         */
        public ml.a_2<credits.CreditsManager> creditsManagerProvider;
        public ml.a_2<credits.CreditsController> creditsControllerProvider;
        public ml.a_2<renderer.RendererController> rendererControllerProvider;
        public ml.a_2<renderer.RendererState> rendererStateProvider;

        /**
         * Injects a MainActivity. It casts the argument and then assigns each field from one of
         * four sources: a table built fresh here, an app-wide supplier, an activity-level
         * supplier, or a static helper of the outer class. An argument of any other type fails the
         * cast with ClassCastException before any field is set.
         */
        @Override
        public void a(Object o7) {
            MainActivity activity = (MainActivity) o7;
            // androidInjector() allocates a new 80-entry table on every call. This activity
            // therefore gets its own instance, and each fragment injected below gets a separate
            // instance with the same entries.
            activity.androidInjector = androidInjector();
            // Also rebuilt per call: a new 51-entry table and a new ViewModelFactory around it.
            activity.viewModelFactory = viewModelFactory();
            activity.analytics = appComponent.analyticsProvider.get();
            activity.billingRepository = appComponent.billingRepositoryProvider.get();
            activity.purchaseManager = appComponent.purchaseManagerProvider.get();
            activity.settingsManager = appComponent.settingsManagerProvider.get();
            activity.themeManager = appComponent.themeManagerProvider.get();
            // Taken from this subcomponent rather than from appComponent, so it belongs to the
            // activity-level graph.
            activity.navigator = navigatorProvider.get();
            // Short local name for appComponent, used by the thirteen-argument constructor call
            // below.
            DaggerAppComponent component = appComponent;
            wallpaperloading.WallpaperLoader wallpaperLoader;
            // The WallpaperLoader is built inline with new, so every injected MainActivity gets
            // its own loader instead of one from a supplier. Its thirteen arguments must stay in
            // the constructor's parameter order. analyticsProvider, remoteConfigProvider,
            // purchaseRepositoryProvider and featureFlagsProvider are asked again here, separately
            // from their other uses in this method.
            activity.wallpaperLoader = wallpaperLoader = new wallpaperloading.WallpaperLoader(
                    component.wallpaperDownloaderProvider.get(), component.wallpaperFileStoreProvider.get(),
                    component.renderConfigProvider.get(), component.remoteConfigProvider.get(),
                    component.purchaseRepositoryProvider.get(), component.imageCacheProvider.get(),
                    component.glideLruDiskCacheProvider.get(), component.storageManagerProvider.get(),
                    component.networkMonitorProvider.get(), component.featureFlagsProvider.get(),
                    component.wallpaperDecoderProvider.get(), component.wallpaperApiDefinitionsProvider.get(),
                    component.analyticsProvider.get());
            activity.favoritesRepository = appComponent.favoritesRepositoryProvider.get();
            // A static helper that receives the whole component instead of a supplier field, so
            // its result is computed from whatever that helper reads from appComponent on each
            // call.
            activity.preferencesHelper = DaggerAppComponent.providePreferencesHelper(appComponent);
            activity.featureFlags = appComponent.featureFlagsProvider.get();
            activity.syncManager = appComponent.syncManagerProvider.get();
            // Reads both the module and serviceImpl through one local owner. requireNonNull throws
            // if appModule is null, and eo.p_2.g is given impl together with the label "impl", all
            // before impl is stored on the activity.
            DaggerAppComponent moduleOwner = appComponent;
            lm.f_2 module = moduleOwner.appModule;
            wb.b_2 impl = moduleOwner.serviceImplProvider.get();
            Objects.requireNonNull(module);
            eo.p_2.g(impl, "impl");
            activity.serviceImpl = impl;
            // Built by a static helper from the component, in the same way preferencesHelper is
            // built above.
            activity.permissionsChecker = DaggerAppComponent.providePermissionsChecker(appComponent);
            activity.adManager = appComponent.adManagerProvider.get();
            purchases.PurchaseRepository purchaseRepository = appComponent.purchaseRepositoryProvider.get();
            activity.remoteConfig = appComponent.remoteConfigProvider.get();
            activity.notificationHelper = appComponent.notificationHelperProvider.get();
            activity.ratingPrompt = appComponent.ratingPromptProvider.get();
            activity.creditsRepository = appComponent.creditsRepositoryProvider.get();
            // Read from this subcomponent's field, not from appComponent, so it comes from the
            // activity-level credits controller supplier.
            activity.creditsController = creditsControllerProvider.get();
            activity.crashReporter = appComponent.crashReporterProvider.get();
            activity.licenseChecker = appComponent.licenseCheckerProvider.get();
            activity.appLifecycleObserver = appComponent.appLifecycleObserverProvider.get();
            activity.solmeNixRepository = appComponent.solmeNixRepositoryProvider.get();
            activity.eventLogger = appComponent.eventLoggerProvider.get();
            activity.consentManager = appComponent.consentManagerProvider.get();
            activity.reviewManager = appComponent.reviewManagerProvider.get();
            activity.adLoader = appComponent.adLoaderProvider.get();
            // The last assignment; after this every field set by this method holds a value
            // obtained during this single call.
            activity.sessionTracker = appComponent.sessionTrackerProvider.get();
        }

        /**
         * Builds a table from view model class to supplier and wraps it in ViewModelFactory.
         * Nothing is cached, so each call allocates a new table and a new factory. A class with no
         * entry here has no supplier in the resulting table.
         */
        public final viewmodel.ViewModelFactory viewModelFactory() {
            // The argument 51 equals the number of b(...) calls that follow, from MainViewModel
            // through TutorialViewModel.
            zh.d_2.a_2 builder = zh.d_2.a(51);
            // These two are the only entries taken from appComponent. Every other entry comes from
            // this subcomponent or from a static INSTANCE.
            builder.b(main.MainViewModel.class, appComponent.mainViewModelProvider);
            builder.b(main.RootViewModel.class, appComponent.rootViewModelProvider);
            // Three keys use a static InstanceHolder.INSTANCE instead of a field:
            // HomeCryptoWallsViewModel, DarkWallpapersViewModel and HomeFeedTabsViewModel. Every
            // table built by this method shares that same value for those keys.
            builder.b(cryptowalls.HomeCryptoWallsViewModel.class, cryptowalls.HomeCryptoWallsViewModel_Factory.InstanceHolder.INSTANCE);
            builder.b(NftWallpaperPreviewViewModel.class, nftWallpaperPreviewViewModelProvider);
            builder.b(overview.OverviewViewModel.class, overviewViewModelProvider);
            builder.b(themesettings.ThemeSettingsViewModel.class, themeSettingsViewModelProvider);
            builder.b(themesettings.ThemePickerViewModel.class, themePickerViewModelProvider);
            builder.b(gesturesettings.GestureSettingsViewModel.class, gestureSettingsViewModelProvider);
            builder.b(helpsettings.HelpViewModel.class, helpViewModelProvider);
            builder.b(debugsettings.DebugSettingsViewModel.class, debugSettingsViewModelProvider);
            builder.b(darkwallpapers.DarkWallpapersViewModel.class, darkwallpapers.DarkWallpapersViewModel_Factory.InstanceHolder.INSTANCE);
            builder.b(basicgestures.BasicGesturePickerViewModel.class, basicGesturePickerViewModelProvider);
            builder.b(accountsettings.AccountSettingsViewModel.class, accountSettingsViewModelProvider);
            // Uses the activity-level field declared above, like the other view model suppliers
            // held by this subcomponent.
            builder.b(sensorgraphs.SensorGraphsViewModel.class, sensorGraphsViewModelProvider);
            builder.b(flickeffects.FlickEffectsViewModel.class, flickEffectsViewModelProvider);
            builder.b(flickeffects.FlickEffectsUnsupportedViewModel.class, flickEffectsUnsupportedViewModelProvider);
            builder.b(app.settings.schedule.ScheduledChangeViewModel.class, scheduledChangeViewModelProvider);
            builder.b(app.teldevex.TeldeVexViewModel.class, teldeVexViewModelProvider);
            builder.b(startup.BootViewModel.class, bootViewModelProvider);
            builder.b(homefeed.HomeFeedViewModel.class, homeFeedViewModelProvider);
            builder.b(homefeed.HomeSingleWallpaperViewModel.class, homeSingleWallpaperViewModelProvider);
            builder.b(homefeed.HomeFeedTabsViewModel.class, homefeed.HomeFeedTabsViewModel_Factory.InstanceHolder.INSTANCE);
            builder.b(SolmeNixItemViewModel.class, solmeNixItemViewModelProvider);
            builder.b(SolmeNixViewModel.class, solmeNixViewModelProvider);
            builder.b(SolmeNixErrorViewModel.class, solmeNixErrorViewModelProvider);
            builder.b(SolmeNixOverviewViewModel.class, solmeNixOverviewViewModelProvider);
            builder.b(permissions.PermissionsViewModel.class, permissionsViewModelProvider);
            builder.b(SystemAlertWindowPermissionViewModel.class, systemAlertWindowPermissionViewModelProvider);
            builder.b(AccessibilityPermissionViewModel.class, accessibilityPermissionViewModelProvider);
            // Keyed by ac.c_2.class, which is supplied by externalViewModelProvider.
            builder.b(ac.c_2.class, externalViewModelProvider);
            builder.b(app.rewardad.RewardAdViewModel.class, rewardAdViewModelProvider);
            builder.b(billingerror.BillingErrorViewModel.class, billingErrorViewModelProvider);
            builder.b(billingerror.SydeNexViewModel.class, sydeNexViewModelProvider);
            builder.b(companion.CompanionAppViewModel.class, companionAppViewModelProvider);
            builder.b(licensekeys.LicenseKeyViewModel.class, licenseKeyViewModelProvider);
            builder.b(app.licensekey.LicenseKeyRootViewModel.class, licenseKeyRootViewModelProvider);
            builder.b(appupdate.AppUpdateViewModel.class, appUpdateViewModelProvider);
            builder.b(licensekeys.LicensedKeyAppViewModel.class, licensedKeyAppViewModelProvider);
            builder.b(licensekeys.InstallCompanionViewModel.class, installCompanionViewModelProvider);
            builder.b(upgrade.UpgradeViewModel.class, upgradeViewModelProvider);
            builder.b(upgrade.UpgradePagingViewModel.class, upgradePagingViewModelProvider);
            builder.b(upgrade.UpgradeScrollViewModel.class, upgradeScrollViewModelProvider);
            builder.b(upgrade.UpgradeSuccessViewModel.class, upgradeSuccessViewModelProvider);
            builder.b(PritaTixViewModel.class, pritaTixViewModelProvider);
            builder.b(pritatix.ShopItemViewModel.class, shopItemViewModelProvider);
            builder.b(RootFeedViewModel.class, rootFeedViewModelProvider);
            builder.b(WallpaperCategoryViewModel.class, wallpaperCategoryViewModelProvider);
            builder.b(WallpaperFavoriteItemsViewModel.class, wallpaperFavoriteItemsViewModelProvider);
            builder.b(WallpaperPreviewViewModel.class, wallpaperPreviewViewModelProvider);
            builder.b(MyWallpaperItemsViewModel.class, myWallpaperItemsViewModelProvider);
            builder.b(TutorialViewModel.class, tutorialViewModelProvider);
            // Completes the table. Its contents are the fixed set of pairs above, so every call
            // yields the same keys with the same supplier objects.
            zh.d_2 map = builder.a();
            return new viewmodel.ViewModelFactory(map);
        }

        /**
         * Builds the class-to-injector table handed to MainActivity and to each fragment shown
         * here. It has 80 entries: the first 20 read appComponent fields (activities, receivers,
         * services and RendererFragment), and the remaining 60 read this subcomponent's fragment
         * fields.
         */
        public final yk.f_2<Object> androidInjector() {
            // The argument 80 equals the number of b(...) calls that follow, from MainActivity
            // through TutorialFragment.
            zh.d_2.a_2 builder = zh.d_2.a(80);
            // MainActivity maps back to an appComponent supplier, so looking it up in this table
            // leads to the app-level entry rather than to this subcomponent.
            builder.b(MainActivity.class, appComponent.mainActivityInjectorProvider);
            builder.b(SingleFragmentActivity.class, appComponent.singleFragmentActivityInjectorProvider);
            builder.b(BottomSheetFragmentActivity.class, appComponent.bottomSheetFragmentActivityInjectorProvider);
            builder.b(startup.BootCompletedReceiver.class, appComponent.bootCompletedReceiverInjectorProvider);
            builder.b(ProcessBroadcastReceiverMainProcess.class, appComponent.processBroadcastReceiverMainProcessInjectorProvider);
            builder.b(ProcessBroadcastReceiverAltProcess.class, appComponent.processBroadcastReceiverAltProcessInjectorProvider);
            builder.b(SystemAlertWindowPermissionSettingsReceiver.class, appComponent.systemAlertWindowPermissionSettingsReceiverInjectorProvider);
            builder.b(shortcuts.ShortcutReceiver.class, appComponent.shortcutReceiverInjectorProvider);
            builder.b(ProcessStarterHelperService.class, appComponent.processStarterHelperServiceInjectorProvider);
            // RendererFragment is the only fragment whose injector is read from appComponent; all
            // other fragment keys below use this subcomponent's fields.
            builder.b(RendererFragment.class, appComponent.rendererFragmentInjectorProvider);
            builder.b(WallpaperService.class, appComponent.wallpaperServiceInjectorProvider);
            builder.b(SystemAlertWindowPermissionService.class, appComponent.systemAlertWindowPermissionServiceInjectorProvider);
            builder.b(AccessibilityPermissionService.class, appComponent.accessibilityPermissionServiceInjectorProvider);
            builder.b(MainAccessibilityService.class, appComponent.mainAccessibilityServiceInjectorProvider);
            builder.b(DailyJobsService.class, appComponent.dailyJobsServiceInjectorProvider);
            builder.b(scheduling.ScheduledChangeReceiver.class, appComponent.scheduledChangeReceiverInjectorProvider);
            builder.b(NextDesignReceiver.class, appComponent.nextDesignReceiverInjectorProvider);
            builder.b(NextRemixReceiver.class, appComponent.nextRemixReceiverInjectorProvider);
            builder.b(UpdateArtworkActionReceiver.class, appComponent.updateArtworkActionReceiverInjectorProvider);
            builder.b(artworkupdate.ArtworkUpdateService.class, appComponent.artworkUpdateServiceInjectorProvider);
            // From here on every entry is a fragment class mapped to a field of this subcomponent.
            builder.b(SettingsRootFragment.class, settingsRootFragmentInjectorProvider);
            builder.b(HomeCryptoWallsFragment.class, homeCryptoWallsFragmentInjectorProvider);
            builder.b(NftWallpaperPreviewFragment.class, nftWallpaperPreviewFragmentInjectorProvider);
            builder.b(OverviewFragment.class, overviewFragmentInjectorProvider);
            builder.b(SettingsThemeFragment.class, settingsThemeFragmentInjectorProvider);
            builder.b(SettingsGesturesFragment.class, settingsGesturesFragmentInjectorProvider);
            builder.b(SettingsHelpFragment.class, settingsHelpFragmentInjectorProvider);
            builder.b(SettingsDebugFragment.class, settingsDebugFragmentInjectorProvider);
            builder.b(SettingsDarkWallpapersFragment.class, settingsDarkWallpapersFragmentInjectorProvider);
            builder.b(SettingsBasicGesturePickerFragment.class, settingsBasicGesturePickerFragmentInjectorProvider);
            builder.b(SettingsAccountFragment.class, settingsAccountFragmentInjectorProvider);
            builder.b(SensorGraphsFragment.class, sensorGraphsFragmentInjectorProvider);
            builder.b(SettingsFlickEffectsFragment.class, settingsFlickEffectsFragmentInjectorProvider);
            builder.b(SettingsFlickEffectsUnsupportedFragment.class, settingsFlickEffectsUnsupportedFragmentInjectorProvider);
            builder.b(SettingsScheduledChangeFragment.class, settingsScheduledChangeFragmentInjectorProvider);
            builder.b(TeldeVexFragment.class, teldeVexFragmentInjectorProvider);
            builder.b(BootFragment.class, bootFragmentInjectorProvider);
            builder.b(HomeFeedFragment.class, homeFeedFragmentInjectorProvider);
            builder.b(HomeSingleWallpaperFragment.class, homeSingleWallpaperFragmentInjectorProvider);
            builder.b(HomeFeedTabsFragment.class, homeFeedTabsFragmentInjectorProvider);
            builder.b(HomePagingFragment.class, homePagingFragmentInjectorProvider);
            builder.b(AddCreditsFragment.class, addCreditsFragmentInjectorProvider);
            builder.b(solmenix.SolmeNixDialogFragment.class, solmeNixDialogFragmentInjectorProvider);
            builder.b(SolmeNixErrorFragment.class, solmeNixErrorFragmentInjectorProvider);
            builder.b(SolmeNixFragment.class, solmeNixFragmentInjectorProvider);
            builder.b(SolmeNixOverviewFragment.class, solmeNixOverviewFragmentInjectorProvider);
            builder.b(SystemAlertWindowPermissionFragment.class, systemAlertWindowPermissionFragmentInjectorProvider);
            builder.b(AccessibilityPermissionFragment.class, accessibilityPermissionFragmentInjectorProvider);
            builder.b(RewardAdFragment.class, rewardAdFragmentInjectorProvider);
            builder.b(rewardads.RewardAdDialogFragment.class, rewardAdDialogFragmentInjectorProvider);
            // Keyed by ac.b_2.class, with externalFragmentInjectorProvider as its supplier.
            builder.b(ac.b_2.class, externalFragmentInjectorProvider);
            builder.b(BillingErrorFragment.class, billingErrorFragmentInjectorProvider);
            builder.b(SydeNexFragment.class, sydeNexFragmentInjectorProvider);
            builder.b(PendingPurchaseFailedFragment.class, pendingPurchaseFailedFragmentInjectorProvider);
            builder.b(UnlicensedFragment.class, unlicensedFragmentInjectorProvider);
            builder.b(InstallCompanionAppFragment.class, installCompanionAppFragmentInjectorProvider);
            builder.b(UpgradeToCompanionAppFragment.class, upgradeToCompanionAppFragmentInjectorProvider);
            builder.b(BuyLicenseUpsellFragment.class, buyLicenseUpsellFragmentInjectorProvider);
            builder.b(LicensedKeyAppFragment.class, licensedKeyAppFragmentInjectorProvider);
            builder.b(LicenseKeyRootFragment.class, licenseKeyRootFragmentInjectorProvider);
            builder.b(AppUpdateRequiredFragment.class, appUpdateRequiredFragmentInjectorProvider);
            builder.b(AppKillSwitchTriggeredFragment.class, appKillSwitchTriggeredFragmentInjectorProvider);
            builder.b(NetworkErrorFragment.class, networkErrorFragmentInjectorProvider);
            builder.b(RewardAdErrorFragment.class, rewardAdErrorFragmentInjectorProvider);
            builder.b(licensekeys.LicenseKeyEntryFragment.class, licenseKeyEntryFragmentInjectorProvider);
            builder.b(companion.CompanionAppFragment.class, companionAppFragmentInjectorProvider);
            builder.b(upgradedialog.UpgradeDialogFragment.class, upgradeDialogFragmentInjectorProvider);
            builder.b(UpgradeFragment.class, upgradeFragmentInjectorProvider);
            builder.b(UpgradePagingFragment.class, upgradePagingFragmentInjectorProvider);
            builder.b(UpgradeScrollFragment.class, upgradeScrollFragmentInjectorProvider);
            builder.b(UpgradeSuccessFragment.class, upgradeSuccessFragmentInjectorProvider);
            builder.b(RootFeedFragment.class, rootFeedFragmentInjectorProvider);
            builder.b(WallpaperPreviewFragment.class, wallpaperPreviewFragmentInjectorProvider);
            builder.b(WallpaperCategoryFragment.class, wallpaperCategoryFragmentInjectorProvider);
            builder.b(categories.CategoryListFragment.class, categoryListFragmentInjectorProvider);
            builder.b(WallpaperFavoriteFragment.class, wallpaperFavoriteFragmentInjectorProvider);
            builder.b(favoritelist.FavoriteListFragment.class, favoriteListFragmentInjectorProvider);
            builder.b(SetLiveWallpaperFragment.class, setLiveWallpaperFragmentInjectorProvider);
            builder.b(MyWallpaperItemsFragment.class, myWallpaperItemsFragmentInjectorProvider);
            builder.b(TutorialFragment.class, tutorialFragmentInjectorProvider);
            zh.d_2 map = builder.a();
            // The second table argument is the static zh.h_2.v value, shared by every call instead
            // of being built here.
            zh.d_2 emptyMap = zh.h_2.v;
            // A new yk.f_2 is created per call around the freshly built table and the shared
            // second value.
            return new yk.f_2<>(map, emptyMap);
        }
    }

    /**
     * Injects a TutorialFragment using app-wide suppliers plus the activity subcomponent's tables
     * and fragment navigator.
     */
    public static final class TutorialFragmentSubcomponentImpl implements yk.a_2 {
        public final DaggerAppComponent appComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * The fragment parameter is not stored; only the two graph references are kept, and the
         * fragment to fill arrives later as the argument to a(Object).
         */
        public TutorialFragmentSubcomponentImpl(DaggerAppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TutorialFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Casts the argument to TutorialFragment, so any other type throws ClassCastException
         * before assignment. It then assigns nine fields, two of them from tables rebuilt on this
         * call.
         */
        @Override
        public void a(Object o7) {
            TutorialFragment fragment = (TutorialFragment) o7;
            // A fresh copy of the same 80-entry table that MainActivity received.
            fragment.androidInjector = mainActivitySubcomponentImpl.androidInjector();
            fragment.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
            fragment.billingRepository = appComponent.billingRepositoryProvider.get();
            fragment.remoteConfig = appComponent.remoteConfigProvider.get();
            fragment.wallpaperServiceHelper = appComponent.wallpaperServiceHelperProvider.get();
            fragment.favoritesRepository = appComponent.favoritesRepositoryProvider.get();
            // Taken from the activity subcomponent, so fragments injected through the same
            // activity subcomponent read the same navigator supplier.
            fragment.fragmentNavigator = mainActivitySubcomponentImpl.fragmentNavigatorProvider.get();
            fragment.tutorialState = appComponent.tutorialStateProvider.get();
            fragment.gestureTutorial = appComponent.gestureTutorialProvider.get();
            fragment.liveWallpaperManager = appComponent.liveWallpaperManagerProvider.get();
        }
    }

    /**
     * Injects a MyWallpaperItemsFragment, the largest fragment injector shown here, drawing mostly
     * on app-wide suppliers.
     */
    public static final class MyWallpaperItemsFragmentSubcomponentImpl implements yk.a_2 {
        public final DaggerAppComponent appComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * As with the tutorial subcomponent, the fragment argument is ignored and only the two
         * graph references are kept.
         */
        public MyWallpaperItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MyWallpaperItemsFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Casts the argument to MyWallpaperItemsFragment and assigns its fields one after another;
         * a wrong type fails before any field is set.
         */
        @Override
        public void a(Object o7) {
            MyWallpaperItemsFragment fragment = (MyWallpaperItemsFragment) o7;
            fragment.androidInjector = mainActivitySubcomponentImpl.androidInjector();
            // A static helper built from the whole component, not from a supplier field.
            fragment.wallpaperActions = DaggerAppComponent.provideWallpaperActions(appComponent);
            fragment.myWallpapersRepository = appComponent.myWallpapersRepositoryProvider.get();
            fragment.wallpaperRepository = appComponent.wallpaperRepositoryProvider.get();
            fragment.featureFlags = appComponent.featureFlagsProvider.get();
            fragment.imageLoader = appComponent.imageLoaderProvider.get();
            fragment.billingRepository = appComponent.billingRepositoryProvider.get();
            fragment.purchaseManager = appComponent.purchaseManagerProvider.get();
            fragment.wallpaperThumbnails = appComponent.wallpaperThumbnailsProvider.get();
            // A new factory with a new 51-entry table, distinct from the one MainActivity holds.
            fragment.viewModelFactory = mainActivitySubcomponentImpl.viewModelFactory();
            // Shares the activity subcomponent's navigator supplier with the other fragments.
            fragment.fragmentNavigator = mainActivitySubcomponentImpl.fragmentNavigatorProvider.get();
            // This fragment's favoritesRepository comes from sharedFavoritesRepositoryProvider,
            // while MainActivity and TutorialFragment use favoritesRepositoryProvider. Changing
            // either supplier affects only the fields that read it.
            fragment.favoritesRepository = appComponent.sharedFavoritesRepositoryProvider.get();
            fragment.wallpaperMetadata = appComponent.wallpaperMetadataProvider.get();
            fragment.settingsManager = appComponent.settingsManagerProvider.get();
            fragment.remoteConfig = appComponent.remoteConfigProvider.get();
            fragment.downloadManager = appComponent.downloadManagerProvider.get();
            fragment.shareHelper = appComponent.shareHelperProvider.get();
            fragment.wallpaperExporter = appComponent.wallpaperExporterProvider.get();
            purchases.PurchaseRepository purchaseRepository = appComponent.purchaseRepositoryProvider.get();
            fragment.liveWallpaperManager = appComponent.liveWallpaperManagerProvider.get();
            fragment.creatorRepository = appComponent.creatorRepositoryProvider.get();
            fragment.designRepository = appComponent.designRepositoryProvider.get();
            fragment.remixRepository = appComponent.remixRepositoryProvider.get();
            fragment.wallpaperHistory = appComponent.wallpaperHistoryProvider.get();
            // The same two static helpers used for MainActivity, each called anew for this
            // fragment.
            fragment.preferencesHelper = DaggerAppComponent.providePreferencesHelper(appComponent);
            fragment.permissionsChecker = DaggerAppComponent.providePermissionsChecker(appComponent);
            fragment.adLoader = appComponent.adLoaderProvider.get();
        }
    }

    /**
     * Injects a SetLiveWallpaperFragment with three fields: its injector table, the wallpaper
     * service helper and the billing repository.
     */
    public static final class SetLiveWallpaperFragmentSubcomponentImpl implements yk.a_2 {
        public final DaggerAppComponent appComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * The fragment argument is not stored; only the app component and activity subcomponent
         * are kept.
         */
        public SetLiveWallpaperFragmentSubcomponentImpl(DaggerAppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SetLiveWallpaperFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Casts the argument to SetLiveWallpaperFragment and assigns three fields; a wrong type
         * throws ClassCastException first.
         */
        @Override
        public void a(Object o7) {
            SetLiveWallpaperFragment fragment = (SetLiveWallpaperFragment) o7;
            // Builds a new 80-entry injector table for this fragment, with the same entries every
            // other caller receives.
            fragment.androidInjector = mainActivitySubcomponentImpl.androidInjector();
            fragment.wallpaperServiceHelper = appComponent.wallpaperServiceHelperProvider.get();
            fragment.billingRepository = appComponent.billingRepositoryProvider.get();
        }
    }
}
