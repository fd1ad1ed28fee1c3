/*
 * Wires the app's object graph for dependency injection. The top-level component holds public
 * provider fields for app-wide bindings, and the nested activity component turns those fields into
 * factories that live as long as one MainActivity. initialize6 fills a further group of fields by
 * chaining providers and wrapping most of them in Dagger's DoubleCheck, so each yields one cached
 * instance. Data flows one way: from app-level provider fields into activity-level factories, and
 * from there through the injector classes into fragment fields. Java passes a field's current
 * value when a constructor is called, so a field must be assigned before any code that hands it
 * along runs.
 */
package app.di;

import account.AccountManager;
import telmeto.MainActivity;
import telmeto.wallpapers.network.services.PreviewApiService;
import telmeto.wallpapers.network.services.WallpaperApiDefinitions;
import telmeto.wallpapers.network.services.WallpaperApiService;
import telmeto.wallpapers.network.services.WallpaperApiVersion;
import ads.AdManager;
import analytics.AnalyticsTracker;
import android.hardware.SensorManager;
import android.view.WindowManager;
import assembly.AssemblyFactory;
import assets.AssetCatalog;
import assets.AssetRepository;
import assets.AssetResolver;
import base.BaseState;
import binders.BinderFactory;
import bindings.BindingSource;
import bindings.BindingState;
import bindings.PairFactory;
import builders.BuilderFactory;
import cache.CacheManager;
import catalog.CatalogRepository;
import collections.CollectionRepository;
import composition.CompositionFactory;
import app.config.AppConfig;
import connectivity.ConnectivityMonitor;
import connectivity.ConnectivityState;
import consent.ConsentManager;
import crashes.CrashReporter;
import decoding.ImageDecoder;
import dialogs.DialogController;
import display.DisplayMetricsSource;
import downloads.DownloadManager;
import editor.EditorSession;
import effects.EffectsController;
import entitlements.EntitlementChecker;
import entitlements.EntitlementRepository;
import experiments.ExperimentManager;
import exports.ExportManager;
import exports.ExportQueue;
import factories.FactoryRegistry;
import factories.IndexedFactory;
import app.favorites.FavoritesRepository;
import feedscreen.FeedScreenFactory;
import feedscreen.FeedScreenState;
import filters.FilterRepository;
import gallery.GalleryRepository;
import geometry.GeometryCalculator;
import gestures.GestureHandler;
import graph.GraphState;
import graph.TripleFactory;
import hints.HintManager;
import history.HistoryRepository;
import hosts.HostFactory;
import imaging.ImageLoader;
import input.InputHandler;
import java.io.File;
import jobs.JobQueue;
import layouts.LayoutSource;
import licensing.LicenseChecker;
import lifecycle.LifecycleBinderFactory;
import lifecycle.LifecycleFactory;
import lifecycle.LifecycleWatcher;
import logging.Logger;
import modules.AppModule;
import motion.MotionController;
import navigation.NavigationFactory;
import navigation.Navigator;
import notifications.NotificationHelper;
import onboarding.OnboardingState;
import overlay.OverlayManager;
import app.preferences.UserPreferences;
import presenters.PresenterFactory;
import purchases.PurchaseFlowFactory;
import purchases.PurchaseRepository;
import remote.RemoteConfigSource;
import rendering.RenderEngine;
import rendering.RenderFactory;
import scheduling.TaskScheduler;
import screens.ScreenFactory;
import sensors.SensorController;
import sensors.SensorState;
import settings.SettingsDefaults;
import settings.SettingsMigrator;
import settings.SettingsRepository;
import sharing.ShareHelper;
import storage.StorageManager;
import sync.SyncScheduler;
import sync.SyncState;
import telemetry.TelemetryClient;
import tracking.EventTracker;
import updates.UpdateChecker;
import app.user.UserRepository;
import users.UserSession;
import versions.VersionChecker;
import video.VideoPlayer;
import viewmodels.SharedViewModelHolder;
import viewstate.ViewStateHolder;
import viewstate.ViewStateMapper;
import viewstate.ViewStateStore;
import wallpaper.WallpaperApplier;
import wallpaper.WallpaperManagerWrapper;
import wallpaper.WallpaperRegistry;
import wallpaper.WallpaperScheduler;
import wallpaper.WallpaperStore;
import widgets.WidgetUpdater;
import windowing.WindowController;
import windowing.WindowState;
import wrappers.WrapperFactory;
import about.AboutInfoFactory;
import actions.ActionDispatcher;
import telmeto.wallpapers.credits.CreditsDatabase;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.UserManager;
import app.analytics.DailyAnalyticsEventsRepository;
import app.analytics.DailyAnalyticsEventsRepositoryImpl;
import app.analytics.DailyJobServiceCallback;
import app.analytics.DailyJobServiceCallbackFactory;
import app.analytics.DailyPingCallback;
import app.analytics.DailyPingUpdater;
import app.analytics.LoggedEventTracker;
import app.analytics.SharedPrefsEventStore;
import app.analytics2.DebugEventLogger;
import app.analytics2.EventLogger;
import app.analytics2.FirebaseEventLogger;
import app.analytics2.FirebaseEventLoggerFactory;
import app.credits.CreditAmounts;
import app.credits.CreditsRepository;
import app.credits.DefaultCreditAmounts;
import app.credits.DefaultCreditAmountsFactory;
import credits.ActionCreditsRepositoryDefault;
import credits.CreditsPurchasedDao;
import app.credits.db.CreditsRewardedDao;
import credits.CreditsSpentDao;
import app.credits2.CreditsFirestoreRepository;
import app.credits2.CreditsRemoteSource;
import app.firebaseauth.AuthManager;
import app.gesture.trigger.GestureTriggerRepository;
import app.gesture.trigger.GestureTriggerSource;
import app.playlist.PlaylistManagerDefault;
import app.playlist.PlaylistModuleFactory;
import app.playlist.PlaylistStore;
import app.purchase.PendingPurchaseStore;
import app.sensor.FlickDetector;
import app.sensor.bridge.SensorBridge;
import app.upgrade.DefaultUpgradeSkuProviderFactory;
import app.upgrade.UpgradeSkuProvider;
import app.visibility.VisibilityMonitor;
import apps.AppIconLoader;
import apps.AppLabelLoader;
import apps.AppRepository;
import apps.AppRepositoryImpl;
import apps.LauncherDependencyFactory;
import apps.LauncherServiceFactory;
import billing.BillingClientLifecycle;
import clock.ClockSource;
import com.google.firebase.firestore.FirebaseFirestore;
import config.ConfigSource;
import content.ContentCache;
import content.ContentCacheDefault;
import dagger.internal.DoubleCheck;
import device.DeviceModel;
import download.DownloadCache;
import downloads.DownloadNotifier;
import effects.EffectsControllerImpl;
import effects.EffectsRenderer;
import effects.EffectsRendererFactory;
import favorites.FavoritesFirestoreRepository;
import app.feed.FeedConfig;
import feedback.HapticFeedback;
import font.FontLoader;
import font.FontLoaderDefault;
import font.FontLoaderDefaultFactory;
import font.FontSettings;
import history.HistoryModuleFactory;
import history.HistoryStore;
import icons.IconCache;
import icons.IconCacheImpl;
import images.ImageCacheFactory;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import launcher.apps.AppListProvider;
import launcher.settings.LauncherSettings;
import launcher.work.WorkProfileApps;
import launcher.work.WorkProfileAppsImpl;
import lifecycle.AppLifecycle;
import loading.DefaultLoadingLayersProvider;
import logging.ErrorReporter;
import media.MediaScannerFactory;
import media.MediaStoreFactory;
import navigation.AppNavigator;
import network.NetworkMonitor;
import notifications.NotificationHelperDefault;
import onboarding.OnboardingConfig;
import parallax.ParallaxSettings;
import permissions.PermissionsProvider;
import app.prefs3.AppPreferences;
import prefs.AppSettings;
import premium.PremiumStatus;
import rating.RatePrompt;
import rating.RatePromptDefault;
import rating.RatePromptDefaultFactory;
import reminders.ReminderFactory;
import reminders.ReminderFormatter;
import reminders.ReminderFormatterFactory;
import reminders.ReminderScheduler;
import reminders.ReminderSchedulerImpl;
import reminders.ReminderSettings;
import remix.RemixRepository;
import remix.RemixRepositoryDefault;
import remote.RemoteConfigDefaults;
import remote.RemoteConfigRepository;
import resources.ResourceRepository;
import app.restart.AppRestarter;
import restart.PhoenixAppRestarterFactory;
import schedule.ScheduleConfig;
import scheduling.DailyJobScheduler;
import scope.DependencyScope;
import serialization.JsonConverter;
import session.SessionManager;
import share.ShareHelperFactory;
import shortcuts.AppShortcuts;
import shortcuts.AppShortcutsImpl;
import store.link.StoreLinker;
import sync.SyncManager;
import theme.ThemeConfig;
import timing.TimeSource;
import tips.TipsRepository;
import tips.TipsRepositoryImpl;
import tracking.ScreenTracker;
import upgrade.viewmodel.BindingCallback;
import upgrade.viewmodel.ProviderFactory;
import app.user.UserFirestoreRepositoryDefault;
import usersettings.UserSettings;
import visibility.VisibilityProvider;
import wallpaper.info.WallpaperInfo;
import wallpaper.info.WallpaperInfoLoader;
import wallpaper.info.WallpaperInfoLoaderFactory;
import wallpaper.info.WallpaperInfoRepository;
import wallpaper.info.WallpaperPreferences;
import wallpaper.live.LiveWallpaperController;
import wallpaper.preview.ThumbnailStyle;
import wallpaper.remix.WallpaperRepository;
import whatsnew.WhatsNewRepository;
import whatsnew.WhatsNewRepositoryDefault;
import whatsnew.WhatsNewRepositoryDefaultFactory;
import wiring.SingleSourceFactory;
import wiring.context.ContextSourceFactory;
import wiring.links.LinkedSourceFactory;
import wiring.remote.RemoteSourceFactory;
import wiring.triple.TripleSourceFactory;
import upgrade.UpgradeState;
import app.prefs4.TriggerSettingsImpl;
import app.prefs4.TriggerSettings;
import app.strings.StringResources;
import app.prefs4.SettingsObserver;
import permissions.PermissionChecker;
import app.locale.LocaleSource;
import app.wallpapers.LoadWallpaperSource;
import app.support.LicenseSource;
import app.support.LicenseCache;
import app.prefs3.FeedPreferencesImpl;
import app.prefs4.FeedPreferences;
import app.display.DisplayInsets;
import app.display.DisplayController;
import app.clock.AutoTimeSource;
import app.config.AppConfigRepository;
import app.wallpaper.engine.WallpaperRenderer;
import app.media.VideoDownloader;
import app.media.VideoCache;
import app.usage.UsageTracker;
import app.usage.report.UsageReporter;
import app.usage.UnlockTracker;
import tasks.TaskQueue;
import app.subscription.SubscriptionStatus;
import app.subscription.SubscriptionRepositoryImpl;
import app.subscription.SubscriptionRepository;
import app.settings2.StorageViewModel;
import sharedstate.SharedState;
import app.sharing.ShareLauncher;
import app.usage.ScreenOnTracker;
import schedule.ScheduledChangeStore;
import app.remote.RemoteConfigImpl;
import app.quota.QuotaUpdater;
import app.quota.QuotaStore;
import app.restore.PurchaseRestorerImpl;
import app.restore.PurchaseRestorer;
import app.sku.ProductCatalogImpl;
import app.sku.ProductCatalog;
import app.premium.PremiumStateSource;
import app.notifications.NotificationScheduler;
import app.market.MarketLauncher;
import app.sydenex.LicenseCheckViewModel;
import labels.LabelResources;
import app.instantapp.InstantAppLauncher;
import app.instantapp.InstantAppChecker;
import app.lifecycle.ForegroundTracker;
import app.flick.FlickEffectsController;
import events.EventBus;
import app.download.DownloadQueue;
import app.devicesettings.DeviceSettingsWriter;
import app.devicesettings.DeviceSettingsReader;
import app.devicesettings.DeviceSettingsFlows;
import app.device.DeviceInfoImpl;
import defaults.DefaultValues;
import core.CoreDependency;
import app.companion.CompanionAppChecker;
import app.cache.BitmapCache;
import app.artwork.ArtworkLoader;
import app.state.AppStateUpdater;
import app.state.AppStateMonitor;
import app.metrics.AnalyticsManager;
import app.account.AccountSession;
import app.flags.AbTestConfig;
import app.time.SystemClockSource;
import app.animation.AnimationStateController;
import app.dependency.DependencyFragment;

