package app.di;

import telmeto.credits.AddCreditsFragment;
import telmeto.error.AppKillSwitchTriggeredFragment;
import telmeto.error.AppUpdateRequiredFragment;
import telmeto.error.NetworkErrorFragment;
import telmeto.error.RewardAdErrorFragment;
import telmeto.feed.category.WallpaperCategoryFragment;
import telmeto.feed.favorite.WallpaperFavoriteFragment;
import telmeto.feed.root.RootFeedFragment;
import telmeto.licensekey.LicenseKeyRootFragment;
import telmeto.licensekey.LicensedKeyAppFragment;
import telmeto.licensekey.UpgradeToCompanionAppFragment;
import telmeto.upgrade.UpgradeFragment;
import telmeto.upgrade.UpgradePagingFragment;
import telmeto.upgrade.UpgradeScrollFragment;
import telmeto.upgrade.UpgradeSuccessFragment;
import telmeto.upsell.BuyLicenseUpsellFragment;
import telmeto.wallpaperui.preview.WallpaperPreviewFragment;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Objects;

import app.ads.AdManager;
import app.ads.RewardedAdLoader;
import app.artwork.ArtworkLoader;
import app.base.InstanceInjector;
import app.cache.BitmapCache;
import app.clock.AutoTimeSource;
import app.clock.SettingsAutoTimeSource;
import app.collections.CollectionFeedFragment;
import app.prefs3.AppSettings;
import app.device.DeviceInfo;
import app.prefs.live.DisplayInfo;
import app.prefs4.DevicePreferenceRepository;
import app.devicesettings.DeviceSettingsFlows;
import app.devicesettings.DeviceSettingsReader;
import app.devicesettings.DeviceSettingsWriter;
import app.display.DeviceRefreshRate;
import app.solmenix.SolmeNix;
import app.solmenix.SolmeNixState;
import app.feed.FeedConfig;
import app.feed.ItemDiffCallback;
import app.flags.AbTestConfig;
import app.flags.FeatureFlagClient;
import app.flavor.FlavorConfig;
import app.image3.ImageBucket;
import app.inject.ValueProvider;
import app.instantapp.InstantAppChecker;
import app.instantapp.InstantAppLauncher;
import app.instantapp.InstantAppManager;
import app.licensecheck.LicenseCheckStore;
import app.licensecheck.UnlicensedSheet;
import app.licensekey.LicenseCheckDialogFragment;
import app.memory.DeviceMemory;
import app.navigation.NavigationActions;
import app.navigation.NavigationController;
import app.navigation.NavigationDescriptor;
import app.onboarding.AcceptTermsBottomSheet;
import app.preferences.UserPreferences;
import app.premium.PremiumState;
import app.premium.PremiumStateSource;
import app.preview.PreviewThumbnailConfig;
import app.display.refresh.TargetRefreshRateDescriptor;
import app.render.RenderFactory;
import app.resources.ResourceRepository;
import app.restart.AppRestarter;
import app.review.InAppReviewManager;
import app.sensor.FlickDetector;
import app.session.SessionState;
import app.settings.SettingsFragment;
import app.settingsstore.SettingsStore;
import app.pritatix.PritaTixFragment;
import app.state.AppState;
import app.state.AppStateMonitor;
import app.state.AppStateUpdater;
import store.link.StoreLinker;
import app.strings.StringRepository;
import app.support.FontLoader;
import app.support.LicenseCache;
import app.support.LicenseSource;
import app.support.LicenseStateRepository;
import app.theme.ThemeDescriptor;
import app.time.ElapsedClock;
import app.timing.RenderTimeDelta;
import app.toast.ToastDisplayController;
import app.tracking.EventTracker;
import app.upgrade.UpgradeUiBridge;
import app.upsell.UpsellSnackbarManager;
import app.wallpaper.WallpaperApplier;

/**
 * Application-wide holder of the providers that the nested injectors read. Each injector takes
 * values either from this component or from the ActivityComponentImpl it was built with.
 * Activity-side values (inset, windowDimens and the view model factory) always come from the
 * activity component.
 */
