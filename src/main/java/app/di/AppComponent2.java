package app.di;

import telmeto.application.ApplicationLifecycleObserver;
import telmeto.application.MainApplication;
import android.content.Context;
import android.content.SharedPreferences;
import app.config.AppConfig;
import app.config.StoreAppConfig;
import pelradex.PelraDex;
import pelradex.PelraDexAlt;
import pelradex.PelraDexMain;
import bridgeprefs.BridgePrefsFactory;
import bridgeprefs.BridgePrefsManager;
import clock.Clock;
import clock.ClockSource;
import app.common.SharedInstanceProvider;
import app.config2.ConfigFactory;
import app.config2.LazyConfig;
import core.CoreDependency;
import app.image.ServiceProvider;
import dependency.SingleDependencyProvider;
import device.DeviceId;
import device.DeviceInfo;
import device.DeviceNameProvider;
import device.PairProviderFactory;
import elapsed.ElapsedClock;
import app.events.EventDispatcher;
import app.events.EventDispatcherProvider;
import app.ads.inline.ProviderFactory;
import feed.FeedRepositoryProvider;
import feed.FeedStoreProvider;
import app.config3.FeatureFlagSource;
import flags.FeatureFlagSourceFactory;
import app.di.MultiProviderFactory;
import home.HomeController;
import home.HomeControllerFactory;
import home.HomeRouter;
import app.notification.NotificationIcons;
import app.info.AppInfo;
import install.InstallAvailability;
import app.install.InstallPrompter;
import install.InstallSource;
import install.InstallSourceFactory;
import keyguard.KeyguardState;
import labels.LabelResources;
import launcher.LauncherAppsProvider;
import license.LicenseStateFactory;
import license.LicenseStateManager;
import license.LicenseStateRepository;
import license.QuadProviderFactory;
import licensecheck.LicenseSettingsStore;
import licensing.LicenseKeyStore;
import licensing.LicenseStateHolder;
import app.lockscreen.DeviceLockState;
import modules.AppModule;
import app.navigation.AppNavigator;
import app.notification.NotificationChannelManager;
import app.prefs3.AnimationConfig;
import app.prefs3.AppPreferences;
import prefs.DisplaySettings;
import prefs.DisplaySettingsImpl;
import app.prefs3.ExtraSettings;
import prefs.ExtraSettingsImpl;
import app.prefs3.ProcessPreferences;
import app.prefs3.ProcessPreferencesImpl;
import app.preferences.PreferenceSettings;
import app.process.ProcessInfo;
import app.process.ProcessNameProvider;
import processprefs.ProcessPreferenceSource;
import resources.ResourceProvider;
import resources.ResourceRepository;
import schedule.ScheduledChangeStore;
import services.ServiceModule;
import app.prefs3.AppSettings;
import app.preferences.FlavorPreferenceDefaults;
import app.preferences.PreferenceMigration;
import settings.SettingsStore;
import app.preferences.UserPreferencesImpl;
import app.strings.ResourceStringSource;
import sync.SyncManager;
import sync.SyncScheduler;
import sync.SyncState;
import theme.ThemeRepository;
import timestamp.TimestampFactory;
import timestamp.TimestampProvider;
import upgrade.UpgradeState;
import app.upgrade2.UpgradeStrings;
import app.values.ValueSource;
import values.ValueStore;
import wallpaper.remix.WallpaperRepository;
import wallpaper.WallpaperSource;