public final class AppComponent2 implements MainApplicationInjector {
    // Moved from AppComponent2.java: provider fields of types no class of this app declares; nothing reads them.
    public ml.a_2<UpgradeState> upgradeStateProvider;
    /**
     * These fields are public and not final, so each starts as null and is filled by an
     * initializer method such as initialize6 after the component object exists. A factory
     * constructor that is handed one of them while it is still null receives null, because Java
     * copies the field's current value at the call.
     */
    public Provider<TriggerSettingsImpl> triggerSettingsImplProvider;
    public Provider<TriggerSettings> triggerSettingsProvider;
    public Provider<StringResources> stringResourcesProvider;
    public Provider<SettingsObserver> settingsObserverProvider;
    public Provider<PermissionChecker> permissionCheckerProvider;
    public Provider<LocaleSource> localeSourceProvider;
    public Provider<LoadWallpaperSource> loadWallpaperProvider;
    public Provider<LicenseSource> licenseSourceProvider;
    public Provider<LicenseCache> licenseCacheProvider;
    public Provider<FeedPreferencesImpl> feedPreferencesImplProvider;
    public Provider<FeedPreferences> feedPreferencesProvider;
    public Provider<DisplayInsets> displayInsets;
    public Provider<DisplayController> displayController;
    public Provider<ConnectivityMonitor> connectivityMonitorProvider;
    public Provider<AutoTimeSource> autoTimeSourceProvider;
    public Provider<AppConfigRepository> appConfigRepository;
    /**
     * The Impl provider feeds the interface provider. initialize6 stores a LauncherServiceFactory
     * here and then builds workProfileAppsProvider from that same object, so this field must be
     * assigned first within that method.
     */
    public Provider<WorkProfileAppsImpl> workProfileAppsImplProvider;
    public Provider<WorkProfileApps> workProfileAppsProvider;
    public Provider<WallpaperRenderer> wallpaperRendererProvider;
    public Provider<VideoDownloader> videoDownloaderProvider;
    public Provider<VideoCache> videoCacheProvider;
    public Provider<UsageTracker> usageTrackerProvider;
    public Provider<UsageReporter> usageReporterProvider;
    public Provider<UnlockTracker> unlockTrackerProvider;
    /**
     * Same Impl-then-interface pairing as work profile apps. initialize6 stores a ProviderFactory
     * here and passes that object into a ScopeModuleBinding whose result, wrapped in DoubleCheck,
     * becomes tipsRepositoryProvider.
     */
    public Provider<TipsRepositoryImpl> tipsRepositoryImplProvider;
    public Provider<TipsRepository> tipsRepositoryProvider;
    public ml.a_2<TaskQueue> taskQueueProvider;
    public Provider<SubscriptionStatus> subscriptionStatusProvider;
    public Provider<SubscriptionRepositoryImpl> subscriptionRepositoryImplProvider;
    public Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    public Provider<StorageViewModel> storageViewModelProvider;
    public ml.a_2<SharedState> sharedStateProvider;
    public Provider<ShareLauncher> shareLauncherProvider;
    public Provider<ScreenOnTracker> screenOnTrackerProvider;
    public ml.a_2<ScheduledChangeStore> scheduledChangeStoreProvider;
    public Provider<RemoteConfigImpl> remoteConfigImplProvider;
    /**
     * reminderSchedulerImplProvider is built in initialize6 from the DoubleCheck-wrapped
     * reminderSettingsProvider, so reminderSettingsProvider has to be assigned first.
     * reminderSchedulerProvider is then derived from the Impl through an AppModuleBinding with
     * index 9 and is itself wrapped.
     */
    public Provider<ReminderSchedulerImpl> reminderSchedulerImplProvider;
    public Provider<ReminderScheduler> reminderSchedulerProvider;
    public Provider<ReminderFormatter> reminderFormatterProvider;
    public Provider<QuotaUpdater> quotaUpdater;
    public Provider<QuotaStore> quotaStore;
    public Provider<PurchaseRestorerImpl> purchaseRestorerImplProvider;
    public Provider<PurchaseRestorer> purchaseRestorerProvider;
    public Provider<ProductCatalogImpl> productCatalogImplProvider;
    public Provider<ProductCatalog> productCatalogProvider;
    public Provider<PremiumStateSource> premiumStateSourceProvider;
    public Provider<NotificationScheduler> notificationSchedulerProvider;
    public Provider<MarketLauncher> marketLauncherProvider;
    public Provider<LiveWallpaperController> liveWallpaperControllerProvider;
    public Provider<LicenseCheckViewModel> licenseCheckViewModelProvider;
    public ml.a_2<LabelResources> labelResourcesProvider;
    public Provider<JobQueue> jobQueue;
    public Provider<InstantAppLauncher> instantAppLauncherProvider;
    public Provider<InstantAppChecker> instantAppCheckerProvider;
    public Provider<HistoryRepository> historyRepositoryProvider;
    public Provider<ForegroundTracker> foregroundTrackerProvider;
    public Provider<FlickEffectsController> flickEffectsController;
    public Provider<app.tracking.EventTracker> eventTrackerProvider;
    public Provider<EventBus> eventBus2;
    public Provider<EntitlementChecker> entitlementCheckerProvider;
    /**
     * These three effects fields are filled in initialize6 in a fixed order. The Impl provider
     * comes first and the renderer provider second. The controller provider comes last, because
     * its AppModuleCombiner takes both of the others as arguments.
     */
    public Provider<EffectsRenderer> effectsRendererProvider;
    public Provider<EffectsControllerImpl> effectsControllerImplProvider;
    public Provider<EffectsController> effectsControllerProvider;
    public Provider<DownloadQueue> downloadQueueProvider;
    public Provider<DownloadNotifier> downloadNotifierProvider;
    public Provider<DeviceSettingsWriter> deviceSettingsWriterProvider;
    public Provider<DeviceSettingsReader> deviceSettingsReaderProvider;
    public Provider<DeviceSettingsFlows> deviceSettingsFlowsProvider;
    public Provider<DeviceInfoImpl> deviceInfoImplProvider;
    public ml.a_2<DefaultValues> defaultValuesProvider;
    public ml.a_2<CoreDependency> coreDependencyProvider;
    public Provider<CompanionAppChecker> companionAppChecker;
    public Provider<BitmapCache> bitmapCacheProvider;
    public Provider<ArtworkLoader> artworkLoaderProvider;
    public Provider<AppStateUpdater> appStateUpdaterProvider;
    public Provider<AppStateMonitor> appStateMonitorProvider;
    public ml.a_2<AnalyticsManager> analyticsManagerProvider;
    public Provider<AccountSession> accountSession;
    public Provider<AbTestConfig> abTestConfigProvider;
    public ml.a_2<SettingsRepository> settingsRepositoryProvider;
    public ml.a_2<DisplayMetricsSource> displayMetricsSourceProvider;
    public ml.a_2<SettingsMigrator> settingsMigratorProvider;
    public ml.a_2<CatalogRepository> catalogRepositoryProvider;
    /**
     * primaryContextProvider and secondaryContextProvider share the type oo.z_2, so they can only
     * be told apart by field. FeedScreenFactory takes them in that order, primary then secondary,
     * as its second and third arguments.
     */
    public ml.a_2<oo.z_2> primaryContextProvider;
    public ml.a_2<EffectsController> effectsControllerProvider;
    public ml.a_2<AccountManager> accountManagerProvider;
    public ml.a_2<RemoteConfigSource> remoteConfigSourceProvider;
    public ml.a_2<FactoryRegistry> factoryRegistryProvider;
    public ml.a_2<ViewStateHolder> viewStateHolderProvider;
    public ml.a_2<MotionController> motionControllerProvider;
    public ml.a_2<OverlayManager> overlayManagerProvider;
    public ml.a_2<LicenseChecker> licenseCheckerProvider;
    public ml.a_2<PurchaseRepository> purchaseRepositoryProvider;
    public ml.a_2<FeedScreenState> feedScreenStateProvider;
    public ml.a_2<oo.z_2> secondaryContextProvider;
    public ml.a_2<WallpaperManagerWrapper> wallpaperManagerWrapperProvider;
    public ml.a_2<AnalyticsTracker> analyticsTrackerProvider;
    public ml.a_2<DownloadManager> downloadManagerProvider;
    public ml.a_2<ImageLoader> imageLoaderProvider;
    public ml.a_2<ImageDecoder> imageDecoderProvider;
    public ml.a_2<SyncScheduler> syncSchedulerProvider;
    public ml.a_2<EventTracker> eventTrackerProvider;
    public ml.a_2<LifecycleWatcher> lifecycleWatcherProvider;
    public ml.a_2<SharedViewModelHolder> sharedViewModelHolderProvider;
    public ml.a_2<Navigator> navigatorProvider;
    public ml.a_2<NotificationHelper> notificationHelperProvider;
    public ml.a_2<TaskScheduler> taskSchedulerProvider;
    public ml.a_2<StorageManager> storageManagerProvider;
    public ml.a_2<Logger> loggerProvider;
    public ml.a_2<RenderEngine> renderEngineProvider;
    public ml.a_2<CacheManager> cacheManagerProvider;
    public ml.a_2<HintManager> hintManagerProvider;
    public ml.a_2<UserPreferences> userPreferencesProvider;
    public ml.a_2<AppConfig> appConfigProvider;
    public ml.a_2<ShareHelper> shareHelperProvider;
    public ml.a_2<ExperimentManager> experimentManagerProvider;
    public ml.a_2<AssetRepository> assetRepositoryProvider;
    public ml.a_2<WallpaperRegistry> wallpaperRegistryProvider;
    public ml.a_2<DialogController> dialogControllerProvider;
    public ml.a_2<WallpaperStore> wallpaperStoreProvider;
    public ml.a_2<CollectionRepository> collectionRepositoryProvider;
    public ml.a_2<EntitlementChecker> entitlementCheckerProvider;
    public ml.a_2<ConsentManager> consentManagerProvider;
    public ml.a_2<WindowManager> windowManagerProvider;
    public ml.a_2<ConnectivityMonitor> connectivityMonitorProvider;
    public ml.a_2<EntitlementRepository> entitlementRepositoryProvider;
    public ml.a_2<SensorManager> sensorManagerProvider;
    public ml.a_2<InputHandler> inputHandlerProvider;
    public ml.a_2<TelemetryClient> telemetryClientProvider;
    public ml.a_2<SyncState> syncStateProvider;
    public ml.a_2<WindowController> windowControllerProvider;
    public ml.a_2<GestureHandler> gestureHandlerProvider;
    public ml.a_2<CrashReporter> crashReporterProvider;
    public ml.a_2<WindowState> windowStateProvider;
    public ml.a_2<WidgetUpdater> widgetUpdaterProvider;
    public ml.a_2<SensorController> sensorControllerProvider;
    public ml.a_2<ViewStateStore> viewStateStoreProvider;
    public ml.a_2<FavoritesRepository> favoritesRepositoryProvider;
    public ml.a_2<SensorState> sensorStateProvider;
    public ml.a_2<UserRepository> userRepositoryProvider;
    public ml.a_2<UserSession> userSessionProvider;
    public ml.a_2<File> fileProvider;
    public ml.a_2<BindingState> bindingStateProvider;
    public ml.a_2<SettingsDefaults> settingsDefaultsProvider;
    public ml.a_2<ExportManager> exportManagerProvider;
    public ml.a_2<BindingSource> bindingSourceProvider;
    public ml.a_2<ConnectivityState> connectivityStateProvider;
    public ml.a_2<AssetCatalog> assetCatalogProvider;
    public ml.a_2<ComponentState> componentStateProvider;
    public ml.a_2<WallpaperApiDefinitions> wallpaperApiDefinitionsProvider;
    public ml.a_2<GraphState> graphStateProvider;
    public ml.a_2<VersionChecker> versionCheckerProvider;
    public ml.a_2<BaseState> baseStateProvider;
    public ml.a_2<WallpaperApplier> wallpaperApplierProvider;
    public ml.a_2<cp.b0_2> httpClientProvider;
    public ml.a_2<GalleryRepository> galleryRepositoryProvider;
    public ml.a_2<WallpaperScheduler> wallpaperSchedulerProvider;
    public ml.a_2<ExportQueue> exportQueueProvider;
    public ml.a_2<JobQueue> jobQueueProvider;
    public ml.a_2<xp.f_2.a_2> converterFactoryProvider;
    public ml.a_2<VideoPlayer> videoPlayerProvider;
    /**
     * wallpaperClientProvider and previewClientProvider have the same type, xp.z_2. A consumer
     * gets one or the other only by which field is passed to it, so swapping them at a call site
     * still compiles.
     */
    public ml.a_2<xp.z_2> wallpaperClientProvider;
    public ml.a_2<OnboardingState> onboardingStateProvider;
    public ml.a_2<WallpaperApiService> wallpaperApiServiceProvider;
    public ml.a_2<GeometryCalculator> geometryCalculatorProvider;
    public ml.a_2<FilterRepository> filterRepositoryProvider;
    public ml.a_2<WallpaperApiVersion> wallpaperApiVersionProvider;
    public ml.a_2<LayoutSource> layoutSourceProvider;
    /**
     * Typed as Object, so nothing at compile time checks what this provider yields.
     * compositionFactory1 is the consumer shown here, and it takes this provider as its last
     * provider argument.
     */
    public ml.a_2<Object> genericDependencyProvider;
    public ml.a_2<HistoryRepository> historyRepositoryProvider;
    public ml.a_2<xp.z_2> previewClientProvider;
    public ml.a_2<EditorSession> editorSessionProvider;
    public ml.a_2<PreviewApiService> previewApiServiceProvider;
    public ml.a_2<AssetResolver> assetResolverProvider;
    public ml.a_2<ViewStateMapper> viewStateMapperProvider;
    public ml.a_2<UpdateChecker> updateCheckerProvider;
    public ml.a_2<AdManager> adManagerProvider;
    /**
     * Being final, appModule has to be assigned exactly once in every constructor of the
     * component. ActivityComponentImpl reads this field when it builds moduleProvider. initialize6
     * takes its own appModule parameter, which shadows this field.
     */
    public final AppModule appModule;