public final class AppComponent2 implements MainApplicationInjector {
    /**
     * Every provider field is public, and the injectors read them without a null check. Each field
     * an injector touches must therefore be assigned before that injector runs. A field left null
     * ends injection with a NullPointerException at its get() call.
     */
    public ValueProvider<DisplayInfo> displayInfoProvider;
    public ValueProvider<InAppReviewManager> inAppReviewManagerProvider;
    public ValueProvider<DeviceRefreshRate> deviceRefreshRateProvider;
    public ValueProvider<RenderTimeDelta> renderTimeDeltaProvider;
    public ValueProvider<FlickDetector> flickDetectorProvider;
    public ValueProvider<TargetRefreshRateDescriptor> targetRefreshRateDescriptorProvider;
    public ValueProvider<FontLoader> fontLoaderProvider;
    public ValueProvider<StringRepository> stringRepositoryProvider;
    public ValueProvider<ToastDisplayController> toastDisplayControllerProvider;
    public ValueProvider<FeedConfig> feedConfigProvider;
    public ValueProvider<AppRestarter> appRestarterProvider;
    /**
     * This field and previewImageBucketProvider have the same type, ImageBucket, so only the field
     * name tells them apart. The preview fragment reads this one and the feed fragments read the
     * other. Swapping them would still compile.
     */
    public ValueProvider<ImageBucket> fullScreenImageBucketProvider;
    public ValueProvider<RewardedAdLoader> rewardedAdLoaderProvider;
    public ValueProvider<ArtworkLoader> artworkLoaderProvider;
    public ValueProvider<AdManager> adManagerProvider;
    /**
     * This is the bucket the feed fragments receive. The preview fragment takes
     * fullScreenImageBucketProvider instead.
     */
    public ValueProvider<ImageBucket> previewImageBucketProvider;
    public ValueProvider<UpsellSnackbarManager> upsellSnackbarManagerProvider;
    public ValueProvider<PreviewThumbnailConfig> previewThumbnailConfigProvider;
    public ValueProvider<File> cacheDirectoryProvider;
    public ValueProvider<StoreLinker> storeLinkerProvider;
    public ValueProvider<DeviceInfo> deviceInfoProvider;
    public ValueProvider<UpgradeUiBridge> upgradeUiBridgeProvider;
    public ValueProvider<RenderFactory> renderFactoryProvider;
    public ValueProvider<ThemeDescriptor> themeDescriptorProvider;
    public ValueProvider<ItemDiffCallback> diffCallbackProvider;
    public ValueProvider<BitmapCache> bitmapCacheProvider;
    public ValueProvider<NavigationActions> navigationActionsProvider;
    public ValueProvider<NavigationDescriptor> navigationDescriptorProvider;
    public ValueProvider<WallpaperApplier> wallpaperApplierProvider;
    public ValueProvider<NavigationController> navigationControllerProvider;
    public ValueProvider<AppSettings> appSettingsProvider;
    public ValueProvider<SettingsStore> settingsStoreProvider;
    /**
     * The type is Object, so nothing here checks what the provider returns. The fragment injectors
     * below take activityInjectorFactory from the activity component, not from this field.
     */
    public ValueProvider<Object> activityInjectorFactoryProvider;
    public ValueProvider<Object> serviceInjectorFactoryProvider;
    public ValueProvider<ResourceRepository> resourceRepositoryProvider;
    public ValueProvider<FlavorConfig> flavorConfigProvider;
    public ValueProvider<UserPreferences> userPreferencesProvider;
    public ValueProvider<SessionState> sessionStateProvider;
    public ValueProvider<InstantAppChecker> instantAppCheckerProvider;
    public ValueProvider<InstantAppLauncher> instantAppLauncherProvider;
    public ValueProvider<InstantAppManager> instantAppManagerProvider;
    /**
     * This field and settingsSharedPreferencesProvider are both SharedPreferences providers. Only
     * their names distinguish them.
     */
    public ValueProvider<SharedPreferences> sharedPreferencesProvider;
    /**
     * The primary and secondary stores have the same type, LicenseCheckStore. They are told apart
     * only by field name.
     */
    public ValueProvider<LicenseCheckStore> primaryLicenseCheckStoreProvider;
    public ValueProvider<LicenseCheckStore> secondaryLicenseCheckStoreProvider;
    public ValueProvider<EventTracker> eventTrackerProvider;
    public ValueProvider<SharedPreferences> settingsSharedPreferencesProvider;
    public ValueProvider<SolmeNix> solmeNixProvider;
    public ValueProvider<AppState> appStateProvider;
    public ValueProvider<FeatureFlagClient> featureFlagClientProvider;
    public ValueProvider<AbTestConfig> abTestConfigProvider;
    public ValueProvider<AutoTimeSource> autoTimeSourceProvider;
    public ValueProvider<SettingsAutoTimeSource> settingsAutoTimeSourceProvider;
    public ValueProvider<PremiumStateSource> premiumStateSourceProvider;
    public ValueProvider<PremiumState> premiumStateProvider;
    public ValueProvider<AppStateUpdater> appStateUpdaterProvider;
    public ValueProvider<AppStateMonitor> appStateMonitorProvider;
    public ValueProvider<DeviceMemory> deviceMemoryProvider;
    public ValueProvider<ElapsedClock> elapsedClockProvider;
    public ValueProvider<LicenseCache> licenseCacheProvider;
    public ValueProvider<LicenseSource> licenseSourceProvider;
    public ValueProvider<LicenseStateRepository> licenseStateRepositoryProvider;
    public ValueProvider<DevicePreferenceRepository> devicePreferenceRepositoryProvider;
    public ValueProvider<DeviceSettingsFlows> deviceSettingsFlowsProvider;
    public ValueProvider<DeviceSettingsReader> deviceSettingsReaderProvider;
    public ValueProvider<DeviceSettingsWriter> deviceSettingsWriterProvider;
    public ValueProvider<SolmeNixState> solmeNixStateProvider;

