/*
 * Connects the app's activities, fragments, services, broadcast receivers and backup agent to the
 * objects they depend on. Each nested type's a method casts the object it is given and then either
 * assigns that object's fields or returns an injector bound to it. Most values come from providers
 * held by the enclosing component. The bottom-sheet and single-fragment activity injectors also
 * build per-activity providers in their constructors, and those providers are shared with the
 * fragments they host. Each activity injector builds a class-keyed map of injector factories, and
 * its fragments reuse that map. Component fields are read when a constructor or an a method runs,
 * so they must be set before the first injection that needs them.
 */
package app.di;

import telmeto.MainActivity;
import telmeto.ProcessStarterHelperService;
import telmeto.accessibility.MainAccessibilityService;
import telmeto.application.MainApplication;
import telmeto.billing.error.BillingErrorFragment;
import telmeto.bottomsheet.BottomSheetFragmentActivity;
import telmeto.jobs.DailyJobsService;
import telmeto.navigation.SingleFragmentActivity;
import telmeto.overview.UpdateOverviewFragment;
import telmeto.permission.AccessibilityPermissionFragment;
import telmeto.permission.AccessibilityPermissionService;
import telmeto.permission.SystemAlertWindowPermissionService;
import telmeto.permission.SystemAlertWindowPermissionSettingsReceiver;
import telmeto.process.receiver.ProcessBroadcastReceiverAltProcess;
import telmeto.process.receiver.ProcessBroadcastReceiverMainProcess;
import telmeto.render.WallpaperService;
import telmeto.render.ui.RendererFragment;
import telmeto.upgrade.UpgradeFragment;
import telmeto.upgrade.UpgradePagingFragment;
import telmeto.upgrade.UpgradeScrollFragment;
import telmeto.upgrade.UpgradeSuccessFragment;
import telmeto.wallpapers.nextartwork.NextDesignReceiver;
import telmeto.wallpapers.nextartwork.NextRemixReceiver;
import telmeto.wallpapers.updateartwork.UpdateArtworkActionReceiver;

import accessibility.AccessibilityEventHandler;
import activitymodule.ActivityModuleFactory;
import analytics.AnalyticsManager;
import analytics.AnalyticsTracker;
import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import appbridge.AppBridgeReceiver;
import appvisibility.AppVisibility;
import artwork.ArtworkDetail;
import app.backup.AppBackupAgent;
import billing.BillingDataSource;
import billing.BillingRepository;
import billing.BillingSync;
import config.AppConfig;
import currentwallpaper.CurrentWallpaperManager;
import app.analytics.DailyPingCallback;
import darkmode.DarkModeRepository;
import defaults.DefaultValues;
import dispatch.ActionDispatcher;
import device.DependencyFactory;
import app.favorites.FavoritesRepository;
import app.gesture.trigger.GestureTriggerSource;
import app.image3.ImageBucket;
import java.util.Objects;
import license.LicenseManager;
import license.LicenseStateRepository;
import licensecheck.LicenseCheckConfig;
import licensecheck.LicenseChecker;
import app.license.service.LicenseInfoService;
import app.render2.FlagSource;
import app.render2.MutableFlagSource;
import localization.StringRepository;
import module.AppModule;
import app.notification.ChannelSettingsView;
import app.notification.NotificationChannelManager;
import notification.NotificationFactory;
import app.notification.NotificationIcons;
import app.onboarding.AcceptTermsBottomSheet;
import permissions.PermissionsProvider;
import app.playlist.PlaylistManagerDefault;
import app.preferences.PreferenceRegistry;
import app.preferences.UserPreferences;
import app.process.ProcessInfo;
import remix.RemixRepository;
import app.wallpapers.repository.RemixStore;
import app.render.BitmapBlurer;
import app.render.ParallaxOffsetProvider;
import app.render.RenderFactory;
import renderer.RendererViewModel;
import renderer.RendererViewModelFactory;
import app.rewardad.RewardAdBaseViewModel;
import app.rewardad.RewardAdViewModel;
import telmeto.wallpapers.scheduledchange.ScheduleWallpaperChangeManager;
import app.visibility.VisibilityMonitor;
import sharedstate.SharedState;
import state.EnabledSource;
import app.strings.ResourceStringSource;
import app.strings.StringSource;
import toast.ToastDisplayController;
import updateoverview.UpdateOverviewViewModel;
import upgrademodel.UpgradeDataSource;
import upgrademodel.UpgradeViewModel;
import viewmodel.ViewModelFactory;
import app.prefs.live.RectProvider;
import app.prefs.live.ViewportState;
import app.wallpaper.WallpaperController;

/**
 * Application-wide dependency graph with the members injectors and injector factories
 * of the app's activities, fragments, services and receivers.
 */