    // Providers that live as long as MainActivity.
    public static final class ActivityComponentImpl implements yk.a_2 {

        /**
         * The whole activity graph is built in this constructor in a single pass and in dependency
         * order. Any factory that takes another factory object as an argument is created after
         * that object, since an unassigned field would be passed as null. The factory parameter is
         * accepted but not stored in the body shown.
         */
        public ActivityComponentImpl(AppComponent2 appComponent, MainActivity activity,
                MainActivityComponentFactory factory) {
            // The field is assigned before anything else. The lines below read the constructor
            // parameter appComponent, which is the same object, so both names reach the same
            // provider fields.
            this.appComponent = appComponent;
            // Sixty subcomponent factory providers, numbered 1 through 60, each receive this
            // activity component. They get the reference before any of the factory fields further
            // down have been assigned.
            subcomponentFactoryProvider1 = new SubcomponentFactoryProvider1(this);
            subcomponentFactoryProvider2 = new SubcomponentFactoryProvider2(this);
            subcomponentFactoryProvider3 = new SubcomponentFactoryProvider3(this);
            subcomponentFactoryProvider4 = new SubcomponentFactoryProvider4(this);
            subcomponentFactoryProvider5 = new SubcomponentFactoryProvider5(this);
            subcomponentFactoryProvider6 = new SubcomponentFactoryProvider6(this);
            subcomponentFactoryProvider7 = new SubcomponentFactoryProvider7(this);
            subcomponentFactoryProvider8 = new SubcomponentFactoryProvider8(this);
            subcomponentFactoryProvider9 = new SubcomponentFactoryProvider9(this);
            subcomponentFactoryProvider10 = new SubcomponentFactoryProvider10(this);
            subcomponentFactoryProvider11 = new SubcomponentFactoryProvider11(this);
            subcomponentFactoryProvider12 = new SubcomponentFactoryProvider12(this);
            subcomponentFactoryProvider13 = new SubcomponentFactoryProvider13(this);
            subcomponentFactoryProvider14 = new SubcomponentFactoryProvider14(this);
            subcomponentFactoryProvider15 = new SubcomponentFactoryProvider15(this);
            subcomponentFactoryProvider16 = new SubcomponentFactoryProvider16(this);
            subcomponentFactoryProvider17 = new SubcomponentFactoryProvider17(this);
            subcomponentFactoryProvider18 = new SubcomponentFactoryProvider18(this);
            subcomponentFactoryProvider19 = new SubcomponentFactoryProvider19(this);
            subcomponentFactoryProvider20 = new SubcomponentFactoryProvider20(this);
            subcomponentFactoryProvider21 = new SubcomponentFactoryProvider21(this);
            subcomponentFactoryProvider22 = new SubcomponentFactoryProvider22(this);
            subcomponentFactoryProvider23 = new SubcomponentFactoryProvider23(this);
            subcomponentFactoryProvider24 = new SubcomponentFactoryProvider24(this);
            subcomponentFactoryProvider25 = new SubcomponentFactoryProvider25(this);
            subcomponentFactoryProvider26 = new SubcomponentFactoryProvider26(this);
            subcomponentFactoryProvider27 = new SubcomponentFactoryProvider27(this);
            subcomponentFactoryProvider28 = new SubcomponentFactoryProvider28(this);
            subcomponentFactoryProvider29 = new SubcomponentFactoryProvider29(this);
            subcomponentFactoryProvider30 = new SubcomponentFactoryProvider30(this);
            subcomponentFactoryProvider31 = new SubcomponentFactoryProvider31(this);
            subcomponentFactoryProvider32 = new SubcomponentFactoryProvider32(this);
            subcomponentFactoryProvider33 = new SubcomponentFactoryProvider33(this);
            subcomponentFactoryProvider34 = new SubcomponentFactoryProvider34(this);
            subcomponentFactoryProvider35 = new SubcomponentFactoryProvider35(this);
            subcomponentFactoryProvider36 = new SubcomponentFactoryProvider36(this);
            subcomponentFactoryProvider37 = new SubcomponentFactoryProvider37(this);
            subcomponentFactoryProvider38 = new SubcomponentFactoryProvider38(this);
            subcomponentFactoryProvider39 = new SubcomponentFactoryProvider39(this);
            subcomponentFactoryProvider40 = new SubcomponentFactoryProvider40(this);
            subcomponentFactoryProvider41 = new SubcomponentFactoryProvider41(this);
            subcomponentFactoryProvider42 = new SubcomponentFactoryProvider42(this);
            subcomponentFactoryProvider43 = new SubcomponentFactoryProvider43(this);
            subcomponentFactoryProvider44 = new SubcomponentFactoryProvider44(this);
            subcomponentFactoryProvider45 = new SubcomponentFactoryProvider45(this);
            subcomponentFactoryProvider46 = new SubcomponentFactoryProvider46(this);
            subcomponentFactoryProvider47 = new SubcomponentFactoryProvider47(this);
            subcomponentFactoryProvider48 = new SubcomponentFactoryProvider48(this);
            subcomponentFactoryProvider49 = new SubcomponentFactoryProvider49(this);
            subcomponentFactoryProvider50 = new SubcomponentFactoryProvider50(this);
            subcomponentFactoryProvider51 = new SubcomponentFactoryProvider51(this);
            subcomponentFactoryProvider52 = new SubcomponentFactoryProvider52(this);
            subcomponentFactoryProvider53 = new SubcomponentFactoryProvider53(this);
            subcomponentFactoryProvider54 = new SubcomponentFactoryProvider54(this);
            subcomponentFactoryProvider55 = new SubcomponentFactoryProvider55(this);
            subcomponentFactoryProvider56 = new SubcomponentFactoryProvider56(this);
            subcomponentFactoryProvider57 = new SubcomponentFactoryProvider57(this);
            subcomponentFactoryProvider58 = new SubcomponentFactoryProvider58(this);
            subcomponentFactoryProvider59 = new SubcomponentFactoryProvider59(this);
            subcomponentFactoryProvider60 = new SubcomponentFactoryProvider60(this);

            // The trailing int selects which binding a shared factory class builds.
            indexedFactory19 = new IndexedFactory(appComponent.viewStateStoreProvider, 19);
            // indexedFactory19 and indexedFactory21 wrap the same viewStateStoreProvider and
            // differ only in the trailing number, so they yield two different bindings from one
            // source. indexedFactory20 uses the same class with viewStateHolderProvider instead.
            indexedFactory20 = new IndexedFactory(appComponent.viewStateHolderProvider, 20);
            indexedFactory21 = new IndexedFactory(appComponent.viewStateStoreProvider, 21);
            // Takes indexedFactory19, 20 and 21 as its second to fourth arguments, so it must come
            // after all three. presenterFactory further down reuses these same three objects
            // rather than building new ones.
            compositionFactory3 = new CompositionFactory(appComponent.entitlementRepositoryProvider, indexedFactory19,
                    indexedFactory20, indexedFactory21, appComponent.accountManagerProvider,
                    appComponent.userPreferencesProvider, appComponent.noticeSourceProvider,
                    appComponent.appConfigProvider, appComponent.catalogRepositoryProvider,
                    appComponent.colorPaletteProvider, 3);
            // TripleFactory serves many bindings in this constructor: 17, 29, 27, 25, 26, 28, 14,
            // 15 and 8. The trailing number is what separates this instance from the others built
            // with different provider lists.
            tripleFactory17 = new TripleFactory(appComponent.sessionTrackerProvider,
                    appComponent.catalogRepositoryProvider, appComponent.entitlementRepositoryProvider, 17);
            // ScreenFactory is built twice, here with index 1 and at screenFactory0 with index 0.
            // Each call has its own argument list, so a change to one list leaves the other
            // untouched.
            screenFactory1 = new ScreenFactory(appComponent.remoteConfigSourceProvider,
                    appComponent.userPreferencesProvider, appComponent.orientationSourceProvider,
                    appComponent.offlineStoreProvider, appComponent.experimentManagerProvider,
                    appComponent.eventTrackerProvider, appComponent.analyticsTrackerProvider,
                    appComponent.connectivityCheckerProvider, appComponent.syncStateProvider,
                    appComponent.themeSourceProvider, appComponent.compositionStateProvider,
                    appComponent.compositionRepositoryProvider, appComponent.compositionSettingsProvider,
                    appComponent.compositionCacheProvider, appComponent.orientationControllerProvider, 1);
            // The argument list nearly matches screenFactory1's. The differences are
            // noticeSourceProvider in third position and permissionCheckerProvider in sixth, so
            // copying arguments between the two calls would shift every later provider by one or
            // two places.
            assemblyFactory2 = new AssemblyFactory(appComponent.remoteConfigSourceProvider,
                    appComponent.userPreferencesProvider, appComponent.noticeSourceProvider,
                    appComponent.orientationSourceProvider, appComponent.offlineStoreProvider,
                    appComponent.permissionCheckerProvider, appComponent.experimentManagerProvider,
                    appComponent.eventTrackerProvider, appComponent.analyticsTrackerProvider,
                    appComponent.connectivityCheckerProvider, appComponent.syncStateProvider,
                    appComponent.themeSourceProvider, appComponent.compositionStateProvider,
                    appComponent.compositionRepositoryProvider, appComponent.compositionSettingsProvider,
                    appComponent.compositionCacheProvider, appComponent.orientationControllerProvider, 2);
            // tripleFactory29 and pairFactory28 both begin with stringResourcesProvider. They
            // differ in their remaining providers and in their indexes, 29 and 28.
            tripleFactory29 = new TripleFactory(appComponent.stringResourcesProvider,
                    appComponent.orientationSourceProvider, appComponent.versionCheckerProvider, 29);
            pairFactory28 = new PairFactory(appComponent.stringResourcesProvider,
                    appComponent.experimentManagerProvider, 28);
            tripleFactory27 = new TripleFactory(appComponent.userPreferencesProvider,
                    appComponent.noticeSourceProvider, appComponent.connectivityCheckerProvider, 27);
            // builderFactory23 is used by nothing else in this constructor. builderFactory24 is
            // made next so that it exists before tripleFactory25, which takes it as its second
            // argument.
            builderFactory23 = new BuilderFactory(appComponent.remoteConfigSourceProvider, 23);
            builderFactory24 = new BuilderFactory(appComponent.taskSchedulerProvider, 24);
            tripleFactory25 = new TripleFactory(appComponent.experimentManagerProvider, builderFactory24,
                    appComponent.licenseCheckerProvider, 25);
            // LifecycleFactory is used twice: here with index 5 and seven providers, and as
            // lifecycleFactory2 with index 2 and a different list that ends with wrapperFactory9.
            lifecycleFactory5 = new LifecycleFactory(appComponent.stringResourcesProvider,
                    appComponent.eventTrackerProvider, appComponent.analyticsTrackerProvider,
                    appComponent.userTrackerProvider, appComponent.consentManagerProvider,
                    appComponent.telemetryClientProvider, appComponent.crashReporterProvider, 5);
            tripleFactory26 = new TripleFactory(appComponent.connectivityCheckerProvider,
                    appComponent.stringResourcesProvider, appComponent.compositionStateProvider, 26);
            pairFactory27 = new PairFactory(appComponent.stringResourcesProvider, appComponent.themeSourceProvider, 27);
            tripleFactory28 = new TripleFactory(appComponent.remoteConfigSourceProvider,
                    appComponent.connectivityCheckerProvider, appComponent.userPreferencesProvider, 28);
            // Must come before lifecycleBinderFactory11, which takes builderFactory28 as its last
            // argument ahead of the index.
            builderFactory28 = new BuilderFactory(appComponent.favoritesRepositoryProvider, 28);
            lifecycleBinderFactory11 = new LifecycleBinderFactory(appComponent.stringResourcesProvider,
                    appComponent.experimentManagerProvider, appComponent.licenseCheckerProvider,
                    appComponent.taskSchedulerProvider, builderFactory28, 11);
            // RenderFactory is built with indexes 1, 5, 4, 6, 3 and 12 in this constructor. Each
            // takes four arguments before the index, but which providers fill them depends on the
            // binding.
            renderFactory1 = new RenderFactory(appComponent.renderEngineProvider,
                    appComponent.permissionCheckerProvider, appComponent.sessionTrackerProvider,
                    appComponent.colorPaletteProvider, 1);
            // purchaseFlowFactory1 and lifecycleBinderFactory6 take the same providers,
            // renderEngine, accountManager, userPreferences, assetCatalog and offlineStore.
            // purchaseFlowFactory1 additionally takes entitlementRepositoryProvider third and
            // carries index 1, while lifecycleBinderFactory6 carries index 6.
            purchaseFlowFactory1 = new PurchaseFlowFactory(appComponent.renderEngineProvider,
                    appComponent.accountManagerProvider, appComponent.entitlementRepositoryProvider,
                    appComponent.userPreferencesProvider, appComponent.assetCatalogProvider,
                    appComponent.offlineStoreProvider, 1);
            lifecycleBinderFactory6 = new LifecycleBinderFactory(appComponent.renderEngineProvider,
                    appComponent.accountManagerProvider, appComponent.userPreferencesProvider,
                    appComponent.assetCatalogProvider, appComponent.offlineStoreProvider, 6);
            renderFactory5 = new RenderFactory(appComponent.compositionCacheProvider,
                    appComponent.compositionSettingsProvider, appComponent.userPreferencesProvider,
                    appComponent.compositionRepositoryProvider, 5);
            // Receives genericDependencyProvider, which is typed as Object. Here, along with
            // jobQueueProvider, it reaches the composition binding with index 1.
            compositionFactory1 = new CompositionFactory(appComponent.compositionCacheProvider,
                    appComponent.compositionSettingsProvider, appComponent.compositionRepositoryProvider,
                    appComponent.jobQueueProvider, appComponent.workSchedulerProvider,
                    appComponent.userPreferencesProvider, appComponent.noticeSourceProvider,
                    appComponent.shareHelperProvider, appComponent.appConfigProvider,
                    appComponent.genericDependencyProvider, 1);
            renderFactory4 = new RenderFactory(appComponent.workSchedulerProvider, appComponent.userPreferencesProvider,
                    appComponent.shareHelperProvider, appComponent.compositionSettingsProvider, 4);
            renderFactory6 = new RenderFactory(appComponent.stringResourcesProvider, appComponent.editorSessionProvider,
                    appComponent.connectivityCheckerProvider, appComponent.compositionSettingsProvider, 6);
            tripleFactory8 = new TripleFactory(appComponent.assetCatalogProvider, appComponent.assetResolverProvider,
                    appComponent.jobQueueProvider, 8);
            // pairFactory17 and pairFactory16 both start with licenseCheckerProvider. Their second
            // providers differ, stringResources for 17 and userPreferences for 16.
            pairFactory17 = new PairFactory(appComponent.licenseCheckerProvider, appComponent.stringResourcesProvider, 17);
            pairFactory16 = new PairFactory(appComponent.licenseCheckerProvider, appComponent.userPreferencesProvider, 16);
            // Unlike the shared factory classes around it, this constructor call has no trailing
            // index. It takes fourteen providers, from analyticsTrackerProvider through
            // loggerProvider.
            dependencyBundleFactory = new DependencyBundleFactory(appComponent.analyticsTrackerProvider,
                    appComponent.eventTrackerProvider, appComponent.adManagerProvider,
                    appComponent.crashReporterProvider, appComponent.validationServiceProvider,
                    appComponent.consentManagerProvider, appComponent.viewStateRepositoryProvider,
                    appComponent.assetCatalogProvider, appComponent.telemetryClientProvider,
                    appComponent.stringResourcesProvider, appComponent.userTrackerProvider,
                    appComponent.entitlementRepositoryProvider, appComponent.viewStateStoreProvider,
                    appComponent.loggerProvider);
            builderFactory2 = new BuilderFactory(appComponent.userPreferencesProvider, 2);
            // wrapperFactory9 is consumed by purchaseFlowFactory3, lifecycleBinderFactory7,
            // purchaseFlowFactory2 and lifecycleFactory2, so it must be created before all four.
            wrapperFactory9 = new WrapperFactory(appComponent.lifecycleWatcherProvider, 9);
            purchaseFlowFactory3 = new PurchaseFlowFactory(appComponent.displayMetricsSourceProvider,
                    appComponent.userPreferencesProvider, appComponent.appConfigProvider,
                    appComponent.renderSettingsProvider, appComponent.motionControllerProvider, wrapperFactory9, 3);
            pairFactory22 = new PairFactory(appComponent.displayMetricsSourceProvider,
                    appComponent.userPreferencesProvider, 22);
            lifecycleBinderFactory7 = new LifecycleBinderFactory(appComponent.stringResourcesProvider,
                    appComponent.appConfigProvider, appComponent.renderSettingsProvider,
                    appComponent.motionControllerProvider, wrapperFactory9, 7);
            // tripleFactory14 and tripleFactory15 get identical providers in identical order. Only
            // the index, 14 or 15, separates the two bindings.
            tripleFactory14 = new TripleFactory(appComponent.purchaseRepositoryProvider,
                    appComponent.themeSourceProvider, appComponent.stringResourcesProvider, 14);
            tripleFactory15 = new TripleFactory(appComponent.purchaseRepositoryProvider,
                    appComponent.themeSourceProvider, appComponent.stringResourcesProvider, 15);
            binderFactory0 = new BinderFactory(appComponent.editorSessionProvider, appComponent.stringResourcesProvider, 0);
            // The same wrapperFactory9 object fills two parameter slots, fifth and sixth, so both
            // positions read from the one lifecycle-watcher-based factory.
            purchaseFlowFactory2 = new PurchaseFlowFactory(appComponent.purchaseRepositoryProvider,
                    appComponent.stringResourcesProvider, appComponent.themeSourceProvider,
                    appComponent.lifecycleWatcherProvider, wrapperFactory9, wrapperFactory9, 2);
            lifecycleFactory2 = new LifecycleFactory(appComponent.appConfigProvider,
                    appComponent.renderSettingsProvider, appComponent.motionControllerProvider,
                    appComponent.purchaseRepositoryProvider, appComponent.sessionTrackerProvider,
                    appComponent.workSchedulerProvider, wrapperFactory9, 2);
            pairFactory7 = new PairFactory(appComponent.shareHelperProvider, appComponent.userPreferencesProvider, 7);
            builderFactory7 = new BuilderFactory(appComponent.userPreferencesProvider, 7);
            // Created ahead of renderFactory3, which takes it third. navigationFactory later takes
            // it again, so both consumers share this object.
            indexedFactory24 = new IndexedFactory(appComponent.viewStateStoreProvider, 24);
            renderFactory3 = new RenderFactory(appComponent.appConfigProvider, appComponent.shareHelperProvider,
                    indexedFactory24, appComponent.stringResourcesProvider, 3);
            builderFactory8 = new BuilderFactory(appComponent.userPreferencesProvider, 8);
            // Holds the activity passed to this constructor. It must be assigned before wrapper23
            // and the HostFactory below, which both take it as their first argument.
            mainActivityProvider = new al.c_2<>(activity);

            // Wrap each activity-scoped provider so it hands out a single shared instance.
            ml.a_2 wrapper23 = new WrapperFactory(mainActivityProvider, 23);
            Object uninitialized = al.b_2.c;
            // The instanceof test keeps a provider from being wrapped twice. scopedWrapper23
            // stores whatever object results, and wrapper25 is then built on the wrapped
            // wrapper23, not on the bare WrapperFactory.
            if (!(wrapper23 instanceof al.b_2)) {
                wrapper23 = new al.b_2<>(wrapper23);
            }
            scopedWrapper23 = wrapper23;
            // Binding 25 is derived from binding 23 through the wrapped object above.
            // scopedWrapper25 is then passed to feedScreenFactory, navigationFactory,
            // assemblyFactory0, screenFactory0 and assemblyFactory1.
            ml.a_2 wrapper25 = new WrapperFactory(wrapper23, 25);
            if (!(wrapper25 instanceof al.b_2)) {
                wrapper25 = new al.b_2<>(wrapper25);
            }
            scopedWrapper25 = wrapper25;
            // feedScreenFactory, navigationFactory, assemblyFactory0, screenFactory0 and
            // assemblyFactory1 all receive this single object, so it has to exist before the first
            // of them.
            indexedFactory16 = new IndexedFactory(appComponent.viewStateStoreProvider, 16);
            // Gets the local wrapper25 where later factories get the field scopedWrapper25. The
            // field was assigned from that local, so the two are the same object.
            feedScreenFactory = new FeedScreenFactory(appComponent.feedScreenStateProvider,
                    appComponent.primaryContextProvider, appComponent.secondaryContextProvider,
                    appComponent.wallpaperManagerWrapperProvider, appComponent.appConfigProvider,
                    appComponent.orientationSourceProvider, appComponent.accountManagerProvider,
                    appComponent.entitlementRepositoryProvider, appComponent.wallpaperStoreProvider,
                    appComponent.offlineStoreProvider, wrapper25, appComponent.adManagerProvider,
                    appComponent.userPreferencesProvider, appComponent.compositionRepositoryProvider,
                    appComponent.compositionCacheProvider, appComponent.compositionSettingsProvider,
                    indexedFactory16, appComponent.eventTrackerProvider, appComponent.shareHelperProvider);
            // Reads the component's appModule field together with imageLoaderProvider and index 4.
            // pairFactory29 takes the value returned by al.d_2.a, not the bare
            // ModuleProviderFactory.
            moduleProvider = al.d_2.a(new ModuleProviderFactory(appComponent.appModule,
                    appComponent.imageLoaderProvider, 4));
            pairFactory29 = new PairFactory(moduleProvider, appComponent.imageDecoderProvider, 29);
            // binderFactory4 and renderFactory12 are built here because navigationFactory takes
            // both of them, one after licenseCheckerProvider and the other right after that.
            binderFactory4 = new BinderFactory(appComponent.contextProvider,
                    appComponent.entitlementRepositoryProvider, 4);
            renderFactory12 = new RenderFactory(appComponent.viewStateStoreProvider,
                    appComponent.entitlementRepositoryProvider, appComponent.downloadManagerProvider,
                    appComponent.widgetUpdaterProvider, 12);
            indexedFactory22 = new IndexedFactory(appComponent.viewStateStoreProvider, 22);
            // Shared by navigationFactory and assemblyFactory3, which both take this one object.
            // It is built from sessionTrackerProvider and workSchedulerProvider with index 10.
            pairFactory10 = new PairFactory(appComponent.sessionTrackerProvider, appComponent.workSchedulerProvider, 10);
            // builder12 is wrapped the same way as wrapper23, and builder5 is then built on the
            // wrapped builder12. navigationFactory receives builder5 as its second-to-last
            // argument.
            ml.a_2 builder12 = new BuilderFactory(appComponent.contextProvider, 12);
            if (!(builder12 instanceof al.b_2)) {
                builder12 = new al.b_2<>(builder12);
            }
            scopedBuilder12 = builder12;
            ml.a_2 builder5 = new BuilderFactory(builder12, 5);
            if (!(builder5 instanceof al.b_2)) {
                builder5 = new al.b_2<>(builder5);
            }
            scopedBuilder5 = builder5;
            // Every factory object this call takes has already been assigned at this point:
            // binderFactory4, renderFactory12, indexedFactory22, scopedWrapper25, pairFactory10,
            // indexedFactory24, indexedFactory16 and builder5. Moving this call above any of them
            // would pass null for that argument.
            navigationFactory = new NavigationFactory(appComponent.wallpaperManagerWrapperProvider,
                    appComponent.sharedViewModelHolderProvider, appComponent.userPreferencesProvider,
                    appComponent.noticeSourceProvider, appComponent.accountManagerProvider,
                    appComponent.appConfigProvider, appComponent.entitlementRepositoryProvider,
                    appComponent.navigatorProvider, appComponent.wallpaperStoreProvider,
                    appComponent.licenseCheckerProvider, binderFactory4, renderFactory12,
                    appComponent.storageManagerProvider, appComponent.downloadManagerProvider,
                    appComponent.widgetUpdaterProvider, appComponent.adManagerProvider,
                    appComponent.offlineStoreProvider, appComponent.sessionTrackerProvider,
                    appComponent.compositionStateProvider, appComponent.compositionRepositoryProvider,
                    appComponent.compositionCacheProvider, appComponent.compositionSettingsProvider,
                    appComponent.installTrackerProvider, appComponent.orientationSourceProvider, indexedFactory22,
                    appComponent.eventTrackerProvider, appComponent.viewStateRepositoryProvider,
                    appComponent.assetCatalogProvider, appComponent.userTrackerProvider,
                    appComponent.connectivityCheckerProvider, appComponent.cacheManagerProvider,
                    (ml.a_2) scopedWrapper25, appComponent.shareHelperProvider, appComponent.themeSourceProvider,
                    pairFactory10, appComponent.catalogRepositoryProvider, appComponent.dialogControllerProvider,
                    appComponent.collectionRepositoryProvider, appComponent.inputHandlerProvider, indexedFactory24,
                    appComponent.layoutSourceProvider, appComponent.renderEngineProvider, indexedFactory16,
                    appComponent.syncSchedulerProvider, appComponent.purchaseRepositoryProvider,
                    appComponent.workSchedulerProvider, builder5, appComponent.exportQueueProvider);
            // indexedFactory17 and indexedFactory26 both wrap viewStateStoreProvider and feed only
            // assemblyFactory0. There they come just before indexedFactory16.
            indexedFactory17 = new IndexedFactory(appComponent.viewStateStoreProvider, 17);
            indexedFactory26 = new IndexedFactory(appComponent.viewStateStoreProvider, 26);
            assemblyFactory0 = new AssemblyFactory(appComponent.wallpaperManagerWrapperProvider,
                    appComponent.appConfigProvider, appComponent.orientationSourceProvider,
                    appComponent.accountManagerProvider, appComponent.entitlementRepositoryProvider,
                    appComponent.wallpaperStoreProvider, appComponent.offlineStoreProvider,
                    appComponent.compositionStateProvider, scopedWrapper25, appComponent.adManagerProvider,
                    appComponent.userPreferencesProvider, appComponent.compositionRepositoryProvider,
                    appComponent.compositionCacheProvider, appComponent.compositionSettingsProvider,
                    indexedFactory17, indexedFactory26, indexedFactory16, 0);
            // Shared by screenFactory0, second argument, and assemblyFactory1, eighth argument, so
            // it is built before both.
            binderFactory3 = new BinderFactory(appComponent.viewStateStoreProvider, appComponent.adManagerProvider, 3);
            screenFactory0 = new ScreenFactory(appComponent.wallpaperManagerWrapperProvider, binderFactory3,
                    appComponent.accountManagerProvider, appComponent.entitlementRepositoryProvider,
                    appComponent.wallpaperStoreProvider, appComponent.userPreferencesProvider,
                    appComponent.appConfigProvider, appComponent.orientationSourceProvider,
                    appComponent.offlineStoreProvider, scopedWrapper25, appComponent.adManagerProvider,
                    appComponent.compositionRepositoryProvider, appComponent.compositionCacheProvider,
                    appComponent.compositionSettingsProvider, indexedFactory16, 0);
            // binderFactory7, indexedFactory23 and indexedFactory25 are new inputs for
            // presenterFactory. indexedFactory23 shows that IndexedFactory also accepts
            // adManagerProvider, not only view-state sources.
            binderFactory7 = new BinderFactory(appComponent.adManagerProvider, appComponent.validationServiceProvider, 7);
            indexedFactory23 = new IndexedFactory(appComponent.adManagerProvider, 23);
            indexedFactory25 = new IndexedFactory(appComponent.viewStateRepositoryProvider, 25);
            // Reuses indexedFactory19, 20 and 21 from compositionFactory3 and mixes in the three
            // factories just built. It ends with index 2.
            presenterFactory = new PresenterFactory(appComponent.entitlementRepositoryProvider, indexedFactory19,
                    indexedFactory20, binderFactory7, indexedFactory23, indexedFactory21,
                    appComponent.accountManagerProvider, indexedFactory25, appComponent.offlineStoreProvider,
                    appComponent.assetRepositoryProvider, appComponent.assetCatalogProvider,
                    appComponent.userPreferencesProvider, appComponent.noticeSourceProvider,
                    appComponent.eventTrackerProvider, appComponent.viewStateRepositoryProvider,
                    appComponent.appConfigProvider, appComponent.catalogRepositoryProvider,
                    appComponent.compositionSettingsProvider, appComponent.compositionRepositoryProvider,
                    appComponent.compositionStateProvider, appComponent.renderEngineProvider,
                    appComponent.colorPaletteProvider, 2);
            // Used only by assemblyFactory1, which takes it right after binderFactory3.
            binderFactory6 = new BinderFactory(appComponent.viewStateRepositoryProvider,
                    appComponent.viewStateStoreProvider, 6);
            assemblyFactory1 = new AssemblyFactory(appComponent.wallpaperManagerWrapperProvider,
                    appComponent.wallpaperStoreProvider, appComponent.appConfigProvider,
                    appComponent.orientationSourceProvider, appComponent.accountManagerProvider,
                    appComponent.entitlementRepositoryProvider, appComponent.offlineStoreProvider, binderFactory3,
                    binderFactory6, scopedWrapper25, appComponent.compositionRepositoryProvider,
                    appComponent.compositionCacheProvider, appComponent.compositionSettingsProvider,
                    appComponent.adManagerProvider, appComponent.viewStateRepositoryProvider,
                    appComponent.userPreferencesProvider, indexedFactory16, 1);
            // Used only by assemblyFactory3, which also takes pairFactory10 and ends with index 3.
            indexedFactory18 = new IndexedFactory(appComponent.viewStateStoreProvider, 18);
            assemblyFactory3 = new AssemblyFactory(appComponent.stringResourcesProvider,
                    appComponent.cacheManagerProvider, appComponent.permissionCheckerProvider,
                    appComponent.syncSchedulerProvider, appComponent.entitlementRepositoryProvider,
                    appComponent.notificationHelperProvider, appComponent.accountManagerProvider,
                    appComponent.offlineStoreProvider, appComponent.appConfigProvider,
                    appComponent.dialogControllerProvider, pairFactory10, appComponent.catalogRepositoryProvider,
                    appComponent.viewStateStoreProvider, appComponent.syncStateProvider,
                    appComponent.themeSourceProvider, appComponent.sessionTrackerProvider, indexedFactory18, 3);
            // Takes mainActivityProvider and the wrapped scopedWrapper23, so the host binding is
            // built on the wrapped activity binding. The same no-double-wrap guard is applied, and
            // scopedHost keeps the result.
            ml.a_2 host = new HostFactory(mainActivityProvider, scopedWrapper23, appComponent.versionCheckerProvider, 0);
            if (!(host instanceof al.b_2)) {
                host = new al.b_2<>(host);
            }
            scopedHost = host;
            ml.a_2 builder4 = new BuilderFactory(host, 4);
            // builder4 is built on the wrapped host, and the guard is written here as a ternary.
            // scopedBuilder4 is the last field assigned in this constructor.
            scopedBuilder4 = !(builder4 instanceof al.b_2) ? new al.b_2<>(builder4) : builder4;
        }
    }