    /**
     * Injects an AcceptTermsBottomSheet. The sheet passed to the constructor is not kept. inject
     * fills whatever object it is handed, and that object must be an AcceptTermsBottomSheet.
     */
    public static final class ConfigMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public ConfigMembersInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            AcceptTermsBottomSheet termsAndConditions) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            AcceptTermsBottomSheet termsAndConditions = (AcceptTermsBottomSheet) object;
            // The factory returned here is not assigned to the sheet; the call is made only for
            // what it does on the activity component. It comes before the null check, so it still
            // runs when a null sheet is passed in.
            activityComponent.createViewModelFactory();
            // A null sheet gets through the cast above, so this is where it fails. The
            // NullPointerException is thrown before any field of the sheet is written.
            Objects.requireNonNull(termsAndConditions);
            termsAndConditions.userPreferences = appComponent.userPreferencesProvider.get();
            termsAndConditions.analyticsManager = activityComponent.analyticsManager.get();
            termsAndConditions.stringRepository = appComponent.stringRepositoryProvider.get();
            termsAndConditions.systemTheme = appComponent.systemThemeProvider.get();
        }
    }

    /**
     * Builds the injector for an AcceptTermsBottomSheet. Only the two components are kept; the
     * marker argument is not stored.
     */
    public static final class AcceptTermsBottomSheetFactory implements InstanceInjector.Factory {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public AcceptTermsBottomSheetFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            ComponentMarker marker) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public InstanceInjector create(Object object) {
            AcceptTermsBottomSheet termsAndConditions = (AcceptTermsBottomSheet) object;
            // A null sheet is rejected here, at creation time, so no injector is ever built for
            // null.
            Objects.requireNonNull(termsAndConditions);
            return new ConfigMembersInjector(appComponent, activityComponent, termsAndConditions);
        }
    }

    /**
     * Same shape as the terms sheet factory: cast the object, reject null, then return an injector
     * bound to both components.
     */
    public static final class AddCreditsFragmentFactory implements InstanceInjector.Factory {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public AddCreditsFragmentFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            ComponentMarker marker) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public InstanceInjector create(Object object) {
            AddCreditsFragment fragment = (AddCreditsFragment) object;
            // A null fragment fails here with a NullPointerException, before any injector is
            // built.
            Objects.requireNonNull(fragment);
            return new AddCreditsFragmentInjector(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Injects a PritaTixFragment. Six feed injectors share one block of fields in the same order,
     * from activityInjectorFactory through displayInfo: shop, favorite, settings, category, root
     * and collection. The six copies are identical, so a change to the block is repeated in each.
     */
    public static final class ProfileMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public ProfileMembersInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            PritaTixFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Fields are filled one at a time in this order, and nothing is rolled back. If a provider
         * throws, the fields assigned before it keep their values and the rest stay unset. Every
         * inject method in this class behaves this way.
         */
        @Override
        public void inject(Object object) {
            // A null object gets through this cast. Java evaluates the right-hand side of a field
            // assignment before it checks the target for null, so getActivityInjectorFactory is
            // still called once before the NullPointerException. An object of any other type fails
            // here with a ClassCastException, and nothing is written.
            PritaTixFragment fragment = (PritaTixFragment) object;
            // This comes from the activity component, not from activityInjectorFactoryProvider on
            // this class.
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            // Obtained through a static helper that takes the component, not through a provider
            // field.
            fragment.feedItemAdapterManager = AppComponent2.provideFeedItemAdapterManager(appComponent);
            fragment.diffCallback = appComponent.diffCallbackProvider.get();
            fragment.feedConfig = appComponent.feedConfigProvider.get();
            fragment.settingsStore = appComponent.settingsStoreProvider.get();
            fragment.renderFactory = appComponent.renderFactoryProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.stringRepository = appComponent.stringRepositoryProvider.get();
            // The value comes from a separate createViewModelFactory call on the activity
            // component. The other activity-side values in this block are read through providers.
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            // inset is read from the activity component. It is the one value in the shared block
            // that is not app-wide.
            fragment.inset = activityComponent.inset.get();
            fragment.previewImageBucket = appComponent.previewImageBucketProvider.get();
            fragment.sessionState = appComponent.sessionStateProvider.get();
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            fragment.appState = appComponent.appStateProvider.get();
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

    /**
     * Injects a WallpaperFavoriteFragment. It gets the shared feed block and then three extra
     * fields built from this component.
     */
    public static final class GenericMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public GenericMembersInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            WallpaperFavoriteFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            WallpaperFavoriteFragment fragment = (WallpaperFavoriteFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.feedItemAdapterManager = AppComponent2.provideFeedItemAdapterManager(appComponent);
            fragment.diffCallback = appComponent.diffCallbackProvider.get();
            fragment.feedConfig = appComponent.feedConfigProvider.get();
            fragment.settingsStore = appComponent.settingsStoreProvider.get();
            fragment.renderFactory = appComponent.renderFactoryProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.stringRepository = appComponent.stringRepositoryProvider.get();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.inset = activityComponent.inset.get();
            fragment.previewImageBucket = appComponent.previewImageBucketProvider.get();
            fragment.sessionState = appComponent.sessionStateProvider.get();
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            fragment.appState = appComponent.appStateProvider.get();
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
            // createScheduleStore also fills devicePreferenceStorage in the three upgrade
            // fragments. Both helpers here take the component rather than a provider.
            fragment.wallpaperSettings = AppComponent2.createScheduleStore(appComponent);
            fragment.creditsRepository = AppComponent2.createFlickEffectsStore(appComponent);
            // The same fontLoader provider serves the upgrade fragments.
            fragment.fontLoader = appComponent.fontLoaderProvider.get();
        }
    }

    /**
     * Injects a SettingsFragment. It gets the shared feed block only, with nothing added.
     */
    public static final class SettingsMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public SettingsMembersInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            SettingsFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            SettingsFragment fragment = (SettingsFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.feedItemAdapterManager = AppComponent2.provideFeedItemAdapterManager(appComponent);
            fragment.diffCallback = appComponent.diffCallbackProvider.get();
            fragment.feedConfig = appComponent.feedConfigProvider.get();
            fragment.settingsStore = appComponent.settingsStoreProvider.get();
            fragment.renderFactory = appComponent.renderFactoryProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.stringRepository = appComponent.stringRepositoryProvider.get();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.inset = activityComponent.inset.get();
            fragment.previewImageBucket = appComponent.previewImageBucketProvider.get();
            fragment.sessionState = appComponent.sessionStateProvider.get();
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            fragment.appState = appComponent.appStateProvider.get();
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

    /**
     * Injects a WallpaperCategoryFragment. Its fields match the favorite injector's exactly: the
     * feed block plus the two helper-built stores and fontLoader.
     */
    public static final class WallpaperCategoryFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public WallpaperCategoryFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, WallpaperCategoryFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            WallpaperCategoryFragment fragment = (WallpaperCategoryFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.feedItemAdapterManager = AppComponent2.provideFeedItemAdapterManager(appComponent);
            fragment.diffCallback = appComponent.diffCallbackProvider.get();
            fragment.feedConfig = appComponent.feedConfigProvider.get();
            fragment.settingsStore = appComponent.settingsStoreProvider.get();
            fragment.renderFactory = appComponent.renderFactoryProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.stringRepository = appComponent.stringRepositoryProvider.get();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.inset = activityComponent.inset.get();
            fragment.previewImageBucket = appComponent.previewImageBucketProvider.get();
            fragment.sessionState = appComponent.sessionStateProvider.get();
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            fragment.appState = appComponent.appStateProvider.get();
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
            fragment.wallpaperSettings = AppComponent2.createScheduleStore(appComponent);
            fragment.creditsRepository = AppComponent2.createFlickEffectsStore(appComponent);
            fragment.fontLoader = appComponent.fontLoaderProvider.get();
        }
    }

    /**
     * Injects a WallpaperPreviewFragment. It does not take the shared feed block. It uses the
     * full-screen image bucket, where the feed fragments use the preview bucket.
     */
    public static final class WallpaperPreviewFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public WallpaperPreviewFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, WallpaperPreviewFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            WallpaperPreviewFragment fragment = (WallpaperPreviewFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.themeDescriptor = appComponent.themeDescriptorProvider.get();
            // This is the full-screen bucket. Assigning previewImageBucketProvider here would
            // compile just as well, since both have the same type.
            fragment.fullScreenImageBucket = appComponent.fullScreenImageBucketProvider.get();
            fragment.inset = activityComponent.inset.get();
            fragment.toastDisplayController = appComponent.toastDisplayControllerProvider.get();
            fragment.inAppReviewManager = appComponent.inAppReviewManagerProvider.get();
            // The preview fragment is the only injector here that receives instantAppManager.
            fragment.instantAppManager = appComponent.instantAppManagerProvider.get();
            fragment.upsellSnackbarManager = appComponent.upsellSnackbarManagerProvider.get();
            fragment.previewThumbnailConfig = appComponent.previewThumbnailConfigProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
        }
    }

    /**
     * Injects a RootFeedFragment. It gets the shared feed block plus four fields that the other
     * feed fragments do not get.
     */
    public static final class RootFeedFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public RootFeedFragmentMembersInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            RootFeedFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            RootFeedFragment fragment = (RootFeedFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.feedItemAdapterManager = AppComponent2.provideFeedItemAdapterManager(appComponent);
            fragment.diffCallback = appComponent.diffCallbackProvider.get();
            fragment.feedConfig = appComponent.feedConfigProvider.get();
            fragment.settingsStore = appComponent.settingsStoreProvider.get();
            fragment.renderFactory = appComponent.renderFactoryProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.stringRepository = appComponent.stringRepositoryProvider.get();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.inset = activityComponent.inset.get();
            fragment.previewImageBucket = appComponent.previewImageBucketProvider.get();
            fragment.sessionState = appComponent.sessionStateProvider.get();
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            fragment.appState = appComponent.appStateProvider.get();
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
            fragment.inAppReviewManager = appComponent.inAppReviewManagerProvider.get();
            // solmeNixState comes from its own provider, separate from solmeNix above. The
            // root feed is the only injector here that receives it.
            fragment.solmeNixState = appComponent.solmeNixStateProvider.get();
            fragment.upsellSnackbarManager = appComponent.upsellSnackbarManagerProvider.get();
            // The same appRestarter provider also serves the reward ad error screen.
            fragment.appRestarter = appComponent.appRestarterProvider.get();
        }
    }

    /**
     * Injects an UpgradeSuccessFragment. It sets neither activityInjectorFactory nor
     * viewModelFactory. navigationDescriptor is read only by this injector.
     */
    public static final class UpgradeSuccessFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public UpgradeSuccessFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, UpgradeSuccessFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            UpgradeSuccessFragment fragment = (UpgradeSuccessFragment) object;
            // This follows the terms sheet pattern. The returned factory is not stored on the
            // fragment, and the call comes before the null check, so it still runs for a null
            // argument.
            activityComponent.createViewModelFactory();
            // A null fragment is stopped here with a NullPointerException, before any field below
            // is assigned.
            Objects.requireNonNull(fragment);
            fragment.themeDescriptor = appComponent.themeDescriptorProvider.get();
            fragment.appState = appComponent.appStateProvider.get();
            fragment.stringRepository = appComponent.stringRepositoryProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
            fragment.displayInfo = appComponent.displayInfoProvider.get();
            fragment.storeLinker = appComponent.storeLinkerProvider.get();
            fragment.inset = activityComponent.inset.get();
            fragment.navigationDescriptor = appComponent.navigationDescriptorProvider.get();
        }
    }

    /**
     * Injects an UpgradeScrollFragment. The three upgrade injectors share a block: injector
     * factory, view model factory, font loader, bitmap cache, app settings and the schedule store.
     * This one also takes windowDimens.
     */
    public static final class UpgradeScrollFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public UpgradeScrollFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, UpgradeScrollFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            UpgradeScrollFragment fragment = (UpgradeScrollFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.fontLoader = appComponent.fontLoaderProvider.get();
            fragment.bitmapCache = appComponent.bitmapCacheProvider.get();
            fragment.appSettings = appComponent.appSettingsProvider.get();
            // This is the same helper that fills wallpaperSettings in the favorite and category
            // fragments.
            fragment.devicePreferenceStorage = AppComponent2.createScheduleStore(appComponent);
            // windowDimens is read from the activity component, like inset.
            fragment.windowDimens = activityComponent.windowDimens.get();
        }
    }

    /**
     * Injects an UpgradePagingFragment. It gets the shared upgrade block without windowDimens.
     */
    public static final class UpgradePagingFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public UpgradePagingFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, UpgradePagingFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            UpgradePagingFragment fragment = (UpgradePagingFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.fontLoader = appComponent.fontLoaderProvider.get();
            fragment.bitmapCache = appComponent.bitmapCacheProvider.get();
            fragment.appSettings = appComponent.appSettingsProvider.get();
            fragment.devicePreferenceStorage = AppComponent2.createScheduleStore(appComponent);
        }
    }

    /**
     * Injects an UpgradeFragment. It gets the shared upgrade block plus promoStorage.
     */
    public static final class UpgradeFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public UpgradeFragmentMembersInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            UpgradeFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            UpgradeFragment fragment = (UpgradeFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.fontLoader = appComponent.fontLoaderProvider.get();
            fragment.bitmapCache = appComponent.bitmapCacheProvider.get();
            fragment.appSettings = appComponent.appSettingsProvider.get();
            fragment.devicePreferenceStorage = AppComponent2.createScheduleStore(appComponent);
            // provideDataStore is called only from this injector.
            fragment.promoStorage = AppComponent2.provideDataStore(appComponent);
        }
    }

    /**
     * Injects a CollectionFeedFragment. It gets the shared feed block only, like the settings
     * injector.
     */
    public static final class CollectionFeedFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public CollectionFeedFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, CollectionFeedFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            CollectionFeedFragment fragment = (CollectionFeedFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.feedItemAdapterManager = AppComponent2.provideFeedItemAdapterManager(appComponent);
            fragment.diffCallback = appComponent.diffCallbackProvider.get();
            fragment.feedConfig = appComponent.feedConfigProvider.get();
            fragment.settingsStore = appComponent.settingsStoreProvider.get();
            fragment.renderFactory = appComponent.renderFactoryProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.stringRepository = appComponent.stringRepositoryProvider.get();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.inset = activityComponent.inset.get();
            fragment.previewImageBucket = appComponent.previewImageBucketProvider.get();
            fragment.sessionState = appComponent.sessionStateProvider.get();
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            fragment.appState = appComponent.appStateProvider.get();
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

    /**
     * Injects an UnlicensedSheet. Only the activity component is kept, because the view model
     * factory is the single field set.
     */
    public static final class ExportMembersInjector implements InstanceInjector {
        public final ActivityComponentImpl activityComponent;

        public ExportMembersInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            UnlicensedSheet unlicensedSheet) {
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            ((UnlicensedSheet) object).viewModelFactory = activityComponent.createViewModelFactory();
        }
    }

    /**
     * Injects a LicenseCheckDialogFragment. Only the activity component is kept, and only the view
     * model factory is set.
     */
    public static final class ErrorDialogSubcomponentImpl implements InstanceInjector {
        public final ActivityComponentImpl activityComponent;

        public ErrorDialogSubcomponentImpl(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            LicenseCheckDialogFragment licenseCheckDialogFragment) {
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            ((LicenseCheckDialogFragment) object).viewModelFactory = activityComponent.createViewModelFactory();
        }
    }

    /**
     * Injects a RewardAdErrorFragment. The error and license screens share three activity-side
     * fields: injector factory, view model factory and inset. This one adds appRestarter.
     */
    public static final class RewardAdErrorFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public RewardAdErrorFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, RewardAdErrorFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            RewardAdErrorFragment fragment = (RewardAdErrorFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.inset = activityComponent.inset.get();
            fragment.appRestarter = appComponent.appRestarterProvider.get();
        }
    }

    /**
     * Injects a NetworkErrorFragment. Every value comes from the activity component, so the app
     * component is not kept.
     */
    public static final class NetworkErrorFragmentMembersInjector implements InstanceInjector {
        public final ActivityComponentImpl activityComponent;

        public NetworkErrorFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, NetworkErrorFragment fragment) {
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            NetworkErrorFragment fragment = (NetworkErrorFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.inset = activityComponent.inset.get();
        }
    }

    /**
     * Injects an AppKillSwitchTriggeredFragment. It gets the three activity-side fields plus
     * storeLinker, the same set as the update-required injector.
     */
    public static final class AppKillSwitchTriggeredFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public AppKillSwitchTriggeredFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, AppKillSwitchTriggeredFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            AppKillSwitchTriggeredFragment fragment = (AppKillSwitchTriggeredFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.inset = activityComponent.inset.get();
            fragment.storeLinker = appComponent.storeLinkerProvider.get();
        }
    }

    /**
     * Injects an AppUpdateRequiredFragment. Its fields match the kill switch injector's exactly.
     */
    public static final class AppUpdateRequiredFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public AppUpdateRequiredFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, AppUpdateRequiredFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            AppUpdateRequiredFragment fragment = (AppUpdateRequiredFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.inset = activityComponent.inset.get();
            fragment.storeLinker = appComponent.storeLinkerProvider.get();
        }
    }

    /**
     * Injects a LicenseKeyRootFragment. It gets the three activity-side fields plus
     * navigationActions.
     */
    public static final class LicenseKeyRootFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public LicenseKeyRootFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, LicenseKeyRootFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            LicenseKeyRootFragment fragment = (LicenseKeyRootFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.inset = activityComponent.inset.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
        }
    }

    /**
     * Injects a LicensedKeyAppFragment. It gets the three activity-side fields plus
     * resourceRepository, the same set as the companion app injector.
     */
    public static final class LicensedKeyAppFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public LicensedKeyAppFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, LicensedKeyAppFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            LicensedKeyAppFragment fragment = (LicensedKeyAppFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.inset = activityComponent.inset.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
        }
    }

    /**
     * Injects a BuyLicenseUpsellFragment. It takes both windowDimens and inset from the activity
     * component. flavorConfig and upgradeUiBridge are read only by this injector.
     */
    public static final class BuyLicenseUpsellFragmentInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public BuyLicenseUpsellFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            BuyLicenseUpsellFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            BuyLicenseUpsellFragment fragment = (BuyLicenseUpsellFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.windowDimens = activityComponent.windowDimens.get();
            fragment.inset = activityComponent.inset.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
            fragment.flavorConfig = appComponent.flavorConfigProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.upgradeUiBridge = appComponent.upgradeUiBridgeProvider.get();
        }
    }

    /**
     * Injects an UpgradeToCompanionAppFragment. Its fields match the LicensedKeyAppFragment
     * injector's exactly.
     */
    public static final class UpgradeToCompanionAppFragmentMembersInjector implements InstanceInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public UpgradeToCompanionAppFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, UpgradeToCompanionAppFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            UpgradeToCompanionAppFragment fragment = (UpgradeToCompanionAppFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.inset = activityComponent.inset.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
        }
    }
}
