/*
 * Builds the javax.inject Provider objects for one group of an Android app's dependency graph and
 * stores each one in a public field of AppComponent2. initialize6 works in a fixed order. It
 * creates leaf providers from the app module, the dependency scope or static holder factories
 * first, then constructs providers that take those earlier ones as constructor arguments. Most
 * bindings are wrapped in Dagger's DoubleCheck, so one instance is created on the first get() and
 * reused afterwards; the rest stay unwrapped and run their factory on every get(). Each provider
 * receives the field values present at the moment it is constructed, so a field must be assigned
 * before any later line reads it.
 */
package app.di;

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
import effects.EffectsController;
import effects.EffectsControllerImpl;
import effects.EffectsRenderer;
import effects.EffectsRendererFactory;
import favorites.FavoritesFirestoreRepository;
import app.favorites.FavoritesRepository;
import app.feed.FeedConfig;
import feedback.HapticFeedback;
import font.FontLoader;
import font.FontLoaderDefault;
import font.FontLoaderDefaultFactory;
import font.FontSettings;
import history.HistoryModuleFactory;
import history.HistoryRepository;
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
import modules.AppModule;
import navigation.AppNavigator;
import network.NetworkMonitor;
import notifications.NotificationHelper;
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
import share.ShareHelper;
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
import app.user.UserRepository;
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
import wallpaper.store.WallpaperStore;
import whatsnew.WhatsNewRepository;
import whatsnew.WhatsNewRepositoryDefault;
import whatsnew.WhatsNewRepositoryDefaultFactory;
import wiring.SingleSourceFactory;
import wiring.context.ContextSourceFactory;
import wiring.links.LinkedSourceFactory;
import wiring.remote.RemoteSourceFactory;
import wiring.triple.TripleSourceFactory;

/**
 * Component object whose public Provider fields form one shared graph: initialize6 reads fields
 * that earlier setup filled and writes new ones, so which fields are already non-null when a
 * factory is constructed depends on call order. A field typed with an implementation class usually
 * sits beside one typed with the matching interface. Later bindings mostly read the interface
 * field, though effectsControllerImplProvider is read directly when the EffectsController binding
 * is built.
 */
public final class AppComponent2 implements MainApplicationInjector {
    public Provider<PendingPurchaseStore> pendingPurchaseStoreProvider;
    public Provider<VisibilityMonitor> visibilityMonitorProvider;
    /**
     * Kept apart from mainClockSourceProvider even though both hold ClockSource providers; they
     * come from the same module class with different integers, and the playlist scheduler receives
     * both, main first and background second.
     */
    public Provider<ClockSource> backgroundClockSourceProvider;
    /**
     * Unwrapped, so each get() runs the factory again; the cached value lives behind
     * dailyAnalyticsEventsRepositoryProvider, which is built on top of this provider.
     */
    public Provider<DailyAnalyticsEventsRepositoryImpl> dailyAnalyticsEventsRepositoryImplProvider;
    /**
     * Wrapped in DoubleCheck by initialize6 and read back from this field when the
     * EffectsController binding is built, so it has to be assigned before that step.
     */
    public Provider<EffectsControllerImpl> effectsControllerImplProvider;
    public Provider<DailyAnalyticsEventsRepository> dailyAnalyticsEventsRepositoryProvider;
    /**
     * Read as it stands when the work profile apps implementation is constructed, together with
     * userManagerProvider.
     */
    public Provider<PackageManager> packageManagerProvider;
    public Provider<UserManager> userManagerProvider;
    public Provider<EffectsRenderer> effectsRendererProvider;
    public Provider<FirebaseEventLogger> firebaseEventLoggerProvider;
    public Provider<ParallaxSettings> parallaxSettingsProvider;
    public Provider<EffectsController> effectsControllerProvider;
    /**
     * Cached combination of preferences, debug and Firebase loggers; the daily ping updater reads
     * it back from this field.
     */
    public Provider<EventLogger> eventLoggerProvider;
    public Provider<VisibilityProvider> visibilityProvider;
    public Provider<ConfigSource> configSourceProvider;
    public Provider<ReminderSettings> reminderSettingsProvider;
    public Provider<DailyJobScheduler> dailyJobSchedulerProvider;
    public Provider<PermissionsProvider> permissionsProvider;
    public Provider<ActionDispatcher> actionDispatcherProvider;
    public Provider<NotificationHelperDefault> notificationHelperDefaultProvider;
    public Provider<DailyPingUpdater> dailyPingUpdaterProvider;
    public Provider<NotificationHelper> notificationHelperProvider;
    public Provider<DailyJobServiceCallback> dailyJobServiceCallbackProvider;
    public Provider<LauncherSettings> launcherSettingsProvider;
    public Provider<ReminderSchedulerImpl> reminderSchedulerImplProvider;
    public Provider<DailyPingCallback> dailyPingCallbackProvider;
    public Provider<ReminderScheduler> reminderSchedulerProvider;
    public Provider<AppIconLoader> appIconLoaderProvider;
    public Provider<ScheduleConfig> scheduleConfigProvider;
    public Provider<DeviceModel> deviceModelProvider;
    public Provider<ClockSource> mainClockSourceProvider;
    public Provider<AppLabelLoader> appLabelLoaderProvider;
    /**
     * Cached; it is built from thirteen inputs that are mostly read from other fields at
     * construction time.
     */
    public Provider<PlaylistManagerDefault> playlistManagerProvider;
    /**
     * Holds the bare TripleSourceFactory, and only iconCacheProvider wraps that same object in
     * DoubleCheck, so get() here is not cached and may return a different instance from
     * iconCacheProvider.get().
     */
    public Provider<IconCacheImpl> iconCacheImplProvider;
    public Provider<DebugEventLogger> debugEventLoggerProvider;
    public Provider<IconCache> iconCacheProvider;
    public Provider<SharedPrefsEventStore> sharedPrefsEventStoreProvider;
    public Provider<SyncManager> syncManagerProvider;
    /**
     * Executor taken from an AppModuleProvider entry and cached; the same cached object is passed
     * straight into the launcher app repository factory.
     */
    public Provider<Executor> executorProvider;
    public Provider<LoggedEventTracker> loggedEventTrackerProvider;
    public Provider<AppRepositoryImpl> appRepositoryImplProvider;
    public Provider<UpgradeSkuProvider> upgradeSkuProviderProvider;
    public Provider<FlickDetector> flickDetectorProvider;
    public Provider<AuthManager> authManagerProvider;
    public Provider<AppRepository> appRepositoryProvider;
    public Provider<TipsRepositoryImpl> tipsRepositoryImplProvider;
    /**
     * One Firestore provider shared by the favorites, credits, user and collections repositories,
     * each of which reads it from this field.
     */
    public Provider<FirebaseFirestore> firestoreProvider;
    /**
     * Left unwrapped; the AppModuleBinding stored here is also passed directly to the app
     * shortcuts factory.
     */
    public Provider<Intent> intentProvider;
    public Provider<TipsRepository> tipsRepositoryProvider;
    public Provider<AppShortcutsImpl> appShortcutsImplProvider;
    public Provider<ThemeConfig> themeConfigProvider;
    public Provider<AppListProvider> appListProviderProvider;
    public Provider<AppShortcuts> appShortcutsProvider;
    public Provider<OnboardingConfig> onboardingConfigProvider;
    public Provider<BillingClientLifecycle> billingClientLifecycleProvider;
    public Provider<FontLoaderDefault> fontLoaderDefaultProvider;
    public Provider<ContentCacheDefault> contentCacheDefaultProvider;
    public Provider<FontLoader> fontLoaderProvider;
    public Provider<ContentCache> contentCacheProvider;
    public Provider<GestureTriggerRepository> gestureTriggerRepositoryProvider;
    public Provider<DefaultCreditAmounts> defaultCreditAmountsProvider;
    /**
     * Read when the playlist manager and remix repository are built; whatever it holds at that
     * point is what they receive.
     */
    public Provider<WallpaperRepository> wallpaperRepositoryProvider;
    public Provider<GestureTriggerSource> gestureTriggerSourceProvider;
    public Provider<CreditAmounts> creditAmountsProvider;
    public Provider<HistoryStore> historyStoreProvider;
    public Provider<FavoritesFirestoreRepository> favoritesFirestoreRepositoryProvider;
    public Provider<RemixRepositoryDefault> remixRepositoryDefaultProvider;
    public Provider<PlaylistStore> playlistStoreProvider;
    public Provider<FavoritesRepository> favoritesRepositoryProvider;
    public Provider<RemixRepository> remixRepositoryProvider;
    public Provider<UserSettings> userSettingsProvider;
    public Provider<CreditsFirestoreRepository> creditsFirestoreRepositoryProvider;
    public Provider<ReminderFormatter> reminderFormatterProvider;
    public Provider<DefaultLoadingLayersProvider> loadingLayersProvider;
    public Provider<SensorBridge> sensorBridgeProvider;
    public Provider<CreditsRemoteSource> creditsRemoteSourceProvider;
    public Provider<WhatsNewRepositoryDefault> whatsNewRepositoryDefaultProvider;
    public Provider<UserFirestoreRepositoryDefault> userFirestoreRepositoryProvider;
    public Provider<WhatsNewRepository> whatsNewRepositoryProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<RatePromptDefault> ratePromptDefaultProvider;
    public Provider<WorkProfileAppsImpl> workProfileAppsImplProvider;
    public Provider<RatePrompt> ratePromptProvider;
    public Provider<WallpaperStore> wallpaperStoreProvider;
    public Provider<WorkProfileApps> workProfileAppsProvider;
    public Provider<DownloadNotifier> downloadNotifierProvider;
    /**
     * Cached database provider; all three credit DAO providers are built over this single
     * DoubleCheck, so they share one database instance.
     */
    public Provider<CreditsDatabase> creditsDatabaseProvider;
    public Provider<BindingCallback> bindingCallbackProvider;
    /**
     * The purchased, rewarded and spent DAO providers are bare SingleSourceFactory objects with no
     * cache of their own; they differ only in the integer given alongside the database provider.
     */
    public Provider<CreditsPurchasedDao> creditsPurchasedDaoProvider;
    public Provider<FeedConfig> feedConfigProvider;
    public Provider<CreditsRewardedDao> creditsRewardedDaoProvider;
    public Provider<AppRestarter> appRestarterProvider;
    public Provider<LiveWallpaperController> liveWallpaperControllerProvider;
    public Provider<CreditsSpentDao> creditsSpentDaoProvider;
    public Provider<ShareHelper> shareHelperProvider;
    public Provider<HistoryRepository> historyRepositoryProvider;
    /**
     * Cached implementation behind creditsRepositoryProvider. That interface provider is an
     * unwrapped AppModuleBinding, so caching happens only in this DoubleCheck and not at the
     * interface level.
     */
    public Provider<ActionCreditsRepositoryDefault> creditsRepositoryDefaultProvider;
    public Provider<WallpaperInfoLoader> wallpaperInfoLoaderProvider;
    public Provider<CreditsRepository> creditsRepositoryProvider;