// Application component; the constructor builds the provider graph.
public final class AppComponent2 implements MainApplicationInjector {
    public ml.a_2<WallpaperRepository> wallpaperRepositoryProvider;
    public ml.a_2<WallpaperSource> wallpaperSourceProvider;
    public ml.a_2<ThemeRepository> themeRepositoryProvider;
    public ml.a_2<LauncherAppsProvider> launcherAppsProvider;
    public ml.a_2<com.squareup.picasso.k_2> picassoProvider;
    public ml.a_2<NotificationChannelManager> notificationChannelManagerProvider;
    public ml.a_2<CoreDependency> coreDependencyProvider;
    public ml.a_2<DeviceInfo> deviceInfoProvider;
    public ml.a_2<NotificationIcons> notificationIconsProvider;
    public ml.a_2<UpgradeStrings> upgradeStringsProvider;
    public ml.a_2<LabelResources> labelResourcesProvider;
    public ml.a_2<UpgradeState> upgradeStateProvider;
    public ml.a_2<ApplicationLifecycleObserver> lifecycleObserverProvider;
    public ml.a_2<AppNavigator> appNavigatorProvider;
    public ml.a_2<ValueSource> valueSourceProvider;
    public ml.a_2<ScheduledChangeStore> scheduledChangeStoreProvider;
    public final AppModule appModule;
    public final MainApplication application;
    public ml.a_2<Object> firstInjectorFactory;
    public ml.a_2<Object> secondInjectorFactory;
    public ml.a_2<Object> bottomSheetActivityInjector;
    public ml.a_2<Object> thirdInjectorFactory;
    public ml.a_2<Object> fourthInjectorFactory;
    public ml.a_2<Object> fifthInjectorFactory;
    public ml.a_2<Object> sixthInjectorFactory;
    public ml.a_2<Object> seventhInjectorFactory;
    public ml.a_2<Object> eighthInjectorFactory;
    public ml.a_2<Object> ninthInjectorFactory;
    public ml.a_2<Object> tenthInjectorFactory;
    public ml.a_2<Object> eleventhInjectorFactory;
    public ml.a_2<Object> twelfthInjectorFactory;
    public ml.a_2<Object> thirteenthInjectorFactory;
    public ml.a_2<Object> dailyJobsServiceProvider;
    public ml.a_2<Object> fourteenthInjectorFactory;
    public ml.a_2<Object> fifteenthInjectorFactory;
    public ml.a_2<Object> sixteenthInjectorFactory;
    public ml.a_2<Object> seventeenthInjectorFactory;
    public ml.a_2<Object> eighteenthInjectorFactory;
    public ml.a_2<MainApplication> applicationProvider;
    public ml.a_2<Context> contextProvider;
    public ml.a_2<ResourceStringSource> resourceStringSourceProvider;
    public ml.a_2<ResourceRepository> resourceRepositoryProvider;
    public ml.a_2<ResourceProvider> resourcesProvider;
    public ml.a_2<AppInfo> appInfoProvider;
    public ml.a_2<String> stringValueProvider;
    public ml.a_2<DeviceNameProvider> deviceNameProviderProvider;
    public ml.a_2<DeviceId> deviceIdProvider;
    public ml.a_2<StoreAppConfig> storeAppConfigProvider;
    public ml.a_2<AppConfig> appConfigProvider;
    public ml.a_2<ProcessNameProvider> processNameProviderProvider;
    public ml.a_2<ProcessInfo> processInfoProvider;
    public ml.a_2<ProviderDefaults> providerDefaultsProvider;
    public ml.a_2<AnimationConfig> animationConfigProvider;
    public ml.a_2<FlavorPreferenceDefaults> flavorPreferenceDefaultsProvider;
    public ml.a_2<AppPreferences> appPreferencesProvider;
    public ml.a_2<PreferenceMigration> preferenceMigrationProvider;
    public ml.a_2<SharedPreferences> appSharedPreferencesProvider;
    public ml.a_2<ProcessPreferenceSource> mainProcessPreferenceSourceProvider;
    public ml.a_2<PelraDexMain> pelraDexMainProvider;
    public ml.a_2<ProcessPreferenceSource> altProcessPreferenceSourceProvider;
    public ml.a_2<PelraDexAlt> pelraDexAltProvider;
    public ml.a_2<PelraDex> pelraDexProvider;
    public ml.a_2<EventDispatcher> eventDispatcherProvider;
    public ml.a_2<LazyConfig> lazyConfigProvider;
    public ml.a_2<BridgePrefsFactory> bridgePrefsFactoryProvider;
    public ml.a_2<BridgePrefsManager> bridgePrefsManagerProvider;
    public ml.a_2<ExtraSettingsImpl> extraSettingsImplProvider;
    public ml.a_2<ExtraSettings> extraSettingsProvider;
    public ml.a_2<SharedPreferences> processSharedPreferencesProvider;
    public ml.a_2<ProcessPreferencesImpl> processPreferencesImplProvider;
    public ml.a_2<ProcessPreferences> processPreferencesProvider;
    public ml.a_2<AppSettings> appSettingsProvider;
    public ml.a_2<SettingsStore> settingsStoreProvider;
    public ml.a_2<UserPreferencesImpl> userPreferencesImplProvider;
    public ml.a_2<HomeRouter> homeRouterProvider;
    public ml.a_2<PreferenceSettings> preferenceSettingsProvider;
    public ml.a_2<KeyguardState> keyguardStateProvider;
    public ml.a_2<DeviceLockState> deviceLockStateProvider;
    public ml.a_2<LicenseKeyStore> licenseKeyStoreProvider;
    public ml.a_2<InstallSource> installSourceProvider;
    public ml.a_2<InstallAvailability> installAvailabilityProvider;
    public ml.a_2<InstallPrompter> installPrompterProvider;
    public ml.a_2<SharedPreferences> licenseSharedPreferencesProvider;
    public ml.a_2<LicenseSettingsStore> licenseSettingsStoreProvider;
    public ml.a_2<LicenseSettingsStore> unscopedLicenseSettingsStoreProvider;
    public ml.a_2<ValueStore> valueStoreProvider;
    public ml.a_2<SharedPreferences> displaySharedPreferencesProvider;
    public ml.a_2<DisplaySettingsImpl> displaySettingsImplProvider;
    public ml.a_2<DisplaySettings> displaySettingsProvider;
    public ml.a_2<HomeController> homeControllerProvider;
    public ml.a_2<SyncManager> syncManagerProvider;
    public ml.a_2<FeedRepositoryProvider> feedRepositoryProvider;
    public ml.a_2<FeedStoreProvider> feedStoreProvider;
    public ml.a_2<ClockSource> clockSourceProvider;
    public ml.a_2<Clock> clockProvider;
    public ml.a_2<TimestampFactory> timestampFactoryProvider;
    public ml.a_2<TimestampProvider> timestampProvider;
    public ml.a_2<SyncState> syncStateProvider;
    public ml.a_2<SyncScheduler> syncSchedulerProvider;
    public ml.a_2<LicenseStateHolder> licenseStateHolderProvider;
    public ml.a_2<ElapsedClock> elapsedClockProvider;
    public ml.a_2<LicenseStateFactory> licenseStateFactoryProvider;
    public ml.a_2<LicenseStateRepository> licenseStateRepositoryProvider;
    public ml.a_2<LicenseStateManager> licenseStateManagerProvider;
    public ml.a_2<FeatureFlagSource> featureFlagSourceProvider;

