package app.di;

import telmeto.ProcessStarterHelperService;
import telmeto.accessibility.MainAccessibilityService;
import telmeto.feature.SolmeNixFragment;
import telmeto.home.HomeCryptoWallsFragment;
import telmeto.jobs.DailyJobsService;
import telmeto.overview.OverviewFragment;
import telmeto.permission.AccessibilityPermissionFragment;
import telmeto.permission.AccessibilityPermissionService;
import telmeto.permission.SystemAlertWindowPermissionService;
import telmeto.permission.SystemAlertWindowPermissionSettingsReceiver;
import telmeto.preview.NftWallpaperPreviewFragment;
import telmeto.process.receiver.ProcessBroadcastReceiverAltProcess;
import telmeto.process.receiver.ProcessBroadcastReceiverMainProcess;
import telmeto.render.WallpaperService;
import telmeto.render.ui.RendererFragment;
import telmeto.settings.account.SettingsAccountFragment;
import telmeto.settings.basicgestures.SettingsBasicGesturePickerFragment;
import telmeto.settings.darkwallpapers.SettingsDarkWallpapersFragment;
import telmeto.settings.debug.SettingsDebugFragment;
import telmeto.settings.gestures.SettingsGesturesFragment;
import telmeto.settings.help.SettingsHelpFragment;
import telmeto.settings.root.SettingsRootFragment;
import telmeto.settings.theme.SettingsThemeFragment;
import telmeto.wallpapers.nextartwork.NextDesignReceiver;
import telmeto.wallpapers.nextartwork.NextRemixReceiver;
import telmeto.wallpapers.updateartwork.UpdateArtworkActionReceiver;
import analytics.AnalyticsTracker;
import analytics.ScreenTracker;
import android.content.SharedPreferences;
import appinfo.AppVersionInfo;
import apply.WallpaperApplier;
import artwork.ArtworkCache;
import artwork.ArtworkDownloader;
import artwork.ArtworkRepository;
import billing.BillingRepository;
import boot.BootCompletedReceiver;
import chain.ChainClient;
import clock.Clock;
import dialogs.DialogManager;
import display.DisplayInfo;
import display.DisplayMetricsSource;
import features.FeatureFlags;
import feedback.FeedbackSender;
import foreground.ForegroundService;
import gestures.GestureRegistry;
import gestures.GestureSettings;
import helplinks.HelpLinks;
import homefeed.HomeFeedLoader;
import inject.Provider;
import injector.Injector;
import keyvalue.KeyValueStore;
import lazyinit.LazyProviders;
import modules.AppModule;
import nft.NftRepository;
import nftimage.NftImageLoader;
import nftmeta.NftMetadataLoader;
import onboarding.OnboardingState;
import permissions.PermissionChecker;
import rendering.RenderQueue;
import rendering.RenderSettings;
import settingsnav.SettingsNavigator;
import settingsrepo.SettingsRepository;
import share.NftShareHandler;
import sheets.ActionSheetFragment;
import stats.OverviewStats;
import support.SupportContact;
import tasks.TaskRunner;
import tasks.TaskScheduler;
import themes.ThemeManager;
import tile.QuickSettingsTileService;
import userstate.UserStateStore;
import userstate.WallpaperStateStore;
import widget.ArtworkWidgetProvider;
import java.util.Objects;

/**
 * Application-level component. Fragments, services, receivers and the widget provider are created
 * by the platform and cannot receive constructor arguments. The nested injectors therefore copy
 * values out of the providers held here into the targets' public fields after the platform has
 * built them. Each factory's create builds a new injector for every target instance, so no
 * injector is shared between targets.
 */