public final class AppComponent2 implements MainApplicationInjector {
    /**
     * Providers shared by the nested injectors. Each one is dereferenced with get() inside an a
     * method, so it must be non-null before the first injection that reads it; a null field
     * surfaces there as a NullPointerException. No nested injector assigns these fields.
     */
    public ml.a_2<VisibilityMonitor> visibilityMonitorProvider;
    public ml.a_2<WallpaperController> wallpaperControllerProvider;
    public ml.a_2<AppVisibility> appVisibilityProvider;
    public ml.a_2<ActionDispatcher> actionDispatcherProvider;
    public ml.a_2<PermissionsProvider> permissionsProvider;
    public ml.a_2<NotificationChannelManager> notificationChannelManagerProvider;
    public ml.a_2<BillingSync> billingSyncProvider;
    public ml.a_2<NotificationIcons> notificationIconsProvider;
    public ml.a_2<ChannelSettingsView> channelSettingsViewProvider;
    public ml.a_2<DarkModeRepository> darkModeRepositoryProvider;
    public ml.a_2<ParallaxOffsetProvider> parallaxOffsetProvider;
    public ml.a_2<StringRepository> stringRepositoryProvider;
    public ml.a_2<ToastDisplayController> toastDisplayControllerProvider;
    public ml.a_2<GestureTriggerSource> gestureTriggerSourceProvider;
    public ml.a_2<CurrentWallpaperManager> currentWallpaperManagerProvider;
    public ml.a_2<ImageBucket> imageBucketProvider;
    public ml.a_2<RemixRepository> remixRepositoryProvider;
    public ml.a_2<PlaylistManagerDefault> playlistManagerProvider;
    public ml.a_2<RenderFactory> renderFactoryProvider;
    public ml.a_2<SharedState> sharedStateProvider;
    public ml.a_2<AccessibilityEventHandler> accessibilityEventHandlerProvider;
    public ml.a_2<EnabledSource> enabledSourceProvider;
    public ml.a_2<FavoritesRepository> favoritesRepositoryProvider;
    public ml.a_2<BitmapBlurer> bitmapBlurerProvider;
    /**
     * No a method reads this field directly. WallpaperServiceInjector passes it to its own
     * AppModuleProvider when it is constructed, so its value is captured at that moment rather
     * than at injection time.
     */
    public ml.a_2<MutableFlagSource> mutableFlagSourceProvider;
    public ml.a_2<StringSource> stringSourceProvider;
    public ml.a_2<AppConfig> appConfigProvider;
    /**
     * Feeds NextDesignReceiver's assetGateRepository field.
     */
    public ml.a_2<RemixStore> remixStoreProvider;
    public ml.a_2<ScheduleWallpaperChangeManager> scheduleWallpaperChangeManagerProvider;
    /**
     * LicenseInfoServiceInjector null-checks this module, and the WallpaperService and
     * SingleFragmentActivity injectors pass it into the module-backed providers they build.
     */
    public final AppModule appModule;
    /**
     * Source of the application context that LicenseInfoServiceInjector hands to each new
     * LicenseChecker.
     */
    public final MainApplication application;
    /**
     * Both activity injectors' buildClassMap methods register these factories under their
     * entry-point classes, reading the fields on every call. A reassignment is therefore seen by
     * every map built after it.
     */
    public ml.a_2<Object> mainActivityInjectorFactory;
    public ml.a_2<Object> singleFragmentActivityInjectorFactory;
    public ml.a_2<Object> bottomSheetActivityInjectorFactory;
    public ml.a_2<Object> appBackupAgentInjectorFactory;
    public ml.a_2<Object> mainProcessReceiverInjectorFactory;
    public ml.a_2<Object> accessibilityPermissionServiceInjectorFactory;
    public ml.a_2<Object> dailyJobsServiceInjectorFactory;
    public ml.a_2<Object> licenseInfoServiceInjectorFactory;
    public ml.a_2<Object> nextDesignReceiverInjectorFactory;
    public ml.a_2<Object> updateArtworkReceiverInjectorFactory;
    /**
     * Registered like the others, but the injector behind it sets no fields.
     */
    public ml.a_2<Object> artworkDetailInjectorFactory;
    public ml.a_2<MainApplication> applicationProvider;
    public ml.a_2<Context> contextProvider;
    public ml.a_2<ResourceStringSource> resourceStringSourceProvider;
    public ml.a_2<AnalyticsManager> analyticsManagerProvider;
    public ml.a_2<AnalyticsTracker> analyticsTrackerProvider;
    public ml.a_2<ProcessInfo> processInfoProvider;
    /**
     * The most widely read provider here, used by the receiver, service, fragment, bottom-sheet
     * and backup-agent injectors.
     */
    public ml.a_2<UserPreferences> userPreferencesProvider;
    public ml.a_2<DefaultValues> defaultValuesProvider;
    public ml.a_2<LicenseStateRepository> licenseStateRepositoryProvider;
    /**
     * Combined with the application context to construct a new LicenseChecker on every
     * LicenseInfoService injection.
     */
    public ml.a_2<LicenseCheckConfig> licenseCheckConfigProvider;
    public ml.a_2<NotificationFactory> notificationFactoryProvider;

    /**
     * Takes the injector map, the view model factory and the dispatch properties from the hosting
     * MainActivityComponent. Only billingState comes from the application component, so this
     * fragment resolves view models through its activity's factory.
     */
    public static final class BillingErrorFragmentInjector implements yk.a_2 {
        public final AppComponent2 component;
        public final MainActivityComponent activityComponent;

        /**
         * Only the two component references are kept; the fragment itself is supplied again to a.
         */
        public BillingErrorFragmentInjector(AppComponent2 component, MainActivityComponent activityComponent,
                BillingErrorFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void a(Object instance) {
            BillingErrorFragment fragment = (BillingErrorFragment) instance;
            // The fragment's own injector map is the activity component's, so fragments nested
            // inside it resolve through the same activity-level factories.
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.dispatchProperties = activityComponent.dispatchPropertiesProvider.get();
            fragment.billingState = component.billingStateProvider.get();
        }
    }

    /**
     * Mixes sources: the preferences, string repository and theme come from the application
     * component, while analyticsManager comes from the activity component's analyticsProvider.
     */
    public static final class AcceptTermsBottomSheetInjector implements yk.a_2 {
        public final AppComponent2 component;
        public final MainActivityComponent activityComponent;

