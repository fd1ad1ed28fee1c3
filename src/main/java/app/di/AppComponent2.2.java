package app.di;

import telmeto.MainActivity;
import telmeto.ProcessStarterHelperService;
import telmeto.accessibility.MainAccessibilityService;
import telmeto.application.MainApplication;
import telmeto.billing.error.BillingErrorFragment;
import telmeto.bottomsheet.BottomSheetFragmentActivity;
import telmeto.error.AppUpdateRequiredFragment;
import telmeto.image.glide.cache.GlideLruDiskCache;
import telmeto.jobs.DailyJobsService;
import telmeto.navigation.SingleFragmentActivity;
import telmeto.permission.AccessibilityPermissionFragment;
import telmeto.permission.AccessibilityPermissionService;
import telmeto.permission.SystemAlertWindowPermissionService;
import telmeto.permission.SystemAlertWindowPermissionSettingsReceiver;
import telmeto.process.receiver.ProcessBroadcastReceiverAltProcess;
import telmeto.process.receiver.ProcessBroadcastReceiverMainProcess;
import telmeto.render.WallpaperService;
import telmeto.render.ui.RendererFragment;
import telmeto.wallpapers.nextartwork.NextDesignReceiver;
import telmeto.wallpapers.nextartwork.NextRemixReceiver;
import telmeto.wallpapers.updateartwork.UpdateArtworkActionReceiver;
import actioncredits.ActionCreditsRepository;
import android.app.job.JobScheduler;
import android.content.Context;
import appbridge.AppBridgeReceiver;
import app.backup.AppBackupAgent;
import com.google.common.collect.ImmutableMap;
import core.CoreModule;
import credits.ActionCreditsRepositoryDefault;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import telmeto.wallpapers.diskbootcache.DirectBootCacheManager;
import feed.FeedItemAdapterManager;
import telmeto.image.repository.BitmapLoader;
import java.util.Objects;
import javax.inject.Provider;
import app.jobs.DailyJobScheduler;
import app.license.service.LicenseInfoService;
import app.render2.LoadingStateSource;
import app.render2.MutableLoadingState;
import modules.AppModule;
import app.onboarding.AcceptTermsBottomSheet;
import app.playlist.ResolverFactory;
import app.prefs3.AppSettings;
import app.prefs3.ExtraSettings;
import prefs.SettingsStore;
import app.prefs3.SettingsStore2;
import app.process.ProcessInfo;
import processor.ProcessorService;
import session.SessionTracker;
import session.SessionTrackerImpl;
import theme.ThemeRepository;
import app.wallpaper.WallpaperController;
import app.wallpapers.repository.WallpaperViewModel;
import ui.viewmodel.WhatsNewPreferences;

// Dependency component that wires the application's injectors and providers.
public final class AppComponent2 implements MainApplicationInjector {
  public Provider<DirectBootCacheManager> imageLoaderProvider;
  public Provider<BitmapLoader> notificationHelper;
  public Provider<GlideLruDiskCache> diskCache;
  public Provider<WallpaperController> cacheProvider;
  public Provider<WhatsNewPreferences> whatsNewPreferencesProvider;
  public Provider<WallpaperViewModel> authService;
  public Provider<MutableLoadingState> loadingStateProvider;
  public Provider<ResolverFactory> resolverFactoryProvider;
  public Provider<ActionCreditsRepositoryDefault> actionCreditsProvider;
  public Provider<ThemeRepository> billingFlowLauncher;
  public Provider<SessionTrackerImpl> sessionTrackerProvider;
  public final AppModule appModule;
  public final MainApplication application;
  public Provider<Object> deferredValue;
  public Provider<Object> singleFragmentActivityInjectorProvider;
  public Provider<Object> bottomSheetActivityInjector;
  public Provider<Object> appBackupAgentInjectorProvider;
  public Provider<ProcessInfo> eventBusProvider;
  public Provider<ProviderDefaults> providerDefaultsProvider;
  public Provider<SettingsStore2> settingsStore2Provider;
  public Provider<SettingsStore> settingsStoreProvider;