public final class AppComponent2 implements MainApplicationInjector {
    /**
     * The provider fields are public and not final, so they are assigned after construction. Every
     * provider an injector reads must be set before that injector runs, or the get() call throws
     * NullPointerException on the null field.
     */
    public Provider<NftRepository> nftRepositoryProvider;
    public Provider<BillingRepository> billingRepositoryProvider;
    public Provider<HelpLinks> helpLinksProvider;
    public Provider<SettingsRepository> settingsRepositoryProvider;
    public Provider<NftMetadataLoader> nftMetadataLoaderProvider;
    public Provider<FeedbackSender> feedbackSenderProvider;
    public Provider<WallpaperStateStore> wallpaperStateStoreProvider;
    public Provider<NftImageLoader> nftImageLoaderProvider;
    public Provider<DisplayInfo> displayInfoProvider;
    public Provider<DisplayMetricsSource> displayMetricsSourceProvider;
    public Provider<SettingsNavigator> settingsNavigatorProvider;
    public Provider<NftShareHandler> nftShareHandlerProvider;
    public Provider<OnboardingState> onboardingStateProvider;
    public Provider<ChainClient> chainClientProvider;
    public Provider<SupportContact> supportContactProvider;
    public Provider<WallpaperApplier> wallpaperApplierProvider;
    public Provider<HomeFeedLoader> homeFeedLoaderProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<ScreenTracker> screenTrackerProvider;
    public Provider<PermissionChecker> permissionCheckerProvider;
    public Provider<FeatureFlags> featureFlagsProvider;
    /**
     * The only final field: the module is fixed when the component is constructed, while the
     * providers are filled in afterwards.
     */
    public final AppModule appModule;
    public Provider<Object> internalBindingProvider;
    public Provider<ThemeManager> themeManagerProvider;
    public Provider<Clock> clockProvider;
    public Provider<UserStateStore> userStateStoreProvider;
    public Provider<ArtworkCache> artworkCacheProvider;
    public Provider<ArtworkDownloader> artworkDownloaderProvider;
    public Provider<ArtworkRepository> artworkRepositoryProvider;
    /**
     * This field and secondarySharedPreferencesProvider share the SharedPreferences type, and the
     * two KeyValueStore providers below also share a type. Callers must pick by field name,
     * because the type alone does not tell them apart.
     */
    public Provider<SharedPreferences> defaultSharedPreferencesProvider;
    public Provider<KeyValueStore> primaryKeyValueStoreProvider;
    public Provider<KeyValueStore> secondaryKeyValueStoreProvider;
    public Provider<AppVersionInfo> appVersionInfoProvider;
    public Provider<SharedPreferences> secondarySharedPreferencesProvider;
    public Provider<OverviewStats> overviewStatsProvider;
    public Provider<GestureSettings> gestureSettingsProvider;
    public Provider<GestureRegistry> gestureRegistryProvider;
    public Provider<TaskScheduler> taskSchedulerProvider;
    public Provider<TaskRunner> taskRunnerProvider;
    public Provider<RenderSettings> renderSettingsProvider;
    public Provider<RenderQueue> renderQueueProvider;

    public static final class ArtworkWidgetProviderInjector implements Injector {
        public ArtworkWidgetProviderInjector(AppComponent2 component, ArtworkWidgetProvider widgetProvider) {}

        @Override
        public void inject(Object instance) {
            // The cast makes a target of any other type fail with ClassCastException.
            ArtworkWidgetProvider widgetProvider = (ArtworkWidgetProvider) instance;
        }
    }