    // Parts of the wiring with no job in this app (work profile, reminders, tips, collections,
    // about and storage screens, effects, media export, playlist scheduling).
    public final void initialize6(DependencyScope dependencyScope, AppModule appModule) {        // Reads appRepositoryProvider and appShortcutsProvider from fields, so both must already
        // hold the memoized providers assigned above. Only workProfileAppsProvider is wrapped;
        // workProfileAppsImplProvider stays unwrapped.
        LauncherServiceFactory workProfileAppsImpl = (LauncherServiceFactory) (workProfileAppsImplProvider = new LauncherServiceFactory(appRepository2, packageManager, userManager, deviceModel3, appShortcuts3, 10));
        // AppModuleLink is used twice in this method, with index 19 for work profile apps and
        // index 26 for collections. Here its source is the unwrapped LauncherServiceFactory just
        // stored in workProfileAppsImplProvider.
        Provider workProfileApps = new AppModuleLink(appModule, workProfileAppsImpl, 19);
        // DoubleCheck.provider returns a provider that calls the wrapped one on its first get(),
        // then caches and returns that same result on later calls, using double-checked locking.
        // The instanceof test skips wrapping when the provider already is one.
        workProfileAppsProvider = !(workProfileApps instanceof DoubleCheck) ? DoubleCheck.provider(workProfileApps) : workProfileApps;
        // InstanceHolder.INSTANCE is a static factory object. Wrapping it gives this component its
        // own caching provider, and aboutInfoDefaultProvider stores the wrapped one.
        Provider aboutInfoDefault = AboutInfoFactory.InstanceHolder.INSTANCE;
        if (!(aboutInfoDefault instanceof DoubleCheck)) {
            aboutInfoDefault = DoubleCheck.provider(aboutInfoDefault);
        }
        aboutInfoDefaultProvider = aboutInfoDefault;
        // ScopeModuleBinding is used with index 0 for about info, 5 for tips and 2 for the
        // reminder formatter. Each is built on an already cached or static source.
        Provider aboutInfo = new ScopeModuleBinding(dependencyScope, aboutInfoDefault, 0);
        if (!(aboutInfo instanceof DoubleCheck)) {
            aboutInfo = DoubleCheck.provider(aboutInfo);
        }
        aboutInfoProvider = aboutInfo;
        // aboutScreen is derived from the cached aboutInfo provider, so every request for the
        // about screen goes through that one cached about-info instance.
        Provider aboutScreen = new ServiceProvider(aboutInfo, 1);
        aboutScreenProvider = !(aboutScreen instanceof DoubleCheck) ? DoubleCheck.provider(aboutScreen) : aboutScreen;
        // storageInfoDefaultProvider holds the bare ServiceProvider, index 13, built from
        // context3. Only the storageInfo provider derived from it is wrapped.
        ServiceProvider storageInfoDefault = (ServiceProvider) (storageInfoDefaultProvider = new ServiceProvider(context3, 13));
        Provider storageInfo = new AppModuleBridge(appModule, storageInfoDefault, 0);
        if (!(storageInfo instanceof DoubleCheck)) {
            storageInfo = DoubleCheck.provider(storageInfo);
        }
        storageInfoProvider = storageInfo;
        // Reads the wrapped storageInfo provider, which is the same object stored in
        // storageInfoProvider, together with errorReporter2 and index 2. storageCleanerProvider is
        // then derived from this result through AppModuleMapping with index 10.
        Provider storageCleanerImpl = new DependencyFactory(storageInfo, errorReporter2, 2);
        if (!(storageCleanerImpl instanceof DoubleCheck)) {
            storageCleanerImpl = DoubleCheck.provider(storageCleanerImpl);
        }
        storageCleanerImplProvider = storageCleanerImpl;
        Provider storageCleaner = new AppModuleMapping(appModule, storageCleanerImpl, 10);
        storageCleanerProvider = !(storageCleaner instanceof DoubleCheck) ? DoubleCheck.provider(storageCleaner) : storageCleaner;
        // wallpaperQuality and gridConfig read appConfiguration and appConfiguration2 through
        // AppModuleBinding with index 28 and AppModuleMapping with index 23. Both results are
        // wrapped.
        Provider wallpaperQuality = new AppModuleBinding(appModule, appConfiguration, 28);
        wallpaperQualityProvider = !(wallpaperQuality instanceof DoubleCheck) ? DoubleCheck.provider(wallpaperQuality) : wallpaperQuality;
        Provider gridConfig = new AppModuleMapping(appModule, appConfiguration2, 23);
        gridConfigProvider = !(gridConfig instanceof DoubleCheck) ? DoubleCheck.provider(gridConfig) : gridConfig;
        // ProviderFactory is used for the collections Firestore repository here with index 10, for
        // the tips Impl with index 5 and for the download notifier with index 16. It takes two or
        // three arguments, depending on the binding.
        Provider collectionsFirestoreRepository = new ProviderFactory(authManager5, firestore4, 10);
        if (!(collectionsFirestoreRepository instanceof DoubleCheck)) {
            collectionsFirestoreRepository = DoubleCheck.provider(collectionsFirestoreRepository);
        }
        collectionsFirestoreRepositoryProvider = collectionsFirestoreRepository;
        // Assigned without DoubleCheck. Only the Firestore repository provider it links to is
        // cached.
        collectionsRepositoryProvider = new AppModuleLink(appModule, collectionsFirestoreRepository, 26);
        // ScopeModuleProvider takes only the scope and index 0. It is a different class from
        // ScopeModuleBinding, whose constructor also takes a source provider.
        Provider dateFormatter = new ScopeModuleProvider(dependencyScope, 0);
        dateFormatterProvider = !(dateFormatter instanceof DoubleCheck) ? DoubleCheck.provider(dateFormatter) : dateFormatter;
        // The wrapped background clock source is handed to two consumers: the effects Impl in the
        // LauncherServiceFactory below and the playlist scheduler at the end of this method. Both
        // therefore read the same cached provider.
        Provider backgroundClockSource = new AppModuleProvider(appModule, 2);
        if (!(backgroundClockSource instanceof DoubleCheck)) {
            backgroundClockSource = DoubleCheck.provider(backgroundClockSource);
        }
        backgroundClockSourceProvider = backgroundClockSource;
        // LauncherServiceFactory again, now with index 1, against index 10 for work profile apps.
        // It takes fontSettings, timeSource, jsonConverter4, the cached clock source and
        // networkMonitor.
        Provider effectsControllerImpl = new LauncherServiceFactory(fontSettings, timeSource, jsonConverter4, backgroundClockSource, networkMonitor, 1);
        effectsControllerImplProvider = !(effectsControllerImpl instanceof DoubleCheck) ? DoubleCheck.provider(effectsControllerImpl) : effectsControllerImpl;
        EffectsRendererFactory effectsRendererFactory = EffectsRendererFactory.InstanceHolder.INSTANCE;
        Provider effectsRenderer;
        // Casting to Object lets the instanceof test compile whatever the declared type of
        // EffectsRendererFactory is. The check and the wrapping match the other bindings.
        if ((Object) effectsRendererFactory instanceof DoubleCheck) {
            effectsRenderer = effectsRendererFactory;
        } else {
            effectsRenderer = DoubleCheck.provider(effectsRendererFactory);
        }
        effectsRendererProvider = effectsRenderer;
        // Reads the field assigned a few lines up back into a local, so the combiner below gets
        // the cached Impl provider, not the bare LauncherServiceFactory.
        Provider<EffectsControllerImpl> effectsControllerImpl2 = effectsControllerImplProvider;
        // AppModuleCombiner index 5 joins networkMonitor2, the cached Impl and the cached
        // renderer. That is why effectsControllerImplProvider and effectsRendererProvider must be
        // assigned before this line.
        AppModuleCombiner effectsControllerBinding = new AppModuleCombiner(appModule, networkMonitor2, effectsControllerImpl2, effectsRenderer, 5);
        AppModuleCombiner effectsControllerBindingCopy = effectsControllerBinding;
        // The same Object cast as for the renderer lets the instanceof test compile.
        // effectsControllerProvider ends up holding a caching provider either way.
        effectsControllerProvider = (Object) effectsControllerBinding instanceof DoubleCheck ? effectsControllerBinding : DoubleCheck.provider(effectsControllerBinding);
        // AppModuleBinding index 8 builds reminder settings from appNavigator2. It is one of three
        // AppModuleBinding uses in this method, alongside index 28 for wallpaper quality and index
        // 9 for the reminder scheduler.
        Provider reminderSettings = new AppModuleBinding(appModule, appNavigator2, 8);
        reminderSettingsProvider = !(reminderSettings instanceof DoubleCheck) ? DoubleCheck.provider(reminderSettings) : reminderSettings;
        // Reads the just-assigned cached provider back, so the reminder scheduler Impl uses the
        // same reminder settings instance as any other consumer of reminderSettingsProvider.
        Provider<ReminderSettings> reminderSettings2 = reminderSettingsProvider;
        // ReminderFactory index 0 takes the cached settings, appLabelLoader2, notificationHelper,
        // appLifecycle2, errorReporter3 and networkMonitor3. The Impl field keeps the bare
        // factory, and only the scheduler interface built from it is cached.
        ReminderFactory reminderSchedulerImpl = (ReminderFactory) (reminderSchedulerImplProvider = new ReminderFactory(reminderSettings2, appLabelLoader2, notificationHelper, appLifecycle2, errorReporter3, networkMonitor3, 0));
        Provider reminderScheduler = new AppModuleBinding(appModule, reminderSchedulerImpl, 9);
        reminderSchedulerProvider = !(reminderScheduler instanceof DoubleCheck) ? DoubleCheck.provider(reminderScheduler) : reminderScheduler;
        // The tips Impl is built from wallpaperStore and appNavigator3, then exposed through
        // ScopeModuleBinding index 5 and cached. tipsRepositoryImplProvider itself stays the bare
        // ProviderFactory.
        ProviderFactory tipsRepositoryImpl = (ProviderFactory) (tipsRepositoryImplProvider = new ProviderFactory(wallpaperStore, appNavigator3, 5));
        Provider tipsRepository = new ScopeModuleBinding(dependencyScope, tipsRepositoryImpl, 5);
        tipsRepositoryProvider = !(tipsRepository instanceof DoubleCheck) ? DoubleCheck.provider(tipsRepository) : tipsRepository;
        // A static formatter factory passed through ScopeModuleBinding index 2. The binding's
        // result, not the static factory, is what gets cached.
        ReminderFormatterFactory reminderFormatterFactory = ReminderFormatterFactory.InstanceHolder.INSTANCE;
        Provider reminderFormatter = new ScopeModuleBinding(dependencyScope, reminderFormatterFactory, 2);
        reminderFormatterProvider = !(reminderFormatter instanceof DoubleCheck) ? DoubleCheck.provider(reminderFormatter) : reminderFormatter;
        // Built from context6, remoteConfigRepository2 and remoteConfigDefaults with
        // ProviderFactory index 16, then cached.
        Provider downloadNotifier = new ProviderFactory(context6, remoteConfigRepository2, remoteConfigDefaults, 16);
        downloadNotifierProvider = !(downloadNotifier instanceof DoubleCheck) ? DoubleCheck.provider(downloadNotifier) : downloadNotifier;
        // MediaStoreFactory and MediaScannerFactory static instances are each wrapped, so this
        // component caches one media store and one media scanner. The wallpaper exporter between
        // them comes from context8 and appPreferences3 with index 23.
        Provider mediaStore = MediaStoreFactory.InstanceHolder.INSTANCE;
        mediaStoreProvider = !(mediaStore instanceof DoubleCheck) ? DoubleCheck.provider(mediaStore) : mediaStore;
        Provider wallpaperExporter = new DependencyFactory(context8, appPreferences3, 23);
        wallpaperExporterProvider = !(wallpaperExporter instanceof DoubleCheck) ? DoubleCheck.provider(wallpaperExporter) : wallpaperExporter;
        Provider mediaScanner = MediaScannerFactory.InstanceHolder.INSTANCE;
        mediaScannerProvider = !(mediaScanner instanceof DoubleCheck) ? DoubleCheck.provider(mediaScanner) : mediaScanner;
        // Reads the cached background clock source assigned earlier in this method. The playlist
        // scheduler therefore shares it with the effects Impl, which got the same object through
        // its local variable.
        Provider<ClockSource> backgroundClockSource2 = backgroundClockSourceProvider;
        // PlaylistModuleFactory index 3 gathers thirteen sources, among them two clock sources,
        // mainClockSource2 and the background one, in that order. The result is cached in
        // playlistSchedulerProvider.
        Provider playlistScheduler = new PlaylistModuleFactory(syncManager, wallpaperSyncManager, wallpaperStore3, userSettings3, sensorBridge, mainClockSource2, backgroundClockSource2, wallpaperInfoRepository4, appPreferences5, visibility, networkMonitor4, screenTracker2, premiumStatus3, 3);
        playlistSchedulerProvider = !(playlistScheduler instanceof DoubleCheck) ? DoubleCheck.provider(playlistScheduler) : playlistScheduler;
    }