        public AcceptTermsBottomSheetInjector(AppComponent2 component, MainActivityComponent activityComponent,
                AcceptTermsBottomSheet sheet) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void a(Object instance) {
            AcceptTermsBottomSheet sheet = (AcceptTermsBottomSheet) instance;
            activityComponent.viewModelFactory();
            // A null instance passes the cast but fails here with a NullPointerException, before
            // any field is written.
            Objects.requireNonNull(sheet);
            sheet.userPreferences = component.userPreferencesProvider.get();
            sheet.analyticsManager = activityComponent.analyticsProvider.get();
            sheet.stringRepository = component.stringRepositoryProvider.get();
            sheet.systemTheme = component.systemThemeProvider.get();
        }
    }

    /**
     * Each call returns a new AcceptTermsBottomSheetInjector bound to the given sheet and to the
     * activity component captured when this factory was built.
     */
    public static final class AcceptTermsBottomSheetInjectorFactory implements yk.a_2.a_3 {
        public final AppComponent2 component;
        public final MainActivityComponent activityComponent;

        public AcceptTermsBottomSheetInjectorFactory(AppComponent2 component,
                MainActivityComponent activityComponent, ConstructorMarker marker) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public yk.a_2 a(Object instance) {
            AcceptTermsBottomSheet sheet = (AcceptTermsBottomSheet) instance;
            // A null argument fails here rather than inside the injector's later a call.
            Objects.requireNonNull(sheet);
            return new AcceptTermsBottomSheetInjector(component, activityComponent, sheet);
        }
    }

    /**
     * Works like the accept-terms factory: it casts, null-checks, and returns a new injector per
     * call, bound to the captured activity component.
     */
    public static final class AccessibilityPermissionFragmentInjectorFactory implements yk.a_2.a_3 {
        public final AppComponent2 component;
        public final MainActivityComponent activityComponent;

        public AccessibilityPermissionFragmentInjectorFactory(AppComponent2 component,
                MainActivityComponent activityComponent, ConstructorMarker marker) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public yk.a_2 a(Object instance) {
            AccessibilityPermissionFragment fragment = (AccessibilityPermissionFragment) instance;
            Objects.requireNonNull(fragment);
            return new AccessibilityPermissionFragmentInjector(component, activityComponent, fragment);
        }
    }

    /**
     * Its a method only casts. An argument of another type throws ClassCastException, and no
     * fields are ever set.
     */
    public static final class ArtworkDetailInjector implements yk.a_2 {
        public ArtworkDetailInjector(AppComponent2 component, ArtworkDetail artworkDetail) {}

        @Override
        public void a(Object instance) {
            ArtworkDetail artworkDetail = (ArtworkDetail) instance;
        }
    }

    /**
     * Sets three receiver fields: two from component providers and one built per call.
     */
    public static final class UpdateArtworkReceiverInjector implements yk.a_2 {
        public final AppComponent2 component;

        public UpdateArtworkReceiverInjector(AppComponent2 component, UpdateArtworkActionReceiver receiver) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            UpdateArtworkActionReceiver receiver = (UpdateArtworkActionReceiver) instance;
            receiver.currentWallpaperManager = component.currentWallpaperManagerProvider.get();
            // The scene transition provider is created by a static call on every injection instead
            // of being read from a provider field, so each receiver gets the result of its own
            // call.
            receiver.sceneTransitionProvider = AppComponent2.createSceneTransitionProvider(component);
            receiver.toastDisplayController = component.toastDisplayControllerProvider.get();
        }
    }

    /**
     * Injected with the same current-wallpaper, scene-transition and toast values as
     * UpdateArtworkActionReceiver, plus playlist, preferences, app visibility and process info.
     */
    public static final class NextRemixReceiverInjector implements yk.a_2 {
        public final AppComponent2 component;