    /**
     * Fragment injector that draws on two graphs. Activity-level values, such as the dialog
     * manager and view-model factory, come from the ActivityComponentImpl captured at
     * construction. Application-level values come from the outer component. A fragment hosted by a
     * different activity needs an injector built from that activity's component.
     */
    public static final class ActionSheetFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public ActionSheetFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, ActionSheetFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            ActionSheetFragment fragment = (ActionSheetFragment) instance;
            activityComponent.viewModelFactory();
            // A null instance passes the cast above, so this check makes a null target fail with
            // NullPointerException before any provider on the application component is queried or
            // any field is written.
            Objects.requireNonNull(fragment);
            fragment.userStateStore = component.userStateStoreProvider.get();
            fragment.dialogManager = activityComponent.dialogManagerProvider.get();
            fragment.settingsRepository = component.settingsRepositoryProvider.get();
            fragment.upgradeFlow = component.upgradeFlowProvider.get();
        }
    }

    /**
     * Injector for the accessibility permission fragment. It assigns the dispatching injector and
     * view-model factory from the activity component, and the accessibility status from the
     * application component.
     */
    public static final class AccessibilityPermissionFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public AccessibilityPermissionFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, AccessibilityPermissionFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            AccessibilityPermissionFragment fragment = (AccessibilityPermissionFragment) instance;
            // The dispatching injector comes from the activity component, not from the application
            // one, so it is tied to the activity this injector was built for.
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.accessibilityStatus = component.accessibilityStatusProvider.get();
            PermissionChecker permissionChecker = component.permissionCheckerProvider.get();
        }
    }

    /**
     * Injector for the feature meter fragment. The snackbar presenter, view-model factory and
     * navigator come from the activity component; the remaining fields come from the application
     * component.
     */
    public static final class SolmeNixFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public SolmeNixFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, SolmeNixFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SolmeNixFragment fragment = (SolmeNixFragment) instance;
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.snackbarPresenter = activityComponent.snackbarPresenterProvider.get();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.analyticsTracker = component.analyticsTrackerProvider.get();
            fragment.clock = component.clockProvider.get();
            fragment.solmeNixState = component.solmeNixStateProvider.get();
            fragment.themeManager = component.themeManagerProvider.get();
            fragment.usageStats = component.usageStatsProvider.get();
            fragment.unlockState = component.unlockStateProvider.get();
            fragment.wallpaperManager = component.wallpaperManagerProvider.get();
            fragment.meterConfig = component.meterConfigProvider.get();
            PermissionChecker permissionChecker = component.permissionCheckerProvider.get();
            fragment.navigator = activityComponent.navigatorProvider.get();
        }
    }

    /**
     * Unlike the service, receiver and widget factories below, this one also carries an
     * ActivityComponentImpl. It hands that component to every ActionSheetFragmentInjector it
     * builds, so those injectors can reach activity-level bindings such as the dialog manager.
     */
    public static final class ActionSheetFragmentInjectorFactory implements Injector.Factory {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public ActionSheetFragmentInjectorFactory(AppComponent2 component, ActivityComponentImpl activityComponent, ComponentToken token) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public Injector create(Object instance) {
            ActionSheetFragment fragment = (ActionSheetFragment) instance;
            // A null instance passes the cast, so this check is what makes create reject null with
            // NullPointerException. Without it, an injector would be returned and the failure
            // would only surface later, inside inject.
            Objects.requireNonNull(fragment);
            return new ActionSheetFragmentInjector(component, activityComponent, fragment);
        }
    }

    /**
     * The root, account, basic gesture picker, dark wallpapers, debug, gestures, theme and help
     * settings injectors all assign the same twelve fields in the same order. A field added to
     * that shared set has to be added to each of them. The help injector assigns three more after
     * the shared block.
     */
    public static final class SettingsAccountFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public SettingsAccountFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, SettingsAccountFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SettingsAccountFragment fragment = (SettingsAccountFragment) instance;
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigator = activityComponent.navigatorProvider.get();
            fragment.analyticsTracker = component.analyticsTrackerProvider.get();
            fragment.screenTracker = component.screenTrackerProvider.get();
            fragment.settingsRepository = component.settingsRepositoryProvider.get();
            fragment.billingRepository = component.billingRepositoryProvider.get();
            // The account manager and rating prompter come from static helpers that take this
            // component, not from provider fields. Each injection calls the helper again rather
            // than going through a Provider.
            fragment.accountManager = AppComponent2.accountManager(component);
            fragment.featureFlags = component.featureFlagsProvider.get();
            fragment.ratingPrompter = AppComponent2.ratingPrompter(component);
            fragment.settingsNavigator = component.settingsNavigatorProvider.get();
            fragment.userStateStore = component.userStateStoreProvider.get();
        }
    }

    public static final class SettingsBasicGesturePickerFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public SettingsBasicGesturePickerFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, SettingsBasicGesturePickerFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SettingsBasicGesturePickerFragment fragment = (SettingsBasicGesturePickerFragment) instance;
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigator = activityComponent.navigatorProvider.get();
            fragment.analyticsTracker = component.analyticsTrackerProvider.get();
            fragment.screenTracker = component.screenTrackerProvider.get();
            fragment.settingsRepository = component.settingsRepositoryProvider.get();
            fragment.billingRepository = component.billingRepositoryProvider.get();
            fragment.accountManager = AppComponent2.accountManager(component);
            fragment.featureFlags = component.featureFlagsProvider.get();
            fragment.ratingPrompter = AppComponent2.ratingPrompter(component);
            fragment.settingsNavigator = component.settingsNavigatorProvider.get();
            fragment.userStateStore = component.userStateStoreProvider.get();
        }
    }

    public static final class SettingsDarkWallpapersFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public SettingsDarkWallpapersFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, SettingsDarkWallpapersFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SettingsDarkWallpapersFragment fragment = (SettingsDarkWallpapersFragment) instance;
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigator = activityComponent.navigatorProvider.get();
            fragment.analyticsTracker = component.analyticsTrackerProvider.get();
            fragment.screenTracker = component.screenTrackerProvider.get();
            fragment.settingsRepository = component.settingsRepositoryProvider.get();
            fragment.billingRepository = component.billingRepositoryProvider.get();
            fragment.accountManager = AppComponent2.accountManager(component);
            fragment.featureFlags = component.featureFlagsProvider.get();
            fragment.ratingPrompter = AppComponent2.ratingPrompter(component);
            fragment.settingsNavigator = component.settingsNavigatorProvider.get();
            fragment.userStateStore = component.userStateStoreProvider.get();
        }
    }

    public static final class SettingsDebugFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public SettingsDebugFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, SettingsDebugFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SettingsDebugFragment fragment = (SettingsDebugFragment) instance;
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigator = activityComponent.navigatorProvider.get();
            fragment.analyticsTracker = component.analyticsTrackerProvider.get();
            fragment.screenTracker = component.screenTrackerProvider.get();
            fragment.settingsRepository = component.settingsRepositoryProvider.get();
            fragment.billingRepository = component.billingRepositoryProvider.get();
            fragment.accountManager = AppComponent2.accountManager(component);
            fragment.featureFlags = component.featureFlagsProvider.get();
            fragment.ratingPrompter = AppComponent2.ratingPrompter(component);
            fragment.settingsNavigator = component.settingsNavigatorProvider.get();
            fragment.userStateStore = component.userStateStoreProvider.get();
        }
    }

    public static final class SettingsHelpFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public SettingsHelpFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, SettingsHelpFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SettingsHelpFragment fragment = (SettingsHelpFragment) instance;
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigator = activityComponent.navigatorProvider.get();
            fragment.analyticsTracker = component.analyticsTrackerProvider.get();
            fragment.screenTracker = component.screenTrackerProvider.get();
            fragment.settingsRepository = component.settingsRepositoryProvider.get();
            fragment.billingRepository = component.billingRepositoryProvider.get();
            fragment.accountManager = AppComponent2.accountManager(component);
            fragment.featureFlags = component.featureFlagsProvider.get();
            fragment.ratingPrompter = AppComponent2.ratingPrompter(component);
            fragment.settingsNavigator = component.settingsNavigatorProvider.get();
            fragment.userStateStore = component.userStateStoreProvider.get();
            // The help-only dependencies are assigned after the twelve shared settings fields, so
            // the shared block stays identical to the other settings injectors.
            fragment.supportContact = component.supportContactProvider.get();
            fragment.helpLinks = component.helpLinksProvider.get();
            fragment.feedbackSender = component.feedbackSenderProvider.get();
        }
    }

    public static final class SettingsGesturesFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public SettingsGesturesFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, SettingsGesturesFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SettingsGesturesFragment fragment = (SettingsGesturesFragment) instance;
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigator = activityComponent.navigatorProvider.get();
            fragment.analyticsTracker = component.analyticsTrackerProvider.get();
            fragment.screenTracker = component.screenTrackerProvider.get();
            fragment.settingsRepository = component.settingsRepositoryProvider.get();
            fragment.billingRepository = component.billingRepositoryProvider.get();
            fragment.accountManager = AppComponent2.accountManager(component);
            fragment.featureFlags = component.featureFlagsProvider.get();
            fragment.ratingPrompter = AppComponent2.ratingPrompter(component);
            fragment.settingsNavigator = component.settingsNavigatorProvider.get();
            fragment.userStateStore = component.userStateStoreProvider.get();
        }
    }

    public static final class SettingsThemeFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public SettingsThemeFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, SettingsThemeFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SettingsThemeFragment fragment = (SettingsThemeFragment) instance;
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigator = activityComponent.navigatorProvider.get();
            fragment.analyticsTracker = component.analyticsTrackerProvider.get();
            fragment.screenTracker = component.screenTrackerProvider.get();
            fragment.settingsRepository = component.settingsRepositoryProvider.get();
            fragment.billingRepository = component.billingRepositoryProvider.get();
            fragment.accountManager = AppComponent2.accountManager(component);
            fragment.featureFlags = component.featureFlagsProvider.get();
            fragment.ratingPrompter = AppComponent2.ratingPrompter(component);
            fragment.settingsNavigator = component.settingsNavigatorProvider.get();
            fragment.userStateStore = component.userStateStoreProvider.get();
        }
    }

    /**
     * Injector for the overview fragment. The navigator and snackbar presenter come from the
     * activity component; the permission checker, feature flags, overview stats and analytics
     * tracker come from the application component.
     */
    public static final class OverviewFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public OverviewFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, OverviewFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            OverviewFragment fragment = (OverviewFragment) instance;
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigator = activityComponent.navigatorProvider.get();
            fragment.snackbarPresenter = activityComponent.snackbarPresenterProvider.get();
            fragment.permissionChecker = component.permissionCheckerProvider.get();
            fragment.featureFlags = component.featureFlagsProvider.get();
            fragment.overviewStats = component.overviewStatsProvider.get();
            fragment.analyticsTracker = component.analyticsTrackerProvider.get();
        }
    }

    /**
     * Injector for the NFT wallpaper preview fragment. Only the dispatching injector, view-model
     * factory and snackbar presenter come from the activity component; no navigator is assigned
     * here. Every other field is application-level.
     */
    public static final class NftWallpaperPreviewFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public NftWallpaperPreviewFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, NftWallpaperPreviewFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            NftWallpaperPreviewFragment fragment = (NftWallpaperPreviewFragment) instance;
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.analyticsTracker = component.analyticsTrackerProvider.get();
            fragment.screenTracker = component.screenTrackerProvider.get();
            fragment.wallpaperApplier = component.wallpaperApplierProvider.get();
            fragment.nftImageLoader = component.nftImageLoaderProvider.get();
            fragment.snackbarPresenter = activityComponent.snackbarPresenterProvider.get();
            fragment.nftMetadataLoader = component.nftMetadataLoaderProvider.get();
            fragment.nftRepository = component.nftRepositoryProvider.get();
            fragment.artworkRepository = component.artworkRepositoryProvider.get();
            fragment.nftShareHandler = component.nftShareHandlerProvider.get();
            fragment.chainClient = component.chainClientProvider.get();
            fragment.themeManager = component.themeManagerProvider.get();
            fragment.userStateStore = component.userStateStoreProvider.get();
        }
    }

    /**
     * Injector for the home fragment. The navigator and dialog manager come from the activity
     * component. The home feed loader is the one field that receives a wrapper rather than a value
     * from get().
     */
    public static final class HomeCryptoWallsFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public HomeCryptoWallsFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, HomeCryptoWallsFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            HomeCryptoWallsFragment fragment = (HomeCryptoWallsFragment) instance;
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigator = activityComponent.navigatorProvider.get();
            fragment.analyticsTracker = component.analyticsTrackerProvider.get();
            fragment.screenTracker = component.screenTrackerProvider.get();
            // Unlike every other assignment in this method, the provider itself is handed to
            // LazyProviders.lazy instead of calling get(). No HomeFeedLoader is obtained while the
            // fragment is injected; when one is obtained is left to the returned wrapper.
            fragment.homeFeedLoader = LazyProviders.lazy(component.homeFeedLoaderProvider);
            fragment.billingRepository = component.billingRepositoryProvider.get();
            AppComponent2.adLoader(component);
            DialogManager dialogManager = activityComponent.dialogManagerProvider.get();
            fragment.clock = component.clockProvider.get();
            fragment.userStateStore = component.userStateStoreProvider.get();
            fragment.artworkRepository = component.artworkRepositoryProvider.get();
            fragment.featureFlags = component.featureFlagsProvider.get();
        }
    }

    /**
     * Same twelve-field layout as the other settings injectors. A change to that shared set has to
     * be mirrored in all of them.
     */
    public static final class SettingsRootFragmentInjector implements Injector {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public SettingsRootFragmentInjector(AppComponent2 component, ActivityComponentImpl activityComponent, SettingsRootFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SettingsRootFragment fragment = (SettingsRootFragment) instance;
            fragment.androidInjector = activityComponent.dispatchingInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigator = activityComponent.navigatorProvider.get();
            fragment.analyticsTracker = component.analyticsTrackerProvider.get();
            fragment.screenTracker = component.screenTrackerProvider.get();
            fragment.settingsRepository = component.settingsRepositoryProvider.get();
            fragment.billingRepository = component.billingRepositoryProvider.get();
            fragment.accountManager = AppComponent2.accountManager(component);
            fragment.featureFlags = component.featureFlagsProvider.get();
            fragment.ratingPrompter = AppComponent2.ratingPrompter(component);
            fragment.settingsNavigator = component.settingsNavigatorProvider.get();
            fragment.userStateStore = component.userStateStoreProvider.get();
        }
    }

    /**
     * Widget, receiver and service factories take no activity component, because their targets are
     * created without an activity. Their injectors can see only the bindings held by this class.
     */
    public static final class ArtworkWidgetProviderInjectorFactory implements Injector.Factory {
        public final AppComponent2 component;

        public ArtworkWidgetProviderInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public Injector create(Object instance) {
            ArtworkWidgetProvider widgetProvider = (ArtworkWidgetProvider) instance;
            Objects.requireNonNull(widgetProvider);
            return new ArtworkWidgetProviderInjector(component, widgetProvider);
        }
    }

    public static final class QuickSettingsTileServiceInjectorFactory implements Injector.Factory {
        public final AppComponent2 component;

        public QuickSettingsTileServiceInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public Injector create(Object instance) {
            QuickSettingsTileService service = (QuickSettingsTileService) instance;
            Objects.requireNonNull(service);
            return new QuickSettingsTileServiceInjector(component, service);
        }
    }

    public static final class ForegroundServiceInjectorFactory implements Injector.Factory {
        public final AppComponent2 component;

        public ForegroundServiceInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public Injector create(Object instance) {
            ForegroundService service = (ForegroundService) instance;
            Objects.requireNonNull(service);
            return new ForegroundServiceInjector(component, service);
        }
    }

    /**
     * The boot receiver's injector is built from the application component alone, since no
     * activity exists when it runs.
     */
    public static final class BootCompletedReceiverInjectorFactory implements Injector.Factory {
        public final AppComponent2 component;

        public BootCompletedReceiverInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public Injector create(Object instance) {
            BootCompletedReceiver receiver = (BootCompletedReceiver) instance;
            Objects.requireNonNull(receiver);
            return new BootCompletedReceiverInjector(component, receiver);
        }
    }
}