    // ListFragment is no class of this app; nothing maps it.
	public static final class ListSubcomponentFactory implements yk.a_2.a_3 {
		/**
		 * Kept so that a() can hand the top-level component to every injector it builds.
		 */
		public final AppComponent2 component;

		/**
		 * The activity component the injector belongs to, passed through unchanged.
		 */
		public final ActivityComponentImpl parent;

		/**
		 * The ConstructorMarker argument is accepted but not stored.
		 */
		public ListSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		/**
		 * Builds a new SettingsMembersInjector for the given object on each call. A
		 * non-ListFragment argument fails at the cast with ClassCastException, before any injector
		 * is made.
		 */
		@Override
		public yk.a_2 a(Object o) {
			ListFragment fragment = (ListFragment) o;
			// A cast of null succeeds, so this is the step that rejects a null argument, with
			// NullPointerException.
			Objects.requireNonNull(fragment);
			return new SettingsMembersInjector(component, parent, fragment);
		}
	}

    // Collections have no job in this app; no map names this injector.
    public static final class CollectionFeedFragmentMembersInjector implements AndroidInjector {
        /**
         * The source of most fragment fields in inject(), read through the provider fields' get().
         */
        public final AppComponent2 appComponent;
        /**
         * Supplies the fragment's androidInjector, viewModelFactory and inset, the three values
         * that live as long as the activity.
         */
        public final ActivityComponentImpl activityComponent;