    // Builds this group of providers; scoped ones are wrapped in DoubleCheck unless they already are.
    public final void initialize6(DependencyScope dependencyScope, AppModule appModule) {
        // Each field is copied into a local right before use; a field not yet assigned at this
        // point would be passed on as null, so the inputs read here depend on earlier setup.
        Provider<AppIconLoader> appIconLoader = appIconLoaderProvider;
        Provider<DeviceModel> deviceModel = deviceModelProvider;
        Provider<SessionManager> sessionManager = sessionManagerProvider;
        // The raw Provider cast lets the assignment to iconCacheImplProvider be used directly as
        // the argument to DoubleCheck.provider. iconCacheProvider has to be set here because the
        // app repository factory below reads it back from the field.
        iconCacheProvider = DoubleCheck.provider((Provider) (iconCacheImplProvider = new TripleSourceFactory(appIconLoader, deviceModel, sessionManager, 1)));
        // The same module class is constructed with the same module and only a different integer
        // for four bindings: 7 for this Executor, 2 and 1 for the two ClockSource providers, and
        // 10 for the DailyJobScheduler. The integer is therefore what separates them and must stay
        // paired with its field.
        Provider executor = new AppModuleProvider(appModule, 7);
        // DoubleCheck runs the wrapped factory once, under a lock, on the first get() and returns
        // the stored result afterwards; the instanceof test skips wrapping when the provider is
        // already a DoubleCheck, so no second cache layer is added.
        if (!(executor instanceof DoubleCheck)) {
            executor = DoubleCheck.provider(executor);
        }
        executorProvider = executor;
        Provider<LauncherSettings> launcherSettings = launcherSettingsProvider;
        Provider<AppLabelLoader> appLabelLoader = appLabelLoaderProvider;
        Provider<AppIconLoader> appIconLoader2 = appIconLoaderProvider;
        Provider<IconCache> iconCache = iconCacheProvider;
        Provider<DeviceModel> deviceModel2 = deviceModelProvider;
        Provider<AppLifecycle> appLifecycle = appLifecycleProvider;
        // Seven positional inputs, including the local cached executor rather than the field.
        // LauncherDependencyFactory is constructed again below for app shortcuts, gesture triggers
        // and credits, with other inputs and the integers 6, 7 and 8, so this argument list cannot
        // be copied to those calls.
        Provider appRepositoryImpl = new LauncherDependencyFactory(launcherSettings, appLabelLoader, appIconLoader2, iconCache, deviceModel2, executor, appLifecycle, 0);
        if (!(appRepositoryImpl instanceof DoubleCheck)) {
            appRepositoryImpl = DoubleCheck.provider(appRepositoryImpl);
        }
        appRepositoryImplProvider = appRepositoryImpl;
        // Turns the cached implementation into the AppRepository binding through the module, then
        // wraps it again so the interface value is also computed only once.
        Provider appRepository = new AppModuleMapping(appModule, appRepositoryImpl, 3);
        if (!(appRepository instanceof DoubleCheck)) {
            appRepository = DoubleCheck.provider(appRepository);
        }
        appRepositoryProvider = appRepository;
        // contextProvider feeds many later bindings; each of those reads the field again into a
        // fresh local.
        Provider<Context> context = contextProvider;
        // intentProvider stays unwrapped; the cast keeps the concrete type so it can be passed to
        // the shortcuts factory.
        AppModuleBinding intentBinding = (AppModuleBinding) (intentProvider = new AppModuleBinding(appModule, context, 2));
        Provider<ActionDispatcher> actionDispatcher = actionDispatcherProvider;
        Provider<SessionManager> sessionManager2 = sessionManagerProvider;
        Provider<ResourceRepository> resourceRepository = resourceRepositoryProvider;
        Provider<ConfigSource> configSource = configSourceProvider;
        // Needs appRepository from above, so the app repository has to be built first.
        // appShortcutsImplProvider itself is unwrapped, and only the AppModuleBinding stored in
        // appShortcutsProvider is cached.
        LauncherDependencyFactory appShortcutsImpl = (LauncherDependencyFactory) (appShortcutsImplProvider = new LauncherDependencyFactory(actionDispatcher, context, sessionManager2, resourceRepository, appRepository, configSource, intentBinding, 6));
        Provider appShortcuts = new AppModuleBinding(appModule, appShortcutsImpl, 1);
        // Ternary form of the same wrap-unless-already-cached check used throughout; the local is
        // declared as the Provider interface, so the instanceof compiles without a cast.
        appShortcutsProvider = !(appShortcuts instanceof DoubleCheck) ? DoubleCheck.provider(appShortcuts) : appShortcuts;
        // Holder INSTANCE providers are static factories; wrapping one here gives this component
        // its own cached FontLoaderDefault.
        Provider fontLoaderDefault = FontLoaderDefaultFactory.InstanceHolder.INSTANCE;
        if (!(fontLoaderDefault instanceof DoubleCheck)) {
            fontLoaderDefault = DoubleCheck.provider(fontLoaderDefault);
        }
        fontLoaderDefaultProvider = fontLoaderDefault;
        // Passes the cached default through the dependency scope. The local is declared with its
        // concrete class, and Java rejects instanceof between a class type and the unrelated final
        // DoubleCheck class, so the check below casts to Object first.
        ScopeModuleBinding fontLoaderBinding = new ScopeModuleBinding(dependencyScope, fontLoaderDefault, 7);
        Provider fontLoader;
        if ((Object) fontLoaderBinding instanceof DoubleCheck) {
            fontLoader = fontLoaderBinding;
        } else {
            fontLoader = DoubleCheck.provider(fontLoaderBinding);
        }
        fontLoaderProvider = fontLoader;
        Provider<AppSettings> appSettings = appSettingsProvider;
        Provider<ConfigSource> configSource2 = configSourceProvider;
        Provider<AppShortcuts> appShortcuts2 = appShortcutsProvider;
        Provider<WallpaperInfoRepository> wallpaperInfoRepository = wallpaperInfoRepositoryProvider;
        Provider<HapticFeedback> hapticFeedback = hapticFeedbackProvider;
        Provider<AppNavigator> appNavigator = appNavigatorProvider;
        // Reads appShortcutsProvider and the local fontLoader, both set just above, so this step
        // has to follow them. The repository provider stays unwrapped; only the gesture trigger
        // source mapping over it is cached.
        LauncherDependencyFactory gestureTriggerRepository = (LauncherDependencyFactory) (gestureTriggerRepositoryProvider = new LauncherDependencyFactory(appSettings, configSource2, appShortcuts2, wallpaperInfoRepository, fontLoader, hapticFeedback, appNavigator, 7));
        Provider gestureTriggerSource = new AppModuleBinding(appModule, gestureTriggerRepository, 19);
        gestureTriggerSourceProvider = !(gestureTriggerSource instanceof DoubleCheck) ? DoubleCheck.provider(gestureTriggerSource) : gestureTriggerSource;
        Provider<AuthManager> authManager = authManagerProvider;
        Provider<FirebaseFirestore> firestore = firestoreProvider;
        // Favorites, credits and collections each get a ProviderFactory over the same auth manager
        // and Firestore providers. Only the trailing integer differs (13, 8 and 10), so that
        // number alone distinguishes the three repositories.
        Provider favoritesFirestoreRepository = new ProviderFactory(authManager, firestore, 13);
        if (!(favoritesFirestoreRepository instanceof DoubleCheck)) {
            favoritesFirestoreRepository = DoubleCheck.provider(favoritesFirestoreRepository);
        }
        favoritesFirestoreRepositoryProvider = favoritesFirestoreRepository;
        // Left unwrapped, so every get() on favoritesRepositoryProvider runs the module link
        // again; the Firestore repository it takes as input is the cached one.
        favoritesRepositoryProvider = new AppModuleLink(appModule, favoritesFirestoreRepository, 23);
        Provider<AuthManager> authManager2 = authManagerProvider;
        Provider<FirebaseFirestore> firestore2 = firestoreProvider;
        Provider creditsFirestoreRepository = new ProviderFactory(authManager2, firestore2, 8);
        if (!(creditsFirestoreRepository instanceof DoubleCheck)) {
            creditsFirestoreRepository = DoubleCheck.provider(creditsFirestoreRepository);
        }
        creditsFirestoreRepositoryProvider = creditsFirestoreRepository;
        // creditsRemoteSourceProvider has to be set here because the credits repository further
        // down reads it back from this field.
        creditsRemoteSourceProvider = new AppModuleBinding(appModule, creditsFirestoreRepository, 10);
        Provider<AuthManager> authManager3 = authManagerProvider;
        Provider<JsonConverter> jsonConverter = jsonConverterProvider;
        Provider<FirebaseFirestore> firestore3 = firestoreProvider;
        // Uses the same auth manager and Firestore as the favorites repository, plus the JSON
        // converter. This provider is cached, while userRepositoryProvider over it is not.
        Provider userFirestoreRepository = new RemoteSourceFactory(authManager3, jsonConverter, firestore3, 8);
        if (!(userFirestoreRepository instanceof DoubleCheck)) {
            userFirestoreRepository = DoubleCheck.provider(userFirestoreRepository);
        }
        userFirestoreRepositoryProvider = userFirestoreRepository;
        userRepositoryProvider = new AppModuleLink(appModule, userFirestoreRepository, 25);
        Provider<AppRepository> appRepository2 = appRepositoryProvider;
        Provider<PackageManager> packageManager = packageManagerProvider;
        Provider<UserManager> userManager = userManagerProvider;
        Provider<DeviceModel> deviceModel3 = deviceModelProvider;
        Provider<AppShortcuts> appShortcuts3 = appShortcutsProvider;
        // Reads appRepositoryProvider and appShortcutsProvider back from fields, so it depends on
        // both having been assigned earlier in this method. The implementation provider is
        // unwrapped; the WorkProfileApps mapping over it is cached.
        LauncherServiceFactory workProfileAppsImpl = (LauncherServiceFactory) (workProfileAppsImplProvider = new LauncherServiceFactory(appRepository2, packageManager, userManager, deviceModel3, appShortcuts3, 10));
        Provider workProfileApps = new AppModuleLink(appModule, workProfileAppsImpl, 19);
        workProfileAppsProvider = !(workProfileApps instanceof DoubleCheck) ? DoubleCheck.provider(workProfileApps) : workProfileApps;
        Provider<Context> context2 = contextProvider;
        Provider<JsonConverter> jsonConverter2 = jsonConverterProvider;
        // One cached credits database built from the context and the JSON converter; the three DAO
        // providers below all take this same local.
        Provider creditsDatabase = new ProviderFactory(context2, jsonConverter2, 2);
        if (!(creditsDatabase instanceof DoubleCheck)) {
            creditsDatabase = DoubleCheck.provider(creditsDatabase);
        }
        creditsDatabaseProvider = creditsDatabase;
        SingleSourceFactory creditsPurchasedDao = (SingleSourceFactory) (creditsPurchasedDaoProvider = new SingleSourceFactory(creditsDatabase, 1));
        SingleSourceFactory creditsRewardedDao = (SingleSourceFactory) (creditsRewardedDaoProvider = new SingleSourceFactory(creditsDatabase, 2));
        SingleSourceFactory creditsSpentDao = (SingleSourceFactory) (creditsSpentDaoProvider = new SingleSourceFactory(creditsDatabase, 3));
        Provider<JsonConverter> jsonConverter3 = jsonConverterProvider;
        Provider<AuthManager> authManager4 = authManagerProvider;
        Provider<CreditsRemoteSource> creditsRemoteSource = creditsRemoteSourceProvider;
        Provider<ErrorReporter> errorReporter = errorReporterProvider;
        // Combines the three DAO providers with the JSON converter, auth manager, remote credits
        // source and error reporter. The argument order matters because this factory class takes
        // different argument lists elsewhere in this method.
        Provider creditsRepositoryDefault = new LauncherDependencyFactory(creditsPurchasedDao, creditsRewardedDao, creditsSpentDao, jsonConverter3, authManager4, creditsRemoteSource, errorReporter, 8);
        if (!(creditsRepositoryDefault instanceof DoubleCheck)) {
            creditsRepositoryDefault = DoubleCheck.provider(creditsRepositoryDefault);
        }
        creditsRepositoryDefaultProvider = creditsRepositoryDefault;
        // The CreditsRepository interface binding is unwrapped, so only the implementation beneath
        // it is cached.
        creditsRepositoryProvider = new AppModuleBinding(appModule, creditsRepositoryDefault, 0);
        // About info follows a default, scope and screen chain: the holder default is cached,
        // passed through the scope and cached again, then handed to the screen factory.
        Provider aboutInfoDefault = AboutInfoFactory.InstanceHolder.INSTANCE;
        if (!(aboutInfoDefault instanceof DoubleCheck)) {
            aboutInfoDefault = DoubleCheck.provider(aboutInfoDefault);
        }
        aboutInfoDefaultProvider = aboutInfoDefault;
        Provider aboutInfo = new ScopeModuleBinding(dependencyScope, aboutInfoDefault, 0);
        if (!(aboutInfo instanceof DoubleCheck)) {
            aboutInfo = DoubleCheck.provider(aboutInfo);
        }
        aboutInfoProvider = aboutInfo;
        // Built from the local aboutInfo rather than a field, so it receives the DoubleCheck
        // created just above.
        Provider aboutScreen = new ContextSourceFactory(aboutInfo, 1);
        aboutScreenProvider = !(aboutScreen instanceof DoubleCheck) ? DoubleCheck.provider(aboutScreen) : aboutScreen;
        Provider<Context> context3 = contextProvider;
        // storageInfoDefaultProvider is unwrapped. The bridge over it is what gets cached and then
        // passed to the storage cleaner.
        ContextSourceFactory storageInfoDefault = (ContextSourceFactory) (storageInfoDefaultProvider = new ContextSourceFactory(context3, 13));
        Provider storageInfo = new AppModuleBridge(appModule, storageInfoDefault, 0);
        if (!(storageInfo instanceof DoubleCheck)) {
            storageInfo = DoubleCheck.provider(storageInfo);
        }
        storageInfoProvider = storageInfo;
        Provider<ErrorReporter> errorReporter2 = errorReporterProvider;
        // Takes the cached storageInfo and the error reporter. The cleaner implementation and its
        // module mapping are each cached separately.
        Provider storageCleanerImpl = new HistoryModuleFactory(storageInfo, errorReporter2, 2);
        if (!(storageCleanerImpl instanceof DoubleCheck)) {
            storageCleanerImpl = DoubleCheck.provider(storageCleanerImpl);
        }
        storageCleanerImplProvider = storageCleanerImpl;
        Provider storageCleaner = new AppModuleMapping(appModule, storageCleanerImpl, 10);
        storageCleanerProvider = !(storageCleaner instanceof DoubleCheck) ? DoubleCheck.provider(storageCleaner) : storageCleaner;
        Provider<AppConfiguration> appConfiguration = appConfigurationProvider;
        // Wallpaper quality, grid, pending purchases, schedule, theme, onboarding, binding
        // callback, feed, animation, layout and color settings all come through the module from
        // appConfigurationProvider. They differ only in module class and trailing integer, and
        // each reads the field into a fresh local first.
        Provider wallpaperQuality = new AppModuleBinding(appModule, appConfiguration, 28);
        wallpaperQualityProvider = !(wallpaperQuality instanceof DoubleCheck) ? DoubleCheck.provider(wallpaperQuality) : wallpaperQuality;
        Provider<AppConfiguration> appConfiguration2 = appConfigurationProvider;
        Provider gridConfig = new AppModuleMapping(appModule, appConfiguration2, 23);
        gridConfigProvider = !(gridConfig instanceof DoubleCheck) ? DoubleCheck.provider(gridConfig) : gridConfig;
        Provider<AppPreferences> appPreferences = appPreferencesProvider;
        // thumbnailStyleProvider is assigned here, ahead of the playlist manager, which reads it
        // back from the field further down.
        Provider thumbnailStyle = new SingleSourceFactory(appPreferences, 27);
        thumbnailStyleProvider = !(thumbnailStyle instanceof DoubleCheck) ? DoubleCheck.provider(thumbnailStyle) : thumbnailStyle;
        Provider<AuthManager> authManager5 = authManagerProvider;
        Provider<FirebaseFirestore> firestore4 = firestoreProvider;
        Provider collectionsFirestoreRepository = new ProviderFactory(authManager5, firestore4, 10);
        if (!(collectionsFirestoreRepository instanceof DoubleCheck)) {
            collectionsFirestoreRepository = DoubleCheck.provider(collectionsFirestoreRepository);
        }
        collectionsFirestoreRepositoryProvider = collectionsFirestoreRepository;
        collectionsRepositoryProvider = new AppModuleLink(appModule, collectionsFirestoreRepository, 26);
        // Built from the dependency scope alone, with no other provider inputs, and cached.
        Provider dateFormatter = new ScopeModuleProvider(dependencyScope, 0);
        dateFormatterProvider = !(dateFormatter instanceof DoubleCheck) ? DoubleCheck.provider(dateFormatter) : dateFormatter;
        Provider<AppConfiguration> appConfiguration3 = appConfigurationProvider;
        Provider pendingPurchaseStore = new AppModuleMapping(appModule, appConfiguration3, 4);
        pendingPurchaseStoreProvider = !(pendingPurchaseStore instanceof DoubleCheck) ? DoubleCheck.provider(pendingPurchaseStore) : pendingPurchaseStore;
        // Kept in a local as well as in the field; the effects controller implementation below
        // receives this cached local.
        Provider backgroundClockSource = new AppModuleProvider(appModule, 2);
        if (!(backgroundClockSource instanceof DoubleCheck)) {
            backgroundClockSource = DoubleCheck.provider(backgroundClockSource);
        }
        backgroundClockSourceProvider = backgroundClockSource;
        Provider<FontSettings> fontSettings = fontSettingsProvider;
        Provider<TimeSource> timeSource = timeSourceProvider;
        Provider<JsonConverter> jsonConverter4 = jsonConverterProvider;
        Provider<NetworkMonitor> networkMonitor = networkMonitorProvider;
        // Receives backgroundClockSource from the local just built. The network monitor field is
        // read here and read again for the effects controller binding.
        Provider effectsControllerImpl = new LauncherServiceFactory(fontSettings, timeSource, jsonConverter4, backgroundClockSource, networkMonitor, 1);
        effectsControllerImplProvider = !(effectsControllerImpl instanceof DoubleCheck) ? DoubleCheck.provider(effectsControllerImpl) : effectsControllerImpl;
        // EffectsRendererFactory is a concrete class type, so the Object cast is what lets the
        // DoubleCheck test compile; the cached renderer is then passed into the effects controller
        // binding.
        EffectsRendererFactory effectsRendererFactory = EffectsRendererFactory.InstanceHolder.INSTANCE;
        Provider effectsRenderer;
        if ((Object) effectsRendererFactory instanceof DoubleCheck) {
            effectsRenderer = effectsRendererFactory;
        } else {
            effectsRenderer = DoubleCheck.provider(effectsRendererFactory);
        }
        effectsRendererProvider = effectsRenderer;
        Provider<NetworkMonitor> networkMonitor2 = networkMonitorProvider;
        Provider<EffectsControllerImpl> effectsControllerImpl2 = effectsControllerImplProvider;
        // Combines the network monitor, the cached effects controller implementation (read back
        // from its field, so it has to be set above) and the renderer into the EffectsController
        // binding.
        AppModuleCombiner effectsControllerBinding = new AppModuleCombiner(appModule, networkMonitor2, effectsControllerImpl2, effectsRenderer, 5);
        AppModuleCombiner effectsControllerBindingCopy = effectsControllerBinding;
        effectsControllerProvider = (Object) effectsControllerBinding instanceof DoubleCheck ? effectsControllerBinding : DoubleCheck.provider(effectsControllerBinding);
        Provider<AppNavigator> appNavigator2 = appNavigatorProvider;
        // ReminderSettings comes from the module with the app navigator as its only input. It is
        // stored in its field before the reminder scheduler reads it back from there.
        Provider reminderSettings = new AppModuleBinding(appModule, appNavigator2, 8);
        reminderSettingsProvider = !(reminderSettings instanceof DoubleCheck) ? DoubleCheck.provider(reminderSettings) : reminderSettings;
        Provider<Context> context4 = contextProvider;
        // notificationHelperDefaultProvider stays unwrapped. The reminder scheduler receives the
        // cached mapping held in the local notificationHelper.
        ContextSourceFactory notificationHelperDefault = (ContextSourceFactory) (notificationHelperDefaultProvider = new ContextSourceFactory(context4, 10));
        Provider notificationHelper = new AppModuleMapping(appModule, notificationHelperDefault, 2);
        if (!(notificationHelper instanceof DoubleCheck)) {
            notificationHelper = DoubleCheck.provider(notificationHelper);
        }
        notificationHelperProvider = notificationHelper;
        Provider<ReminderSettings> reminderSettings2 = reminderSettingsProvider;
        Provider<AppLabelLoader> appLabelLoader2 = appLabelLoaderProvider;
        Provider<AppLifecycle> appLifecycle2 = appLifecycleProvider;
        Provider<ErrorReporter> errorReporter3 = errorReporterProvider;
        Provider<NetworkMonitor> networkMonitor3 = networkMonitorProvider;
        // Reminder scheduler implementation built over settings, app labels, the cached
        // notification helper, lifecycle, error reporter and network monitor. It is unwrapped;
        // caching happens only in reminderSchedulerProvider.
        ReminderFactory reminderSchedulerImpl = (ReminderFactory) (reminderSchedulerImplProvider = new ReminderFactory(reminderSettings2, appLabelLoader2, notificationHelper, appLifecycle2, errorReporter3, networkMonitor3, 0));
        Provider reminderScheduler = new AppModuleBinding(appModule, reminderSchedulerImpl, 9);
        reminderSchedulerProvider = !(reminderScheduler instanceof DoubleCheck) ? DoubleCheck.provider(reminderScheduler) : reminderScheduler;
        Provider<AppConfiguration> appConfiguration4 = appConfigurationProvider;
        Provider scheduleConfig = new AppModuleLink(appModule, appConfiguration4, 16);
        scheduleConfigProvider = !(scheduleConfig instanceof DoubleCheck) ? DoubleCheck.provider(scheduleConfig) : scheduleConfig;
        // Same module class and module as the background clock with integer 1 instead of 2, so the
        // two ClockSource fields hold separate cached instances.
        Provider mainClockSource = new AppModuleProvider(appModule, 1);
        mainClockSourceProvider = !(mainClockSource instanceof DoubleCheck) ? DoubleCheck.provider(mainClockSource) : mainClockSource;
        Provider<PlaylistStore> playlistStore = playlistStoreProvider;
        Provider<PremiumStatus> premiumStatus = premiumStatusProvider;
        Provider<UserSettings> userSettings = userSettingsProvider;
        Provider<WallpaperRepository> wallpaperRepository = wallpaperRepositoryProvider;
        Provider<ResourceRepository> resourceRepository2 = resourceRepositoryProvider;
        Provider<ScreenTracker> screenTracker = screenTrackerProvider;
        Provider<HistoryStore> historyStore = historyStoreProvider;
        Provider<WallpaperPreferences> wallpaperPreferences = wallpaperPreferencesProvider;
        Provider<ThumbnailStyle> thumbnailStyle2 = thumbnailStyleProvider;
        Provider<PermissionsProvider> permissions = permissionsProvider;
        Provider<FlickDetector> flickDetector = flickDetectorProvider;
        Provider<WallpaperInfo> wallpaperInfo = this.wallpaperInfoProvider;
        Provider<DownloadCache> downloadCache = downloadCacheProvider;
        // Thirteen inputs in a fixed order. thumbnailStyleProvider was set earlier in this method;
        // the other fields are passed exactly as they stand at this point.
        Provider playlistManager = new PlaylistModuleFactory(playlistStore, premiumStatus, userSettings, wallpaperRepository, resourceRepository2, screenTracker, historyStore, wallpaperPreferences, thumbnailStyle2, permissions, flickDetector, wallpaperInfo, downloadCache, 0);
        playlistManagerProvider = !(playlistManager instanceof DoubleCheck) ? DoubleCheck.provider(playlistManager) : playlistManager;
        Provider<Context> context5 = contextProvider;
        // The debug logger is stored in its field first because both the logged event tracker and
        // the event logger read it back from there.
        Provider debugEventLogger = new ContextSourceFactory(context5, 29);
        debugEventLoggerProvider = !(debugEventLogger instanceof DoubleCheck) ? DoubleCheck.provider(debugEventLogger) : debugEventLogger;
        Provider<SharedPreferences> sharedPreferences = sharedPreferencesProvider;
        // Same ContextSourceFactory class, here given a SharedPreferences provider instead of a
        // Context. The event store is cached and passed to the tracker as a local.
        Provider sharedPrefsEventStore = new ContextSourceFactory(sharedPreferences, 28);
        if (!(sharedPrefsEventStore instanceof DoubleCheck)) {
            sharedPrefsEventStore = DoubleCheck.provider(sharedPrefsEventStore);
        }
        sharedPrefsEventStoreProvider = sharedPrefsEventStore;
        Provider<DebugEventLogger> debugEventLogger2 = debugEventLoggerProvider;
        Provider loggedEventTracker = new HistoryModuleFactory(debugEventLogger2, sharedPrefsEventStore, 4);
        loggedEventTrackerProvider = !(loggedEventTracker instanceof DoubleCheck) ? DoubleCheck.provider(loggedEventTracker) : loggedEventTracker;
        // A holder singleton passed through the module link and cached.
        DefaultUpgradeSkuProviderFactory upgradeSkuProviderFactory = DefaultUpgradeSkuProviderFactory.InstanceHolder.INSTANCE;
        Provider upgradeSkuProvider = new AppModuleLink(appModule, upgradeSkuProviderFactory, 11);
        upgradeSkuProviderProvider = !(upgradeSkuProvider instanceof DoubleCheck) ? DoubleCheck.provider(upgradeSkuProvider) : upgradeSkuProvider;
        Provider<WallpaperStore> wallpaperStore = this.wallpaperStoreProvider;
        Provider<AppNavigator> appNavigator3 = appNavigatorProvider;
        // tipsRepositoryImplProvider is unwrapped; the scope binding over it is cached.
        ProviderFactory tipsRepositoryImpl = (ProviderFactory) (tipsRepositoryImplProvider = new ProviderFactory(wallpaperStore, appNavigator3, 5));
        Provider tipsRepository = new ScopeModuleBinding(dependencyScope, tipsRepositoryImpl, 5);
        tipsRepositoryProvider = !(tipsRepository instanceof DoubleCheck) ? DoubleCheck.provider(tipsRepository) : tipsRepository;
        Provider<AppConfiguration> appConfiguration5 = appConfigurationProvider;
        // themeConfigProvider is unwrapped, while onboardingConfigProvider, built from the same
        // appConfiguration5 local, is cached. Each get() on the theme config runs the module link
        // again.
        themeConfigProvider = new AppModuleLink(appModule, appConfiguration5, 1);
        Provider onboardingConfig = new AppModuleBinding(appModule, appConfiguration5, 26);
        onboardingConfigProvider = !(onboardingConfig instanceof DoubleCheck) ? DoubleCheck.provider(onboardingConfig) : onboardingConfig;
        Provider<AppPreferences> appPreferences2 = appPreferencesProvider;
        Provider<RemoteConfigRepository> remoteConfigRepository = remoteConfigRepositoryProvider;
        Provider<PremiumStatus> premiumStatus2 = premiumStatusProvider;
        // Content cache built over preferences, remote config and premium status; the
        // implementation is cached, and the module link over it is cached again.
        Provider contentCacheDefault = new RemoteSourceFactory(appPreferences2, remoteConfigRepository, premiumStatus2, 1);
        if (!(contentCacheDefault instanceof DoubleCheck)) {
            contentCacheDefault = DoubleCheck.provider(contentCacheDefault);
        }
        contentCacheDefaultProvider = contentCacheDefault;
        Provider contentCache = new AppModuleLink(appModule, contentCacheDefault, 20);
        contentCacheProvider = !(contentCache instanceof DoubleCheck) ? DoubleCheck.provider(contentCache) : contentCache;
        // Credit amounts follow the default-plus-mapping shape: the holder default is cached, but
        // creditAmountsProvider over it is not.
        Provider defaultCreditAmounts = DefaultCreditAmountsFactory.InstanceHolder.INSTANCE;
        if (!(defaultCreditAmounts instanceof DoubleCheck)) {
            defaultCreditAmounts = DoubleCheck.provider(defaultCreditAmounts);
        }
        defaultCreditAmountsProvider = defaultCreditAmounts;
        creditAmountsProvider = new AppModuleBinding(appModule, defaultCreditAmounts, 6);
        Provider<WallpaperRepository> wallpaperRepository2 = wallpaperRepositoryProvider;
        // The remix default stays unwrapped; the cached mapping over it is the RemixRepository
        // that consumers share.
        LinkedSourceFactory remixRepositoryDefault = (LinkedSourceFactory) (remixRepositoryDefaultProvider = new LinkedSourceFactory(wallpaperRepository2, 1));
        Provider remixRepository = new AppModuleMapping(appModule, remixRepositoryDefault, 12);
        remixRepositoryProvider = !(remixRepository instanceof DoubleCheck) ? DoubleCheck.provider(remixRepository) : remixRepository;
        // Reminder formatter, what's-new, rate prompt, app restarter and share helper all start
        // from a static holder factory and go through the scope or the app module. Only what's-new
        // and rate prompt also keep a cached default in their own field.
        ReminderFormatterFactory reminderFormatterFactory = ReminderFormatterFactory.InstanceHolder.INSTANCE;
        Provider reminderFormatter = new ScopeModuleBinding(dependencyScope, reminderFormatterFactory, 2);
        reminderFormatterProvider = !(reminderFormatter instanceof DoubleCheck) ? DoubleCheck.provider(reminderFormatter) : reminderFormatter;
        Provider whatsNewRepositoryDefault = WhatsNewRepositoryDefaultFactory.InstanceHolder.INSTANCE;
        if (!(whatsNewRepositoryDefault instanceof DoubleCheck)) {
            whatsNewRepositoryDefault = DoubleCheck.provider(whatsNewRepositoryDefault);
        }
        whatsNewRepositoryDefaultProvider = whatsNewRepositoryDefault;
        Provider whatsNewRepository = new ScopeModuleBinding(dependencyScope, whatsNewRepositoryDefault, 1);
        whatsNewRepositoryProvider = !(whatsNewRepository instanceof DoubleCheck) ? DoubleCheck.provider(whatsNewRepository) : whatsNewRepository;
        Provider ratePromptDefault = RatePromptDefaultFactory.InstanceHolder.INSTANCE;
        if (!(ratePromptDefault instanceof DoubleCheck)) {
            ratePromptDefault = DoubleCheck.provider(ratePromptDefault);
        }
        ratePromptDefaultProvider = ratePromptDefault;
        Provider ratePrompt = new AppModuleLink(appModule, ratePromptDefault, 21);
        ratePromptProvider = !(ratePrompt instanceof DoubleCheck) ? DoubleCheck.provider(ratePrompt) : ratePrompt;
        Provider<Context> context6 = contextProvider;
        Provider<RemoteConfigRepository> remoteConfigRepository2 = remoteConfigRepositoryProvider;
        Provider<RemoteConfigDefaults> remoteConfigDefaults = remoteConfigDefaultsProvider;
        // Download notifier built from the context and both remote config providers, then cached.
        Provider downloadNotifier = new TripleSourceFactory(context6, remoteConfigRepository2, remoteConfigDefaults, 16);
        downloadNotifierProvider = !(downloadNotifier instanceof DoubleCheck) ? DoubleCheck.provider(downloadNotifier) : downloadNotifier;
        Provider<AppConfiguration> appConfiguration6 = appConfigurationProvider;
        Provider bindingCallback = new AppModuleLink(appModule, appConfiguration6, 24);
        bindingCallbackProvider = !(bindingCallback instanceof DoubleCheck) ? DoubleCheck.provider(bindingCallback) : bindingCallback;
        Provider<AppConfiguration> appConfiguration7 = appConfigurationProvider;
        Provider feedConfig = new AppModuleBridge(appModule, appConfiguration7, 21);
        feedConfigProvider = !(feedConfig instanceof DoubleCheck) ? DoubleCheck.provider(feedConfig) : feedConfig;
        PhoenixAppRestarterFactory appRestarterFactory = PhoenixAppRestarterFactory.InstanceHolder.INSTANCE;
        Provider appRestarter = new AppModuleMapping(appModule, appRestarterFactory, 13);
        appRestarterProvider = !(appRestarter instanceof DoubleCheck) ? DoubleCheck.provider(appRestarter) : appRestarter;
        ShareHelperFactory shareHelperFactory = ShareHelperFactory.InstanceHolder.INSTANCE;
        Provider shareHelper = new ScopeModuleBinding(dependencyScope, shareHelperFactory, 6);
        shareHelperProvider = !(shareHelper instanceof DoubleCheck) ? DoubleCheck.provider(shareHelper) : shareHelper;
        // The holder provider is cached directly, with no module step in between.
        Provider wallpaperInfoLoader = WallpaperInfoLoaderFactory.InstanceHolder.INSTANCE;
        wallpaperInfoLoaderProvider = !(wallpaperInfoLoader instanceof DoubleCheck) ? DoubleCheck.provider(wallpaperInfoLoader) : wallpaperInfoLoader;
        Provider<WallpaperInfoRepository> wallpaperInfoRepository2 = wallpaperInfoRepositoryProvider;
        // The current wallpaper is derived from the wallpaper info repository through
        // LinkedSourceFactory and cached.
        Provider currentWallpaper = new LinkedSourceFactory(wallpaperInfoRepository2, 9);
        currentWallpaperProvider = !(currentWallpaper instanceof DoubleCheck) ? DoubleCheck.provider(currentWallpaper) : currentWallpaper;
        Provider<AppConfiguration> appConfiguration8 = appConfigurationProvider;
        Provider animationConfig = new AppModuleLink(appModule, appConfiguration8, 12);
        animationConfigProvider = !(animationConfig instanceof DoubleCheck) ? DoubleCheck.provider(animationConfig) : animationConfig;
        Provider<AppConfiguration> appConfiguration9 = appConfigurationProvider;
        Provider layoutConfig = new AppModuleBridge(appModule, appConfiguration9, 4);
        layoutConfigProvider = !(layoutConfig instanceof DoubleCheck) ? DoubleCheck.provider(layoutConfig) : layoutConfig;
        Provider<AppConfiguration> appConfiguration10 = appConfigurationProvider;
        Provider colorConfig = new AppModuleMapping(appModule, appConfiguration10, 18);
        colorConfigProvider = !(colorConfig instanceof DoubleCheck) ? DoubleCheck.provider(colorConfig) : colorConfig;
        Provider<StoreLinker> storeLinker = storeLinkerProvider;
        Provider<ErrorReporter> errorReporter4 = errorReporterProvider;
        Provider<BillingClientLifecycle> billingClientLifecycle = billingClientLifecycleProvider;
        // Purchase flow combines the store linker, error reporter and billing lifecycle. The store
        // link factory below reads the same store linker field again.
        Provider purchaseFlow = new TripleSourceFactory(storeLinker, errorReporter4, billingClientLifecycle, 24);
        purchaseFlowProvider = !(purchaseFlow instanceof DoubleCheck) ? DoubleCheck.provider(purchaseFlow) : purchaseFlow;
        Provider<StoreLinker> storeLinker2 = storeLinkerProvider;
        Provider storeLinkFactory = new LinkedSourceFactory(storeLinker2, 18);
        storeLinkFactoryProvider = !(storeLinkFactory instanceof DoubleCheck) ? DoubleCheck.provider(storeLinkFactory) : storeLinkFactory;
        // Image cache, media store and media scanner are holder singletons, cached without any
        // module step.
        Provider imageCache = ImageCacheFactory.InstanceHolder.INSTANCE;
        imageCacheProvider = !(imageCache instanceof DoubleCheck) ? DoubleCheck.provider(imageCache) : imageCache;
        Provider mediaStore = MediaStoreFactory.InstanceHolder.INSTANCE;
        mediaStoreProvider = !(mediaStore instanceof DoubleCheck) ? DoubleCheck.provider(mediaStore) : mediaStore;
        Provider<Context> context7 = contextProvider;
        // The display metrics default is built from the context and cached, and the module mapping
        // over it is cached again.
        Provider displayMetricsDefault = new ContextSourceFactory(context7, 3);
        if (!(displayMetricsDefault instanceof DoubleCheck)) {
            displayMetricsDefault = DoubleCheck.provider(displayMetricsDefault);
        }
        displayMetricsDefaultProvider = displayMetricsDefault;
        Provider displayMetrics = new AppModuleMapping(appModule, displayMetricsDefault, 17);
        displayMetricsProvider = !(displayMetrics instanceof DoubleCheck) ? DoubleCheck.provider(displayMetrics) : displayMetrics;
        Provider<Context> context8 = contextProvider;
        Provider<AppPreferences> appPreferences3 = appPreferencesProvider;
        // Wallpaper exporter built from the context and app preferences, then cached.
        Provider wallpaperExporter = new HistoryModuleFactory(context8, appPreferences3, 23);
        wallpaperExporterProvider = !(wallpaperExporter instanceof DoubleCheck) ? DoubleCheck.provider(wallpaperExporter) : wallpaperExporter;
        Provider mediaScanner = MediaScannerFactory.InstanceHolder.INSTANCE;
        mediaScannerProvider = !(mediaScanner instanceof DoubleCheck) ? DoubleCheck.provider(mediaScanner) : mediaScanner;
        Provider<AppPreferences> appPreferences4 = appPreferencesProvider;
        Provider<WallpaperStore> wallpaperStore2 = this.wallpaperStoreProvider;
        Provider<WallpaperInfoRepository> wallpaperInfoRepository3 = wallpaperInfoRepositoryProvider;
        Provider<AppListProvider> appList = appListProviderProvider;
        Provider<UserSettings> userSettings2 = userSettingsProvider;
        // Cached wallpaper sync manager, kept in a local because the playlist scheduler takes it
        // directly, next to the separate syncManagerProvider field.
        Provider wallpaperSyncManager = new LauncherServiceFactory(appPreferences4, wallpaperStore2, wallpaperInfoRepository3, appList, userSettings2, 12);
        if (!(wallpaperSyncManager instanceof DoubleCheck)) {
            wallpaperSyncManager = DoubleCheck.provider(wallpaperSyncManager);
        }
        this.wallpaperSyncManagerProvider = wallpaperSyncManager;
        Provider<SyncManager> syncManager = syncManagerProvider;
        Provider<WallpaperStore> wallpaperStore3 = this.wallpaperStoreProvider;
        Provider<UserSettings> userSettings3 = userSettingsProvider;
        Provider<SensorBridge> sensorBridge = this.sensorBridgeProvider;
        Provider<ClockSource> mainClockSource2 = mainClockSourceProvider;
        Provider<ClockSource> backgroundClockSource2 = backgroundClockSourceProvider;
        Provider<WallpaperInfoRepository> wallpaperInfoRepository4 = wallpaperInfoRepositoryProvider;
        Provider<AppPreferences> appPreferences5 = appPreferencesProvider;
        Provider<VisibilityProvider> visibility = visibilityProvider;
        Provider<NetworkMonitor> networkMonitor4 = networkMonitorProvider;
        Provider<ScreenTracker> screenTracker2 = screenTrackerProvider;
        Provider<PremiumStatus> premiumStatus3 = premiumStatusProvider;
        // Thirteen inputs. The main and background clocks are passed in that order from fields
        // assigned earlier in this method; both are Provider<ClockSource>, so swapping them would
        // still compile.
        Provider playlistScheduler = new PlaylistModuleFactory(syncManager, wallpaperSyncManager, wallpaperStore3, userSettings3, sensorBridge, mainClockSource2, backgroundClockSource2, wallpaperInfoRepository4, appPreferences5, visibility, networkMonitor4, screenTracker2, premiumStatus3, 3);
        playlistSchedulerProvider = !(playlistScheduler instanceof DoubleCheck) ? DoubleCheck.provider(playlistScheduler) : playlistScheduler;
        Provider<ParallaxSettings> parallaxSettings = parallaxSettingsProvider;
        Provider<AppLifecycle> appLifecycle3 = appLifecycleProvider;
        // Visibility monitor built from the parallax settings and app lifecycle, then cached.
        Provider visibilityMonitor = new HistoryModuleFactory(parallaxSettings, appLifecycle3, 25);
        visibilityMonitorProvider = !(visibilityMonitor instanceof DoubleCheck) ? DoubleCheck.provider(visibilityMonitor) : visibilityMonitor;
        Provider<AppLifecycle> appLifecycle4 = appLifecycleProvider;
        Provider<UserSettings> userSettings4 = userSettingsProvider;
        Provider<WallpaperStore> wallpaperStore4 = this.wallpaperStoreProvider;
        // The implementation provider is unwrapped. The DailyAnalyticsEventsRepository mapping
        // over it is cached and stored before the daily ping updater reads it back.
        TripleSourceFactory dailyAnalyticsEventsRepositoryImpl = (TripleSourceFactory) (dailyAnalyticsEventsRepositoryImplProvider = new TripleSourceFactory(appLifecycle4, userSettings4, wallpaperStore4, 4));
        Provider dailyAnalyticsEventsRepository = new AppModuleMapping(appModule, dailyAnalyticsEventsRepositoryImpl, 25);
        dailyAnalyticsEventsRepositoryProvider = !(dailyAnalyticsEventsRepository instanceof DoubleCheck) ? DoubleCheck.provider(dailyAnalyticsEventsRepository) : dailyAnalyticsEventsRepository;
        // The concrete factory type again needs the Object cast for the DoubleCheck test to
        // compile.
        FirebaseEventLoggerFactory firebaseEventLoggerFactory = FirebaseEventLoggerFactory.InstanceHolder.INSTANCE;
        Provider firebaseEventLogger;
        if ((Object) firebaseEventLoggerFactory instanceof DoubleCheck) {
            firebaseEventLogger = firebaseEventLoggerFactory;
        } else {
            firebaseEventLogger = DoubleCheck.provider(firebaseEventLoggerFactory);
        }
        firebaseEventLoggerProvider = firebaseEventLogger;
        Provider<AppPreferences> appPreferences6 = appPreferencesProvider;
        Provider<DebugEventLogger> debugEventLogger3 = debugEventLoggerProvider;
        // The event logger combines app preferences with both the debug and the Firebase loggers.
        // The debug logger is read from its field, set above; the Firebase logger comes from the
        // local.
        Provider eventLogger = new AppModuleCombiner(appModule, appPreferences6, debugEventLogger3, firebaseEventLogger, 8);
        eventLoggerProvider = !(eventLogger instanceof DoubleCheck) ? DoubleCheck.provider(eventLogger) : eventLogger;
        // Daily job scheduler taken from the module, cached, and kept as a local for the ping
        // updater.
        Provider dailyJobScheduler = new AppModuleProvider(appModule, 10);
        if (!(dailyJobScheduler instanceof DoubleCheck)) {
            dailyJobScheduler = DoubleCheck.provider(dailyJobScheduler);
        }
        dailyJobSchedulerProvider = dailyJobScheduler;
        Provider<DailyAnalyticsEventsRepository> dailyAnalyticsEventsRepository2 = dailyAnalyticsEventsRepositoryProvider;
        Provider<EventLogger> eventLogger2 = eventLoggerProvider;
        // Reads dailyAnalyticsEventsRepositoryProvider and eventLoggerProvider back from fields,
        // so both assignments above have to stay ahead of this line.
        Provider dailyPingUpdater = new TripleSourceFactory(dailyAnalyticsEventsRepository2, eventLogger2, dailyJobScheduler, 5);
        dailyPingUpdaterProvider = !(dailyPingUpdater instanceof DoubleCheck) ? DoubleCheck.provider(dailyPingUpdater) : dailyPingUpdater;
        // Holder callback factory, cached; its concrete type needs the Object cast in the check.
        DailyJobServiceCallbackFactory dailyJobServiceCallbackFactory = DailyJobServiceCallbackFactory.InstanceHolder.INSTANCE;
        Provider dailyJobServiceCallback;
        if ((Object) dailyJobServiceCallbackFactory instanceof DoubleCheck) {
            dailyJobServiceCallback = dailyJobServiceCallbackFactory;
        } else {
            dailyJobServiceCallback = DoubleCheck.provider(dailyJobServiceCallbackFactory);
        }
        dailyJobServiceCallbackProvider = dailyJobServiceCallback;
        Provider<AppPreferences> appPreferences7 = appPreferencesProvider;
        Provider<DailyPingUpdater> dailyPingUpdater2 = dailyPingUpdaterProvider;
        // Last binding: preferences, the ping updater read back from its field, and the cached job
        // service callback, combined through the module. It depends on the ping updater built just
        // before it, so it has to come after that step.
        Provider dailyPingCallback = new AppModuleCombiner(appModule, appPreferences7, dailyPingUpdater2, dailyJobServiceCallback, 2);
        dailyPingCallbackProvider = !(dailyPingCallback instanceof DoubleCheck) ? DoubleCheck.provider(dailyPingCallback) : dailyPingCallback;
    }
}