    /**
     * Fields are assigned in dependency order. Each provider captures the current value of the
     * fields passed to it, so a field passed before its assignment is captured as null. The only
     * fields passed before they are bound are the ones created empty with no argument.
     */
    public AppComponent2(ServiceModule serviceModule, AppModule appModule,
        MainApplication application, FirstInjectorFactoryProvider injectorFactoryProvider) {
        this.appModule = appModule;
        this.application = application;
        // this escapes here while every provider field assigned below is still null.
        firstInjectorFactory = new FirstInjectorFactoryProvider(this);
        secondInjectorFactory = new SecondInjectorFactoryProvider(this);
        bottomSheetActivityInjector = new BottomSheetActivityInjectorProvider(this);
        thirdInjectorFactory = new ThirdInjectorFactoryProvider(this);
        fourthInjectorFactory = new FourthInjectorFactoryProvider(this);
        fifthInjectorFactory = new FifthInjectorFactoryProvider(this);
        sixthInjectorFactory = new SixthInjectorFactoryProvider(this);
        seventhInjectorFactory = new SeventhInjectorFactoryProvider(this);
        eighthInjectorFactory = new EighthInjectorFactoryProvider(this);
        ninthInjectorFactory = new NinthInjectorFactoryProvider(this);
        tenthInjectorFactory = new TenthInjectorFactoryProvider(this);
        eleventhInjectorFactory = new EleventhInjectorFactoryProvider(this);
        twelfthInjectorFactory = new TwelfthInjectorFactoryProvider(this);
        thirteenthInjectorFactory = new ThirteenthInjectorFactoryProvider(this);
        dailyJobsServiceProvider = new DailyJobsServiceInjectorProvider(this);
        fourteenthInjectorFactory = new FourteenthInjectorFactoryProvider(this);
        fifteenthInjectorFactory = new FifteenthInjectorFactoryProvider(this);
        sixteenthInjectorFactory = new SixteenthInjectorFactoryProvider(this);
        seventeenthInjectorFactory = new SeventeenthInjectorFactoryProvider(this);
        eighteenthInjectorFactory = new EighteenthInjectorFactoryProvider(this);
        // The application instance is the root of the graph. contextProvider, and through it every
        // Context-based provider below, derives from it.
        applicationProvider = new al.c_2<>(application);
        contextProvider = new AppSwitchingProvider(appModule, applicationProvider, 22);
        // Same class and same input as the next line; only the trailing number differs, and the
        // results go to fields of different types. That number alone selects what the shared
        // provider class builds.
        resourceStringSourceProvider = new ServiceProvider(contextProvider, 18);
        resourceRepositoryProvider = new ServiceProvider(contextProvider, 17);
        ml.a_2 provider = new SwitchingProvider(appModule, resourceRepositoryProvider, 0);
        Object uninitializedMarker = al.b_2.c;
        // Pattern used throughout: wrap in al.b_2 unless the provider already is one, so a
        // provider is never wrapped twice. Providers assigned without this check, such as
        // deviceNameProviderProvider, bridgePrefsManagerProvider and the process-aware settings
        // views, are stored exactly as constructed.
        resourcesProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new AppSwitchingProvider(appModule, contextProvider, 19);
        appInfoProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new AppSwitchingProvider(appModule, contextProvider, 14);
        stringValueProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        deviceNameProviderProvider = new ServiceProvider(contextProvider, 4);
        provider = new AppSwitchingProvider(appModule, deviceNameProviderProvider, 27);
        deviceIdProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        SharedInstanceProvider sharedInstance = SharedInstanceProvider.InstanceHolder.INSTANCE;
        // Reads stringValueProvider and deviceIdProvider, so both must be assigned first. This one
        // stays unwrapped; only appConfigProvider, built from it through serviceModule, is
        // wrapped.
        storeAppConfigProvider = new ProviderFactory(stringValueProvider, deviceIdProvider, sharedInstance, 10);
        provider = new ServiceSwitchingProvider(serviceModule, storeAppConfigProvider, 4);
        appConfigProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        processNameProviderProvider = new ServiceProvider(contextProvider, 16);
        provider = new ModuleSwitchingProvider(appModule, processNameProviderProvider, 23);
        processInfoProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // Created empty. animationConfig, preferenceMigration, homeRouter, homeDefaults and
        // componentDefaults are all built from it.
        providerDefaultsProvider = new al.a_2<>();
        provider = new ModuleSwitchingProvider(appModule, providerDefaultsProvider, 20);
        animationConfigProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new PairProviderFactory(animationConfigProvider, appConfigProvider, 18);
        flavorPreferenceDefaultsProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ModuleSwitchingProvider(appModule, flavorPreferenceDefaultsProvider, 19);
        appPreferencesProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SwitchingProvider(appModule, providerDefaultsProvider, 2);
        preferenceMigrationProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // displaySharedPreferencesProvider is built from the same two inputs with another number.
        // Both SharedPreferences depend on preferenceMigrationProvider, so it must come first.
        provider = new ModulePairProvider(appModule, contextProvider, preferenceMigrationProvider, 7);
        appSharedPreferencesProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SwitchingProvider(appModule, contextProvider, 9);
        mainProcessPreferenceSourceProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // The main and alt bridges differ only in their preference source and trailing number.
        // Both read processInfoProvider.
        provider = new PairProviderFactory(processInfoProvider, mainProcessPreferenceSourceProvider, 21);
        pelraDexMainProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SwitchingProvider(appModule, contextProvider, 10);
        altProcessPreferenceSourceProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new PairProviderFactory(processInfoProvider, altProcessPreferenceSourceProvider, 20);
        pelraDexAltProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // Reads processInfoProvider and both bridges, so all three must already be assigned.
        provider = new ModuleTripleProvider(appModule, processInfoProvider, pelraDexMainProvider, pelraDexAltProvider, 7);
        pelraDexProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = EventDispatcherProvider.SingletonHolder.INSTANCE;
        eventDispatcherProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = ConfigFactory.ConfigFactoryHolder.INSTANCE;
        lazyConfigProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // bridgePrefsManagerProvider, built from this factory, feeds every settings store below:
        // extra, process, settings store, license, display and the sync scheduler.
        bridgePrefsFactoryProvider = new ProviderFactory(pelraDexProvider, eventDispatcherProvider, lazyConfigProvider, 23);
        bridgePrefsManagerProvider = new ModuleSwitchingProvider(appModule, bridgePrefsFactoryProvider, 22);
        // Extra, process, license and display settings share this shape: appPreferences, one
        // SharedPreferences source and bridgePrefsManager. Only the source and the number differ.
        // The impl is wrapped; the process-aware view built next from it and processInfoProvider
        // is stored unwrapped.
        provider = new ProviderFactory(appPreferencesProvider, appSharedPreferencesProvider, bridgePrefsManagerProvider, 22);
        extraSettingsImplProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        extraSettingsProvider = new ModulePairProvider(appModule, extraSettingsImplProvider, processInfoProvider, 4);
        provider = new AppSwitchingProvider(appModule, contextProvider, 15);
        processSharedPreferencesProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ProviderFactory(appPreferencesProvider, processSharedPreferencesProvider, bridgePrefsManagerProvider, 20);
        processPreferencesImplProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        processPreferencesProvider = new ModulePairProvider(appModule, processPreferencesImplProvider, processInfoProvider, 0);
        appSettingsProvider = new PairProviderFactory(extraSettingsProvider, processPreferencesProvider, 19);
        provider = new QuadProviderFactory(appPreferencesProvider, appSharedPreferencesProvider, processSharedPreferencesProvider, bridgePrefsManagerProvider, 8);
        settingsStoreProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ModuleTripleProvider(appModule, processInfoProvider, appSettingsProvider, settingsStoreProvider, 13);
        userPreferencesImplProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ModuleSwitchingProvider(appModule, providerDefaultsProvider, 2);
        homeRouterProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ModuleSwitchingProvider(appModule, contextProvider, 18);
        preferenceSettingsProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ModuleSwitchingProvider(appModule, contextProvider, 7);
        keyguardStateProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ModuleTripleProvider(appModule, preferenceSettingsProvider, keyguardStateProvider, contextProvider, 12);
        deviceLockStateProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ServiceModuleProvider(serviceModule, 1);
        licenseKeyStoreProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = InstallSourceFactory.InstanceHolder.INSTANCE;
        installSourceProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SingleDependencyProvider(contextProvider, 13);
        installAvailabilityProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ModuleTripleProvider(appModule, appConfigProvider, installSourceProvider, installAvailabilityProvider, 4);
        installPrompterProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ModulePairProvider(appModule, contextProvider, installPrompterProvider, 5);
        licenseSharedPreferencesProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // Same three inputs as the unscoped store below, with a different number. Only this one is
        // wrapped, and valueStoreProvider receives both.
        provider = new ProviderFactory(appPreferencesProvider, licenseSharedPreferencesProvider, bridgePrefsManagerProvider, 13);
        licenseSettingsStoreProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        unscopedLicenseSettingsStoreProvider = new ProviderFactory(appPreferencesProvider, licenseSharedPreferencesProvider, bridgePrefsManagerProvider, 12);
        provider = new ModuleQuadProvider(appModule, processInfoProvider, licenseSettingsStoreProvider, unscopedLicenseSettingsStoreProvider, installPrompterProvider, 0);
        // Same rule as the negated form elsewhere: wrap unless it is already an al.b_2.
        valueStoreProvider = provider instanceof al.b_2 ? provider : new al.b_2<>(provider);
        provider = new ModulePairProvider(appModule, contextProvider, preferenceMigrationProvider, 2);
        displaySharedPreferencesProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ProviderFactory(appPreferencesProvider, displaySharedPreferencesProvider, bridgePrefsManagerProvider, 21);
        displaySettingsImplProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        displaySettingsProvider = new ModulePairProvider(appModule, displaySettingsImplProvider, processInfoProvider, 1);
        // Created empty to break two cycles. feedRepositoryProvider needs syncManagerProvider, but
        // syncManager's inputs, syncStateProvider and syncSchedulerProvider, both read
        // feedStoreProvider, which is built from feedRepositoryProvider.
        // homeControllerFactoryProvider reads licenseStateManagerProvider, which leads back
        // through elapsedClockProvider, licenseStateHolderProvider and syncManagerProvider to
        // feedRepositoryProvider. Both are bound further down, once their inputs exist.
        homeControllerProvider = new al.a_2<>();
        syncManagerProvider = new al.a_2<>();
        // Holds the two empty providers created just above; it needs their references now, while
        // their bindings come later.
        provider = new MultiProviderFactory(userPreferencesImplProvider, homeControllerProvider, syncManagerProvider, processInfoProvider, preferenceSettingsProvider, 3);
        feedRepositoryProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new AppSwitchingProvider(appModule, feedRepositoryProvider, 11);
        feedStoreProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ServiceProvider(contextProvider, 19);
        clockSourceProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // Chain: clockSource, then clock, then timestampFactory, then timestamp. syncState and
        // syncScheduler both read timestampProvider, so this chain must precede them.
        clockProvider = al.d_2.a(new SwitchingProvider(appModule, clockSourceProvider, 6));
        provider = new ServiceProvider(clockProvider, 21);
        timestampFactoryProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        timestampProvider = al.d_2.a(new SwitchingProvider(appModule, timestampFactoryProvider, 8));
        syncStateProvider = new ProviderFactory(displaySettingsProvider, feedStoreProvider, timestampProvider, 7);
        syncSchedulerProvider = new MultiProviderFactory(appPreferencesProvider, displaySharedPreferencesProvider, timestampProvider, bridgePrefsManagerProvider, feedStoreProvider, 5);
        // Reads processInfo, syncState and syncScheduler. All three depend on feedStoreProvider,
        // which is why syncManagerProvider could not be built directly above
        // feedRepositoryProvider.
        provider = new ModuleTripleProvider(appModule, processInfoProvider, syncStateProvider, syncSchedulerProvider, 10);
        // The delegate created above is bound here, after everything it depends on exists.
        al.a_2.a(syncManagerProvider, provider instanceof al.b_2 ? provider : new al.b_2<>(provider));
        // License state hangs off sync: licenseStateHolderProvider reads syncManagerProvider, and
        // elapsedClockProvider is built from it.
        licenseStateHolderProvider = new ServiceProvider(syncManagerProvider, 15);
        provider = new ModuleSwitchingProvider(appModule, licenseStateHolderProvider, 10);
        elapsedClockProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // The license state factory and repository share valueStore, deviceId, elapsedClock and
        // deviceLockState; only the factory also reads licenseKeyStore.
        provider = new MultiProviderFactory(licenseKeyStoreProvider, valueStoreProvider, deviceIdProvider, elapsedClockProvider, deviceLockStateProvider, 2);
        licenseStateFactoryProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new QuadProviderFactory(valueStoreProvider, deviceIdProvider, elapsedClockProvider, deviceLockStateProvider, 0);
        licenseStateRepositoryProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ModuleTripleProvider(appModule, processInfoProvider, licenseStateFactoryProvider, licenseStateRepositoryProvider, 6);
        licenseStateManagerProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // Flag chain: a shared source, passed through serviceModule and two single-input stages,
        // yields featureFlagsProvider. That feeds both flagConfig, together with appInfo, and
        // flagDependency.
        provider = FeatureFlagSourceFactory.InstanceHolder.INSTANCE;
        featureFlagSourceProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ServiceSwitchingProvider(serviceModule, featureFlagSourceProvider, 11);
        flagServiceProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SingleDependencyProvider(flagServiceProvider, 20);
        flagRepositoryProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SingleDependencyProvider(flagRepositoryProvider, 19);
        flagStoreProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ModuleSwitchingProvider(appModule, flagStoreProvider, 27);
        featureFlagsProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        flagConfigProvider = new PairProviderFactory(appInfoProvider, featureFlagsProvider, 11);
        provider = new ModuleBindingProvider(appModule, flagConfigProvider, 23);
        flagConfigBindingProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SingleDependencyProvider(featureFlagsProvider, 0);
        flagDependencyProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ModuleBindingProvider(appModule, flagDependencyProvider, 5);
        dependencyBindingProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ModuleSwitchingProvider(appModule, providerDefaultsProvider, 3);
        homeDefaultsProvider = provider instanceof al.b_2 ? provider : new al.b_2<>(provider);
        // Reads ten providers, all assigned above. The result is bound to homeControllerProvider,
        // which feedRepositoryProvider already holds.
        homeControllerFactoryProvider = new HomeControllerFactory(appConfigProvider, userPreferencesImplProvider, homeRouterProvider,
            deviceLockStateProvider, licenseStateManagerProvider, flagConfigBindingProvider, dependencyBindingProvider,
            featureFlagsProvider, processInfoProvider, homeDefaultsProvider, 0);
        provider = new ModuleBindingProvider(appModule, homeControllerFactoryProvider, 15);
        al.a_2.a(homeControllerProvider, !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider);
        provider = new ModuleSwitchingProvider(appModule, providerDefaultsProvider, 1);
        componentDefaultsProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // These calls run after homeControllerProvider is bound and before the wallpaper lines
        // below. wallpaperRepositoryProvider, wallpaperSourceProvider and themeRepositoryProvider
        // are not assigned earlier in this constructor, so moving the wallpaper lines above these
        // calls would pass null for them.
        wireDependencies(serviceModule, appModule);
        wireMoreDependencies(serviceModule, appModule);
        wireRemainingDependencies(serviceModule, appModule);
        provider = new AppSwitchingProvider(appModule, appConfigProvider, 8);
        appConfigBindingProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // Reads three fields this constructor never assigns itself; their values are whatever the
        // wire calls above left in them.
        provider = new QuadProviderFactory(contextProvider, wallpaperRepositoryProvider, wallpaperSourceProvider, themeRepositoryProvider, 7);
        wallpaperThemeProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new AppSwitchingProvider(appModule, wallpaperThemeProvider, 0);
        wallpaperThemeBindingProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
    }
}