        /**
         * The fragment parameter is not stored. inject() works on whatever object it is given at
         * call time.
         */
        public CollectionFeedFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, CollectionFeedFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Copies one provider result into each fragment field, in the order written. A wrong type
         * fails at the cast before any field is set, while a null argument passes the cast and
         * fails with NullPointerException on the first field write. If a get() throws midway, the
         * fields assigned before it stay set.
         */
        @Override
        public void inject(Object object) {
            CollectionFeedFragment fragment = (CollectionFeedFragment) object;
            // Set first, from the activity component rather than the app component.
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.feedItemAdapterManager = AppComponent2.provideFeedItemAdapterManager(appComponent);
            fragment.diffCallback = appComponent.diffCallbackProvider.get();
            fragment.feedConfig = appComponent.feedConfigProvider.get();
            fragment.settingsStore = appComponent.settingsStoreProvider.get();
            fragment.renderFactory = appComponent.renderFactoryProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.stringRepository = appComponent.stringRepositoryProvider.get();
            // viewModelFactory comes from a method of the activity component, and inset from that
            // component's inset provider. The rest come from app-level providers.
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.inset = activityComponent.inset.get();
            fragment.previewImageBucket = appComponent.previewImageBucketProvider.get();
            fragment.sessionState = appComponent.sessionStateProvider.get();
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            // The fragment's appState field is filled from settingsFlowsProvider, not from a
            // provider named after app state.
            fragment.appState = appComponent.settingsFlowsProvider.get();
            fragment.flickDetector = appComponent.flickDetectorProvider.get();
            fragment.deviceRefreshRate = appComponent.deviceRefreshRateProvider.get();
            fragment.targetRefreshRateDescriptor = appComponent.targetRefreshRateDescriptorProvider.get();
            // Resolved for its side effects only; the value is not injected.
            PremiumState premiumState = appComponent.premiumStateProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
            fragment.renderTimeDelta = appComponent.renderTimeDeltaProvider.get();
            fragment.storeLinker = appComponent.storeLinkerProvider.get();
            fragment.solmeNix = appComponent.solmeNixProvider.get();
            fragment.displayInfo = appComponent.displayInfoProvider.get();
        }
    }

  // Moved from AppComponent2.java: the injector factory for DependencyFragment, a class this app does not have.
  public static final class DependencyFactory implements AndroidInjector.Factory {
    /**
     * Passed unchanged to every DependencyFragmentInjector that create() builds.
     */
    public final AppComponent2 component;

    /**
     * The activity component that DependencyFragmentInjector receives second.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * The ComponentAccess argument is accepted but not stored.
     */
    public DependencyFactory(AppComponent2 component, ActivityComponentImpl activityComponent,
        ComponentAccess access) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    /**
     * Returns a new DependencyFragmentInjector on every call. Nothing is cached between calls.
     */
    @Override
    public AndroidInjector create(Object instance) {
      // Any object that is not a DependencyFragment throws ClassCastException here.
      DependencyFragment fragment = (DependencyFragment) instance;
      // Null passes the cast, so this check is what turns a null instance into
      // NullPointerException before an injector is built.
      Objects.requireNonNull(fragment);
      return new DependencyFragmentInjector(component, activityComponent, fragment);
    }
  }
}