  public static final class AccessibilityPermissionServiceInjector implements AndroidInjector {
    public final AppComponent2 component;

    /**
     * The service argument is not stored; members are injected into the object later passed to
     * inject.
     */
    public AccessibilityPermissionServiceInjector(final AppComponent2 component, final AccessibilityPermissionService service) {
      this.component = component;
    }

    @Override
    public void inject(final Object instance) {
      // The cast is unchecked, so passing any other type throws ClassCastException.
      AccessibilityPermissionService object = (AccessibilityPermissionService) instance;
      object.notificationChannelManager = component.notificationChannelManagerProvider.get();
      object.channelSettingsView = component.authProvider.get();
      object.notificationIcons = component.notificationIconsProvider.get();
      object.appSettings = component.appSettings.get();
      object.permissionsProvider = component.accessibilityStateProvider.get();
    }
  }

  public static final class AppUpdateRequiredFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final ActivityComponentImpl injector;

    public AppUpdateRequiredFragmentMembersInjector(final AppComponent2 component, final ActivityComponentImpl injector, final AppUpdateRequiredFragment fragment) {
      this.component = component;
      this.injector = injector;
    }

    @Override
    public void inject(final Object instance) {
      AppUpdateRequiredFragment object = (AppUpdateRequiredFragment) instance;
      // Activity-scoped values come from the activity component, and the rest come from the
      // application component.
      object.activityInjectorFactory = injector.createActivityInjectorFactory();
      object.viewModelFactory = injector.createViewModelFactory();
      object.insetProvider = injector.clockProvider2.get();
      object.appStoreDescriptor = component.featureFlags.get();
    }
  }

  public static final class BillingErrorFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public BillingErrorFragmentMembersInjector(final AppComponent2 appComponent, final ActivityComponentImpl activityComponent, final BillingErrorFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(final Object instance) {
      BillingErrorFragment object = (BillingErrorFragment) instance;
      object.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
      object.viewModelFactory = activityComponent.createViewModelFactory();
      object.insetProvider = activityComponent.clockProvider2.get();
      object.appRestarter = appComponent.adsProvider.get();
    }
  }

  public static final class ConfigMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public ConfigMembersInjector(final AppComponent2 appComponent, final ActivityComponentImpl activityComponent, final AcceptTermsBottomSheet sheet) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(final Object instance) {
      AcceptTermsBottomSheet object = (AcceptTermsBottomSheet) instance;
      // The factory is created but never assigned to the sheet.
      activityComponent.createViewModelFactory();
      // A null instance passes the cast. This check fails before any field below is set.
      Objects.requireNonNull(object);
      object.userPreferences = appComponent.addressClient.get();
      object.labels = activityComponent.eventBus2.get();
      object.upgradeStrings = appComponent.billingClient.get();
      object.systemTheme = appComponent.purchaseManager.get();
    }
  }

  public static final class AccessibilityPermissionFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public AccessibilityPermissionFragmentInjector(final AppComponent2 appComponent, final ActivityComponentImpl activityComponent, final AccessibilityPermissionFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(final Object instance) {
      AccessibilityPermissionFragment object = (AccessibilityPermissionFragment) instance;
      object.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
      object.viewModelFactory = activityComponent.createViewModelFactory();
      object.permissionsProvider = appComponent.accessibilityStateProvider.get();
      // The settings are resolved, but nothing on the fragment is set from them.
      appComponent.appSettings.get();
    }
  }

  public static final class ActivityComponentBuilder implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentBuilder(final AppComponent2 component, final ActivityComponentImpl activityComponent, final ConstructorAccess access) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(final Object instance) {
      // Only AcceptTermsBottomSheet instances are accepted; anything else throws
      // ClassCastException, and null throws on the next line.
      AcceptTermsBottomSheet sheet = (AcceptTermsBottomSheet) instance;
      Objects.requireNonNull(sheet);
      return new ConfigMembersInjector(component, activityComponent, sheet);
    }
  }

  public static final class AccessibilityPermissionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public AccessibilityPermissionFragmentInjectorFactory(final AppComponent2 appComponent, final ActivityComponentImpl activityComponent, final ConstructorAccess access) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(final Object instance) {
      // As with the sheet factory, a wrong type fails on the cast and null fails on the check.
      AccessibilityPermissionFragment fragment = (AccessibilityPermissionFragment) instance;
      Objects.requireNonNull(fragment);
      return new AccessibilityPermissionFragmentInjector(appComponent, activityComponent, fragment);
    }
  }

  /**
   * This is the root factory: it turns the MainApplication instance into a complete application
   * component.
   */
  public static final class MainApplicationInjectorFactory extends MainApplicationInjector.MainApplicationInjectorBase {
    public MainApplicationInjectorFactory(final ConstructorAccess access) {
    }

    @Override
    public AndroidInjector create(final Object instance) {
      MainApplication application = (MainApplication) instance;
      // A null application fails here, before any module is created.
      Objects.requireNonNull(application);
      // Every call builds a whole new component graph with fresh modules. Singletons held by one
      // component are not shared with a component made by another call.
      return new AppComponent2(new CoreModule(1), new AppModule(1), application, null);
    }
  }

  public static AppSettings provideAppSettings(final AppComponent2 component) {
    // The settings store is wrapped lazily, so it is only built when AppSettings first asks for
    // it. The process info, by contrast, is resolved right away.
    return SettingsFactories.appSettings(component.appModule, DoubleCheck.lazy(component.settingsStoreProvider), component.eventBusProvider.get());
  }

  public static ActionCreditsRepository provideActionCreditsRepository(final AppComponent2 component) {
    AppModule appModule = component.appModule;
    // This binds the interface to its default implementation. The implementation is fetched before
    // the module check, so it is built even when the check then throws.
    ActionCreditsRepositoryDefault impl = component.actionCreditsProvider.get();
    Objects.requireNonNull(appModule);
    return impl;
  }

  public static LoadingStateSource provideLoadingStateSource(final AppComponent2 component) {
    AppModule appModule = component.appModule;
    // This uses the same binding pattern as provideActionCreditsRepository: the mutable state is
    // exposed only through its read-side type.
    MutableLoadingState impl = component.loadingStateProvider.get();
    Objects.requireNonNull(appModule);
    return impl;
  }

  public static FeedItemAdapterManager provideFeedItemAdapterManager(final AppComponent2 component) {
    AppModule appModule = component.appModule;
    ProviderDefaults provider = component.providerDefaultsProvider.get();
    Objects.requireNonNull(appModule);
    // The module of the defaults must be set, even though only its providers field is read
    // afterwards.
    Objects.requireNonNull(provider.module);
    Object manager = provider.providers.feedItemAdapterManagerDefault.get();
    // The provider is typed Object, so a value of any other type throws ClassCastException here.
    return (FeedItemAdapterManager) manager;
  }

  public static ExtraSettings provideExtraSettings(final AppComponent2 component) {
    // This follows the same pattern as provideAppSettings, but over the second settings store.
    return SettingsFactories.extraSettings(component.appModule, DoubleCheck.lazy(component.settingsStore2Provider), component.eventBusProvider.get());
  }

  public static SessionTracker provideSessionTracker(final AppComponent2 component) {
    AppModule appModule = component.appModule;
    // This uses the same binding pattern: the implementation is resolved first, then returned as
    // the SessionTracker interface.
    SessionTrackerImpl impl = component.sessionTrackerProvider.get();
    Objects.requireNonNull(appModule);
    return impl;
  }

  @Override
  public void inject(final Object instance) {
    MainApplication mainApplication = (MainApplication) instance;
    // The dispatching injector is rebuilt on each inject call. The application routes injection of
    // its activities, services, receivers and fragments through it.
    mainApplication.dispatchingAndroidInjector = activityServiceInjectorMap();
    mainApplication.authService = authService.get();
    // The value is discarded; the call only forces the object to be created during application
    // injection.
    whatsNewPreferencesProvider.get();
    mainApplication.directBootCacheManager = imageLoaderProvider.get();
    mainApplication.wallpaperController = cacheProvider.get();
    mainApplication.wallpaperRepository = cartProvider.get();
    // DoubleCheck.lazy defers creation until the first get(), then returns the same instance on
    // every later call.
    mainApplication.bitmapLoader = DoubleCheck.lazy(notificationHelper);
    mainApplication.deviceLockState = feedRepository2.get();
    picasso.get();
    // The module must be present before the application context and job scheduler are used below.
    Objects.requireNonNull(appModule);
    Context applicationContext = application.getApplicationContext();
    JobScheduler scheduler = jobScheduler.get();
    // The scheduler object is not kept, so only the work its constructor does takes effect.
    new DailyJobScheduler(applicationContext, scheduler);
    mainApplication.playlistManager = renderSessionProvider.get();
    mainApplication.shortcutSync = shortcutSyncProvider.get();
    mainApplication.diskCache = diskCache.get();
    mainApplication.themeRepository = billingFlowLauncher.get();
    solmeNixCoordinatorProvider.get();
    catalogProvider.get();
    // This is lazy in the same way as the bitmap loader: it is created on first use and then
    // reused.
    mainApplication.userPreferences = DoubleCheck.lazy(addressClient);
    mainApplication.applicationLifecycleObserver = applicationLifecycleObserverProvider.get();
    clockProvider.get();
    mainApplication.processInfo = eventBusProvider.get();
    mainApplication.configPreset = configPresetProvider.get();
    mainApplication.valueStore = preferenceStore.get();
    mainApplication.timestampSource = premiumChecker.get();
  }

  public final DispatchingAndroidInjector<Object> activityServiceInjectorMap() {
    // The expected size matches the twenty entries put below. build() throws
    // IllegalArgumentException if a class key is put twice, so each class must appear only once. A
    // new map is built on every call.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(20);
    builder.put(MainActivity.class, deferredValue);
    builder.put(SingleFragmentActivity.class, singleFragmentActivityInjectorProvider);
    builder.put(BottomSheetFragmentActivity.class, bottomSheetActivityInjector);
    builder.put(AppBackupAgent.class, appBackupAgentInjectorProvider);
    builder.put(ProcessBroadcastReceiverMainProcess.class, mainProcessReceiverInjectorProvider);
    builder.put(ProcessBroadcastReceiverAltProcess.class, altProcessReceiverInjectorProvider);
    builder.put(SystemAlertWindowPermissionSettingsReceiver.class, settingsReceiverInjectorProvider);
    builder.put(AppBridgeReceiver.class, appBridgeReceiverInjectorProvider);
    builder.put(ProcessStarterHelperService.class, processStarterHelperServiceInjectorProvider);
    builder.put(RendererFragment.class, rendererFragmentInjectorProvider);
    builder.put(WallpaperService.class, wallpaperServiceInjectorProvider);
    builder.put(SystemAlertWindowPermissionService.class, systemAlertWindowPermissionServiceInjectorProvider);
    builder.put(AccessibilityPermissionService.class, accessibilityPermissionServiceInjectorProvider);
    builder.put(MainAccessibilityService.class, mainAccessibilityServiceInjectorProvider);
    builder.put(DailyJobsService.class, dailyJobsServiceProvider);
    builder.put(LicenseInfoService.class, licenseInfoServiceInjectorProvider);
    builder.put(NextDesignReceiver.class, nextDesignReceiverInjectorProvider);
    builder.put(NextRemixReceiver.class, nextRemixReceiverInjectorProvider);
    builder.put(UpdateArtworkActionReceiver.class, updateArtworkActionReceiverInjectorProvider);
    builder.put(ProcessorService.class, processorServiceInjectorProvider);
    ImmutableMap classKeyInjectors = builder.build();
    // No injectors are looked up by string key, so only the class-keyed map above is consulted.
    ImmutableMap stringKeyInjectors = ImmutableMap.of();
    return DispatchingAndroidInjector_Factory.newInstance(classKeyInjectors, stringKeyInjectors);
  }
}