        public NextRemixReceiverInjector(AppComponent2 component, NextRemixReceiver receiver) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            NextRemixReceiver receiver = (NextRemixReceiver) instance;
            receiver.currentWallpaperManager = component.currentWallpaperManagerProvider.get();
            receiver.sceneTransitionProvider = AppComponent2.createSceneTransitionProvider(component);
            receiver.playlistManager = component.playlistManagerProvider.get();
            receiver.userPreferences = component.userPreferencesProvider.get();
            receiver.toastDisplayController = component.toastDisplayControllerProvider.get();
            receiver.appVisibility = component.appVisibilityProvider.get();
            // The ProcessInfo value lets the receiver tell which process it is running in, as the
            // other receivers here do.
            receiver.process = component.processInfoProvider.get();
        }
    }

    /**
     * Gets no scene transition provider, unlike the other two wallpaper receivers. It gets
     * favorites and the remix store instead.
     */
    public static final class NextDesignReceiverInjector implements yk.a_2 {
        public final AppComponent2 component;

        public NextDesignReceiverInjector(AppComponent2 component, NextDesignReceiver receiver) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            NextDesignReceiver receiver = (NextDesignReceiver) instance;
            receiver.currentWallpaperManager = component.currentWallpaperManagerProvider.get();
            receiver.userPreferences = component.userPreferencesProvider.get();
            receiver.favoritesRepository = component.favoritesRepositoryProvider.get();
            receiver.playlistManager = component.playlistManagerProvider.get();
            // The assetGateRepository field is filled from remixStoreProvider, so the field name
            // and the provider name differ.
            receiver.assetGateRepository = component.remixStoreProvider.get();
            receiver.toastDisplayController = component.toastDisplayControllerProvider.get();
            receiver.appVisibility = component.appVisibilityProvider.get();
            receiver.process = component.processInfoProvider.get();
        }
    }

    /**
     * Builds the service's LicenseChecker inline from the application context and the check
     * config, rather than taking it from a provider.
     */
    public static final class LicenseInfoServiceInjector implements yk.a_2 {
        public final AppComponent2 component;

        public LicenseInfoServiceInjector(AppComponent2 component, LicenseInfoService service) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            LicenseInfoService service = (LicenseInfoService) instance;
            service.licenseStateRepository = component.licenseStateRepositoryProvider.get();
            // The module's application context provision, inlined.
            AppComponent2 appComponent = component;
            AppModule appModule = appComponent.appModule;
            Application application = appComponent.application;
            // Throws NullPointerException if the component holds no module, before any context is
            // read.
            Objects.requireNonNull(appModule);
            eo.p_2.g(application, "application");
            // The application-wide context, not the service, is handed to LicenseChecker, so the
            // checker does not hold on to the service instance.
            Context applicationContext = application.getApplicationContext();
            eo.p_2.f(applicationContext, "application.applicationContext");
            LicenseCheckConfig config = component.licenseCheckConfigProvider.get();
            // A new LicenseChecker is constructed on every injection, so two injected services
            // never share a checker.
            service.licenseChecker = new LicenseChecker(applicationContext, config);
            service.notificationCreator = component.notificationFactoryProvider.get();
        }
    }

    /**
     * Sets the billing sync and a daily ping callback built on the spot.
     */
    public static final class DailyJobsServiceInjector implements yk.a_2 {
        public final AppComponent2 component;

        public DailyJobsServiceInjector(AppComponent2 component, DailyJobsService service) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            DailyJobsService service = (DailyJobsService) instance;
            service.billingSync = component.billingSyncProvider.get();
            // The callback is constructed per injection from the dispatcher and the remix
            // repository. It is not a shared instance held by the component.
            service.dailyPingCallback = new DailyPingCallback(component.actionDispatcherProvider.get(),
                    component.remixRepositoryProvider.get());
        }
    }

    /**
     * Sets only the accessibility event handler.
     */
    public static final class MainAccessibilityServiceInjector implements yk.a_2 {
        public final AppComponent2 component;

        public MainAccessibilityServiceInjector(AppComponent2 component, MainAccessibilityService service) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            ((MainAccessibilityService) instance).eventHandler = component.accessibilityEventHandlerProvider.get();
        }
    }

    /**
     * Receives exactly the same five fields, from the same providers, as
     * SystemAlertWindowPermissionService below. A change to one set of dependencies likely needs
     * the same change in the other injector.
     */
    public static final class AccessibilityPermissionServiceInjector implements yk.a_2 {
        public final AppComponent2 component;

        public AccessibilityPermissionServiceInjector(AppComponent2 component,
                AccessibilityPermissionService service) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            AccessibilityPermissionService service = (AccessibilityPermissionService) instance;
            service.notificationChannelManager = component.notificationChannelManagerProvider.get();
            service.notificationBroadcastRepository = component.channelSettingsViewProvider.get();
            service.notificationIcons = component.notificationIconsProvider.get();
            // The stringRepository field receives the StringSource provider's value, not
            // stringRepositoryProvider's.
            service.stringRepository = component.stringSourceProvider.get();
            service.permissionsProvider = component.permissionsProvider.get();
        }
    }

    /**
     * Mirrors AccessibilityPermissionServiceInjector field for field.
     */
    public static final class SystemAlertWindowPermissionServiceInjector implements yk.a_2 {
        public final AppComponent2 component;

        public SystemAlertWindowPermissionServiceInjector(AppComponent2 component,
                SystemAlertWindowPermissionService service) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            SystemAlertWindowPermissionService service = (SystemAlertWindowPermissionService) instance;
            service.notificationChannelManager = component.notificationChannelManagerProvider.get();
            service.notificationBroadcastRepository = component.channelSettingsViewProvider.get();
            service.notificationIcons = component.notificationIconsProvider.get();
            service.stringRepository = component.stringSourceProvider.get();
            service.permissionsProvider = component.permissionsProvider.get();
        }
    }

    /**
     * The only injector here that owns a provider of its own: a flag source derived from the
     * component's mutable flag source.
     */
    public static final class WallpaperServiceInjector implements yk.a_2 {
        public final AppComponent2 component;
        public ml.a_2<FlagSource> flagSourceProvider;

        public WallpaperServiceInjector(AppComponent2 component, WallpaperService service,
                ConstructorMarker marker) {
            this.component = component;
            AppModule appModule = component.appModule;
            ml.a_2<MutableFlagSource> mutableFlagSourceProvider = component.mutableFlagSourceProvider;
            // Built in the constructor, so each WallpaperServiceInjector holds a separate
            // flagSourceProvider. The component's mutableFlagSourceProvider must already be set at
            // this point, and later reassignment of that field does not reach this injector.
            flagSourceProvider = al.d_2.a(new AppModuleProvider(appModule, mutableFlagSourceProvider, 27));
        }

        /**
         * Assigns the wallpaper service's full dependency set. All of it comes from the component
         * except wallpaperLoadingController, which uses the injector's own flag source.
         */
        @Override
        public void a(Object instance) {
            WallpaperService service = (WallpaperService) instance;
            service.userPreferences = component.userPreferencesProvider.get();
            service.appState = component.appStateProvider.get();
            service.appConfig = component.appConfigProvider.get();
            service.process = component.processInfoProvider.get();
            service.wallpaperManager = component.wallpaperControllerProvider.get();
            service.gestureTriggerManager = component.gestureTriggerSourceProvider.get();
            service.renderFactory = component.renderFactoryProvider.get();
            service.currentWallpaperManager = component.currentWallpaperManagerProvider.get();
            service.keyguardManager = component.keyguardManagerProvider.get();
            service.sceneTransitionProvider = AppComponent2.createSceneTransitionProvider(component);
            // Both this field and darkModeRepository below are filled from
            // darkModeRepositoryProvider through separate get() calls.
            service.wallpaperDarkModeRepository = component.darkModeRepositoryProvider.get();
            service.fullScreenImageBucket = component.imageBucketProvider.get();
            service.darkModeRepository = component.darkModeRepositoryProvider.get();
            service.deviceState = component.deviceStateProvider.get();
            // Unlike the other fields, this one receives al.b_2.a applied to the provider object
            // itself, not a value from its get().
            service.playlistManager = al.b_2.a(component.playlistManagerProvider);
            service.powerManager = component.powerManagerProvider.get();
            service.batteryManager = component.enabledSourceProvider.get();
            service.imageBlurController = component.bitmapBlurerProvider.get();
            service.offsetProvider = component.parallaxOffsetProvider.get();
            // The only value taken from this injector's own provider rather than from the
            // component.
            service.wallpaperLoadingController = flagSourceProvider.get();
            service.scheduleWallpaperChangeController = component.favoritesRepositoryProvider.get();
            service.timeRepository = component.timeRepositoryProvider.get();
            service.stringRepository = component.stringRepositoryProvider.get();
            service.toastDisplayController = component.toastDisplayControllerProvider.get();
            service.scheduleWallpaperChangeManager = component.scheduleWallpaperChangeManagerProvider.get();
            service.featureGate = component.featureGateProvider.get();
            service.appVisibility = component.appVisibilityProvider.get();
            service.wallpaperServiceVisibility = component.visibilityMonitorProvider.get();
        }
    }

    /**
     * Takes its injector map straight from the component and builds its own three-entry view model
     * factory on each injection.
     */
    public static final class RendererFragmentInjector implements yk.a_2 {
        public final AppComponent2 component;

        public RendererFragmentInjector(AppComponent2 component, RendererFragment fragment) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            RendererFragment fragment = (RendererFragment) instance;
            // Uses the component-wide dispatching injector, not an activity injector's
            // buildClassMap, so its map holds no fragment-specific factories.
            fragment.androidInjector = component.dispatchingAndroidInjector();
            fragment.appDependencies = AppComponent2.createExtraSettings(component);
            fragment.renderFactory = component.renderFactoryProvider.get();
            fragment.currentWallpaperManager = component.currentWallpaperManagerProvider.get();
            AppComponent2 appComponent = component;
            ml.a_2<ViewModel> rewardAdViewModelProvider = appComponent.rewardAdViewModelProvider;
            ml.a_2<ViewModel> rewardAdBaseViewModelProvider = appComponent.rewardAdBaseViewModelProvider;
            // RendererViewModel is served by a fixed factory instance instead of a component
            // provider.
            RendererViewModelFactory rendererViewModelProvider = RendererViewModelFactory.InstanceHolder.INSTANCE;
            // Each key/provider pair is passed to yf.h0_2.k before the map is built below.
            yf.h0_2.k(RewardAdViewModel.class, rewardAdViewModelProvider);
            yf.h0_2.k(RewardAdBaseViewModel.class, rewardAdBaseViewModelProvider);
            yf.h0_2.k(RendererViewModel.class, rendererViewModelProvider);
            // The 3 is the number of pairs. The array alternates keys and values, giving 6
            // elements: three view model classes, each followed by its provider.
            zh.h_2 viewModelProviders = zh.h_2.e(3, new Object[]{RewardAdViewModel.class, rewardAdViewModelProvider,
                    RewardAdBaseViewModel.class, rewardAdBaseViewModelProvider, RendererViewModel.class,
                    rendererViewModelProvider});
            fragment.viewModelFactory = new ViewModelFactory(viewModelProviders);
            // Created by a static helper on every injection, like appDependencies above.
            fragment.settingsStore = AppComponent2.createSettingsStore(component);
            fragment.userPreferences = component.userPreferencesProvider.get();
            fragment.appState = component.appStateProvider.get();
            fragment.appConfig = component.appConfigProvider.get();
            fragment.timeRepository = component.timeRepositoryProvider.get();
            fragment.playlistManager = component.playlistManagerProvider.get();
            fragment.networkState = component.networkStateProvider.get();
        }
    }

    /**
     * Its a method only casts. The service receives no fields.
     */
    public static final class ProcessStarterHelperServiceInjector implements yk.a_2 {
        public ProcessStarterHelperServiceInjector(AppComponent2 component, ProcessStarterHelperService service) {}

        @Override
        public void a(Object instance) {
            ProcessStarterHelperService service = (ProcessStarterHelperService) instance;
        }
    }

    /**
     * Gets process info plus the app-bridge handler from the component.
     */
    public static final class AppBridgeReceiverInjector implements yk.a_2 {
        public final AppComponent2 component;

        public AppBridgeReceiverInjector(AppComponent2 component, AppBridgeReceiver receiver) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            AppBridgeReceiver receiver = (AppBridgeReceiver) instance;
            receiver.process = component.processInfoProvider.get();
            receiver.receiver = component.appBridgeHandlerProvider.get();
        }
    }

    /**
     * Sets a single field, from the StringSource provider.
     */
    public static final class SystemAlertWindowSettingsReceiverInjector implements yk.a_2 {
        public final AppComponent2 component;

        public SystemAlertWindowSettingsReceiverInjector(AppComponent2 component,
                SystemAlertWindowPermissionSettingsReceiver receiver) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            ((SystemAlertWindowPermissionSettingsReceiver) instance).stringRepository =
                    component.stringSourceProvider.get();
        }
    }

    /**
     * Pairs process info with the handler for the alternate process. The main-process receiver
     * below takes its handler from mainProcessHandlerProvider.
     */
    public static final class ProcessAltReceiverInjector implements yk.a_2 {
        public final AppComponent2 component;

        public ProcessAltReceiverInjector(AppComponent2 component, ProcessBroadcastReceiverAltProcess process) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            ProcessBroadcastReceiverAltProcess process = (ProcessBroadcastReceiverAltProcess) instance;
            process.process = component.processInfoProvider.get();
            process.receiver = component.altProcessHandlerProvider.get();
        }
    }

    /**
     * Same shape as the alternate-process injector, but uses the main-process handler provider.
     */
    public static final class ProcessMainReceiverInjector implements yk.a_2 {
        public final AppComponent2 component;

        public ProcessMainReceiverInjector(AppComponent2 component, ProcessBroadcastReceiverMainProcess process) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            ProcessBroadcastReceiverMainProcess process = (ProcessBroadcastReceiverMainProcess) instance;
            process.process = component.processInfoProvider.get();
            process.receiver = component.mainProcessHandlerProvider.get();
        }
    }

    /**
     * Fills the agent's preferences and defaults, then builds a backup helper from the same
     * providers.
     */
    public static final class AppBackupAgentInjector implements yk.a_2 {
        public final AppComponent2 component;

        public AppBackupAgentInjector(AppComponent2 component, AppBackupAgent agent) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            AppBackupAgent agent = (AppBackupAgent) instance;
            agent.userPreferences = component.userPreferencesProvider.get();
            agent.preferenceDefaults = component.preferenceDefaultsProvider.get();
            AppComponent2 appComponent = component;
            // The registry is built from separate get() calls on the defaults and preferences
            // providers, plus the preference keys, rather than from the fields assigned just
            // above.
            agent.userPrefsBackupHelper = new PreferenceRegistry(appComponent.preferenceDefaultsProvider.get(),
                    appComponent.userPreferencesProvider.get(), appComponent.preferenceKeysProvider.get());
        }
    }

    /**
     * Per-activity injector for BottomSheetFragmentActivity. Its constructor derives the viewport
     * and update-overview view model providers from the activity instance and the component.
     * UpdateOverviewFragmentInjector later reads those same providers.
     */
    public static final class BottomSheetActivityInjector implements yk.a_2 {
        public final BottomSheetActivityInjector self = this;
        public final AppComponent2 component;
        /**
         * Registered in buildClassMap under UpdateOverviewFragment. This is the one map entry that
         * is specific to this activity.
         */
        public ml.a_2<Object> updateOverviewInjectorFactory;
        public ml.a_2<BottomSheetFragmentActivity> activityProvider;
        /**
         * Shared with UpdateOverviewFragmentInjector, so the activity and its fragment take
         * windowDimens from the same provider object.
         */
        public ml.a_2<ViewportState> viewportStateProvider;
        public ml.a_2<UpdateOverviewViewModel> updateOverviewViewModelProvider;

        public BottomSheetActivityInjector(AppComponent2 component, BottomSheetFragmentActivity activity,
                ConstructorMarker marker) {
            this.component = component;
            // Receives this while the fields below are still null. All of them are assigned before
            // the constructor returns.
            updateOverviewInjectorFactory = new UpdateOverviewInjectorFactoryProvider(this);
            // The activity instance is wrapped once. That wrapper is both stored as
            // activityProvider and passed on as the viewport factory's input.
            al.c_2 instanceFactory = (al.c_2) (activityProvider = new al.c_2<>(activity));
            ml.a_2 viewportFactory = new ActivityModuleFactory(instanceFactory, 3);
            Object uninitialized = al.b_2.c;
            // Wraps the viewport factory in al.b_2 unless it already is one, so it is never
            // wrapped twice.
            viewportStateProvider = !(viewportFactory instanceof al.b_2)
                    ? new al.b_2<>(viewportFactory) : viewportFactory;
            ml.a_2<LicenseManager> licenseManagerProvider = component.licenseManagerProvider;
            ml.a_2<StringRepository> stringRepositoryProvider = component.stringRepositoryProvider;
            // Both inputs are read from the component now, so they must be set before this
            // activity injector is constructed.
            updateOverviewViewModelProvider = new DependencyFactory(licenseManagerProvider, stringRepositoryProvider, 15);
        }

        @Override
        public void a(Object instance) {
            BottomSheetFragmentActivity activity = (BottomSheetFragmentActivity) instance;
            // A new map is built on every injection, because buildClassMap creates a fresh builder
            // on each call.
            activity.androidInjector = buildClassMap();
            activity.windowDimens = viewportStateProvider.get();
            activity.darkModeRepository = component.darkModeRepositoryProvider.get();
        }

        /**
         * Combines the component-level injector factories with this activity's update-overview
         * factory into a class-keyed map. The fragment injector calls it too.
         */
        public final yk.f_2<Object> buildClassMap() {
            // The 21 passed in equals the number of b calls that follow: 20 component-level
            // entries plus the UpdateOverviewFragment entry.
            zh.d_2.a_2 builder = zh.d_2.a(21);
            builder.b(MainActivity.class, component.mainActivityInjectorFactory);
            builder.b(SingleFragmentActivity.class, component.singleFragmentActivityInjectorFactory);
            builder.b(BottomSheetFragmentActivity.class, component.bottomSheetActivityInjectorFactory);
            builder.b(AppBackupAgent.class, component.appBackupAgentInjectorFactory);
            builder.b(ProcessBroadcastReceiverMainProcess.class, component.mainProcessReceiverInjectorFactory);
            builder.b(ProcessBroadcastReceiverAltProcess.class, component.altProcessReceiverInjectorFactory);
            builder.b(SystemAlertWindowPermissionSettingsReceiver.class, component.settingsReceiverInjectorFactory);
            builder.b(AppBridgeReceiver.class, component.appBridgeReceiverInjectorFactory);
            builder.b(ProcessStarterHelperService.class, component.processStarterHelperServiceInjectorFactory);
            builder.b(RendererFragment.class, component.rendererFragmentInjectorFactory);
            builder.b(WallpaperService.class, component.wallpaperServiceInjectorFactory);
            builder.b(SystemAlertWindowPermissionService.class,
                    component.systemAlertWindowPermissionServiceInjectorFactory);
            builder.b(AccessibilityPermissionService.class, component.accessibilityPermissionServiceInjectorFactory);
            builder.b(MainAccessibilityService.class, component.mainAccessibilityServiceInjectorFactory);
            builder.b(DailyJobsService.class, component.dailyJobsServiceInjectorFactory);
            builder.b(LicenseInfoService.class, component.licenseInfoServiceInjectorFactory);
            builder.b(NextDesignReceiver.class, component.nextDesignReceiverInjectorFactory);
            builder.b(NextRemixReceiver.class, component.nextRemixReceiverInjectorFactory);
            builder.b(UpdateArtworkActionReceiver.class, component.updateArtworkReceiverInjectorFactory);
            builder.b(ArtworkDetail.class, component.artworkDetailInjectorFactory);
            // Taken from this injector's field, not from the component.
            builder.b(UpdateOverviewFragment.class, updateOverviewInjectorFactory);
            zh.d_2 injectorFactories = builder.a();
            zh.d_2 emptyMap = zh.h_2.v;
            return new yk.f_2<>(injectorFactories, emptyMap);
        }
    }

    /**
     * Injects UpdateOverviewFragment using state owned by its BottomSheetActivityInjector, plus
     * two component providers.
     */
    public static final class UpdateOverviewFragmentInjector implements yk.a_2 {
        public final AppComponent2 component;
        public final BottomSheetActivityInjector activityInjector;

        public UpdateOverviewFragmentInjector(AppComponent2 component, BottomSheetActivityInjector activityInjector,
                UpdateOverviewFragment fragment) {
            this.component = component;
            this.activityInjector = activityInjector;
        }

        @Override
        public void a(Object instance) {
            UpdateOverviewFragment fragment = (UpdateOverviewFragment) instance;
            // Reuses the activity injector's map, so the fragment can resolve the same factories,
            // including its own UpdateOverviewFragment entry.
            fragment.androidInjector = activityInjector.buildClassMap();
            Class viewModelClass = RewardAdViewModel.class;
            BottomSheetActivityInjector injector = activityInjector;
            AppComponent2 appComponent;
            // Four pairs: the three renderer-related view models also used by RendererFragment,
            // plus UpdateOverviewViewModel from the activity injector. The first three are read
            // through the activity injector's component reference.
            fragment.viewModelFactory = new ViewModelFactory(zh.d_2.c(viewModelClass,
                    (appComponent = injector.component).rewardAdViewModelProvider, RewardAdBaseViewModel.class,
                    appComponent.rewardAdBaseViewModelProvider, RendererViewModel.class,
                    RendererViewModelFactory.InstanceHolder.INSTANCE, UpdateOverviewViewModel.class,
                    injector.updateOverviewViewModelProvider));
            // The same provider object that supplied the activity's windowDimens.
            fragment.windowDimens = activityInjector.viewportStateProvider.get();
            // Read from this injector's own component reference, unlike the view model providers
            // above.
            fragment.updateFetcher = component.updateFetcherProvider.get();
            fragment.appStoreDescriptor = component.appStoreDescriptorProvider.get();
        }
    }

    /**
     * Per-activity injector for SingleFragmentActivity. It owns the four upgrade fragment
     * factories plus billing, upgrade view model, viewport and rect providers that those fragments
     * draw on.
     */
    public static final class SingleFragmentActivityInjector implements yk.a_2 {
        public final SingleFragmentActivityInjector self = this;
        public final AppComponent2 component;
        public ml.a_2<Object> upgradeFragmentInjectorFactory;
        public ml.a_2<Object> upgradePagingFragmentInjectorFactory;
        public ml.a_2<Object> upgradeScrollFragmentInjectorFactory;
        public ml.a_2<Object> upgradeSuccessFragmentInjectorFactory;
        public ml.a_2<SingleFragmentActivity> activityProvider;
        public ml.a_2<ViewportState> viewportStateProvider;
        public ml.a_2<BillingRepository> billingRepositoryProvider;
        public ml.a_2<UpgradeViewModel> upgradeViewModelProvider;
        public ml.a_2<RectProvider> rectProviderProvider;

        public SingleFragmentActivityInjector(AppComponent2 component, SingleFragmentActivity activity,
                ConstructorMarker marker) {
            this.component = component;
            // Each factory receives this before the providers below are assigned. The providers
            // are all set by the end of the constructor.
            upgradeFragmentInjectorFactory = new UpgradeFragmentInjectorFactoryProvider(this);
            upgradePagingFragmentInjectorFactory = new UpgradePagingInjectorFactoryProvider(this);
            upgradeScrollFragmentInjectorFactory = new UpgradeScrollInjectorFactoryProvider(this);
            upgradeSuccessFragmentInjectorFactory = new UpgradeSuccessInjectorFactoryProvider(this);
            al.c_2 instanceFactory = (al.c_2) (activityProvider = new al.c_2<>(activity));
            // Built from the wrapped activity, in the same way as in the bottom-sheet injector,
            // and wrapped in al.b_2 unless it already is one.
            ml.a_2 viewportFactory = new ActivityModuleFactory(instanceFactory, 16);
            Object uninitialized = al.b_2.c;
            viewportStateProvider = !(viewportFactory instanceof al.b_2)
                    ? new al.b_2<>(viewportFactory) : viewportFactory;
            AppModule appModule = component.appModule;
            ml.a_2<BillingDataSource> billingDataSourceProvider = component.billingDataSourceProvider;
            // The billing repository provider is module-backed and stored on the injector. It must
            // exist before the upgrade view model provider, which consumes it on the next lines.
            ml.a_2 billingRepository = billingRepositoryProvider =
                    al.d_2.a(new AppModuleFactory(appModule, billingDataSourceProvider, 4));
            ml.a_2<UpgradeDataSource> upgradeDataSourceProvider = component.upgradeDataSourceProvider;
            // The upgrade view model provider is built from this activity's billing repository and
            // the component's upgrade data source.
            upgradeViewModelProvider = new DependencyFactory(billingRepository, upgradeDataSourceProvider, 29);
            ml.a_2<ViewportState> viewportState = viewportStateProvider;
            // Depends on the viewport provider, so it can only be built after
            // viewportStateProvider is assigned above.
            ml.a_2 rectFactory = new ActivityModuleFactory(viewportState, 15);
            rectProviderProvider = !(rectFactory instanceof al.b_2) ? new al.b_2<>(rectFactory) : rectFactory;
        }

        /**
         * Builds a new four-entry view model factory on each call: the three shared
         * renderer-related view models plus UpgradeViewModel from this activity injector.
         */
        public static ViewModelFactory createViewModelFactory(SingleFragmentActivityInjector injector) {
            AppComponent2 appComponent;
            return new ViewModelFactory(zh.d_2.c(RewardAdViewModel.class,
                    (appComponent = injector.component).rewardAdViewModelProvider, RewardAdBaseViewModel.class,
                    appComponent.rewardAdBaseViewModelProvider, RendererViewModel.class,
                    RendererViewModelFactory.InstanceHolder.INSTANCE, UpgradeViewModel.class,
                    injector.upgradeViewModelProvider));
        }

        @Override
        public void a(Object instance) {
            SingleFragmentActivity activity = (SingleFragmentActivity) instance;
            // As in the bottom-sheet activity, a fresh map is built for each injection.
            activity.androidInjector = buildClassMap();
            activity.themeDescriptorProvider = component.themeDescriptorProvider.get();
            activity.windowDimens = viewportStateProvider.get();
        }

        /**
         * Same component-level entries as the bottom-sheet map, but with this activity's four
         * upgrade fragment factories instead of the update-overview one.
         */
        public final yk.f_2<Object> buildClassMap() {
            // 24 matches the entries added: 20 component-level plus 4 upgrade fragments.
            zh.d_2.a_2 builder = zh.d_2.a(24);
            builder.b(MainActivity.class, component.mainActivityInjectorFactory);
            builder.b(SingleFragmentActivity.class, component.singleFragmentActivityInjectorFactory);
            builder.b(BottomSheetFragmentActivity.class, component.bottomSheetActivityInjectorFactory);
            builder.b(AppBackupAgent.class, component.appBackupAgentInjectorFactory);
            builder.b(ProcessBroadcastReceiverMainProcess.class, component.mainProcessReceiverInjectorFactory);
            builder.b(ProcessBroadcastReceiverAltProcess.class, component.altProcessReceiverInjectorFactory);
            builder.b(SystemAlertWindowPermissionSettingsReceiver.class, component.settingsReceiverInjectorFactory);
            builder.b(AppBridgeReceiver.class, component.appBridgeReceiverInjectorFactory);
            builder.b(ProcessStarterHelperService.class, component.processStarterHelperServiceInjectorFactory);
            builder.b(RendererFragment.class, component.rendererFragmentInjectorFactory);
            builder.b(WallpaperService.class, component.wallpaperServiceInjectorFactory);
            builder.b(SystemAlertWindowPermissionService.class,
                    component.systemAlertWindowPermissionServiceInjectorFactory);
            builder.b(AccessibilityPermissionService.class, component.accessibilityPermissionServiceInjectorFactory);
            builder.b(MainAccessibilityService.class, component.mainAccessibilityServiceInjectorFactory);
            builder.b(DailyJobsService.class, component.dailyJobsServiceInjectorFactory);
            builder.b(LicenseInfoService.class, component.licenseInfoServiceInjectorFactory);
            builder.b(NextDesignReceiver.class, component.nextDesignReceiverInjectorFactory);
            builder.b(NextRemixReceiver.class, component.nextRemixReceiverInjectorFactory);
            builder.b(UpdateArtworkActionReceiver.class, component.updateArtworkReceiverInjectorFactory);
            builder.b(ArtworkDetail.class, component.artworkDetailInjectorFactory);
            // The four entries from here on come from this injector's fields, not from the
            // component.
            builder.b(UpgradeFragment.class, upgradeFragmentInjectorFactory);
            builder.b(UpgradePagingFragment.class, upgradePagingFragmentInjectorFactory);
            builder.b(UpgradeScrollFragment.class, upgradeScrollFragmentInjectorFactory);
            builder.b(UpgradeSuccessFragment.class, upgradeSuccessFragmentInjectorFactory);
            zh.d_2 injectorFactories = builder.a();
            zh.d_2 emptyMap = zh.h_2.v;
            return new yk.f_2<>(injectorFactories, emptyMap);
        }
    }
}
