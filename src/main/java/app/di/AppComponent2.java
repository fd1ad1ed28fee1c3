package app.di;

import theme.SystemTheme;
import app.navigation.NavigationLogger;
import app.settings3.DelegatingSettingsStore;
import app.navigation.CryptoWallsNavigationDescriptor;
import app.theme2.DefaultThemeRepository;
import app.shortcuts.ShortcutManagerHelper;
import app.shortcuts.ShortcutSync;
import telmeto.remoteconfig.RemoteConfigPreset;
import telmeto.remoteconfig.RemoteConfigPresetProvider;
import app.update.RemoteConfigUpdateRequirement;
import app.update.UpdateRequirement;
import app.update.AppUpdateManager;
import app.update.AppUpdateManagerImpl;
import app.content.tier.ContentTierInfoHolder;
import app.upgrade.NeverEligible;
import packageinstall.NoOpPackageInstaller;
import upgrade.viewmodel.NoOpBindingCallback;
import app.solmenix.DefaultSolmeNixManager;
import app.solmenix.SolmeNixStateDefault;
import app.pritatix.EmptyFeedSource;
import app.viewmodel.holder.ViewModelHolder;
import app.billing.BillingManagerNoOp;
import feed.items.SpacedListInserter;
import app.content.tier.ContentTierInfoSource;
import app.solmenix.DimmingStateImpl;
import process.ProcessListenerProvider;
import trial.TrialHandler;
import ads.AppOpenAdManager;
import app.providers.FeatureFlags;
import app.navigation.RectLiveDataAdapter;
import app.rewardad.RewardAdViewModelFactory;
import app.rewardad.RewardAdDefaultViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import telmeto.application.ApplicationLifecycleObserver;
import telmeto.application.MainApplication;
import android.content.Context;
import android.content.SharedPreferences;
import app.config.AppConfig;
import app.config.StoreAppConfig;
import pelradex.PelraDex;
import pelradex.PelraDexAlt;
import pelradex.PelraDexMain;
import app.bridge.BridgePrefsManager;
import clock.ClockSource;
import app.common.SharedInstanceProvider;
import app.common.NoOpGestureHandler;
import app.upgrade.UpgradeFragment2;
import purchases.PurchaseResultProvider;
import app.config2.ConfigFactory;
import app.config2.LazyConfig;
import app.image.ServiceProvider;
import app.providers.DependencyProvider;
import device.DeviceId;
import device.DeviceNameProvider;
import clock.ElapsedClock;
import app.events.EventDispatcher;
import app.events.EventDispatcherProvider;
import app.ads.inline.ProviderFactory;
import app.config3.FeatureFlagSource;
import app.config3.TuningConfigProvider;
import app.di.MultiProviderFactory;
import app.notification.NotificationIcons;
import app.info.AppInfo;
import app.install.InstallPrompter;
import keyguard.KeyguardState;
import license.LicenseStateRepository;
import app.time.SystemTimestampSource;
import license.LicenseStateRepositoryDefault;
import licensecheck.LicenseChecker;
import app.lockscreen.DeviceLockState;
import appmodule.AppModule;
import app.notification.NotificationChannelManager;
import app.prefs3.AnimationConfig;
import app.prefs3.AppPreferences;
import app.prefs3.ExtraSettings;
import app.prefs3.ProcessPreferences;
import app.prefs3.ProcessPreferencesImpl;
import app.preferences.PreferenceSettings;
import app.process.ProcessInfo;
import app.process.ProcessNameProvider;
import bus.ProcessBus;
import resources.ResourceRepository;
import services.ServiceModule;
import app.prefs3.AppSettings;
import app.preferences.FlavorPreferenceDefaults;
import app.preferences.PreferenceMigration;
import app.settings3.SettingsStore;
import app.home.BaseNavigationFragment;
import app.preferences.UserPreferencesImpl;
import app.strings.ResourceStringSource;
import theme.ThemeRepository;
import app.time.TimestampSource;
import app.upgrade2.UpgradeStrings;
import app.values.ValueSource;
import wallpaper.remix.WallpaperRepository;
import telmeto.MainActivity;
import telmeto.ProcessStarterHelperService;
import telmeto.accessibility.MainAccessibilityService;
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
import android.app.job.JobScheduler;
import appbridge.AppBridgeReceiver;
import app.backup.AppBackupAgent;
import com.google.common.collect.ImmutableMap;
import credits.ActionCreditsRepositoryDefault;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import telmeto.wallpapers.diskbootcache.DirectBootCacheManager;
import app.feed.WallpaperItemDelegate;
import telmeto.image.repository.BitmapLoader;
import java.util.Objects;
import javax.inject.Provider;
import app.jobs.DailyJobScheduler;
import app.license.service.LicenseInfoService;
import app.render2.LoadingStateSource;
import app.render2.MutableLoadingState;
import app.onboarding.AcceptTermsBottomSheet;
import app.playlist.ResolverFactory;
import app.prefs3.SettingsStore2;
import session.SessionTracker;
import app.wallpaper.WallpaperController;
import app.wallpapers.repository.WallpaperViewModel;
import ui.viewmodel.WhatsNewPreferences;
import telmeto.wallpapers.db.WallpaperDatabase;
import telmeto.wallpapers.network.services.WallpaperApiDefinitions;
import telmeto.wallpapers.network.services.WallpaperApiService;
import app.ads.Task;
import app.ads.NoOpTask;
import android.content.res.AssetManager;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.WindowManager;
import apiclient.RetrofitFactory;
import apiclient.WallpaperApiFactory;
import asset.AssetManagerOpener;
import asset.AssetOpener;
import app.bucket.DefaultBucketPicker;
import connectivity.ConnectivityState;
import telmeto.wallpapers.dao.AnimatedLayerDao;
import telmeto.wallpapers.dao.AudioLayerDao;
import telmeto.wallpapers.dao.BucketDao;
import telmeto.wallpapers.dao.EntityDao;
import telmeto.wallpapers.dao.RemixImageStore;
import telmeto.wallpapers.dao.RemixRecordDao;
import telmeto.wallpapers.dao.WallpaperDesignDao;
import telmeto.wallpapers.dao.WallpaperLayerDao;
import telmeto.wallpapers.dao.WallpaperSetDao;
import telmeto.wallpapers.dao.WallpaperVideoLayerDao;
import app.prefs.live.DisplayInfo;
import app.prefs.live.ScreenInfoProvider;
import app.solmenix.ViewModelProviderFactory;
import app.feed.DefaultFeedBindingDataHolderShop;
import app.feed.FeedAdapterDelegate;
import app.feed.FeedBindingDataHolderShop;
import app.feed.FeedConfig;
import app.image.ImageLoader;
import app.image.PicassoImageLoader;
import app.imagecache.BitmapStore;
import app.imagecache.FileBitmapStore;
import app.dralevik.DraleVikConfigFactories;
import app.dralevik.DraleVikFactoryList;
import app.dralevik.DraleVikPromo;
import app.teldavo.DraleVikRegistry;
import app.teldavo.DraleVikRegistryProvider;
import app.labels.LabelPair;
import app.render.RenderPipelineFactoryImpl;
import app.licenses.EmptyItemSource;
import app.licenses.EmptyItemSourceProvider;
import app.licenses.ItemSourceFactory;
import loading.DefaultLoadingLayersProvider;
import loading.LoadingLayersProviderFactory;
import app.locale.LocaleCountryResolver;
import app.memory.DeviceMemory;
import app.playlist.AcceptAllFilter;
import app.playlist.AcceptAllFilterProvider;
import app.playlist.DefaultResolverFactory;
import app.playlist.DefaultResolverFactoryProvider;
import app.preferences.BasePreferenceDefaults;
import app.preferences.NoOpPreferenceMigration;
import app.preferences.PreferenceMigrationProvider;
import app.preferences.StandardPreferenceDefaults;
import device.StringProvider;
import telmeto.image.repository.ImageRepositoryGlide;
import process.WallpaperProcessSource;
import app.purchase.PendingPurchaseStoreImpl;
import purchaseflow.PurchaseFlow;
import display.DeviceRefreshRate;
import render.RenderTimeDelta;
import app.wallpapers.repository.BundledWallpaperRepository;
import app.wallpapers.repository.UriAccessChecker;
import app.wallpapers.repository.UriChecker;
import app.scene.resources.LayerFactory;
import app.sensor.DeviceSensorRepository;
import app.sensor.FlickDetector;
import svg.asset.SvgAssetLoader;
import svg.asset.SvgAssetRepository;
import app.theme3.ContextDarkModeChecker;
import app.visibility2.DefaultVisibilityState;
import app.visibility2.DefaultVisibilityStateFactory;
import app.visibility2.VisibilityState;
import app.visibility2.VisibilityStateFactory;
import visibility.VisibilityProvider;
import obnovel.WallpaperModuleFactory;
import obnovel.WallpaperRemixRepository;
import action.devicepackage.data.db.AppInfoDatabase;
import android.app.WallpaperManager;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import java.io.File;
import app.auth.GoogleAuthManager;
import app.auth.GoogleAuthManager2;
import ub.CurrentWallpaperFirestoreRepositoryDefault;
import ub.CurrentWallpaperRepository;
import app.cutout.CutoutTracker;
import app.cutout.CutoutsProvider;
import app.theme3.DarkModeChecker;
import app.data.AppInfoDao;
import device.DependencyFactory;
import device.DeviceModel;
import app.solmenix.SolmeNixState;
import app.feed.WallpaperItemDiffCallbackFactory;
import app.firebaseauth.AuthManager;
import app.firebaseauth.FirebaseAuthManagerDefault;
import app.icon.IconGenerator;
import app.image3.ImageBucket;
import launcher.apps.PackageManagerInfoProvider;
import loading.LoadingLayersProvider;
import app.network.OkHttpFetcher;
import app.network.RemoteFetcher;
import app.notification.ChannelSettingsView;
import app.notification.NotificationHelper;
import permissions.PermissionsProvider;
import app.playlist.PlaylistManagerDefault;
import app.prefs.live.BooleanHolder;
import app.display.refresh.TargetRefreshRateDescriptor;
import app.remix.RemixRenderConfigFactory;
import app.remix.RemixRenderConfigResolver;
import app.render.ParallaxOffsetProvider;
import app.di.SwitchingProvider2;
import app.review.InAppReviewController;
import app.review.ReviewPrompter;
import app.settings.items.SettingsItemFactory;
import app.theme2.SingletonFactory;
import app.launcher.TriggerActionTypes;
import app.wallpapers.WallpaperUseCase;
import app.viewmodel.ErrorChannel;
import app.viewmodel.ErrorChannelProvider;
import app.wallpapers.repository.WallpaperRepositoryDefault;
import telmeto.wallpapers.network.WallpaperNetworkRepository;
import telmeto.wallpapers.dao.WallpaperRepositoryDao;
import telmeto.wallpapers.credits.CreditsDatabase;
import android.content.Intent;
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
import app.credits.CreditAmounts;
import app.credits.CreditsRepository;
import app.credits.DefaultCreditAmounts;
import app.credits.CreditAmountsProvider;
import credits.CreditsPurchasedDao;
import credits.CreditsRewardedDao;
import credits.CreditsSpentDao;
import app.credits2.CreditsFirestoreRepository;
import app.gesture.trigger.GestureTriggerRepository;
import app.gesture.trigger.GestureTriggerSource;
import app.playlist.PlaylistStore;
import app.purchase.PendingPurchaseStore;
import app.upgrade.PlusNormalSkuProvider;
import app.visibility.VisibilityMonitor;
import launcher.apps.AppSource;
import billing.BillingClientLifecycle;
import favoritesfirestore.FavoritesFirestoreRepository;
import app.favorites.FavoritesRepository;
import java.util.concurrent.Executor;
import app.restart.AppRestarter;
import app.restart.PhoenixAppRestarter;
import app.triggers.ActionTriggerProvider;
import app.unlockedwallpapers.UnlockedWallpaperRepository;
import app.navigation.StartActivityHelper;
import store.link.StoreLinker;
import store.link.PlayStoreLinker;
import darkmode.DarkModeRepositoryDefault;
import toast.ToastDisplayControllerDefault;
import license.LicenseStateDefault;
import upgrade.viewmodel.BindingCallback;
import app.user.UserFirestoreRepositoryDefault;
import app.user.UserRepository;
import wallpaper.preview.ThumbnailStyle;
import telmeto.overview.UpdateOverviewFragment;
import telmeto.upgrade.UpgradeFragment;
import telmeto.upgrade.UpgradePagingFragment;
import telmeto.upgrade.UpgradeScrollFragment;
import telmeto.upgrade.UpgradeSuccessFragment;
import accessibility.AccessibilityEventHandler;
import android.app.Application;
import androidx.lifecycle.ViewModel;
import billing.BillingDataSource;
import billing.BillingRepository;
import billing.BillingSync;
import darkmode.DarkModeRepository;
import licensecheck.LicenseCheckConfig;
import app.render2.FlagSource;
import app.render2.MutableFlagSource;
import app.notification.NotificationFactory;
import app.notification.LicenseCheckNotificationFactory;
import app.preferences.PreferenceRegistry;
import app.preferences.UserPreferences;
import app.wallpapers.repository.RemixStore;
import app.render.BitmapBlurer;
import app.render.RenderFactory;
import app.render.DefaultRenderFactory;
import app.providers.RemoteFeatureFlags;
import download.cache.FileDownloader;
import rendering.RendererViewModel;
import renderer.RendererViewModelFactory;
import app.rewardad.RewardAdBaseViewModel;
import app.rewardad.RewardAdViewModel;
import telmeto.wallpapers.scheduledchange.ScheduleWallpaperChangeManager;
import state.EnabledSource;
import current.CurrentWallpaperManager;
import app.playlist.PlaylistManager;
import power.DevicePowerManager;
import battery.DeviceBatteryManager;
import appbridge.AppBridgeHandler;
import appbridge.AppBridgeHandlerProvider;
import app.strings.StringSource;
import toast.ToastDisplayController;
import app.upgrade.UpgradeSku;
import app.upgrade.UpgradeViewModel;
import app.viewmodel2.MapViewModelFactory;
import app.prefs.live.RectProvider;
import app.prefs.live.ViewportState;
import telmeto.feature.SolmeNixErrorViewModel;
import telmeto.feature.SolmeNixItemViewModel;
import telmeto.feature.SolmeNixOverviewViewModel;
import telmeto.feature.SolmeNixViewModel;
import telmeto.feed.category.WallpaperCategoryViewModel;
import telmeto.feed.favorite.WallpaperFavoriteItemsViewModel;
import telmeto.feed.mywallpapers.MyWallpaperItemsViewModel;
import telmeto.feed.root.RootFeedViewModel;
import telmeto.permission.AccessibilityPermissionViewModel;
import telmeto.permission.SystemAlertWindowPermissionViewModel;
import telmeto.shop.PritaTixViewModel;
import telmeto.wallpaperui.preview.WallpaperPreviewViewModel;
import telmeto.wallpaperui.tutorial.TutorialViewModel;
import app.ads.AdLoader;
import app.billing.PurchaseClient;
import app.billing.PurchaseClientImpl;
import app.common.GestureHandler;
import app.favorites.FavoritesStore;
import app.solmenix.DimmingState;
import app.solmenix.SolmeNixManager;
import app.font.FontProvider;
import app.settings.gesture.GesturePickerViewModel;
import app.gestures.GestureSettingsViewModel;
import app.home.CurrentWallpaperViewModel;
import app.home.HomeTabsViewModel;
import app.home.HomeViewModelBase;
import app.backup.LicenseViewModel;
import app.install.NullInstallPrompter;
import app.install.PlayInstallPrompter;
import app.jobs.JobRunner;
import app.licensecheck.UnlicensedViewModel;
import app.licensekey.CompanionInstallViewModel;
import app.licensekey.CompanionLicenseViewModel;
import app.license.LicenseStore;
import app.license.AppStateClock;
import app.license.LicenseRepository;
import app.preferences.GesturePreferencesImpl;
import app.preferences.GesturePreferences;
import purchases.PurchaseRepository;
import app.review.ReviewPromptPolicy;
import app.session.SessionState;
import app.settings.GestureSettingsItems;
import ui.viewmodel.InAppReviewViewModel;
import app.settings.ui2.FlickFxSettingsViewModel;
import app.settings.SolmeNixSettingsViewModel;
import app.sydenex.LicenseCheckViewModel;
import app.sydenex.PendingPurchaseViewModel;
import app.viewmodels.AppViewModelFactory;
import usecases.ApplicationInfoUseCase;
import app.settings.schedule.ScheduledChangeViewModel;
import app.settings.ui2.MasterSwitchSettingsViewModel;
import settings.account.SettingsAccountViewModel;
import app.settings2.ThemeSettingsViewModel;
import app.settings4.SettingsViewModel;
import app.signin.SignInDialogViewModel;
import app.theme2.ConfigurationListener;
import app.theme2.ThemeApplier;
import app.gestures.ActionTriggersUseCase;
import trigger.TriggerValueFunction;
import app.teldevex.TeldeVexViewModel;
import app.backup.WindowDimensionsProvider;
import app.viewmodel.AppInfoViewModel;
import app.licensekey.CompanionUpgradeViewModel;
import app.licensekey.LicenseKeyRootViewModel;
import app.viewmodel.UpdateRequiredViewModel;
import app.viewmodel.NetworkStatusViewModel;
import app.wallpapers.LoadAllowedWallpapers;
import viewmodel.StringViewModel;
import app.wallpapers.CurrentWallpaperLoader;
import app.wallpapers.LoadCategoryGroup;
import app.wallpapers.LoadDesign;
import app.wallpapers.LoadDesignWithObnovel;
import app.wallpapers.LoadFavoriteRemix;
import app.wallpapers.LoadFavoriteObnovel;
import app.wallpapers.LoadFavoritesWithDesigns;
import app.wallpapers.LoadLocalWallpaperUri;
import app.wallpapers.LoadRemix;
import app.wallpapers.LoadRemotePreviewRemix;
import app.wallpapers.RefreshDesignsWithObnovel;
import app.wallpapers.RefreshRemix;
import telmeto.credits.AddCreditsFragment;
import telmeto.error.AppKillSwitchTriggeredFragment;
import telmeto.error.NetworkErrorFragment;
import telmeto.error.RewardAdErrorFragment;
import telmeto.feed.category.WallpaperCategoryFragment;
import telmeto.feed.favorite.WallpaperFavoriteFragment;
import app.feed.FeedFragment;
import telmeto.feed.root.RootFeedFragment;
import telmeto.licensekey.LicenseKeyRootFragment;
import telmeto.licensekey.LicensedKeyAppFragment;
import telmeto.licensekey.UpgradeToCompanionAppFragment;
import telmeto.upsell.BuyLicenseUpsellFragment;
import telmeto.wallpaperui.preview.WallpaperPreviewFragment;
import app.ads.AdManager;
import app.ads.RewardedAdLoader;
import app.clock.SettingsAutoTimeSource;
import app.prefs4.DevicePreferenceRepository;
import app.feed.ItemDiffCallbackBase;
import app.licensecheck.UnlicensedSheet;
import app.licensekey.LicenseCheckDialogFragment;
import app.navigation.NavigationActions;
import app.navigation.NavigationDescriptor;
import premium.PremiumState;
import settings.SettingsFragment;
import app.pritatix.PritaTixFragment;
import app.prefs4.SettingsFlows;
import theme.ThemeDescriptor;
import app.upgrade.EligibilityCheck;
import app.wallpaper.WallpaperApplier;
import telmeto.feature.SolmeNixErrorFragment;
import telmeto.feature.SolmeNixFragment;
import telmeto.feature.SolmeNixOverviewFragment;
import telmeto.home.BootFragment;
import telmeto.home.HomeFeedFragment;
import telmeto.home.HomePagingFragment;
import telmeto.home.HomeSingleWallpaperFragment;
import telmeto.license.UnlicensedFragment;
import telmeto.licensekey.InstallCompanionAppFragment;
import telmeto.permission.SystemAlertWindowPermissionFragment;
import telmeto.sydenex.PendingPurchaseFailedFragment;
import telmeto.sydenex.SydeNexFragment;
import telmeto.rewardad.RewardAdFragment;
import telmeto.settings.flickeffects.SettingsFlickEffectsFragment;
import telmeto.settings.flickeffects.SettingsFlickEffectsUnsupportedFragment;
import telmeto.settings.scheduledchange.SettingsScheduledChangeFragment;
import telmeto.settings.sensor.SensorGraphsFragment;
import telmeto.teldevex.ui.TeldeVexFragment;
import app.solmenix.SolmeNixItemFragment;
import app.solmenix.SolmeNixItemRenderer;
import app.solmenix.FeatureTiers;
import license.LicenseState;
import app.navigation.FragmentNavigator;
import app.actions.ActivityAction;
import app.signin.SignInDialogFragment;
import telmeto.feed.mywallpapers.MyWallpaperItemsFragment;
import telmeto.wallpaperui.setlivewallpaper.SetLiveWallpaperFragment;
import telmeto.wallpaperui.tutorial.TutorialFragment;
import app.viewmodels.WallpaperCategoryFragment2;
import telmeto.home.HomeCryptoWallsFragment;
import telmeto.overview.OverviewFragment;
import telmeto.preview.NftWallpaperPreviewFragment;
import telmeto.settings.account.SettingsAccountFragment;
import telmeto.settings.basicgestures.SettingsBasicGesturePickerFragment;
import telmeto.settings.darkwallpapers.SettingsDarkWallpapersFragment;
import telmeto.settings.debug.SettingsDebugFragment;
import telmeto.settings.gestures.SettingsGesturesFragment;
import telmeto.settings.help.SettingsHelpFragment;
import tutorial.TutorialManager;
import telmeto.settings.root.SettingsRootFragment;
import telmeto.settings.theme.SettingsThemeFragment;

// Application component; the constructor builds the provider graph.
public final class AppComponent2 implements MainApplicationInjector {
    /**
     * The graph itself, as the injector providers built on it read it.
     */
    public final AppComponent2 appComponent = this;
    public ml.a_2<SettingsFlows> settingsFlowsProvider;
    public ml.a_2<FeatureFlagSource> featureFlagsProvider;
    public ml.a_2<app.settings3.SettingsStore> appConfigStoreProvider;
    public ml.a_2<ShortcutSync> shortcutSyncProvider;
    public Provider<telmeto.remoteconfig.ConfigPreset> configPresetProvider;
    public ml.a_2<UpdateRequirement> updateRequirementProvider;
    public ml.a_2<AppUpdateManager> appUpdateManagerProvider;
    public ml.a_2<ContentTierInfoSource> contentTierInfoSourceProvider;
    public ml.a_2<WallpaperProcessSource> mainProcessHandlerProvider;
    public ml.a_2<ProcessListenerProvider> altProcessHandlerProvider;
    public ml.a_2<TrialHandler> trialHandlerProvider;
    public ml.a_2<LicenseState> licenseStateProvider;
    public ml.a_2<LicenseRepository> licenseStoreProvider;
    public ml.a_2<AppOpenAdManager> appOpenAdManagerProvider;
    public ml.a_2<Task> adSourceInitializerProvider;
    public ml.a_2<AppPreferences> preferenceDefaultsProvider;
    public ml.a_2<SystemTheme> systemThemeProvider;
    public ml.a_2<GesturePreferences> preferenceKeysProvider;
    /**
     * Mark the constructors that only the component's own factories call; callers pass null.
     */
    public static final class AccessTag {
        private AccessTag() {
        }
    }
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }
    }
    public static final class ComponentToken {
        private ComponentToken() {
        }
    }
    public ml.a_2<Object> altProcessReceiverInjectorFactory;
    public ml.a_2<Object> settingsReceiverInjectorFactory;
    public ml.a_2<Object> appBridgeReceiverInjectorFactory;
    public ml.a_2<Object> processStarterHelperServiceInjectorFactory;
    public ml.a_2<Object> rendererFragmentInjectorFactory;
    public ml.a_2<Object> systemAlertWindowPermissionServiceInjectorFactory;
    public ml.a_2<Object> mainAccessibilityServiceInjectorFactory;
    public ml.a_2<Object> nextRemixReceiverInjectorFactory;
    public ml.a_2<WallpaperRepository> wallpaperRepositoryProvider;
    public ml.a_2 wallpaperSourceProvider;
    public ml.a_2<ThemeRepository> themeRepositoryProvider;
    public ml.a_2<NotificationChannelManager> notificationChannelManagerProvider;
    public ml.a_2 deviceInfoProvider;
    public ml.a_2<NotificationIcons> notificationIconsProvider;
    public ml.a_2<UpgradeStrings> upgradeStringsProvider;

  public final PurchaseResultProvider purchaseResultProvider = new PurchaseResultProvider();
  /** The reward-ad handles the add-credits and meter screens create and the reward-ad screen looks up. */
  public final app.rewardad.RewardAdHandleRegistry rewardAdHandleRegistry =
      new app.rewardad.RewardAdHandleRegistry(() -> adSourceInitializerProvider.get());
    public ml.a_2<ApplicationLifecycleObserver> lifecycleObserverProvider;
    public ml.a_2<ValueSource> valueSourceProvider;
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
    public ml.a_2<ResourceRepository> resourcesProvider;
    public ml.a_2<AppInfo> appInfoProvider;
    public ml.a_2<String> stringValueProvider;
    public ml.a_2<DeviceNameProvider> deviceNameProviderProvider;
    public ml.a_2<DeviceId> deviceIdProvider;
    public ml.a_2<StoreAppConfig> storeAppConfigProvider;
    public ml.a_2<AppConfig> appConfigProvider;
    public ml.a_2<ProcessNameProvider> processNameProviderProvider;
    public ml.a_2<ProcessInfo> processInfoProvider;
    public ml.a_2<ProviderDefaults> providerDefaultsProvider;
    /**
     * Intermediate bindings the wiring assigns and hands on; each holds what its switching
     * provider case builds.
     */
    public Provider adPlacementProvider;
    public Provider adPlacementResourcesProvider;
    public Provider appComponentProvider;
    public ml.a_2 appConfigBindingProvider;
    public Provider appStateSourceProvider;
    public Provider bridgedPreferencesProvider;
    public Provider colorConfigProvider;
    public Provider currentWallpaperProvider;
    public Provider darkModeTrackerProvider;
    public Provider defaultApiServiceProvider;
    public Provider dependenciesModuleProvider;
    public Provider dependenciesSettingsProvider;
    public ml.a_2 dependencyBindingProvider;
    public Provider dismissedTrackerProvider;
    public Provider displayMetricsDefaultProvider;
    public Provider displayMetricsProvider;
    public ml.a_2 draleVikHandleRegistryProvider;
    public ml.a_2 flagConfigBindingProvider;
    public Provider flagConfigProvider;
    public ml.a_2 flagDependencyProvider;
    public ml.a_2 flagRepositoryProvider;
    public ml.a_2 flagServiceProvider;
    public ml.a_2 flagStoreProvider;
    public Provider launcherModuleProvider;
    public Provider layoutConfigProvider;
    public Provider layoutHelperProvider;
    public Provider navigatorProvider;
    public Provider preferenceSyncModuleProvider;
    public Provider preferenceSyncProvider;
    public Provider preferencesModuleProvider;
    public Provider promoRegistryProvider;
    public Provider remoteFileSourceProvider;
    public Provider remoteFileStoreProvider;
    public Provider renderControllerProvider;
    public Provider renderEngineProvider;
    public ml.a_2<ViewModel> rewardAdViewModelProvider;
    public ml.a_2<ViewModel> rewardAdBaseViewModelProvider;
    public Provider sceneDependenciesProvider;
    public Provider sceneModuleProvider;
    public Provider sharedPreferenceStoreProvider;
    public Provider solmeNixStoreProvider;
    public Provider solmeNixViewModelsProvider;
    public Provider storeLinkFactoryProvider;
    public Provider thumbnailStyleProvider;
    public Provider uiDefaultsProvider;
    public Provider visibilityTrackerProvider;
    public Provider wallpaperFeatureProvider;
    public Provider wallpaperItemDiffCallbackProvider;
    public Provider wallpaperNetworkManagerProvider;
    public Provider wallpaperSyncManagerProvider;
    public ml.a_2 wallpaperThemeBindingProvider;
    public ml.a_2 wallpaperThemeProvider;
    public ml.a_2<AnimationConfig> animationConfigProvider;
    public ml.a_2<FlavorPreferenceDefaults> flavorPreferenceDefaultsProvider;
    public ml.a_2<AppPreferences> appPreferencesProvider;
    public ml.a_2<PreferenceMigration> preferenceMigrationProvider;
    public ml.a_2<SharedPreferences> appSharedPreferencesProvider;
    public ml.a_2<ProcessBus> mainProcessPreferenceSourceProvider;
    public ml.a_2<PelraDexMain> pelraDexMainProvider;
    public ml.a_2<ProcessBus> altProcessPreferenceSourceProvider;
    public ml.a_2<PelraDexAlt> pelraDexAltProvider;
    public ml.a_2<PelraDex> pelraDexProvider;
    public ml.a_2<EventDispatcher> eventDispatcherProvider;
    public ml.a_2<LazyConfig> lazyConfigProvider;
    public ml.a_2 bridgePrefsFactoryProvider;
    public ml.a_2<BridgePrefsManager> bridgePrefsManagerProvider;
    public ml.a_2<SettingsStore2> extraSettingsImplProvider;
    public ml.a_2<ExtraSettings> extraSettingsProvider;
    public ml.a_2<SharedPreferences> processSharedPreferencesProvider;
    public ml.a_2<ProcessPreferencesImpl> processPreferencesImplProvider;
    public ml.a_2<ProcessPreferences> processPreferencesProvider;
    public ml.a_2<AppSettings> appSettingsProvider;
    public ml.a_2<PreferenceSettings> settingsStoreProvider;
    public ml.a_2<UserPreferencesImpl> userPreferencesImplProvider;
    public ml.a_2<PreferenceSettings> preferenceSettingsProvider;
    public ml.a_2<KeyguardState> keyguardStateProvider;
    public ml.a_2<DeviceLockState> deviceLockStateProvider;
    public ml.a_2 licenseKeyStoreProvider;
    public ml.a_2 installSourceProvider;
    public ml.a_2 installAvailabilityProvider;
    public ml.a_2<InstallPrompter> installPrompterProvider;
    public ml.a_2<SharedPreferences> licenseSharedPreferencesProvider;
    public ml.a_2<app.licensecheck.SettingsStore> licenseSettingsStoreProvider;
    public ml.a_2<app.licensecheck.SettingsStore> unscopedLicenseSettingsStoreProvider;
    public ml.a_2<ValueSource> valueStoreProvider;
    public ml.a_2<SharedPreferences> displaySharedPreferencesProvider;
    public ml.a_2 displaySettingsImplProvider;
    public ml.a_2 displaySettingsProvider;
    public ml.a_2 syncManagerProvider;
    public ml.a_2 feedRepositoryProvider;
    public ml.a_2 feedStoreProvider;
    public ml.a_2<ClockSource> clockSourceProvider;
    public ml.a_2 clockProvider;
    public ml.a_2 timestampFactoryProvider;
    public ml.a_2<TimestampSource> timestampProvider;
    public ml.a_2<DevicePreferenceRepository> syncStateProvider;
    public ml.a_2 syncSchedulerProvider;
    public ml.a_2 licenseStateHolderProvider;
    public ml.a_2<ElapsedClock> elapsedClockProvider;
    public ml.a_2 licenseStateFactoryProvider;
    public ml.a_2<LicenseStateRepository> licenseStateRepositoryProvider;
    public ml.a_2 licenseStateManagerProvider;
    public ml.a_2<FeatureFlagSource> featureFlagSourceProvider;  public Provider<DirectBootCacheManager> imageLoaderProvider;
  public Provider<BitmapLoader> notificationHelper;
  public Provider<GlideLruDiskCache> diskCache;
  public Provider<WallpaperController> cacheProvider;
  public Provider<WhatsNewPreferences> whatsNewPreferencesProvider;
  public Provider<WallpaperViewModel> authService;
  public Provider<MutableLoadingState> loadingStateProvider;
  public Provider<ResolverFactory> resolverFactoryProvider;
  public Provider<SessionTracker> sessionTrackerProvider;
  public Provider<Object> deferredValue;
  public Provider<Object> singleFragmentActivityInjectorProvider;
  public Provider<Object> appBackupAgentInjectorProvider;
  public Provider<ProcessInfo> eventBusProvider;
  public Provider<SettingsStore2> settingsStore2Provider;  public ml.a_2 storageDirectoryProvider;
  public ml.a_2<DraleVikPromo> draleVikPromoProvider;
  public ml.a_2 storageManagerProvider;
  public ml.a_2<ItemSourceFactory> itemSourceFactoryProvider;
  public ml.a_2<DefaultBucketPicker> defaultBucketPickerProvider;
  public ml.a_2<DeviceRefreshRate> deviceRefreshRateProvider;
  public ml.a_2<WallpaperRemixRepository> wallpaperRemixRepositoryProvider;
  public ml.a_2<VisibilityState> visibilityStateProvider;
  public ml.a_2<app.wallpapers.repository.WallpaperRepository> remoteWallpaperRepositoryProvider;
  public ml.a_2<DefaultVisibilityState> defaultVisibilityStateProvider;
  public ml.a_2<AssetManagerOpener> assetManagerOpenerProvider;
  public ml.a_2<VisibilityProvider> visibilityProvider;
  public ml.a_2<AssetOpener> assetOpenerProvider;
  public ml.a_2 refreshRateProvider;
  public ml.a_2<BundledWallpaperRepository> bundledWallpaperRepositoryProvider;
  public ml.a_2 renderFrameTimerProvider;
  public ml.a_2<WallpaperDatabase> wallpaperDatabaseProvider;
  public ml.a_2<RenderTimeDelta> renderTimeDeltaProvider;
  public ml.a_2<RemixRecordDao> remixRecordDaoProvider;
  public ml.a_2<AssetManager> assetManagerProvider;
  public ml.a_2<RemixImageStore> remixImageStoreProvider;
  public ml.a_2<SvgAssetRepository> svgAssetRepositoryProvider;
  public ml.a_2<EntityDao> entityDaoProvider;
  public ml.a_2<SvgAssetLoader> svgAssetLoaderProvider;
  public ml.a_2<WallpaperSetDao> wallpaperSetDaoProvider;
  public ml.a_2<FileBitmapStore> fileBitmapStoreProvider;
  public ml.a_2<WallpaperLayerDao> wallpaperLayerDaoProvider;
  public ml.a_2<BitmapStore> bitmapStoreProvider;
  public ml.a_2<AnimatedLayerDao> animatedLayerDaoProvider;
  public ml.a_2 glideImageRepositoryProvider;
  public ml.a_2<WallpaperVideoLayerDao> wallpaperVideoLayerDaoProvider;
  public ml.a_2 imageRepositoryProvider;
  public ml.a_2<AudioLayerDao> audioLayerDaoProvider;
  public ml.a_2<LayerFactory> layerFactoryProvider;
  public ml.a_2<WallpaperDesignDao> wallpaperDesignDaoProvider;
  public ml.a_2<FlickDetector> flickDetectorProvider;
  public ml.a_2<BucketDao> bucketDaoProvider;
  public ml.a_2<ContextDarkModeChecker> darkModeCheckerProvider;
  public ml.a_2 wallpaperDaoRepositoryProvider;
  public ml.a_2<GlideLruDiskCache> glideLruDiskCacheProvider;
  public ml.a_2<UriAccessChecker> uriAccessCheckerProvider;
  public ml.a_2<UriChecker> uriCheckerProvider;
  public ml.a_2 configSourceProvider;
  public ml.a_2<ConnectivityManager> connectivityManagerProvider;
  public ml.a_2<ConnectivityState> connectivityStateProvider;
  public ml.a_2<DefaultFeedBindingDataHolderShop> defaultFeedBindingDataHolderShopProvider;
  public ml.a_2<FeedBindingDataHolderShop> feedBindingDataHolderShopProvider;
  public ml.a_2<BasePreferenceDefaults> basePreferenceDefaultsProvider;
  public ml.a_2<WindowManager> windowManagerProvider;
  public ml.a_2<SensorManager> sensorManagerProvider;
  public ml.a_2<DefaultLoadingLayersProvider> loadingLayersProvider;
  public ml.a_2<DeviceSensorRepository> deviceSensorRepositoryProvider;
  public ml.a_2 overlayFactoryProvider;
  public ml.a_2<DeviceMemory> deviceMemoryProvider;
  public ml.a_2<DefaultResolverFactory> defaultResolverFactoryProvider;
  public ml.a_2 memoryMonitorProvider;
  public ml.a_2<AcceptAllFilter> acceptAllFilterProvider;
  public ml.a_2<LocaleCountryResolver> localeCountryResolverProvider;
  public ml.a_2<PendingPurchaseStoreImpl> pendingPurchaseStoreProvider;
  public ml.a_2<PurchaseFlow> purchaseFlowProvider;
  public ml.a_2<EmptyItemSource> emptyItemSourceProvider;
  public ml.a_2 labelFormatterProvider;
  public ml.a_2<DraleVikRegistry> draleVikRegistryProvider;
  public ml.a_2<LabelPair> labelPairProvider;
  public ml.a_2<Handler> handlerProvider;
  public ml.a_2 deviceInfoSourceProvider;
  public ml.a_2<PicassoImageLoader> picassoImageLoaderProvider;
  public ml.a_2<StandardPreferenceDefaults> standardPreferenceDefaultsProvider;
  public ml.a_2<ScreenInfoProvider> screenInfoProvider;
  public ml.a_2<StringUiComponent> stringUiComponentProvider;
  public ml.a_2<DisplayInfo> displayInfoProvider;
  public ml.a_2<WallpaperApiDefinitions> wallpaperApiDefinitionsProvider;
  public ml.a_2<Task> taskProvider;
  public ml.a_2<FeedConfig> feedConfigProvider;
  public ml.a_2<okhttp3.OkHttpClient> httpClientProvider;
  public ml.a_2<DraleVikConfigFactories> draleVikConfigFactoriesProvider;
  public ml.a_2 feedAdapterDelegateProvider;
  public ml.a_2<retrofit2.Converter.Factory> converterFactoryProvider;
  public ml.a_2<DraleVikFactoryList> draleVikFactoryListProvider;
  public ml.a_2<WallpaperProcessSource> wallpaperProcessSourceProvider;
  public ml.a_2<retrofit2.Retrofit> wallpaperApiClientProvider;
  public ml.a_2 draleVikSourceFactoryProvider;
  public ml.a_2<WallpaperApiService> wallpaperApiServiceProvider;
  public ml.a_2 adSlotFactoryProvider;
  public ml.a_2<WallpaperApiDefinitions> wallpaperApiVersionProvider;
  public ml.a_2 adSlotRegistryProvider;
  public ml.a_2<retrofit2.Retrofit> defaultApiClientProvider;
  public ml.a_2 adPlacementConfigProvider;

    public Provider<WallpaperManager> wallpaperManager;

    public Provider<InAppReviewController> inAppReviewControllerProvider;

    public Provider wallpaperColorsSourceProvider;

    public Provider<ReviewPrompter> reviewPrompterProvider;

    public Provider<SettingsItemFactory> settingsItemFactoryProvider;

    public Provider<PackageManager> packageManager;

    public Provider<UserManager> userManager;

    public Provider<String> packageName;

    public Provider<LauncherApps> launcherApps;

    public Provider<VisibilityProvider> imageLoader;

    public Provider permissionsCheckerProvider;

    public Provider<ProviderFactory> userProfilesSourceProvider;

    public Provider<PermissionsProvider> accessibilityStateProvider;

    public Provider<TriggerActionTypes> triggerActionTypesProvider;

    public Provider notificationManagerWrapperProvider;

    public Provider<AppInfoDatabase> appInfoDatabase;

    public Provider<AppInfoDao> appInfoDaoProvider;

    public Provider<PackageManagerInfoProvider> packageManagerInfoProvider;

    public ml.a_2<NotificationHelper> notificationHelperProvider;

    public Provider<AppSource> cacheProvider2;

    public Provider<ChannelSettingsView> authProvider;

    public Provider<IconGenerator> executorService;

    public Provider<com.google.android.gms.auth.api.signin.GoogleSignInClient> googleSignInClient;

    public Provider uriResolver;

    public Provider<GoogleAuthManager2> googleAuthManager2Provider;

    public Provider<GoogleAuthManager> googleAuthManagerProvider;

    public Provider<FirebaseAuth> firebaseAuth;

    public Provider<FirebaseAuthManagerDefault> billingImpl;

    public Provider<AuthManager> firestoreProvider;

    public Provider<ContextDarkModeChecker> contextDarkModeCheckerProvider;

    public Provider<FirebaseFirestore> firebaseFirestoreProvider;

    public Provider<CurrentWallpaperFirestoreRepositoryDefault> currentWallpaperFirestoreRepositoryProvider;

    public Provider billingProvider2;

    public Provider currentWallpaperLocalStoreProvider;

    public Provider<ParallaxOffsetProvider> parallaxOffsetProvider;

    public Provider<CurrentWallpaperRepository> remoteConfig2;

    public Provider<TargetRefreshRateDescriptor> targetRefreshRateDescriptorProvider;

    public Provider<WallpaperUseCase> wallpaperUseCaseProvider;

    public Provider artworkDataSourceProvider;

    public Provider<UpgradeStrings> billingClient2;

    public Provider<CutoutTracker> cutoutTrackerProvider;

    public Provider artworkRepositoryProvider;

    public Provider<WallpaperRepositoryDefault> wallpaperRepositoryDefaultProvider;

    public Provider<DeviceModel> profileStore;

    public Provider<ErrorChannel> errorChannelProvider;

    public Provider displayMetricsSourceProvider;

    public Provider<WallpaperApplier> fileCache3;

    public Provider<NoOpPreferenceMigration> imageLoader2;

    public Provider displayCutoutSourceProvider;

    public Provider<WallpaperRepository> cartProvider;

    public Provider<SensorManager> sensorManager;

    public Provider<DefaultLoadingLayersProvider> defaultLoadingLayersProvider;

    public Provider<CutoutsProvider> cutoutsProvider;

    public Provider<ImageBucket> sensorProvider;

    public Provider catalogSourceProvider;

    public Provider<RemixRenderConfigResolver> remixRenderConfigResolverProvider;

    public Provider<RemixRenderConfigFactory> remixRenderConfigFactoryProvider;

    public ml.a_2 primaryBucketLoaderProvider;

    public Provider<ImageBucket> secondaryImageBucketProvider;

    public ml.a_2 secondaryBucketLoaderProvider;

    public Provider<OkHttpFetcher> okHttpFetcherProvider;

    public Provider<com.squareup.picasso.Picasso> picasso;

    public Provider<RemoteFetcher> remoteFetcherProvider;

    public Provider<JobScheduler> jobScheduler;

    public Provider<File> cacheDirectory2;

    public Provider<ResolverFactory> remoteConfig3;

    public Provider<BooleanHolder> booleanHolderProvider;

    public Provider<PlaylistManagerDefault> renderSessionProvider;
    public Provider<VisibilityMonitor> visibilityMonitorProvider;
    public Provider<ClockSource> backgroundClockSourceProvider;
    public Provider<DailyAnalyticsEventsRepositoryImpl> dailyAnalyticsEventsRepositoryImplProvider;
    public Provider<DailyAnalyticsEventsRepository> dailyAnalyticsEventsRepositoryProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<UserManager> userManagerProvider;
    public Provider<FirebaseEventLogger> firebaseEventLoggerProvider;
    public Provider<EventLogger> eventLoggerProvider;
    public Provider<DailyJobScheduler> dailyJobSchedulerProvider;
    public Provider<PermissionsProvider> permissionsProvider;
    public Provider<NotificationHelper> notificationHelperDefaultProvider;
    public Provider<DailyPingUpdater> dailyPingUpdaterProvider;
    public Provider<DailyJobServiceCallback> dailyJobServiceCallbackProvider;
    public Provider<DailyPingCallback> dailyPingCallbackProvider;
    public Provider<DeviceModel> deviceModelProvider;
    public Provider<ClockSource> mainClockSourceProvider;
    public Provider<PlaylistManagerDefault> playlistManagerProvider;
    public Provider<DebugEventLogger> debugEventLoggerProvider;
    public Provider<SharedPrefsEventStore> sharedPrefsEventStoreProvider;
    public Provider<Executor> executorProvider;
    public Provider<LoggedEventTracker> loggedEventTrackerProvider;
    public ml.a_2<UpgradeSku> upgradeDataSourceProvider;
    /** The Play Billing purchase source; this flavour binds none (billing stand-ins answer unpaid). */
    public ml.a_2<BillingDataSource> billingDataSourceProvider;
    public Provider<AppSource> appRepositoryProvider;
    public Provider<Intent> intentProvider;
    public Provider<BillingClientLifecycle> billingClientLifecycleProvider;
    public Provider<GestureTriggerRepository> gestureTriggerRepositoryProvider;
    public Provider<DefaultCreditAmounts> defaultCreditAmountsProvider;
    public Provider<GestureTriggerSource> gestureTriggerSourceProvider;
    public Provider<ActionTriggerProvider> actionTriggerProvider;
    public Provider<CreditAmounts> creditAmountsProvider;
    public Provider<FavoritesFirestoreRepository> favoritesFirestoreRepositoryProvider;
    public Provider<PlaylistStore> playlistStoreProvider;
    public Provider<FavoritesRepository> favoritesRepositoryProvider;
    public Provider userSettingsProvider;
    public Provider<CreditsFirestoreRepository> creditsFirestoreRepositoryProvider;
    public Provider<CreditsFirestoreRepository> creditsRemoteSourceProvider;
    public Provider<UserFirestoreRepositoryDefault> userFirestoreRepositoryProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<InAppReviewController> ratePromptDefaultProvider;
    public Provider<ReviewPrompter> ratePromptProvider;
    public Provider wallpaperStoreProvider;
    public Provider<CreditsDatabase> creditsDatabaseProvider;
    public Provider<BindingCallback> bindingCallbackProvider;
    public Provider<CreditsPurchasedDao> creditsPurchasedDaoProvider;
    public Provider<CreditsRewardedDao> creditsRewardedDaoProvider;
    public Provider<AppRestarter> appRestarterProvider;
    public Provider<CreditsSpentDao> creditsSpentDaoProvider;
    public Provider shareHelperProvider;
    public Provider<ActionCreditsRepositoryDefault> creditsRepositoryDefaultProvider;
    public Provider<CreditsRepository> creditsRepositoryProvider;
    public ml.a_2<VisibilityProvider> appVisibilityProvider;
    public ml.a_2<BillingSync> billingSyncProvider;
    public ml.a_2<ChannelSettingsView> channelSettingsViewProvider;
    public ml.a_2<DarkModeRepository> darkModeRepositoryProvider;
    public ml.a_2<StringSource> stringRepositoryProvider;
    public ml.a_2<ToastDisplayController> toastDisplayControllerProvider;
    public ml.a_2<CurrentWallpaperManager> currentWallpaperManagerProvider;
    public ml.a_2<ImageBucket> imageBucketProvider;
    public ml.a_2<RenderFactory> renderFactoryProvider;
    public ml.a_2<AccessibilityEventHandler> accessibilityEventHandlerProvider;
    public ml.a_2<EnabledSource> enabledSourceProvider;
    public ml.a_2<DevicePowerManager> powerManagerProvider;
    public ml.a_2<device.DeviceState> deviceStateProvider;
    public ml.a_2<DeviceBatteryManager> batteryManagerProvider;
    public ml.a_2<AppBridgeHandler> appBridgeHandlerProvider;
    public ml.a_2<BitmapBlurer> bitmapBlurerProvider;
    public ml.a_2<MutableFlagSource> mutableFlagSourceProvider = (ml.a_2) app.render2.FlagSourceProvider.Holder.INSTANCE;
    public ml.a_2<StringSource> stringSourceProvider;
    public ml.a_2<RemixStore> remixStoreProvider;
    public ml.a_2<ScheduleWallpaperChangeManager> scheduleWallpaperChangeManagerProvider;
    /**
     * Typed as Object so that factories for activities, services, receivers and fragments can all
     * sit as values in the same class map built in buildClassMap.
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
    public ml.a_2<Object> artworkDetailInjectorFactory;
    public ml.a_2<UserPreferences> userPreferencesProvider;
    public ml.a_2<LicenseCheckConfig> licenseCheckConfigProvider;
    public ml.a_2<NotificationFactory> notificationFactoryProvider;  public Provider viewportControllerProvider;

  public Provider fontLoader;

  public Provider<PurchaseRepository> purchaseRepositoryProvider;



  public Provider<JobRunner> jobRunnerProvider;

  /**
   * Declared type is GestureHandler. The upgrade fragment injectors store what it yields in each
   * fragment's bitmapCache field.
   */
  public Provider<GestureHandler> bitmapCache2;

  public Provider<AdLoader> adLoaderProvider;

  /**
   * Yields a StringSource, which the upgrade fragment injectors copy into each fragment's
   * appSettings field.
   */
  public Provider<StringSource> appSettings;



  public Provider<Object> wallpaperServiceInjectorFactory;

  public Provider<Object> accessibilityServiceInjectorFactory;

  public Provider<Object> overlayServiceInjectorFactory;

  public Provider<Object> bootReceiverInjectorFactory;

  public Provider<Object> updateReceiverInjectorFactory;

  public Provider<Object> jobServiceInjectorFactory;

  public Provider<Object> notificationReceiverInjectorFactory;

  public Provider<Object> widgetProviderInjectorFactory;

  public Provider<Object> shortcutActivityInjectorFactory;

  public Provider<Object> setWallpaperActivityInjectorFactory;

  public Provider<Object> licenseServiceInjectorFactory;

  public Provider<Object> alarmReceiverInjectorFactory;

  public Provider<Object> screenStateReceiverInjectorFactory;

  /**
   * Concrete and interface providers come in pairs here and in the fields below. The fragment
   * injectors in this class read the interface side, eventLoggerProvider.
   */
  public Provider<FirebaseEventLogger> eventLoggerImplProvider;

  public Provider<String> applicationIdProvider;


  public Provider<LicenseRepository> licenseRepositoryImplProvider;

  public Provider<LicenseStore> licenseRepositoryProvider;


  public Provider<GesturePreferencesImpl> gesturePreferencesImplProvider;

  public Provider<GesturePreferences> gesturePreferencesProvider;

  /**
   * Four providers share the SharedPreferences type: sharedPreferences, extraPreferences,
   * installPreferences and onboardingPreferences. Only the field name tells them apart, so
   * pointing a consumer at the wrong one still compiles.
   */
  public Provider<SharedPreferences> sharedPreferences;

  /**
   * screenOnCounterProvider and unlockCounterProvider both yield UsageCounter. They are
   * distinguished only by field, as with the preferences above.
   */
  public Provider screenOnCounterProvider;

  public Provider unlockCounterProvider;

  public Provider dispatchersProvider;

  public Provider<FavoritesRepository> favoritesStoreImplProvider;

  public Provider<FavoritesStore> favoritesStoreProvider;

  public Provider<SharedPreferences> extraPreferences;


  public Provider<SessionState> sessionStateProvider;

  /**
   * The null, Play and interface install prompter providers are kept side by side. Consumers
   * reading installPrompterProvider see only the InstallPrompter type.
   */
  public Provider<NullInstallPrompter> nullInstallPrompterProvider;

  public Provider<PlayInstallPrompter> playInstallPrompterProvider;

  public Provider<SharedPreferences> installPreferences;

  public Provider<app.licensecheck.SettingsStore> licenseCheckStoreProvider;

  /**
   * This is a second LicenseCheckStore provider next to licenseCheckStoreProvider, with the same
   * type. Which store a consumer gets depends only on which field it reads.
   */

  public Provider onboardingStateProvider;

  public Provider<SharedPreferences> onboardingPreferences;

  public Provider<PurchaseClientImpl> purchaseClientImplProvider;

  public Provider<PurchaseClient> purchaseClientProvider;

  public ml.a_2<DimmingState> featureGateProvider;

  public ml.a_2<DimmingStateImpl> dimmingStateImplProvider;


  public Provider<FontProvider> fontCacheProvider;
    /**
     * This field and previewImageBucketProvider have the same type, ImageBucket, so only the field
     * name tells them apart. The preview fragment reads this one and the feed fragments read the
     * other. Swapping them would still compile.
     */
    public Provider<ImageBucket> fullScreenImageBucketProvider;
    public Provider<RewardedAdLoader> rewardedAdLoaderProvider;
    public Provider<AdManager> adManagerProvider;
    /**
     * This is the bucket the feed fragments receive. The preview fragment takes
     * fullScreenImageBucketProvider instead.
     */
    public Provider<ImageBucket> previewImageBucketProvider;
    public Provider<ThumbnailStyle> previewThumbnailConfigProvider;
    public Provider<File> cacheDirectoryProvider;
    public Provider<StoreLinker> storeLinkerProvider;
    public Provider<EligibilityCheck> upgradeUiBridgeProvider;
    public Provider<ThemeDescriptor> themeDescriptorProvider;
    public Provider<ItemDiffCallbackBase> diffCallbackProvider;
    public Provider<NavigationActions> navigationActionsProvider;
    public Provider<NavigationDescriptor> navigationDescriptorProvider;
    public Provider<WallpaperApplier> wallpaperApplierProvider;
    public Provider<FragmentNavigator> navigationControllerProvider;
    /**
     * The type is Object, so nothing here checks what the provider returns. The fragment injectors
     * below take activityInjectorFactory from the activity component, not from this field.
     */
    public Provider<Object> activityInjectorFactoryProvider;
    public Provider<Object> serviceInjectorFactoryProvider;
    public Provider<AppConfig> flavorConfigProvider;
    /**
     * This field and settingsSharedPreferencesProvider are both SharedPreferences providers. Only
     * their names distinguish them.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * The primary and secondary stores have the same type, LicenseCheckStore. They are told apart
     * only by field name.
     */
    public Provider<SharedPreferences> settingsSharedPreferencesProvider;
    public Provider solmeNixProvider;
    public Provider<FeatureFlagSource> featureFlagClientProvider;
    public Provider<SettingsAutoTimeSource> settingsAutoTimeSourceProvider;
    public Provider<PremiumState> premiumStateProvider;
    public Provider<DevicePreferenceRepository> devicePreferenceRepositoryProvider;
    public ml.a_2<SolmeNixState> solmeNixStateProvider;
    public Provider<FlickDetector> flickDetector;
    public Provider<LicenseState> licenseState;
    public Provider<AppRestarter> appRestarter;
    public Provider<DeviceSensorRepository> sensorRepository;
    public Provider<SessionTracker> sessionTracker;
    public Provider<ActivityAction> creditsPurchaseHandler;
    public Provider<SolmeNixItemRenderer> solmeNixItemRenderer;
    public Provider<AuthManager> accountRepository;
    public Provider solmeNixStore;
    public Provider<Task> adSourceInitializer;
    public Provider<WallpaperApiService> wallpaperApiService;
    public Provider<NavigationActions> navigationActions;
    public Provider<NavigationDescriptor> navigationDescriptor;
    public Provider<FragmentNavigator> fragmentNavigator;
    public Provider<AppConfig> appConfig;
    public Provider<Object> objectProvider;
    public Provider<ResourceRepository> resourceRepository;
    public Provider<AppInfo> analyticsTracker;
    public Provider<UserPreferences> userPreferences;
    public ml.a_2<SolmeNixManager> solmeNixManager;
    public Provider<PlayInstallPrompter> playInstallPrompter;
    public Provider<NullInstallPrompter> nullInstallPrompter;
    public Provider<InstallPrompter> installPrompter;
    public Provider<SharedPreferences> preferences;
    public Provider<SettingsStore> settingsStore;
    public Provider<SettingsStore> savedSettingsStore;
    public Provider<AppInfo> appInfo;
    public Provider<SharedPreferences> savedPreferences;
    public Provider quotaRepository;
    public Provider<FeatureFlagSource> featureFlagClient;
    public Provider<JobRunner> jobRunner;
    public Provider<SolmeNixState> solmeNixConfig;
    public ml.a_2<FeatureTiers> featureTiers;

    /**
     * Fields are assigned in dependency order. Each provider captures the current value of the
     * fields passed to it, so a field passed before its assignment is captured as null. The only
     * fields passed before they are bound are the ones created empty with no argument.
     */
    public AppComponent2(ServiceModule serviceModule, AppModule appModule,
        MainApplication application, AccessTag accessTag) {
        this.appModule = appModule;
        this.application = application;
        // this escapes here while every provider field assigned below is still null.
        // One injector factory per activity, service, receiver and application-level fragment of
        // the manifest; activityServiceInjectorMap keys them by class.
        mainActivityInjectorFactory = new MainActivityInjectorProvider(this);
        singleFragmentActivityInjectorFactory = () -> new SingleFragmentSubcomponentFactory(this, null);
        bottomSheetActivityInjectorFactory = () -> new BottomSheetSubcomponentFactory(this, null);
        appBackupAgentInjectorFactory = () -> new AppBackupAgentInjectorFactory(this, null);
        mainProcessReceiverInjectorFactory = () -> new ProcessBroadcastReceiverMainProcessInjectorFactory(this, null);
        altProcessReceiverInjectorFactory = () -> new ProcessBroadcastReceiverAltProcessInjectorFactory(this, null);
        settingsReceiverInjectorFactory = () -> new SystemAlertWindowPermissionSettingsReceiverInjectorFactory(this, null);
        appBridgeReceiverInjectorFactory = () -> new AppBridgeReceiverInjectorFactory(this, null);
        processStarterHelperServiceInjectorFactory = () -> new ProcessStarterHelperServiceInjectorFactory(this, null);
        rendererFragmentInjectorFactory = () -> new RendererFragmentInjectorFactory(this, null);
        wallpaperServiceInjectorFactory = () -> new WallpaperServiceInjectorFactory(this, null);
        systemAlertWindowPermissionServiceInjectorFactory = () -> new SystemAlertWindowPermissionServiceInjectorFactory(this, null);
        accessibilityPermissionServiceInjectorFactory = () -> new AccessibilityPermissionServiceInjectorFactory(this, null);
        mainAccessibilityServiceInjectorFactory = () -> new MainAccessibilityServiceInjectorFactory(this, null);
        dailyJobsServiceInjectorFactory = () -> new DailyJobsServiceInjectorFactory(this, null);
        licenseInfoServiceInjectorFactory = () -> new LicenseInfoServiceInjectorFactory(this, null);
        nextDesignReceiverInjectorFactory = new NextDesignReceiverInjectorProvider(this);
        nextRemixReceiverInjectorFactory = new NextReceiverInjectorProvider(this);
        updateArtworkReceiverInjectorFactory = new UpdateArtworkReceiverInjectorProvider(this);
        // The application instance is the root of the graph. contextProvider, and through it every
        // Context-based provider below, derives from it.
        applicationProvider = new al.c_2<>(application);
        contextProvider = (ml.a_2) new AppSwitchingProvider(appModule, applicationProvider, 22);
        // Same class and same input as the next line; only the trailing number differs, and the
        // results go to fields of different types. That number alone selects what the shared
        // provider class builds.
        resourceStringSourceProvider = new ServiceProvider(contextProvider, 18);
        // The string source every screen reads, under both names.
        stringRepositoryProvider = AppComponent2.asObfProvider(resourceStringSourceProvider);
        stringSourceProvider = AppComponent2.asObfProvider(resourceStringSourceProvider);
        resourceRepositoryProvider = new ServiceProvider(contextProvider, 17);
        ml.a_2 provider = new SwitchingProvider3(appModule, resourceRepositoryProvider, 0);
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
        SharedInstanceProvider sharedInstance = SharedInstanceProvider.InstanceHolder.instance;
        // Reads stringValueProvider and deviceIdProvider, so both must be assigned first. This one
        // stays unwrapped; only appConfigProvider, built from it through serviceModule, is
        // wrapped.
        storeAppConfigProvider = new ProviderFactory(stringValueProvider, deviceIdProvider, sharedInstance, 10);
        provider = new SwitchingProvider3(appModule, storeAppConfigProvider, 4);
        appConfigProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        processNameProviderProvider = new ServiceProvider(contextProvider, 16);
        provider = new CoreSwitchingProvider(appModule, processNameProviderProvider, 23);
        processInfoProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // Created empty. animationConfig, preferenceMigration, homeRouter, homeDefaults and
        // componentDefaults are all built from it.
        providerDefaultsProvider = new al.a_2<>();
        provider = new CoreSwitchingProvider(appModule, providerDefaultsProvider, 20);
        animationConfigProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new DependencyFactory(animationConfigProvider, appConfigProvider, 18);
        flavorPreferenceDefaultsProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new CoreSwitchingProvider(appModule, flavorPreferenceDefaultsProvider, 19);
        appPreferencesProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SwitchingProvider3(appModule, providerDefaultsProvider, 2);
        preferenceMigrationProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // displaySharedPreferencesProvider is built from the same two inputs with another number.
        // Both SharedPreferences depend on preferenceMigrationProvider, so it must come first.
        provider = new MultiProviderFactory(appModule, contextProvider, preferenceMigrationProvider, 7);
        appSharedPreferencesProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SwitchingProvider3(appModule, contextProvider, 9);
        mainProcessPreferenceSourceProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // The main and alt bridges differ only in their preference source and trailing number.
        // Both read processInfoProvider.
        provider = new DependencyFactory(processInfoProvider, mainProcessPreferenceSourceProvider, 21);
        pelraDexMainProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SwitchingProvider3(appModule, contextProvider, 10);
        altProcessPreferenceSourceProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new DependencyFactory(processInfoProvider, altProcessPreferenceSourceProvider, 20);
        pelraDexAltProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // Reads processInfoProvider and both bridges, so all three must already be assigned.
        provider = new SwitchingProvider2(appModule, processInfoProvider, pelraDexMainProvider, pelraDexAltProvider, 7);
        pelraDexProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = EventDispatcherProvider.SingletonHolder.INSTANCE;
        eventDispatcherProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = ConfigFactory.ConfigFactoryHolder.INSTANCE;
        lazyConfigProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // bridgePrefsManagerProvider, built from this factory, feeds every settings store below:
        // extra, process, settings store, license, display and the sync scheduler.
        bridgePrefsFactoryProvider = new ProviderFactory(pelraDexProvider, eventDispatcherProvider, lazyConfigProvider, 23);
        bridgePrefsManagerProvider = (ml.a_2) new CoreSwitchingProvider(appModule, bridgePrefsFactoryProvider, 22);
        // Extra, process, license and display settings share this shape: appPreferences, one
        // SharedPreferences source and bridgePrefsManager. Only the source and the number differ.
        // The impl is wrapped; the process-aware view built next from it and processInfoProvider
        // is stored unwrapped.
        provider = new ProviderFactory(appPreferencesProvider, appSharedPreferencesProvider, bridgePrefsManagerProvider, 22);
        extraSettingsImplProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        extraSettingsProvider = new MultiProviderFactory(appModule, extraSettingsImplProvider, processInfoProvider, 4);
        provider = new AppSwitchingProvider(appModule, contextProvider, 15);
        processSharedPreferencesProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ProviderFactory(appPreferencesProvider, processSharedPreferencesProvider, bridgePrefsManagerProvider, 20);
        processPreferencesImplProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        processPreferencesProvider = new MultiProviderFactory(appModule, processPreferencesImplProvider, processInfoProvider, 0);
        appSettingsProvider = new DependencyFactory(extraSettingsProvider, processPreferencesProvider, 19);
        provider = () -> new PreferenceSettings(appPreferencesProvider.get(), appSharedPreferencesProvider.get(),
            processSharedPreferencesProvider.get(), bridgePrefsManagerProvider.get());
        settingsStoreProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SwitchingProvider2(appModule, processInfoProvider, appSettingsProvider, settingsStoreProvider, 13);
        userPreferencesImplProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // The user preferences of this process, read by the wiring and the injectors under this name.
        userPreferencesProvider = AppComponent2.asObfProvider(userPreferencesImplProvider);
        provider = new CoreSwitchingProvider(appModule, providerDefaultsProvider, 2);
        solmeNixManager = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new CoreSwitchingProvider(appModule, contextProvider, 18);
        preferenceSettingsProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new CoreSwitchingProvider(appModule, contextProvider, 7);
        keyguardStateProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SwitchingProvider2(appModule, preferenceSettingsProvider, keyguardStateProvider, contextProvider, 12);
        deviceLockStateProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SwitchProvider(serviceModule, 1);
        licenseKeyStoreProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = NullInstallPrompter::new;
        installSourceProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new DependencyProvider(contextProvider, 13);
        installAvailabilityProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SwitchingProvider2(appModule, appConfigProvider, installSourceProvider, installAvailabilityProvider, 4);
        installPrompterProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new MultiProviderFactory(appModule, contextProvider, installPrompterProvider, 5);
        licenseSharedPreferencesProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // Same three inputs as the unscoped store below, with a different number. Only this one is
        // wrapped, and valueStoreProvider receives both.
        provider = new ProviderFactory(appPreferencesProvider, licenseSharedPreferencesProvider, bridgePrefsManagerProvider, 13);
        licenseSettingsStoreProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        unscopedLicenseSettingsStoreProvider = new ProviderFactory(appPreferencesProvider, licenseSharedPreferencesProvider, bridgePrefsManagerProvider, 12);
        provider = new PicassoProvider(appModule, processInfoProvider, licenseSettingsStoreProvider, unscopedLicenseSettingsStoreProvider, installPrompterProvider, 0);
        // Same rule as the negated form elsewhere: wrap unless it is already an al.b_2.
        valueStoreProvider = provider instanceof al.b_2 ? provider : new al.b_2<>(provider);
        provider = new MultiProviderFactory(appModule, contextProvider, preferenceMigrationProvider, 2);
        displaySharedPreferencesProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ProviderFactory(appPreferencesProvider, displaySharedPreferencesProvider, bridgePrefsManagerProvider, 21);
        displaySettingsImplProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        displaySettingsProvider = new MultiProviderFactory(appModule, displaySettingsImplProvider, processInfoProvider, 1);
        // Created empty to break two cycles. feedRepositoryProvider needs syncManagerProvider, but
        // syncManager's inputs, syncStateProvider and syncSchedulerProvider, both read
        // feedStoreProvider, which is built from feedRepositoryProvider.
        // dimmingStateImplProvider reads licenseStateManagerProvider, which leads back
        // through elapsedClockProvider, licenseStateHolderProvider and syncManagerProvider to
        // feedRepositoryProvider. Both are bound further down, once their inputs exist.
        featureGateProvider = new al.a_2<>();
        syncManagerProvider = new al.a_2<>();
        // Holds the two empty providers created just above; it needs their references now, while
        // their bindings come later.
        // The animation state (AnimationStateController) read by the device preference repository.
        provider = (ml.a_2) () -> new app.animation.WallpaperAnimationState(featureGateProvider.get());
        feedRepositoryProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new AppSwitchingProvider(appModule, feedRepositoryProvider, 11);
        feedStoreProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ServiceProvider(contextProvider, 19);
        clockSourceProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // Chain: clockSource, then clock, then timestampFactory, then timestamp. syncState and
        // syncScheduler both read timestampProvider, so this chain must precede them.
        clockProvider = al.d_2.a(new SwitchingProvider3(appModule, clockSourceProvider, 6));
        provider = new ServiceProvider(clockProvider, 21);
        timestampFactoryProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        timestampProvider = al.d_2.a((ml.a_2) new SwitchingProvider3(appModule, timestampFactoryProvider, 8));
        syncStateProvider = new ProviderFactory(displaySettingsProvider, feedStoreProvider, timestampProvider, 7);
        // The other process's settings flows: the store over device_prefs. app.prefs4.SettingsStore
        // repeats app.prefs3.SettingsStore behind SettingsFlows, so the one built copy is used here.
        syncSchedulerProvider = () -> new DevicePreferenceRepository(new app.prefs3.SettingsStore(appPreferencesProvider.get(),
            displaySharedPreferencesProvider.get(), bridgePrefsManagerProvider.get()), al.b_2.a((Provider) feedStoreProvider),
            timestampProvider.get());
        // Reads processInfo, syncState and syncScheduler. All three depend on feedStoreProvider,
        // which is why syncManagerProvider could not be built directly above
        // feedRepositoryProvider.
        provider = new SwitchingProvider2(appModule, processInfoProvider, syncStateProvider, syncSchedulerProvider, 10);
        // The delegate created above is bound here, after everything it depends on exists.
        al.a_2.a(syncManagerProvider, provider instanceof al.b_2 ? provider : new al.b_2<>(provider));
        // License state hangs off sync: licenseStateHolderProvider reads syncManagerProvider, and
        // elapsedClockProvider is built from it.
        licenseStateHolderProvider = () -> new AppStateClock((SettingsFlows) syncManagerProvider.get());
        provider = new CoreSwitchingProvider(appModule, licenseStateHolderProvider, 10);
        elapsedClockProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // The license state factory and repository share valueStore, deviceId, elapsedClock and
        // deviceLockState; only the factory also reads licenseKeyStore.
        // The main process's licence state repository; LicenseStateRepositoryDefault is the one
        // implementation (licence checker stand-in with LicenseCheckConfig(725)).
        // The licence store both processes' repositories and the licence state read.
        licenseStoreProvider = new al.b_2<>(() -> new LicenseRepository(null, new SystemTimestampSource(), 0));
        provider = () -> new LicenseStateRepositoryDefault(licenseStoreProvider.get(), new LicenseChecker(contextProvider.get(), new LicenseCheckConfig(725)));
        licenseStateFactoryProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = (ml.a_2<LicenseStateRepository>) () -> new LicenseStateRepositoryDefault(licenseStoreProvider.get(), new LicenseChecker(contextProvider.get(), new LicenseCheckConfig(725)));
        licenseStateRepositoryProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // The licence check MainActivity starts: the trial over the licence state repository (the
        // no-op FallbackTrial would pass the check).
        trialHandlerProvider = al.b_2.a(() -> new trial.LicenseTrial(licenseStateRepositoryProvider.get(), elapsedClockProvider.get(),
            timestampProvider.get(), kotlinx.coroutines.GlobalScope.INSTANCE, processInfoProvider.get()));
        provider = new SwitchingProvider2(appModule, processInfoProvider, licenseStateFactoryProvider, licenseStateRepositoryProvider, 6);
        licenseStateManagerProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // Flag chain: a shared source, passed through serviceModule and two single-input stages,
        // yields featureFlagsProvider. That feeds both flagConfig, together with appInfo, and
        // flagDependency.
        provider = TuningConfigProvider::new;
        featureFlagSourceProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new SwitchingProvider3(appModule, featureFlagSourceProvider, 11);
        flagServiceProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new DependencyProvider(flagServiceProvider, 20);
        flagRepositoryProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new DependencyProvider(flagRepositoryProvider, 19);
        flagStoreProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new CoreSwitchingProvider(appModule, flagStoreProvider, 27);
        featureFlagsProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        flagConfigProvider = new DependencyFactory(appInfoProvider, featureFlagsProvider, 11);
        provider = new ProvidersFactory(appModule, AppComponent2.asObfProvider(flagConfigProvider), 23);
        flagConfigBindingProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new DependencyProvider(featureFlagsProvider, 0);
        flagDependencyProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new ProvidersFactory(appModule, flagDependencyProvider, 5);
        dependencyBindingProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new CoreSwitchingProvider(appModule, providerDefaultsProvider, 3);
        solmeNixStateProvider = provider instanceof al.b_2 ? provider : new al.b_2<>(provider);
        // Reads ten providers, all assigned above. The result is bound to featureGateProvider,
        // which feedRepositoryProvider already holds.
        dimmingStateImplProvider = new ViewModelProviderFactory(appConfigProvider, userPreferencesImplProvider, solmeNixManager,
            deviceLockStateProvider, licenseStateManagerProvider, flagConfigBindingProvider, dependencyBindingProvider,
            featureFlagsProvider, processInfoProvider, solmeNixStateProvider, 0);
        provider = new ProvidersFactory(appModule, dimmingStateImplProvider, 15);
        al.a_2.a(featureGateProvider, !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider);
        provider = new CoreSwitchingProvider(appModule, providerDefaultsProvider, 1);
        featureTiers = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // These calls run after featureGateProvider is bound and before the wallpaper lines
        // below. wallpaperRepositoryProvider, wallpaperSourceProvider and themeRepositoryProvider
        // are not assigned earlier in this constructor, so moving the wallpaper lines above these
        // calls would pass null for them.
        // The settings flows of this process, read by the wiring below under this name.
        settingsFlowsProvider = syncManagerProvider;
        wireDependencies(serviceModule, appModule);
        wireMoreDependencies(serviceModule, appModule);
        wireRemainingDependencies(serviceModule, appModule);
        // The bindings the start reads that the wiring above leaves out: the settings facades,
        // navigation, theme, update and licence checks, and the sources of the process receivers.
        navigationActionsProvider = new al.b_2<>(new DependencyProvider(settingsFlowsProvider, 14));
        navigationDescriptorProvider = new al.b_2<>(() -> new CryptoWallsNavigationDescriptor(appConfigProvider.get(),
            settingsFlowsProvider.get()));
        systemThemeProvider = new al.b_2<>(new MultiProviderFactory(appModule, preferenceSettingsProvider, darkModeCheckerProvider, 8));
        themeRepositoryProvider = new al.b_2<>(() -> new DefaultThemeRepository(userPreferencesImplProvider.get(),
            systemThemeProvider.get(), cartProvider.get(), sessionTrackerProvider.get()));
        shortcutSyncProvider = new al.b_2<>(() -> new ShortcutManagerHelper(contextProvider.get(), deviceLockStateProvider.get(),
            stringRepositoryProvider.get(), cacheProvider.get(), appConfigProvider.get()));
        // The remote config that fills the flag store the kill switch, the update requirement and
        // the licence rules read (RemoteConfigPreset, which loads nothing, is the build without it).
        configPresetProvider = new al.b_2<>(() -> new telmeto.remoteconfig.RemoteConfigFirebase(
            (app.config3.RemoteConfigLiveData) flagStoreProvider.get(), deviceLockStateProvider.get(), appInfoProvider.get(),
            lazyConfigProvider.get(), processInfoProvider.get()));
        reviewPrompterProvider = new al.b_2<>(() -> new InAppReviewController(contextProvider.get(), settingsFlowsProvider.get(),
            timestampProvider.get()));
        updateRequirementProvider = flagConfigBindingProvider;
        appUpdateManagerProvider = new al.b_2<>(new DependencyProvider(contextProvider, 12));
        contentTierInfoSourceProvider = new al.b_2<>(ContentTierInfoHolder::new);
        channelSettingsViewProvider = new al.b_2<>(() -> new NotificationHelper(contextProvider.get(),
            notificationChannelManagerProvider.get(), notificationIconsProvider.get(), upgradeStringsProvider.get(),
            appConfigStoreProvider.get()));
        mainProcessHandlerProvider = new al.b_2<>(() -> new WallpaperProcessSource(eventDispatcherProvider.get(),
            lazyConfigProvider.get(), al.b_2.a(remoteConfig2)));
        altProcessHandlerProvider = new al.b_2<>(new DependencyProvider(eventDispatcherProvider, 18));
        preferenceDefaultsProvider = appPreferencesProvider;
        preferenceKeysProvider = new al.b_2<>(new DependencyProvider(extraSettingsImplProvider, 17));
        // The licence state over the shared licence store, the store linker, the dark-mode
        // repository and the toast controller the screens, receivers and service read.
        licenseStateProvider = new al.b_2<>(() -> new LicenseStateDefault(licenseStoreProvider.get()));
        storeLinkerProvider = new al.b_2<>(PlayStoreLinker::new);
        darkModeRepositoryProvider = new al.b_2<>(() -> new DarkModeRepositoryDefault(contextProvider.get()));
        toastDisplayControllerProvider = new al.b_2<>(() -> new ToastDisplayControllerDefault(contextProvider.get()));
        // The ad-source initializer of this flavour: the no-op task, bound through the module.
        adSourceInitializerProvider = new BindingSwitchProvider(serviceModule, NoOpTask::new, 0);
        // The loading state, bitmap blurer and remix store that the receivers, the service and the
        // screens read.
        loadingStateProvider = new al.b_2<>(MutableLoadingState::new);
        bitmapBlurerProvider = new al.b_2<>(() -> new BitmapBlurer(contextProvider.get(), userPreferencesProvider.get()));
        remixStoreProvider = new al.b_2<>(new SwitchProvider(serviceModule, 0));
        // The wallpaper service's power and battery managers, and the app bridge receiver's handler
        // (a new one per injection).
        powerManagerProvider = new al.b_2<>(() -> new DevicePowerManager(contextProvider.get()));
        deviceStateProvider = new al.b_2<>(() -> new device.DeviceStateDefault(contextProvider.get()));
        // The app typeface the settings screens read, cached once loaded.
        fontCacheProvider = al.b_2.a(app.font.CachingFontProviderFactory.InstanceHolder.instance);
        // The app-open ad (stand-in: no fill), the daily billing sync (stand-in: nothing bought),
        // the accessibility service's command handler, the premium state the feeds read and the
        // wallpaper service's feature gate (the same premium state).
        appOpenAdManagerProvider = al.b_2.a(AppOpenAdManager::new);
        billingSyncProvider = al.b_2.a(BillingSync::new);
        accessibilityEventHandlerProvider = al.b_2.a(AccessibilityEventHandler::new);
        premiumStateProvider = al.b_2.a(() -> new premium.PremiumStateDefault(featureGateProvider.get()));
        enabledSourceProvider = al.b_2.a(() -> (EnabledSource) () -> premiumStateProvider.get().isPremium());
        // The settings screens' item factory.
        settingsItemFactoryProvider = al.b_2.a(() -> new SettingsItemFactory(extraSettingsProvider.get(), userPreferencesProvider.get(),
            upgradeStringsProvider.get(), appConfigStoreProvider.get(), featureTiers.get(), solmeNixManager.get(),
            appConfigProvider.get(), toastDisplayControllerProvider.get()));
        batteryManagerProvider = new al.b_2<>(() -> new DeviceBatteryManager(contextProvider.get()));
        appBridgeHandlerProvider = AppBridgeHandlerProvider.Holder.INSTANCE;
        whatsNewPreferencesProvider = new al.b_2<>(() -> new WhatsNewPreferences(contextProvider.get(),
            appPreferencesProvider.get(), (ExtraSettings) extraSettingsImplProvider.get()));
        provider = new AppSwitchingProvider(appModule, appConfigProvider, 8);
        appConfigBindingProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        // The licence-check notification factory: context, channel manager, icons and strings.
        provider = () -> new LicenseCheckNotificationFactory(contextProvider.get(), notificationChannelManagerProvider.get(),
            notificationIconsProvider.get(), upgradeStringsProvider.get());
        wallpaperThemeProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
        provider = new AppSwitchingProvider(appModule, wallpaperThemeProvider, 0);
        // The licence service's notification factory, read under this name.
        notificationFactoryProvider = !(provider instanceof al.b_2) ? new al.b_2<>(provider) : provider;
    }

  public static AppSettings provideAppSettings(final AppComponent2 component) {
    // The settings store is wrapped lazily, so it is only built when AppSettings first asks for
    // it. The process info, by contrast, is resolved right away.
    return MultiProviderFactory.provideDevicePreferenceStorage(component.appModule, al.b_2.a(AppComponent2.asObfProvider(component.displaySettingsImplProvider)), component.processInfoProvider.get());
  }

  public static CreditsRepository provideActionCreditsRepository(final AppComponent2 component) {
    AppModule appModule = component.appModule;
    // This binds the interface to its default implementation. The implementation is fetched before
    // the module check, so it is built even when the check then throws.
    ActionCreditsRepositoryDefault impl = component.creditsRepositoryDefaultProvider.get();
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

  /**
   * The factories take ml.a_2 (javax.inject.Provider under its obfuscated name); a binding made
   * here as a javax provider lambda is handed to them through this instead of a cast.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  static ml.a_2 asObfProvider(javax.inject.Provider provider) {
    return provider instanceof ml.a_2 ? (ml.a_2) provider : provider::get;
  }

  public static WallpaperItemDelegate provideFeedItemAdapterManager(final AppComponent2 component) {
    AppModule appModule = component.appModule;
    ProviderDefaults provider = component.providerDefaultsProvider.get();
    Objects.requireNonNull(appModule);
    // The flavor of the defaults must be set, even though only the default component is read
    // afterwards.
    Objects.requireNonNull(provider.providerFlavor);
    Object manager = provider.providerDefault.feedItemAdapterManagerProvider.get();
    // The provider is typed Object, so a value of any other type throws ClassCastException here.
    return (WallpaperItemDelegate) manager;
  }

  public static ExtraSettings provideExtraSettings(final AppComponent2 component) {
    // This follows the same pattern as provideAppSettings, but over the second settings store.
    return MultiProviderFactory.providePreferenceStorage(component.appModule, al.b_2.a(AppComponent2.asObfProvider(component.extraSettingsImplProvider)), component.processInfoProvider.get());
  }

  /**
   * What the upgrade flow reads from every upgrade screen: no gestures in this flavour, the
   * component's one purchase result source and the upgrade strings.
   */
  public static void injectUpgradeFlow(final AppComponent2 component, final UpgradeFragment2 fragment) {
    fragment.navigator = new NoOpGestureHandler();
    fragment.purchaseResultProvider = component.purchaseResultProvider;
    fragment.stringRepository = component.upgradeStringsProvider.get();
  }

  public static SessionTracker provideSessionTracker(final AppComponent2 component) {
    AppModule appModule = component.appModule;
    // This uses the same binding pattern: the implementation is resolved first, then returned as
    // the SessionTracker interface.
    SessionTracker impl = component.sessionTrackerProvider.get();
    Objects.requireNonNull(appModule);
    return impl;
  }

  @Override
  public void inject(final MainApplication instance) {
    MainApplication mainApplication = (MainApplication) instance;
    // The dispatching injector is rebuilt on each inject call. The application routes injection of
    // its activities, services, receivers and fragments through it.
    mainApplication.injector = activityServiceInjectorMap();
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
    mainApplication.deviceLockState = deviceLockStateProvider.get();
    picasso.get();
    // The module must be present before the application context and job scheduler are used below.
    Objects.requireNonNull(appModule);
    Context applicationContext = application.getApplicationContext();
    JobScheduler scheduler = jobScheduler.get();
    // The scheduler object is not kept, so only the work its constructor does takes effect.
    new DailyJobScheduler(applicationContext, scheduler);
    mainApplication.playlistManager = playlistManagerProvider.get();
    mainApplication.shortcutSync = shortcutSyncProvider.get();
    mainApplication.diskCache = glideLruDiskCacheProvider.get();
    mainApplication.themeRepository = themeRepositoryProvider.get();
    wallpaperFeatureProvider.get();
    // This is lazy in the same way as the bitmap loader: it is created on first use and then
    // reused.
    mainApplication.userPreferences = DoubleCheck.lazy(userPreferencesProvider);
    mainApplication.applicationLifecycleObserver = lifecycleObserverProvider.get();
    clockProvider.get();
    mainApplication.processInfo = processInfoProvider.get();
    mainApplication.configPreset = configPresetProvider.get();
    mainApplication.valueStore = valueStoreProvider.get();
    mainApplication.timestampSource = timestampProvider.get();
  }

  public final DispatchingAndroidInjector<Object> activityServiceInjectorMap() {
    ImmutableMap classKeyInjectors = activityServiceInjectorMapEntries();
    // No injectors are looked up by string key, so only the class-keyed map above is consulted.
    ImmutableMap stringKeyInjectors = ImmutableMap.of();
    return DispatchingAndroidInjector_Factory.newInstance(classKeyInjectors, stringKeyInjectors);
  }

  public final ImmutableMap<Class<?>, Object> activityServiceInjectorMapEntries() {
    // The expected size matches the nineteen entries put below. build() throws
    // IllegalArgumentException if a class key is put twice, so each class must appear only once. A
    // new map is built on every call.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(19);
    builder.put(MainActivity.class, mainActivityInjectorFactory);
    builder.put(SingleFragmentActivity.class, singleFragmentActivityInjectorFactory);
    builder.put(BottomSheetFragmentActivity.class, bottomSheetActivityInjectorFactory);
    builder.put(AppBackupAgent.class, appBackupAgentInjectorFactory);
    builder.put(ProcessBroadcastReceiverMainProcess.class, mainProcessReceiverInjectorFactory);
    builder.put(ProcessBroadcastReceiverAltProcess.class, altProcessReceiverInjectorFactory);
    builder.put(SystemAlertWindowPermissionSettingsReceiver.class, settingsReceiverInjectorFactory);
    builder.put(AppBridgeReceiver.class, appBridgeReceiverInjectorFactory);
    builder.put(ProcessStarterHelperService.class, processStarterHelperServiceInjectorFactory);
    builder.put(RendererFragment.class, rendererFragmentInjectorFactory);
    builder.put(WallpaperService.class, wallpaperServiceInjectorFactory);
    builder.put(SystemAlertWindowPermissionService.class, systemAlertWindowPermissionServiceInjectorFactory);
    builder.put(AccessibilityPermissionService.class, accessibilityPermissionServiceInjectorFactory);
    builder.put(MainAccessibilityService.class, mainAccessibilityServiceInjectorFactory);
    builder.put(DailyJobsService.class, dailyJobsServiceInjectorFactory);
    builder.put(LicenseInfoService.class, licenseInfoServiceInjectorFactory);
    builder.put(NextDesignReceiver.class, nextDesignReceiverInjectorFactory);
    builder.put(NextRemixReceiver.class, nextRemixReceiverInjectorFactory);
    builder.put(UpdateArtworkActionReceiver.class, updateArtworkReceiverInjectorFactory);
    return builder.build();
  }

  // Scoped bindings are wrapped in the caching provider al.b_2 unless they already are one.
  public final void wireDependencies(ServiceModule apiModule, AppModule appModule) {
    ml.a_2 configSource = new AppSwitchingProvider(appModule, providerDefaultsProvider, 21);
    Object uninitialized = al.b_2.c;
    if (!(configSource instanceof al.b_2)) {
      configSource = new al.b_2<>(configSource);
    }
    configSourceProvider = configSource;

    // This uses the wrapped local configSource, not a fresh AppModuleProvider, so the app state
    // repository and configSourceProvider share one provider object.
    ml.a_2 appStateRepository = new ContentRepositoryFactory(appModule, resourceStringSourceProvider,
        resourceRepositoryProvider, appInfoProvider, featureGateProvider,
        solmeNixManager, featureTiers, configSource, userPreferencesProvider);
    upgradeStringsProvider = !(appStateRepository instanceof al.b_2)
        ? new al.b_2<>(appStateRepository) : appStateRepository;

    ml.a_2 defaultFeedShop = DefaultFeedBindingDataHolderShop::new;
    if (!(defaultFeedShop instanceof al.b_2)) {
      defaultFeedShop = new al.b_2<>(defaultFeedShop);
    }
    defaultFeedBindingDataHolderShopProvider = defaultFeedShop;

    // This wraps the already wrapped default shop. The feed shop binding depends on the default
    // binding, so the default must be built first.
    ml.a_2 feedShop = new BindingSwitchProvider(apiModule, defaultFeedShop, 3);
    feedBindingDataHolderShopProvider = !(feedShop instanceof al.b_2) ? new al.b_2<>(feedShop) : feedShop;

    ml.a_2 windowManager = new DependencyProvider(contextProvider, 22);
    windowManagerProvider = !(windowManager instanceof al.b_2) ? new al.b_2<>(windowManager) : windowManager;

    // The window manager above and the sensor manager here both come from SystemServiceProvider
    // over the same contextProvider, and only the trailing number tells them apart. Keep each
    // number paired with the field it is assigned to.
    ml.a_2 sensorManager = new DependencyProvider(contextProvider, 21);
    if (!(sensorManager instanceof al.b_2)) {
      sensorManager = new al.b_2<>(sensorManager);
    }
    sensorManagerProvider = sensorManager;

    // This reads windowManagerProvider through the field. Moving it above the window manager
    // assignment would pass null.
    ml.a_2 deviceSensorRepository = new DependencyFactory(windowManagerProvider, sensorManager, 26);
    deviceSensorRepositoryProvider = !(deviceSensorRepository instanceof al.b_2)
        ? new al.b_2<>(deviceSensorRepository) : deviceSensorRepository;

    ml.a_2 deviceMemory = new ServiceProvider(contextProvider, 5);
    if (!(deviceMemory instanceof al.b_2)) {
      deviceMemory = new al.b_2<>(deviceMemory);
    }
    deviceMemoryProvider = deviceMemory;

    ml.a_2 memoryMonitor = new AppSwitchingProvider(appModule, deviceMemory, 28);
    memoryMonitorProvider = !(memoryMonitor instanceof al.b_2) ? new al.b_2<>(memoryMonitor) : memoryMonitor;

    ml.a_2 localeCountryResolver = new ServiceProvider(contextProvider, 14);
    if (!(localeCountryResolver instanceof al.b_2)) {
      localeCountryResolver = new al.b_2<>(localeCountryResolver);
    }
    localeCountryResolverProvider = localeCountryResolver;

    ml.a_2 resourceStringSource = new CoreSwitchingProvider(appModule, localeCountryResolver, 12);
    resourceStringSourceProvider = !(resourceStringSource instanceof al.b_2)
        ? new al.b_2<>(resourceStringSource) : resourceStringSource;

    // The label formatter is stored unwrapped. Only the LabelPair built from it is wrapped.
    ml.a_2 labelFormatter = () -> new app.labels.TelephonyCountryLabels(contextProvider.get());
    labelFormatterProvider = labelFormatter;
    ml.a_2 labelPair = new SwitchingProvider3(appModule, labelFormatter, 7);
    if (!(labelPair instanceof al.b_2)) {
      labelPair = new al.b_2<>(labelPair);
    }
    labelPairProvider = labelPair;

    // The source itself is stored unwrapped, and only the DeviceInfo built on top of it is
    // wrapped.
    // The locale side of the country lookup: the resources' locale.
    DependencyFactory deviceInfoSource =
        new DependencyFactory(() -> new locale.LocaleRepositoryDefault(contextProvider.get()), labelPair, 0);
    deviceInfoSourceProvider = deviceInfoSource;
    ml.a_2 deviceInfo = new AppSwitchingProvider(appModule, deviceInfoSource, 26);
    if (!(deviceInfo instanceof al.b_2)) {
      deviceInfo = new al.b_2<>(deviceInfo);
    }
    deviceInfoProvider = deviceInfo;

    // This has the same seven inputs as the base defaults binding further down, and only the
    // trailing number differs (3 here, 4 there). The local deviceInfo is the same object as
    // deviceInfoProvider, so swapping the two numbers would swap which field receives which
    // result.
    ml.a_2 standardDefaults = () -> new StandardPreferenceDefaults(appInfoProvider.get(), appConfigProvider.get(),
        feedConfigProvider.get(), timestampProvider.get(), deviceSensorRepositoryProvider.get(),
        deviceMemoryProvider.get(), (StringProvider) deviceInfoProvider.get());
    if (!(standardDefaults instanceof al.b_2)) {
      standardDefaults = new al.b_2<>(standardDefaults);
    }
    standardPreferenceDefaultsProvider = standardDefaults;

    // This reads upgradeStringsProvider through the field, which is assigned near the top.
    ml.a_2 stringUiComponent = new DependencyFactory(upgradeStringsProvider, standardDefaults, 5);
    stringUiComponentProvider = !(stringUiComponent instanceof al.b_2)
        ? new al.b_2<>(stringUiComponent) : stringUiComponent;

    ml.a_2 apiDefinitions = new SwitchProvider(apiModule, 3);
    wallpaperApiDefinitionsProvider = !(apiDefinitions instanceof al.b_2)
        ? new al.b_2<>(apiDefinitions) : apiDefinitions;

    ml.a_2 httpClient = new SwitchingProvider(appModule, 9);
    httpClientProvider = !(httpClient instanceof al.b_2) ? new al.b_2<>(httpClient) : httpClient;

    ml.a_2 converterFactory = new WallpaperGsonFactory(appModule);
    if (!(converterFactory instanceof al.b_2)) {
      converterFactory = new al.b_2<>(converterFactory);
    }
    converterFactoryProvider = converterFactory;

    // This client and the default one below are both built from the same HTTP client and converter
    // factory providers. This one also takes the API definitions, and the two are kept in separate
    // fields.
    ml.a_2 wallpaperApiClient =
        new WallpaperApiFactory(wallpaperApiDefinitionsProvider, httpClientProvider, converterFactory);
    if (!(wallpaperApiClient instanceof al.b_2)) {
      wallpaperApiClient = new al.b_2<>(wallpaperApiClient);
    }
    wallpaperApiClientProvider = wallpaperApiClient;

    // The service built on this client and the one built on the default client are combined below
    // into the network manager.
    ml.a_2 apiService = new BindingSwitchProvider(apiModule, wallpaperApiClient, 10);
    wallpaperApiServiceProvider = !(apiService instanceof al.b_2) ? new al.b_2<>(apiService) : apiService;

    ml.a_2 apiVersion = new SwitchingProvider3(appModule, wallpaperApiDefinitionsProvider, 14);
    wallpaperApiVersionProvider = !(apiVersion instanceof al.b_2) ? new al.b_2<>(apiVersion) : apiVersion;

    // This reads the field forms of the HTTP client and converter factory. Both are set just
    // above, so the result is the same wrapped objects as the locals.
    ml.a_2 defaultApiClient = new RetrofitFactory(httpClientProvider, converterFactoryProvider);
    if (!(defaultApiClient instanceof al.b_2)) {
      defaultApiClient = new al.b_2<>(defaultApiClient);
    }
    defaultApiClientProvider = defaultApiClient;

    ml.a_2 defaultApiService = new WallpaperModuleFactory(defaultApiClient, 6);
    if (!(defaultApiService instanceof al.b_2)) {
      defaultApiService = new al.b_2<>(defaultApiService);
    }
    defaultApiServiceProvider = defaultApiService;

    // The three inputs arrive as raw providers, so the compiler will not catch a swap. Their order
    // must match the RepositoryProvider constructor.
    ml.a_2 networkManager = new SingletonFactory(wallpaperApiServiceProvider,
        wallpaperApiVersionProvider, defaultApiService, 3);
    wallpaperNetworkManagerProvider = !(networkManager instanceof al.b_2)
        ? new al.b_2<>(networkManager) : networkManager;

    // The settings store of each process: the device settings (displaySettingsImplProvider, the
    // store over device_prefs), preferences and flavour config behind one facade
    // (DelegatingSettingsStore).
    ml.a_2 appSettings = new ProviderFactory(displaySettingsImplProvider, appPreferencesProvider, appConfigProvider, 6);
    ml.a_2 mainProcessSettingsStore = !(appSettings instanceof al.b_2) ? new al.b_2<>(appSettings) : appSettings;

    ml.a_2 bridgedPreferences = new ProviderFactory(displaySettingsImplProvider, appPreferencesProvider, appConfigProvider, 6);
    if (!(bridgedPreferences instanceof al.b_2)) {
      bridgedPreferences = new al.b_2<>(bridgedPreferences);
    }
    bridgedPreferencesProvider = bridgedPreferences;

    // processInfoProvider is read here; the constructor set it before the wiring began.
    ml.a_2 appPreferences = new SwitchingProvider2(appModule, processInfoProvider,
        mainProcessSettingsStore, bridgedPreferences, 9);
    // The ternary is written the other way round from its neighbours but has the same effect: the
    // provider is wrapped unless it already is one. Read as the screens' settings store.
    appConfigStoreProvider = appPreferences instanceof al.b_2 ? appPreferences : new al.b_2<>(appPreferences);

    // The bucket picker reads the settings store and the display info, in its constructor's order.
    ml.a_2 bucketPicker = () -> new DefaultBucketPicker(appConfigStoreProvider.get(), displayInfoProvider.get());
    defaultBucketPickerProvider = !(bucketPicker instanceof al.b_2) ? new al.b_2<>(bucketPicker) : bucketPicker;

    ml.a_2 remixRepository = new WallpaperModuleFactory(settingsFlowsProvider, 0);
    if (!(remixRepository instanceof al.b_2)) {
      remixRepository = new al.b_2<>(remixRepository);
    }
    wallpaperRemixRepositoryProvider = remixRepository;

    // This reads wallpaperNetworkManagerProvider and defaultBucketPickerProvider through their
    // fields, which are set above.
    ml.a_2 remoteRepository = new SingletonFactory(wallpaperNetworkManagerProvider,
        defaultBucketPickerProvider, remixRepository, 4);
    remoteWallpaperRepositoryProvider = !(remoteRepository instanceof al.b_2)
        ? new al.b_2<>(remoteRepository) : remoteRepository;

    // The asset manager opener is stored unwrapped. Only the AssetOpener built on it is wrapped.
    ml.a_2 assetManagerOpener = () -> new AssetManagerOpener(contextProvider.get());
    assetManagerOpenerProvider = assetManagerOpener;
    ml.a_2 assetOpener = new AppSwitchingProvider(appModule, assetManagerOpener, 16);
    if (!(assetOpener instanceof al.b_2)) {
      assetOpener = new al.b_2<>(assetOpener);
    }
    assetOpenerProvider = assetOpener;

    // The bundled repository shares appPreferencesProvider and settingsFlowsProvider with the
    // remote one. Only its asset source is separate.
    ml.a_2 bundledRepository = new SingletonFactory(appConfigStoreProvider, settingsFlowsProvider,
        assetOpener, 5);
    bundledWallpaperRepositoryProvider = !(bundledRepository instanceof al.b_2)
        ? new al.b_2<>(bundledRepository) : bundledRepository;

    ml.a_2 database = new WallpaperModuleFactory(contextProvider, 4);
    if (!(database instanceof al.b_2)) {
      database = new al.b_2<>(database);
    }
    wallpaperDatabaseProvider = database;

    // Each of the ten DAO providers reads the same wrapped database provider and differs only by
    // its trailing number. None of them is wrapped. They all have the same class, so a swapped
    // number or a swapped argument still compiles.
    WallpaperModuleFactory remixRecordDao = new WallpaperModuleFactory(database, 7);
    remixRecordDaoProvider = remixRecordDao;
    WallpaperModuleFactory remixImageStore = new WallpaperModuleFactory(database, 11);
    remixImageStoreProvider = remixImageStore;
    WallpaperModuleFactory entityDao = new WallpaperModuleFactory(database, 10);
    entityDaoProvider = entityDao;
    WallpaperModuleFactory wallpaperSetDao = new WallpaperModuleFactory(database, 9);
    wallpaperSetDaoProvider = wallpaperSetDao;
    WallpaperModuleFactory wallpaperLayerDao = new WallpaperModuleFactory(database, 8);
    wallpaperLayerDaoProvider = wallpaperLayerDao;
    WallpaperModuleFactory animatedLayerDao = new WallpaperModuleFactory(database, 12);
    animatedLayerDaoProvider = animatedLayerDao;
    WallpaperModuleFactory videoLayerDao = new WallpaperModuleFactory(database, 15);
    wallpaperVideoLayerDaoProvider = videoLayerDao;
    WallpaperModuleFactory audioLayerDao = new WallpaperModuleFactory(database, 13);
    audioLayerDaoProvider = audioLayerDao;
    WallpaperModuleFactory designDao = new WallpaperModuleFactory(database, 14);
    wallpaperDesignDaoProvider = designDao;
    WallpaperModuleFactory bucketDao = new WallpaperModuleFactory(database, 5);
    bucketDaoProvider = bucketDao;
    // MultiDaoProvider takes the DAOs positionally. This order must match its constructor
    // parameters, and it is not the same as the order of the numbers above.
    ml.a_2 daoRepository = new ViewModelProviderFactory(remixRecordDao, remixImageStore, entityDao,
        wallpaperSetDao, wallpaperLayerDao, animatedLayerDao, videoLayerDao, audioLayerDao,
        designDao, bucketDao, 4);
    wallpaperDaoRepositoryProvider = !(daoRepository instanceof al.b_2) ? new al.b_2<>(daoRepository) : daoRepository;

    ml.a_2 diskCache = new ProvidersFactory(appModule, contextProvider, 20);
    glideLruDiskCacheProvider = !(diskCache instanceof al.b_2) ? new al.b_2<>(diskCache) : diskCache;

    // The URI access checker is stored unwrapped. Only the UriChecker built on it is wrapped.
    DependencyProvider uriAccessChecker = new DependencyProvider(contextProvider, 29);
    uriAccessCheckerProvider = uriAccessChecker;
    ml.a_2 uriChecker = new ProvidersFactory(appModule, uriAccessChecker, 7);
    uriCheckerProvider = !(uriChecker instanceof al.b_2) ? new al.b_2<>(uriChecker) : uriChecker;

    ml.a_2 connectivityManager = new AppSwitchingProvider(appModule, contextProvider, 20);
    if (!(connectivityManager instanceof al.b_2)) {
      connectivityManager = new al.b_2<>(connectivityManager);
    }
    connectivityManagerProvider = connectivityManager;

    // This reads the wrapped local connectivityManager, so the connectivity state and
    // connectivityManagerProvider share one provider.
    ml.a_2 connectivityState = new CoreSwitchingProvider(appModule, connectivityManager, 14);
    if (!(connectivityState instanceof al.b_2)) {
      connectivityState = new al.b_2<>(connectivityState);
    }
    connectivityStateProvider = connectivityState;

    // This aliases deviceLockStateProvider so that the wallpaper repository and the base defaults
    // receive the same provider object.
    ml.a_2 deviceLockState = deviceLockStateProvider;
    // The catalogue repository, assigned directly, with no wrap (the default component caches it).
    // It reads the remote, bundled and DAO repositories, the disk cache, the URI checker, the API
    // definitions and the connectivity state, in its constructor's order.
    wallpaperRepositoryDefaultProvider = () -> new WallpaperRepositoryDefault(
        (WallpaperNetworkRepository) remoteWallpaperRepositoryProvider.get(), bundledWallpaperRepositoryProvider.get(),
        (WallpaperRepositoryDao) wallpaperDaoRepositoryProvider.get(), settingsFlowsProvider.get(), timestampProvider.get(),
        defaultBucketPickerProvider.get(), glideLruDiskCacheProvider.get(), processInfoProvider.get(),
        lazyConfigProvider.get(), appConfigStoreProvider.get(), uriCheckerProvider.get(),
        wallpaperApiDefinitionsProvider.get(), connectivityStateProvider.get());

    ml.a_2 baseDefaults = () -> new BasePreferenceDefaults(appInfoProvider.get(), appConfigProvider.get(),
        feedConfigProvider.get(), timestampProvider.get(), deviceSensorRepositoryProvider.get(),
        deviceMemoryProvider.get(), (StringProvider) deviceInfoProvider.get());
    basePreferenceDefaultsProvider = !(baseDefaults instanceof al.b_2) ? new al.b_2<>(baseDefaults) : baseDefaults;

    // Each of these singleton providers goes through the same wrap check before being stored.
    ml.a_2 preferenceMigration = PreferenceMigrationProvider.Holder.instance;
    imageLoader2 = !(preferenceMigration instanceof al.b_2)
        ? new al.b_2<>(preferenceMigration) : preferenceMigration;
    ml.a_2 loadingLayers = LoadingLayersProviderFactory.SingletonHolder.instance;
    defaultLoadingLayersProvider = !(loadingLayers instanceof al.b_2) ? new al.b_2<>(loadingLayers) : loadingLayers;
    ml.a_2 resolverFactory = DefaultResolverFactoryProvider.Holder.INSTANCE;
    defaultResolverFactoryProvider = !(resolverFactory instanceof al.b_2)
        ? new al.b_2<>(resolverFactory) : resolverFactory;
    ml.a_2 acceptAllFilter = AcceptAllFilterProvider.Holder.INSTANCE;
    acceptAllFilterProvider = !(acceptAllFilter instanceof al.b_2) ? new al.b_2<>(acceptAllFilter) : acceptAllFilter;
    ml.a_2 pendingPurchaseStore = PendingPurchaseStoreImpl::new;
    pendingPurchaseStoreProvider = !(pendingPurchaseStore instanceof al.b_2)
        ? new al.b_2<>(pendingPurchaseStore) : pendingPurchaseStore;
    ml.a_2 emptyItemSource = EmptyItemSourceProvider.Holder.INSTANCE;
    emptyItemSourceProvider = !(emptyItemSource instanceof al.b_2) ? new al.b_2<>(emptyItemSource) : emptyItemSource;
    ml.a_2 draleVikRegistry = DraleVikRegistryProvider.SingletonHolder.instance;
    draleVikRegistryProvider = !(draleVikRegistry instanceof al.b_2) ? new al.b_2<>(draleVikRegistry) : draleVikRegistry;

    // The handler provider is wrapped first. The Picasso loader and the screen info both read it.
    ml.a_2 handler = new SwitchingProvider(appModule, 8);
    if (!(handler instanceof al.b_2)) {
      handler = new al.b_2<>(handler);
    }
    this.handlerProvider = handler;

    // The Picasso loader is stored unwrapped. The image loader built on it goes through al.d_2.a
    // rather than the instanceof check used elsewhere.
    ServiceProvider picassoImageLoader = new ServiceProvider(handler, 0);
    picassoImageLoaderProvider = picassoImageLoader;
    // Kept in a local: imageLoaderProvider is the direct-boot cache manager's field, bound below.
    ml.a_2 imageLoader = al.d_2.a(new ProvidersFactory(appModule, picassoImageLoader, 3));

    // this.handlerProvider is the same object as the local handler set just above.
    ml.a_2 screenInfo = new ProviderFactory(contextProvider, imageLoader, this.handlerProvider, 0);
    if (!(screenInfo instanceof al.b_2)) {
      screenInfo = new al.b_2<>(screenInfo);
    }
    // screenInfo is the ad handle registry (the promo's ad creator); the display's window
    // dimensions come from the ScreenInfoProvider.
    screenInfoProvider = al.b_2.a(() -> new ScreenInfoProvider(contextProvider.get()));

    ml.a_2 displayInfo = new ProvidersFactory(appModule, screenInfo, 25);
    ml.a_2 adCreator = !(displayInfo instanceof al.b_2) ? new al.b_2<>(displayInfo) : displayInfo;
    displayInfoProvider = AppComponent2.asObfProvider(screenInfoProvider);

    // The display settings and the ad config factories come from different AppModule providers
    // over the same providerDefaultsProvider.
    ml.a_2 displaySettings = new CoreSwitchingProvider(appModule, providerDefaultsProvider, 6);
    displaySettingsProvider = !(displaySettings instanceof al.b_2) ? new al.b_2<>(displaySettings) : displaySettings;

    ml.a_2 adConfigFactories = new AppSwitchingProvider(appModule, providerDefaultsProvider, 9);
    if (!(adConfigFactories instanceof al.b_2)) {
      adConfigFactories = new al.b_2<>(adConfigFactories);
    }
    draleVikConfigFactoriesProvider = adConfigFactories;

    // The ad factory list is built from the wrapped ad config factories, and the ad source factory
    // is built on this list, so the three must stay in this order.
    ml.a_2 adFactoryList = () -> new DraleVikFactoryList(draleVikConfigFactoriesProvider.get());
    if (!(adFactoryList instanceof al.b_2)) {
      adFactoryList = new al.b_2<>(adFactoryList);
    }
    draleVikFactoryListProvider = adFactoryList;

    ml.a_2 adSourceFactory = new ProvidersFactory(appModule, adFactoryList, 24);
    draleVikSourceFactoryProvider = !(adSourceFactory instanceof al.b_2)
        ? new al.b_2<>(adSourceFactory) : adSourceFactory;

    // The ad slot factory is stored unwrapped. Only the registry built on it is wrapped.
    DependencyProvider adSlotFactory = new DependencyProvider(settingsFlowsProvider, 14);
    adSlotFactoryProvider = adSlotFactory;
    ml.a_2 adSlotRegistry = new CoreSwitchingProvider(appModule, adSlotFactory, 13);
    this.adSlotRegistryProvider = !(adSlotRegistry instanceof al.b_2) ? new al.b_2<>(adSlotRegistry) : adSlotRegistry;

    ml.a_2 adPlacementConfig = new DependencyFactory(appConfigProvider, settingsFlowsProvider, 13);
    if (!(adPlacementConfig instanceof al.b_2)) {
      adPlacementConfig = new al.b_2<>(adPlacementConfig);
    }
    adPlacementConfigProvider = adPlacementConfig;

    // This chain runs in order: placement config, then placement, then placement resources, then
    // handle registry. Each step takes the wrapped result of the previous one.
    ml.a_2 adPlacement = new BindingSwitchProvider(apiModule, adPlacementConfig, 9);
    if (!(adPlacement instanceof al.b_2)) {
      adPlacement = new al.b_2<>(adPlacement);
    }
    adPlacementProvider = adPlacement;

    ml.a_2 adPlacementResources = new DependencyFactory(adPlacement, resourceRepositoryProvider, 12);
    if (!(adPlacementResources instanceof al.b_2)) {
      adPlacementResources = new al.b_2<>(adPlacementResources);
    }
    adPlacementResourcesProvider = adPlacementResources;

    ml.a_2 adHandleRegistry = new BindingSwitchProvider(apiModule, adPlacementResources, 8);
    draleVikHandleRegistryProvider = !(adHandleRegistry instanceof al.b_2)
        ? new al.b_2<>(adHandleRegistry) : adHandleRegistry;
    // The app-level fragment navigator (the navigation logger bound through the module).
    navigationControllerProvider = draleVikHandleRegistryProvider;
    fragmentNavigator = navigationControllerProvider;
    creditsPurchaseHandler = app.purchase.CreditsPurchaseHandler::new;
    solmeNixItemRenderer = () -> new app.solmenix.NoOpSolmeNixItemRenderer();

    ml.a_2 appStateSource = new SwitchingProvider3(appModule, upgradeStringsProvider, 3);
    if (!(appStateSource instanceof al.b_2)) {
      appStateSource = new al.b_2<>(appStateSource);
    }
    appStateSourceProvider = appStateSource;

    // The promo registry reads the display settings, the ad source factory, the ad slot registry
    // and the handle registry through their fields, all set above. It also reads the local
    // appStateSource. solmeNixStateProvider is read but not set here.
    ml.a_2 promoRegistry = new app.promo.DependencyProvider(contextProvider, displaySettingsProvider,
        draleVikSourceFactoryProvider, this.adSlotRegistryProvider, draleVikHandleRegistryProvider,
        appStateSource, resourceRepositoryProvider, solmeNixStateProvider, 0);
    if (!(promoRegistry instanceof al.b_2)) {
      promoRegistry = new al.b_2<>(promoRegistry);
    }
    this.promoRegistryProvider = promoRegistry;

    // This reads displayInfoProvider through the field, which is set in the display steps above.
    ml.a_2 draleVikPromo = new DependencyFactory(adCreator, promoRegistry, 3);
    draleVikPromoProvider = !(draleVikPromo instanceof al.b_2) ? new al.b_2<>(draleVikPromo) : draleVikPromo;

    // This reads this.promoRegistryProvider, which is the same object as the local promoRegistry.
    ml.a_2 itemSourceFactory = () -> new ItemSourceFactory((app.promo.PromoSource) this.promoRegistryProvider.get());
    itemSourceFactoryProvider = !(itemSourceFactory instanceof al.b_2)
        ? new al.b_2<>(itemSourceFactory) : itemSourceFactory;

    // This is stored unwrapped. The refresh rate binding below reads it through this field.
    deviceRefreshRateProvider = () -> new app.refreshrate.SystemRefreshRates((Context) contextProvider.get());

    ml.a_2 visibilityState = VisibilityStateFactory.InstanceHolder.INSTANCE;
    visibilityStateProvider = !(visibilityState instanceof al.b_2) ? new al.b_2<>(visibilityState) : visibilityState;

    ml.a_2 defaultVisibilityState = DefaultVisibilityStateFactory.InstanceHolder.INSTANCE;
    if (!(defaultVisibilityState instanceof al.b_2)) {
      defaultVisibilityState = new al.b_2<>(defaultVisibilityState);
    }
    defaultVisibilityStateProvider = defaultVisibilityState;

    ml.a_2 visibility = new SwitchingProvider2(appModule, processInfoProvider,
        visibilityStateProvider, defaultVisibilityState, 0);
    if (!(visibility instanceof al.b_2)) {
      visibility = new al.b_2<>(visibility);
    }
    visibilityProvider = visibility;
    appVisibilityProvider = visibilityProvider;

    // Unlike the visibility binding above, processInfoProvider comes last here. The arguments
    // are raw providers, so a reorder compiles, and the order must match what the trailing number
    // selects.
    ml.a_2 refreshRate = new SwitchingProvider2(appModule, deviceRefreshRateProvider, visibility,
        processInfoProvider, 11);
    if (!(refreshRate instanceof al.b_2)) {
      refreshRate = new al.b_2<>(refreshRate);
    }
    refreshRateProvider = refreshRate;

    // The render frame timer is stored unwrapped. Only the time delta built on it is wrapped.
    ml.a_2 renderFrameTimer = () -> new app.display.refresh.RefreshRateManager(targetRefreshRateDescriptorProvider.get(), (DeviceRefreshRate) refreshRateProvider.get());
    renderFrameTimerProvider = renderFrameTimer;
    ml.a_2 renderTimeDelta = () -> new RenderTimeDelta((app.display.refresh.RefreshRateController) renderFrameTimer.get());
    renderTimeDeltaProvider = !(renderTimeDelta instanceof al.b_2) ? new al.b_2<>(renderTimeDelta) : renderTimeDelta;

    // The asset manager provider is stored unwrapped. The SVG repository and the SVG loader built
    // on it are both wrapped.
    SwitchingProvider3 assetManager = new SwitchingProvider3(appModule, contextProvider, 5);
    assetManagerProvider = AppComponent2.asObfProvider(assetManager);
    ml.a_2 svgAssetRepository = new DependencyProvider(assetManager, 25);
    if (!(svgAssetRepository instanceof al.b_2)) {
      svgAssetRepository = new al.b_2<>(svgAssetRepository);
    }
    svgAssetRepositoryProvider = svgAssetRepository;

    ml.a_2 svgAssetLoader = new SwitchingProvider3(appModule, svgAssetRepository, 4);
    svgAssetLoaderProvider = !(svgAssetLoader instanceof al.b_2) ? new al.b_2<>(svgAssetLoader) : svgAssetLoader;

    // This uses the same class and the same contextProvider as the URI access checker, and only
    // the trailing number differs.
    ml.a_2 fileBitmapStore = new DependencyProvider(contextProvider, 11);
    if (!(fileBitmapStore instanceof al.b_2)) {
      fileBitmapStore = new al.b_2<>(fileBitmapStore);
    }
    fileBitmapStoreProvider = fileBitmapStore;

    ml.a_2 bitmapStore = new ProvidersFactory(appModule, fileBitmapStore, 11);
    if (!(bitmapStore instanceof al.b_2)) {
      bitmapStore = new al.b_2<>(bitmapStore);
    }
    bitmapStoreProvider = bitmapStore;

    // This reads the SVG loader, the disk cache, the storage manager and the app preferences
    // through their fields, all set above. cacheConfigProvider is read but not set in this method.
    ml.a_2 glideImageRepository = () -> new ImageRepositoryGlide(contextProvider.get(), svgAssetLoaderProvider.get(),
        glideLruDiskCacheProvider.get(), deviceLockStateProvider.get(), bitmapStoreProvider.get(),
        displayInfoProvider.get(), appConfigStoreProvider.get());
    if (!(glideImageRepository instanceof al.b_2)) {
      glideImageRepository = new al.b_2<>(glideImageRepository);
    }
    glideImageRepositoryProvider = glideImageRepository;

    ml.a_2 imageRepository = new ProvidersFactory(appModule, glideImageRepository, 22);
    imageRepositoryProvider = !(imageRepository instanceof al.b_2) ? new al.b_2<>(imageRepository) : imageRepository;
    // The image repository is the graph's BitmapLoader, read under this name.
    notificationHelper = imageRepositoryProvider;

    // The scene's layer factory: the render pipeline's, built by its constructor.
    ml.a_2 defaultLayerFactory = RenderPipelineFactoryImpl::new;
    ml.a_2 layerFactory = new SwitchingProvider3(appModule, defaultLayerFactory, 15);
    layerFactoryProvider = !(layerFactory instanceof al.b_2) ? new al.b_2<>(layerFactory) : layerFactory;

    // This reads deviceSensorRepositoryProvider through the field, which is set near the top.
    ml.a_2 flickDetector = () -> new FlickDetector(deviceSensorRepositoryProvider.get(), contextProvider.get(),
        userPreferencesProvider.get(), timestampProvider.get());
    flickDetectorProvider = !(flickDetector instanceof al.b_2) ? new al.b_2<>(flickDetector) : flickDetector;

    // This is stored unwrapped, like the other bindings built straight from contextProvider that
    // feed no wrapped dependent here.
    darkModeCheckerProvider = () -> new ContextDarkModeChecker(contextProvider);
    contextDarkModeCheckerProvider = darkModeCheckerProvider;
  }

    /**
     * Builds the whole graph from the two modules. Call it once, before any field is read. A
     * second call replaces every field with fresh providers, and anything already captured keeps
     * pointing at the old ones. The trailing integer passed to a shared factory class is what sets
     * its bindings apart. For example, SwitchingProvider(appModule, 11) is stored in the
     * TargetRefreshRateDescriptor field, while SwitchingProvider(appModule, 4) is stored in the
     * CutoutTracker field.
     */
    public final void wireMoreDependencies(ServiceModule coreModule, AppModule appModule) {
        // Scoped bindings are wrapped in a CachedProvider unless they already are one.
        Provider darkModeCheckerBinding = new SwitchingProvider3(appModule, AppComponent2.asObfProvider(contextDarkModeCheckerProvider), 22);
        Object uninitialized = al.b_2.c;
        if (!(darkModeCheckerBinding instanceof al.b_2)) {
            darkModeCheckerBinding = new al.b_2<>(darkModeCheckerBinding);
        }
        // darkModeCheckerProvider has to be assigned here, ahead of the appearance binding below
        // and the dark mode tracker, because both take it as an input.
        darkModeCheckerProvider = AppComponent2.asObfProvider(darkModeCheckerBinding);
        Provider appearanceBinding = new SingletonFactory(darkModeCheckerProvider, (Provider) () -> sessionStateProvider.get(), settingsFlowsProvider, 6);
        billingProvider2 = !(appearanceBinding instanceof al.b_2) ? new al.b_2<>(appearanceBinding) : appearanceBinding;
        Provider parallaxBinding = new DependencyFactory(settingsFlowsProvider, processInfoProvider, 24);
        parallaxOffsetProvider = !(parallaxBinding instanceof al.b_2) ? new al.b_2<>(parallaxBinding) : parallaxBinding;
        Provider targetRefreshRateBinding = new SwitchingProvider(appModule, 11);
        targetRefreshRateDescriptorProvider = !(targetRefreshRateBinding instanceof al.b_2) ? new al.b_2<>(targetRefreshRateBinding) : targetRefreshRateBinding;
        Provider displaySettingsBinding = new DependencyProvider(settingsFlowsProvider, 6);
        displaySettingsProvider = !(displaySettingsBinding instanceof al.b_2) ? new al.b_2<>(displaySettingsBinding) : AppComponent2.asObfProvider(displaySettingsBinding);
        Provider cutoutTrackerBinding = new SwitchingProvider(appModule, 4);
        cutoutTrackerProvider = !(cutoutTrackerBinding instanceof al.b_2) ? new al.b_2<>(cutoutTrackerBinding) : cutoutTrackerBinding;
        // profileStore (the DeviceModel binding) starts the display chain: device model, then
        // display metrics, then display cutout, then cutouts, then the remix resolver. It is later
        // reused by the Firestore wallpaper repository, so keep it cached so that both chains
        // share one instance.
        Provider deviceModelBinding = new SwitchingProvider(appModule, 3);
        if (!(deviceModelBinding instanceof al.b_2)) {
            deviceModelBinding = new al.b_2<>(deviceModelBinding);
        }
        profileStore = deviceModelBinding;
        Provider displayMetricsBinding = new ProvidersFactory(appModule, AppComponent2.asObfProvider(profileStore), 13);
        if (!(displayMetricsBinding instanceof al.b_2)) {
            displayMetricsBinding = new al.b_2<>(displayMetricsBinding);
        }
        displayMetricsSourceProvider = displayMetricsBinding;
        // Needs three inputs that were all wrapped just above it: display settings, the cutout
        // tracker and display metrics. Keep this line after all three.
        Provider displayCutoutBinding = new ProviderFactory(AppComponent2.asObfProvider(displaySettingsProvider), AppComponent2.asObfProvider(cutoutTrackerProvider), AppComponent2.asObfProvider(displayMetricsSourceProvider), 9);
        if (!(displayCutoutBinding instanceof al.b_2)) {
            displayCutoutBinding = new al.b_2<>(displayCutoutBinding);
        }
        displayCutoutSourceProvider = displayCutoutBinding;
        Provider cutoutsBinding = new ProvidersFactory(appModule, AppComponent2.asObfProvider(displayCutoutSourceProvider), 12);
        if (!(cutoutsBinding instanceof al.b_2)) {
            cutoutsBinding = new al.b_2<>(cutoutsBinding);
        }
        // The display cutouts the renderer and the remix resolver read: the cutout tracker is the
        // CutoutsProvider (the binding above yields a device profile resolver).
        cutoutsProvider = (Provider) cutoutTrackerProvider;
        // cutoutsProvider is consumed again by the render engine binding. Caching it here gives
        // the remix resolver and the render engine the same instance.
        Provider remixResolverBinding = () -> new RemixRenderConfigResolver(cutoutsProvider.get(), displayInfoProvider.get(),
            userPreferencesImplProvider.get(), contextProvider.get());
        if (!(remixResolverBinding instanceof al.b_2)) {
            remixResolverBinding = new al.b_2<>(remixResolverBinding);
        }
        remixRenderConfigResolverProvider = remixResolverBinding;
        Provider remixConfigBinding = new CoreSwitchingProvider(appModule, AppComponent2.asObfProvider(remixRenderConfigResolverProvider), 24);
        remixRenderConfigFactoryProvider = !(remixConfigBinding instanceof al.b_2) ? new al.b_2<>(remixConfigBinding) : remixConfigBinding;
        // providerDefaultsProvider is handed out here, long before its delegate is set near the end of
        // this method. A get on it (or on anything built from it) during this method reaches a
        // DelegateProvider that has no delegate yet.
        Provider loadingLayersBinding = new CoreSwitchingProvider(appModule, providerDefaultsProvider, 11);
        this.loadingLayersProvider = !(loadingLayersBinding instanceof al.b_2) ? new al.b_2<>(loadingLayersBinding) : AppComponent2.asObfProvider(loadingLayersBinding);
        // An empty DelegateProvider is created first, so that the render engine, preview
        // environment, playlist manager and wallpaper feature bindings can capture authService
        // now. Its real target depends on bindings that are themselves built from those consumers,
        // and it is filled in further down.
        this.authService = new al.a_2<>();
        // This chain has to stay in this order: OkHttp fetcher, remote fetcher, then remote file
        // store (which also needs cacheDirectory2 and booleanHolderProvider), then remote file
        // source. The render engine takes the last of these.
        Provider okHttpFetcherBinding = new ServiceProvider(httpClientProvider, 12);
        if (!(okHttpFetcherBinding instanceof al.b_2)) {
            okHttpFetcherBinding = new al.b_2<>(okHttpFetcherBinding);
        }
        okHttpFetcherProvider = okHttpFetcherBinding;
        Provider remoteFetcherBinding = new AppSwitchingProvider(appModule, AppComponent2.asObfProvider(okHttpFetcherProvider), 29);
        this.remoteFetcherProvider = !(remoteFetcherBinding instanceof al.b_2) ? new al.b_2<>(remoteFetcherBinding) : remoteFetcherBinding;
        Provider cacheDirectoryBinding = new CoreSwitchingProvider(appModule, contextProvider, 25);
        cacheDirectory2 = !(cacheDirectoryBinding instanceof al.b_2) ? new al.b_2<>(cacheDirectoryBinding) : cacheDirectoryBinding;
        Provider booleanHolderBinding = new SwitchingProvider(appModule, 6);
        if (!(booleanHolderBinding instanceof al.b_2)) {
            booleanHolderBinding = new al.b_2<>(booleanHolderBinding);
        }
        booleanHolderProvider = booleanHolderBinding;
        Provider remoteFileStoreBinding = new ProviderFactory(AppComponent2.asObfProvider(remoteFetcherProvider), AppComponent2.asObfProvider(cacheDirectory2), AppComponent2.asObfProvider(booleanHolderProvider), 2);
        if (!(remoteFileStoreBinding instanceof al.b_2)) {
            remoteFileStoreBinding = new al.b_2<>(remoteFileStoreBinding);
        }
        remoteFileStoreProvider = remoteFileStoreBinding;
        Provider remoteFileSourceBinding = new CoreSwitchingProvider(appModule, AppComponent2.asObfProvider(remoteFileStoreProvider), 26);
        if (!(remoteFileSourceBinding instanceof al.b_2)) {
            remoteFileSourceBinding = new al.b_2<>(remoteFileSourceBinding);
        }
        remoteFileSourceProvider = remoteFileSourceBinding;
        // The render engine depends on almost every binding built so far. That includes
        // authService while it is still an empty delegate, so this line must come after all of its
        // other inputs and after authService is created.
        // The render engine (DefaultRenderFactory) with its constructor's twenty-two inputs, in order.
        Provider renderEngineBinding = () -> new DefaultRenderFactory(userPreferencesProvider.get(), notificationHelper.get(),
                layerFactoryProvider.get(), flickDetectorProvider.get(), darkModeRepositoryProvider.get(),
                resourceRepositoryProvider.get(), parallaxOffsetProvider.get(), processInfoProvider.get(),
                timestampProvider.get(), renderTimeDeltaProvider.get(), deviceRefreshRateProvider.get(),
                targetRefreshRateDescriptorProvider.get(), appConfigStoreProvider.get(), settingsFlowsProvider.get(),
                cutoutsProvider.get(), remixRenderConfigFactoryProvider.get(), loadingLayersProvider.get(),
                featureGateProvider.get(), new RemoteFeatureFlags(featureFlagsProvider.get()), this.authService.get(),
                (FileDownloader) remoteFileSourceProvider.get(), deviceLockStateProvider.get());
        if (!(renderEngineBinding instanceof al.b_2)) {
            renderEngineBinding = new al.b_2<>(renderEngineBinding);
        }
        renderEngineProvider = renderEngineBinding;
        // The render engine is the graph's RenderFactory, read under this name.
        renderFactoryProvider = AppComponent2.asObfProvider(renderEngineProvider);
        Provider renderControllerBinding = new CoreSwitchingProvider(appModule, AppComponent2.asObfProvider(renderEngineProvider), 28);
        if (!(renderControllerBinding instanceof al.b_2)) {
            renderControllerBinding = new al.b_2<>(renderControllerBinding);
        }
        renderControllerProvider = renderControllerBinding;
        // The feature meter state is kept unwrapped, so nothing here caches it. It has to follow
        // renderControllerProvider, because that is one of its inputs, and it has to precede the
        // app component binding that consumes it.
        feedAdapterDelegateProvider = () -> new FeedAdapterDelegate(feedConfigProvider.get(), upgradeStringsProvider.get(),
                userPreferencesProvider.get(), settingsFlowsProvider.get(), timestampProvider.get(),
                renderTimeDeltaProvider.get(), featureGateProvider.get(), displayInfoProvider.get(),
                resourceRepositoryProvider.get(), renderFactoryProvider.get());
        // Shared singleton factories still go through the same wrap check, so each field ends up
        // as a CachedProvider, whatever the holder returns.
        Provider diffCallbackBinding = WallpaperItemDiffCallbackFactory.InstanceHolder.INSTANCE;
        this.wallpaperItemDiffCallbackProvider = !(diffCallbackBinding instanceof al.b_2) ? new al.b_2<>(diffCallbackBinding) : diffCallbackBinding;
        diffCallbackProvider = (Provider) wallpaperItemDiffCallbackProvider;
        // The default component's inputs, each built by its class's constructor and cached, in the
        // order of the component's constructor (upsell snackbar manager to audio player manager).
        catalogSourceProvider = new al.b_2<>(NoOpPackageInstaller::new);
        Provider dismissedTrackerBinding = NeverEligible::new;
        dismissedTrackerProvider = !(dismissedTrackerBinding instanceof al.b_2) ? new al.b_2<>(dismissedTrackerBinding) : dismissedTrackerBinding;
        Provider upgradeUiBridgeBinding = NoOpBindingCallback::new;
        Provider upgradeUiBridgeProvider = !(upgradeUiBridgeBinding instanceof al.b_2) ? new al.b_2<>(upgradeUiBridgeBinding) : upgradeUiBridgeBinding;
        // The upsell screen's eligibility check is the same NeverEligible (the local above is the binding callback).
        this.upgradeUiBridgeProvider = dismissedTrackerProvider;
        Provider solmeNixStoreBinding = DefaultSolmeNixManager::new;
        solmeNixStoreProvider = !(solmeNixStoreBinding instanceof al.b_2) ? new al.b_2<>(solmeNixStoreBinding) : solmeNixStoreBinding;
        Provider solmeNixViewModelsBinding = SolmeNixStateDefault::new;
        solmeNixViewModelsProvider = !(solmeNixViewModelsBinding instanceof al.b_2) ? new al.b_2<>(solmeNixViewModelsBinding) : solmeNixViewModelsBinding;
        Provider layoutHelperBinding = ContentTierInfoHolder::new;
        layoutHelperProvider = !(layoutHelperBinding instanceof al.b_2) ? new al.b_2<>(layoutHelperBinding) : layoutHelperBinding;
        Provider uiDefaultsBinding = EmptyItemSource::new;
        uiDefaultsProvider = !(uiDefaultsBinding instanceof al.b_2) ? new al.b_2<>(uiDefaultsBinding) : uiDefaultsBinding;
        Provider shareHelperBinding = EmptyFeedSource::new;
        shareHelperProvider = !(shareHelperBinding instanceof al.b_2) ? new al.b_2<>(shareHelperBinding) : shareHelperBinding;
        Provider audioPlayerManagerBinding = ViewModelHolder::new;
        if (!(audioPlayerManagerBinding instanceof al.b_2)) {
            audioPlayerManagerBinding = new al.b_2<>(audioPlayerManagerBinding);
        }
        Provider audioPlayerManagerProvider = audioPlayerManagerBinding;
        // The application's own lifecycle observer and session tracker, read by the application
        // and the session-state binding.
        lifecycleObserverProvider = new al.b_2<>(ApplicationLifecycleObserver::new);
        this.sessionTrackerProvider = new al.b_2<>(() -> new SessionTracker(contextProvider.get()));
        sessionStateProvider = (Provider) sessionTrackerProvider;
        // The billing manager and the root feed grouper are passed as bare providers, with no
        // caching wrapper. Every other input was wrapped or built earlier in this method.
        Provider appComponentBinding = new AppComponentFactory(wallpaperRepositoryDefaultProvider, basePreferenceDefaultsProvider,
                imageLoader2, defaultLoadingLayersProvider, catalogSourceProvider, defaultResolverFactoryProvider,
                acceptAllFilterProvider, BillingManagerNoOp::new, pendingPurchaseStoreProvider,
                emptyItemSourceProvider, draleVikRegistryProvider, draleVikPromoProvider, itemSourceFactoryProvider,
                feedAdapterDelegateProvider, wallpaperItemDiffCallbackProvider, SpacedListInserter::new,
                dismissedTrackerProvider, upgradeUiBridgeProvider, solmeNixStoreProvider, solmeNixViewModelsProvider,
                layoutHelperProvider, uiDefaultsProvider, shareHelperProvider, audioPlayerManagerProvider);
        if (!(appComponentBinding instanceof al.b_2)) {
            appComponentBinding = new al.b_2<>(appComponentBinding);
        }
        appComponentProvider = appComponentBinding;
        // This binding depends on appComponentProvider, which reaches back through the feature
        // meter state to the render controller and render engine. It closes one leg of the cycle
        // that the delegates exist to break.
        Provider dependenciesBinding = new DependencyFactory(stringUiComponentProvider, appComponentProvider, 6);
        // Fills the delegate that providerDefaultsProvider has been standing in for since the loading
        // layers binding. From this point, gets on every consumer captured earlier resolve through
        // this cached binding.
        al.a_2.a(providerDefaultsProvider, !(dependenciesBinding instanceof al.b_2) ? new al.b_2<>(dependenciesBinding) : dependenciesBinding);
        Provider viewModelBinding = new SwitchingProvider3(appModule, providerDefaultsProvider, 29);
        // Fills authService, closing the loop that was opened when it was created empty. Its
        // target takes providerDefaultsProvider, which was filled on the line above, so a get on
        // authService now reaches a complete chain.
        al.a_2.a(this.authService, !(viewModelBinding instanceof al.b_2) ? new al.b_2<>(viewModelBinding) : viewModelBinding);
        // The wallpaper manager leads to the wallpaper colors source and then to the
        // WallpaperController binding in cacheProvider. The preview environment and launcher
        // module both take cacheProvider, so this chain must come before them.
        Provider wallpaperManagerBinding = new MultiProviderFactory(appModule, contextProvider, installPrompterProvider, 9);
        if (!(wallpaperManagerBinding instanceof al.b_2)) {
            wallpaperManagerBinding = new al.b_2<>(wallpaperManagerBinding);
        }
        wallpaperManager = wallpaperManagerBinding;
        Provider wallpaperColorsBinding = new SingletonFactory(contextProvider, wallpaperManager, settingsFlowsProvider, 2);
        if (!(wallpaperColorsBinding instanceof al.b_2)) {
            wallpaperColorsBinding = new al.b_2<>(wallpaperColorsBinding);
        }
        wallpaperColorsSourceProvider = wallpaperColorsBinding;
        Provider wallpaperControllerBinding = new SwitchingProvider3(appModule, AppComponent2.asObfProvider(wallpaperColorsSourceProvider), 28);
        cacheProvider = !(wallpaperControllerBinding instanceof al.b_2) ? new al.b_2<>(wallpaperControllerBinding) : wallpaperControllerBinding;
        Provider packageManagerBinding = new CoreSwitchingProvider(appModule, contextProvider, 16);
        if (!(packageManagerBinding instanceof al.b_2)) {
            packageManagerBinding = new al.b_2<>(packageManagerBinding);
        }
        packageManager = packageManagerBinding;
        // packageName and permissionsCheckerProvider are left unwrapped. Each get is handed
        // straight to their factories, and only the accessibility state binding built from them is
        // cached.
        packageName = new SwitchingProvider(appModule, 0);
        permissionsCheckerProvider = new ProviderFactory(AppComponent2.asObfProvider(contextProvider), AppComponent2.asObfProvider(packageManager), AppComponent2.asObfProvider(packageName), 18);
        Provider permissionsBinding = new AppSwitchingProvider(appModule, AppComponent2.asObfProvider(permissionsCheckerProvider), 2);
        accessibilityStateProvider = !(permissionsBinding instanceof al.b_2) ? new al.b_2<>(permissionsBinding) : permissionsBinding;
        permissionsProvider = accessibilityStateProvider;
        Provider notificationManagerBinding = new CoreSwitchingProvider(appModule, contextProvider, 15);
        if (!(notificationManagerBinding instanceof al.b_2)) {
            notificationManagerBinding = new al.b_2<>(notificationManagerBinding);
        }
        notificationManagerWrapperProvider = notificationManagerBinding;
        // The channel manager needs notificationManagerWrapperProvider, which is cached just
        // above. notificationHelperProvider then combines it with the icon binding and stays
        // unwrapped, and only the channel settings binding on top of it is cached.
        Provider channelManagerBinding = new DependencyFactory(notificationManagerWrapperProvider, stringSourceProvider, 14);
        notificationChannelManagerProvider = !(channelManagerBinding instanceof al.b_2) ? new al.b_2<>(channelManagerBinding) : AppComponent2.asObfProvider(channelManagerBinding);
        Provider notificationIconsBinding = new AppSwitchingProvider(appModule, providerDefaultsProvider, 1);
        if (!(notificationIconsBinding instanceof al.b_2)) {
            notificationIconsBinding = new al.b_2<>(notificationIconsBinding);
        }
        notificationIconsProvider = AppComponent2.asObfProvider(notificationIconsBinding);
        notificationHelperProvider = () -> new NotificationHelper(contextProvider.get(), notificationChannelManagerProvider.get(),
                notificationIconsProvider.get(), upgradeStringsProvider.get(), appConfigStoreProvider.get());
        Provider channelSettingsBinding = new ImplProvider(appModule, notificationHelperProvider, 1);
        authProvider = !(channelSettingsBinding instanceof al.b_2) ? new al.b_2<>(channelSettingsBinding) : channelSettingsBinding;
        // The sign-in chain runs in this order: sign-in client, then GoogleAuthManager2, then
        // GoogleAuthManager (unwrapped), then the FirebaseAuthManager in billingImpl (which also
        // needs firebaseAuth), then the AuthManager in firestoreProvider (unwrapped). Each step
        // takes the one before it, so the order is fixed.
        Provider signInBinding = new CoreSwitchingProvider(appModule, contextProvider, 5);
        if (!(signInBinding instanceof al.b_2)) {
            signInBinding = new al.b_2<>(signInBinding);
        }
        googleSignInClient = signInBinding;
        Provider googleAuth2Binding = new upgrade.viewmodel.ProviderFactory(contextProvider, googleSignInClient, 12);
        if (!(googleAuth2Binding instanceof al.b_2)) {
            googleAuth2Binding = new al.b_2<>(googleAuth2Binding);
        }
        googleAuthManager2Provider = googleAuth2Binding;
        googleAuthManagerProvider = (ml.a_2) new ProvidersFactory(appModule, AppComponent2.asObfProvider(googleAuthManager2Provider), 21);
        Provider firebaseAuthBinding = new SwitchingProvider(appModule, 5);
        if (!(firebaseAuthBinding instanceof al.b_2)) {
            firebaseAuthBinding = new al.b_2<>(firebaseAuthBinding);
        }
        firebaseAuth = firebaseAuthBinding;
        Provider firebaseAuthManagerBinding = new upgrade.viewmodel.ProviderFactory(googleAuthManagerProvider, firebaseAuth, 11);
        if (!(firebaseAuthManagerBinding instanceof al.b_2)) {
            firebaseAuthManagerBinding = new al.b_2<>(firebaseAuthManagerBinding);
        }
        billingImpl = firebaseAuthManagerBinding;
        firestoreProvider = (ml.a_2) new ProvidersFactory(appModule, AppComponent2.asObfProvider(billingImpl), 16);
        Provider firestoreBinding = new ProvidersFactory(appModule, processInfoProvider, 17);
        if (!(firestoreBinding instanceof al.b_2)) {
            firestoreBinding = new al.b_2<>(firestoreBinding);
        }
        firebaseFirestoreProvider = firestoreBinding;
        // The Firestore wallpaper repository and the local store are unwrapped. The
        // CurrentWallpaperRepository in remoteConfig2 takes both and is cached, which means each
        // instance remoteConfig2 builds keeps its own repository and store.
        currentWallpaperFirestoreRepositoryProvider = new SingletonFactory(firestoreProvider, firebaseFirestoreProvider, profileStore, 7);
        currentWallpaperLocalStoreProvider = new upgrade.viewmodel.ProviderFactory(pelraDexAltProvider, processInfoProvider, 9);
        Provider currentWallpaperBinding = new SwitchingProvider2(appModule, processInfoProvider,
                AppComponent2.asObfProvider(currentWallpaperFirestoreRepositoryProvider), AppComponent2.asObfProvider(currentWallpaperLocalStoreProvider), 1);
        remoteConfig2 = !(currentWallpaperBinding instanceof al.b_2) ? new al.b_2<>(currentWallpaperBinding) : currentWallpaperBinding;
        // wallpaperUseCaseProvider captures authService and is not cached. A get before the
        // delegate line above would find an empty delegate. After it, each get goes to the factory
        // again.
        wallpaperUseCaseProvider = new MultiProviderFactory(appModule, AppComponent2.asObfProvider(processInfoProvider), AppComponent2.asObfProvider(this.authService), 3);
        Provider artworkDataBinding = new DependencyProvider(contextProvider, 27);
        if (!(artworkDataBinding instanceof al.b_2)) {
            artworkDataBinding = new al.b_2<>(artworkDataBinding);
        }
        artworkDataSourceProvider = artworkDataBinding;
        Provider artworkRepositoryBinding = new SwitchingProvider3(appModule, AppComponent2.asObfProvider(artworkDataSourceProvider), 18);
        artworkRepositoryProvider = !(artworkRepositoryBinding instanceof al.b_2) ? new al.b_2<>(artworkRepositoryBinding) : artworkRepositoryBinding;
        Provider errorChannelBinding = new ProvidersFactory(appModule, ErrorChannelProvider.Holder.instance, 14);
        errorChannelProvider = !(errorChannelBinding instanceof al.b_2) ? new al.b_2<>(errorChannelBinding) : errorChannelBinding;
        // The preview environment takes twenty-two inputs. These include cacheProvider,
        // remoteConfig2, wallpaperUseCaseProvider, artworkRepositoryProvider and
        // errorChannelProvider, all built above, so it cannot move earlier. Its result,
        // fileCache3, feeds the WallpaperRepository in cartProvider.
        // The current-wallpaper manager, built with its constructor's twenty-two inputs in order.
        Provider previewEnvironmentBinding = () -> new WallpaperApplier(contextProvider.get(), userPreferencesProvider.get(),
                this.authService.get(), firestoreProvider.get(), notificationChannelManagerProvider.get(),
                darkModeRepositoryProvider.get(), accessibilityStateProvider.get(), settingsFlowsProvider.get(),
                connectivityStateProvider.get(), installPrompterProvider.get(), wallpaperRemixRepositoryProvider.get(),
                remoteConfig2.get(), stringRepositoryProvider.get(), wallpaperUseCaseProvider.get(), featureTiers.get(),
                processInfoProvider.get(), reviewPrompterProvider.get(), upgradeStringsProvider.get(), remixStoreProvider.get(),
                featureGateProvider.get(), solmeNixManager.get(), solmeNixStateProvider.get());
        if (!(previewEnvironmentBinding instanceof al.b_2)) {
            previewEnvironmentBinding = new al.b_2<>(previewEnvironmentBinding);
        }
        fileCache3 = previewEnvironmentBinding;
        // Read by the receivers, the renderer, the wallpaper service and the view models under this name.
        currentWallpaperManagerProvider = AppComponent2.asObfProvider(previewEnvironmentBinding);
        // cartProvider is a shared input to the direct boot cache, the playlist manager,
        // preference sync and the wallpaper feature binding. Caching it gives all of them one
        // repository instance.
        Provider wallpaperRepositoryBinding = new AppSwitchingProvider(appModule, AppComponent2.asObfProvider(fileCache3), 24);
        cartProvider = !(wallpaperRepositoryBinding instanceof al.b_2) ? new al.b_2<>(wallpaperRepositoryBinding) : wallpaperRepositoryBinding;
        // sensorProvider and secondaryImageBucketProvider are two separate cached ImageBucket
        // bindings, both built from displayInfoProvider. Each bucket loader takes its own one, and
        // Picasso receives both loaders.
        Provider imageBucketBinding = new ProvidersFactory(appModule, displayInfoProvider, 18);
        if (!(imageBucketBinding instanceof al.b_2)) {
            imageBucketBinding = new al.b_2<>(imageBucketBinding);
        }
        this.sensorProvider = imageBucketBinding;
        // The full-screen image bucket, read under these names.
        imageBucketProvider = AppComponent2.asObfProvider(sensorProvider);
        fullScreenImageBucketProvider = sensorProvider;
        Provider directBootBinding = () -> new DirectBootCacheManager(cartProvider.get(), notificationHelper.get(),
            bitmapStoreProvider.get(), sensorProvider.get());
        imageLoaderProvider = !(directBootBinding instanceof al.b_2) ? new al.b_2<>(directBootBinding) : directBootBinding;
        // The scheduled wallpaper change reads its two settings from the user preferences.
        Provider scheduleChangeBinding = () -> new ScheduleWallpaperChangeManager((BitmapLoader) notificationHelper.get(),
            new telmeto.wallpapers.scheduledchange.CreditsPurchasedEntity(currentWallpaperManagerProvider.get(), userPreferencesProvider.get(),
                authService.get(), darkModeRepositoryProvider.get(), solmeNixManager.get()),
            authService.get(), currentWallpaperManagerProvider.get(), fullScreenImageBucketProvider.get(),
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlinx.coroutines.CoroutineScopeKt.MainScope(),
            solmeNixManager.get(), userPreferencesProvider.get(), appVisibilityProvider.get(), processInfoProvider.get(),
            appInfoProvider.get(), appConfigStoreProvider.get());
        scheduleWallpaperChangeManagerProvider = new al.b_2<>(scheduleChangeBinding);
        // The bucket loaders are not cached themselves. Picasso is cached, though, so each loader
        // is resolved through the Picasso binding's own factory rather than shared here.
        primaryBucketLoaderProvider = new DependencyFactory(notificationHelper, this.sensorProvider, 8);
        Provider secondaryImageBucketBinding = new AppSwitchingProvider(appModule, displayInfoProvider, 7);
        if (!(secondaryImageBucketBinding instanceof al.b_2)) {
            secondaryImageBucketBinding = new al.b_2<>(secondaryImageBucketBinding);
        }
        secondaryImageBucketProvider = secondaryImageBucketBinding;
        // The preview image bucket, read under this name.
        previewImageBucketProvider = secondaryImageBucketProvider;
        secondaryBucketLoaderProvider = new DependencyFactory(notificationHelper, secondaryImageBucketProvider, 9);
        Provider picassoBinding = new PicassoProvider(appModule, contextProvider, httpClientProvider,
                primaryBucketLoaderProvider, secondaryBucketLoaderProvider, 1);
        picasso = !(picassoBinding instanceof al.b_2) ? new al.b_2<>(picassoBinding) : picassoBinding;
        Provider jobSchedulerBinding = new ProvidersFactory(appModule, contextProvider, 27);
        jobScheduler = !(jobSchedulerBinding instanceof al.b_2) ? new al.b_2<>(jobSchedulerBinding) : jobSchedulerBinding;
        Provider resolverFactoryBinding = new CoreSwitchingProvider(appModule, providerDefaultsProvider, 17);
        if (!(resolverFactoryBinding instanceof al.b_2)) {
            resolverFactoryBinding = new al.b_2<>(resolverFactoryBinding);
        }
        remoteConfig3 = resolverFactoryBinding;
        resolverFactoryProvider = remoteConfig3;
        Provider dependenciesModuleBinding = new AppSwitchingProvider(appModule, providerDefaultsProvider, 6);
        if (!(dependenciesModuleBinding instanceof al.b_2)) {
            dependenciesModuleBinding = new al.b_2<>(dependenciesModuleBinding);
        }
        dependenciesModuleProvider = dependenciesModuleBinding;
        // The wallpaper feature binding takes dependenciesModuleProvider, so that binding is
        // created on the lines just before it. It also needs cartProvider and authService from
        // earlier.
        Provider wallpaperFeatureBinding = new WallpaperFeatureProvider(appModule, solmeNixManager, featureTiers,
                AppComponent2.asObfProvider(cartProvider), AppComponent2.asObfProvider(this.authService), AppComponent2.asObfProvider(dependenciesModuleProvider), deviceLockStateProvider, () -> channelSettingsViewProvider.get(), upgradeStringsProvider,
                visibilityProvider, lazyConfigProvider, processInfoProvider, settingsFlowsProvider, timestampProvider);
        wallpaperFeatureProvider = !(wallpaperFeatureBinding instanceof al.b_2) ? new al.b_2<>(wallpaperFeatureBinding) : wallpaperFeatureBinding;
        Provider dependenciesSettingsBinding = new CoreSwitchingProvider(appModule, providerDefaultsProvider, 9);
        dependenciesSettingsProvider = !(dependenciesSettingsBinding instanceof al.b_2) ? new al.b_2<>(dependenciesSettingsBinding) : dependenciesSettingsBinding;
        // The gesture preferences over the extra settings.
        Provider userPreferencesBinding = new DependencyProvider(extraSettingsImplProvider, 17);
        preferenceKeysProvider = !(userPreferencesBinding instanceof al.b_2) ? new al.b_2<>(userPreferencesBinding) : AppComponent2.asObfProvider(userPreferencesBinding);
        // The reward-ad view model bindings are stored without a caching wrapper, so every get
        // builds a new view model.
        rewardAdViewModelProvider = new BindingSwitchProvider(coreModule, RewardAdViewModelFactory.SingletonHolder.instance, 12);
        rewardAdBaseViewModelProvider = new BindingSwitchProvider(coreModule, RewardAdDefaultViewModelFactory.SingletonHolder.instance, 13);
        // Both review fields share one underlying binding. inAppReviewControllerProvider gets the
        // bare binding, so its gets are never cached here. reviewPrompterProvider receives it
        // through CachedProvider.provider.
        Provider reviewControllerBinding = new ProviderFactory(contextProvider, settingsFlowsProvider, timestampProvider, 11);
        inAppReviewControllerProvider = reviewControllerBinding;
        reviewPrompterProvider = al.b_2.a(reviewControllerBinding);
        // userManager and launcherApps are cached system service bindings.
        // userProfilesSourceProvider combines them and stays unwrapped. userManager is also
        // consumed again by the launcher apps repository at the end of this method.
        Provider userManagerBinding = new SwitchingProvider3(appModule, contextProvider, 13);
        userManager = !(userManagerBinding instanceof al.b_2) ? new al.b_2<>(userManagerBinding) : userManagerBinding;
        Provider launcherAppsBinding = new CoreSwitchingProvider(appModule, contextProvider, 8);
        launcherApps = !(launcherAppsBinding instanceof al.b_2) ? new al.b_2<>(launcherAppsBinding) : launcherAppsBinding;
        userProfilesSourceProvider = new ProviderFactory(AppComponent2.asObfProvider(contextProvider), AppComponent2.asObfProvider(userManager), AppComponent2.asObfProvider(launcherApps), 3);
        Provider triggerActionTypesBinding = new SwitchProvider(coreModule, 2);
        triggerActionTypesProvider = !(triggerActionTypesBinding instanceof al.b_2) ? new al.b_2<>(triggerActionTypesBinding) : triggerActionTypesBinding;
        // The database binding is cached so that every AppInfoDao built by the unwrapped DAO
        // binding below comes from the same database instance.
        Provider appInfoDatabaseBinding = new ServiceProvider(contextProvider, 8);
        if (!(appInfoDatabaseBinding instanceof al.b_2)) {
            appInfoDatabaseBinding = new al.b_2<>(appInfoDatabaseBinding);
        }
        appInfoDatabase = appInfoDatabaseBinding;
        appInfoDaoProvider = new ServiceProvider(appInfoDatabase, 7);
        Provider packageManagerInfoBinding = new ServiceProvider(contextProvider, 6);
        packageManagerInfoProvider = !(packageManagerInfoBinding instanceof al.b_2) ? new al.b_2<>(packageManagerInfoBinding) : packageManagerInfoBinding;
        // The app list source (cacheProvider2) needs packageManagerInfoProvider.
        Provider appListBinding = new DependencyFactory(contextProvider, packageManagerInfoProvider, 1);
        cacheProvider2 = !(appListBinding instanceof al.b_2) ? new al.b_2<>(appListBinding) : appListBinding;
        Provider iconGeneratorBinding = new DependencyProvider(contextProvider, 10);
        executorService = !(iconGeneratorBinding instanceof al.b_2) ? new al.b_2<>(iconGeneratorBinding) : iconGeneratorBinding;
    }

    // Builds this group of providers; scoped ones are wrapped in DoubleCheck unless they already are.
    public final void wireRemainingDependencies(ServiceModule dependencyScope, AppModule appModule) {
        // The steps run in dependency order; each field read below is assigned before the step
        // that reads it. The launcher, reminder, font, share and content-cache wiring of the
        // piece this method came from feeds nothing of this app and stays in AppComponent2.5.
        Provider<Context> context = contextProvider;
        // The package source of the gesture actions is the app list source built earlier
        // (cacheProvider2); the main intent is not memoized.
        appRepositoryProvider = cacheProvider2;
        Provider intentBinding = intentProvider = (ml.a_2) new ProvidersFactory(appModule, AppComponent2.asObfProvider(context), 2);
        Provider actionTriggers = actionTriggerProvider = al.b_2.a(() -> new ActionTriggerProvider(triggerActionTypesProvider.get(), contextProvider.get(),
            stringRepositoryProvider.get(), resourceRepositoryProvider.get(), appRepositoryProvider.get(),
            new StartActivityHelper(contextProvider.get()), (Intent) intentBinding.get()));
        // gestureTriggerRepositoryProvider itself is unwrapped; only gestureTriggerSourceProvider caches.
        Provider gestureTriggerRepository = gestureTriggerRepositoryProvider = () -> new GestureTriggerRepository(
            preferenceKeysProvider.get(), new StartActivityHelper(contextProvider.get()), (ActionTriggerProvider) actionTriggers.get(),
            solmeNixManager.get(), al.b_2.a(licenseStateProvider), featureFlagsProvider.get(), appConfigProvider.get());
        Provider gestureTriggerSource = new ProvidersFactory(appModule, AppComponent2.asObfProvider(gestureTriggerRepository), 19);
        gestureTriggerSourceProvider = !(gestureTriggerSource instanceof al.b_2) ? al.b_2.a(gestureTriggerSource) : gestureTriggerSource;
        Provider<AuthManager> authManager = firestoreProvider;
        Provider<FirebaseFirestore> firestore = firebaseFirestoreProvider;
        // The favorites, credits and user Firestore repositories are each memoized separately on
        // the same authManager and firestore providers. The interface providers built over them
        // (favoritesRepositoryProvider, creditsRemoteSourceProvider, userRepositoryProvider) get
        // no caching of their own. Any instance sharing comes from the DoubleCheck underneath.
        Provider favoritesFirestoreRepository = new upgrade.viewmodel.ProviderFactory(authManager, firestore, 13);
        if (!(favoritesFirestoreRepository instanceof al.b_2)) {
            favoritesFirestoreRepository = al.b_2.a(favoritesFirestoreRepository);
        }
        favoritesFirestoreRepositoryProvider = favoritesFirestoreRepository;
        favoritesRepositoryProvider = (ml.a_2) new SwitchingProvider3(appModule, AppComponent2.asObfProvider(favoritesFirestoreRepository), 23);
        Provider<AuthManager> authManager2 = firestoreProvider;
        Provider<FirebaseFirestore> firestore2 = firebaseFirestoreProvider;
        Provider creditsFirestoreRepository = new upgrade.viewmodel.ProviderFactory(authManager2, firestore2, 8);
        if (!(creditsFirestoreRepository instanceof al.b_2)) {
            creditsFirestoreRepository = al.b_2.a(creditsFirestoreRepository);
        }
        creditsFirestoreRepositoryProvider = creditsFirestoreRepository;
        // Must be assigned before the credits repository step below, which reads
        // creditsRemoteSourceProvider from the field.
        creditsRemoteSourceProvider = (ml.a_2) new ProvidersFactory(appModule, AppComponent2.asObfProvider(creditsFirestoreRepository), 10);
        Provider<AuthManager> authManager3 = firestoreProvider;
        Provider<TimestampSource> jsonConverter = timestampProvider;
        Provider<FirebaseFirestore> firestore3 = firebaseFirestoreProvider;
        Provider userFirestoreRepository = new SingletonFactory(authManager3, jsonConverter, firestore3, 8);
        if (!(userFirestoreRepository instanceof al.b_2)) {
            userFirestoreRepository = al.b_2.a(userFirestoreRepository);
        }
        userFirestoreRepositoryProvider = userFirestoreRepository;
        userRepositoryProvider = (ml.a_2) new SwitchingProvider3(appModule, AppComponent2.asObfProvider(userFirestoreRepository), 25);
        Provider<Context> context2 = contextProvider;
        Provider<TimestampSource> jsonConverter2 = timestampProvider;
        // The credits database is memoized so that the three DAO factories below all draw from one
        // database instance for this component.
        Provider creditsDatabase = new upgrade.viewmodel.ProviderFactory(context2, jsonConverter2, 2);
        if (!(creditsDatabase instanceof al.b_2)) {
            creditsDatabase = al.b_2.a(creditsDatabase);
        }
        creditsDatabaseProvider = creditsDatabase;
        // The purchased, rewarded and spent DAO providers are not memoized. Each one is a
        // SingleSourceFactory over the shared database provider.
        WallpaperModuleFactory creditsPurchasedDao = (WallpaperModuleFactory) (creditsPurchasedDaoProvider = new WallpaperModuleFactory(creditsDatabase, 1));
        WallpaperModuleFactory creditsRewardedDao = (WallpaperModuleFactory) (creditsRewardedDaoProvider = new WallpaperModuleFactory(creditsDatabase, 2));
        WallpaperModuleFactory creditsSpentDao = (WallpaperModuleFactory) (creditsSpentDaoProvider = new WallpaperModuleFactory(creditsDatabase, 3));
        // The memoized repository is stored in creditsRepositoryDefaultProvider, while
        // creditsRepositoryProvider wraps it without a DoubleCheck of its own.
        Provider creditsRepositoryDefault = al.b_2.a(() -> new ActionCreditsRepositoryDefault(
            (CreditsPurchasedDao) creditsPurchasedDao.get(), (CreditsRewardedDao) creditsRewardedDao.get(),
            (CreditsSpentDao) creditsSpentDao.get(), timestampProvider.get(), firestoreProvider.get(),
            creditsRemoteSourceProvider.get(), lazyConfigProvider.get()));
        creditsRepositoryDefaultProvider = creditsRepositoryDefault;
        creditsRepositoryProvider = (ml.a_2) new ProvidersFactory(appModule, AppComponent2.asObfProvider(creditsRepositoryDefault), 0);
        Provider<AppPreferences> appPreferences = appPreferencesProvider;
        favoritesStoreImplProvider = al.b_2.a((Provider) new WallpaperModuleFactory(userPreferencesProvider, 27));
        // The wallpaper service's loading flag: each injector memoizes its own MutableFlagSource from this factory.
        mutableFlagSourceProvider = app.render2.FlagSourceProvider.Holder.INSTANCE;
        Provider thumbnailStyle = (Provider) ConfigDefaultsFactory.INSTANCE::invoke;
        thumbnailStyleProvider = !(thumbnailStyle instanceof al.b_2) ? al.b_2.a(thumbnailStyle) : thumbnailStyle;
        previewThumbnailConfigProvider = thumbnailStyleProvider;
        Provider<ProviderDefaults> appConfiguration3 = providerDefaultsProvider;
        Provider pendingPurchaseStore = new AppSwitchingProvider(appModule, AppComponent2.asObfProvider(appConfiguration3), 4);
        pendingPurchaseStoreProvider = !(pendingPurchaseStore instanceof al.b_2) ? al.b_2.a(pendingPurchaseStore) : AppComponent2.asObfProvider(pendingPurchaseStore);
        Provider<Context> context4 = contextProvider;
        // The NotificationHelperDefault provider stays unwrapped; the memoized one is the
        // helper the rest of the graph reads.
        // The helper built in the notification wiring above (NotificationHelper).
        Provider notificationHelperDefault = notificationHelperDefaultProvider = notificationHelperProvider;
        Provider notificationHelper = new AppModuleMapping(appModule, notificationHelperDefault, 2);
        if (!(notificationHelper instanceof al.b_2)) {
            notificationHelper = al.b_2.a(notificationHelper);
        }
        notificationHelperProvider = AppComponent2.asObfProvider(notificationHelper);
        Provider mainClockSource = new SwitchingProvider(appModule, 1);
        mainClockSourceProvider = !(mainClockSource instanceof al.b_2) ? al.b_2.a(mainClockSource) : mainClockSource;
        // The playlist manager: its constructor's thirteen inputs, in its order.
        playlistManagerProvider = al.b_2.a(() -> new PlaylistManagerDefault(imageBucketProvider.get(),
            currentWallpaperManagerProvider.get(), this.notificationHelper.get(), stringRepositoryProvider.get(),
            deviceLockStateProvider.get(), authService.get(), darkModeRepositoryProvider.get(),
            wallpaperUseCaseProvider.get(), settingsFlowsProvider.get(), processInfoProvider.get(),
            featureGateProvider.get(), solmeNixManager.get(), resolverFactoryProvider.get()));
        Provider<Context> context5 = contextProvider;
        Provider debugEventLogger = new ServiceProvider(context5, 29);
        debugEventLoggerProvider = !(debugEventLogger instanceof al.b_2) ? al.b_2.a(debugEventLogger) : debugEventLogger;
        Provider<SharedPreferences> sharedPreferences = sharedPreferencesProvider = displaySharedPreferencesProvider;
        // The event store is built on the SharedPreferences provider and memoized. The logged
        // event tracker below receives this memoized local together with debugEventLoggerProvider
        // from the field assigned just above.
        Provider sharedPrefsEventStore = new ServiceProvider(sharedPreferences, 28);
        if (!(sharedPrefsEventStore instanceof al.b_2)) {
            sharedPrefsEventStore = al.b_2.a(sharedPrefsEventStore);
        }
        sharedPrefsEventStoreProvider = sharedPrefsEventStore;
        Provider<DebugEventLogger> debugEventLogger2 = debugEventLoggerProvider;
        Provider loggedEventTracker = new DependencyFactory(() -> firebaseEventLoggerProvider.get(), sharedPrefsEventStore, 4);
        loggedEventTrackerProvider = !(loggedEventTracker instanceof al.b_2) ? al.b_2.a(loggedEventTracker) : loggedEventTracker;
        // The upgrade SKU of this flavour, read by the upgrade view models.
        upgradeDataSourceProvider = al.b_2.a((ml.a_2) new SwitchingProvider3(appModule, PlusNormalSkuProvider.InstanceHolder.instance, 11));
        Provider defaultCreditAmounts = CreditAmountsProvider.InstanceHolder.INSTANCE;
        if (!(defaultCreditAmounts instanceof al.b_2)) {
            defaultCreditAmounts = al.b_2.a(defaultCreditAmounts);
        }
        defaultCreditAmountsProvider = defaultCreditAmounts;
        // creditAmountsProvider is unwrapped over the memoized default amounts, so the cached
        // DefaultCreditAmounts is the only instance shared through it.
        creditAmountsProvider = (ml.a_2) new ProvidersFactory(appModule, AppComponent2.asObfProvider(defaultCreditAmounts), 6);
        Provider<ProviderDefaults> appConfiguration6 = providerDefaultsProvider;
        Provider bindingCallback = new SwitchingProvider3(appModule, AppComponent2.asObfProvider(appConfiguration6), 24);
        bindingCallbackProvider = !(bindingCallback instanceof al.b_2) ? al.b_2.a(bindingCallback) : bindingCallback;
        // The feed configuration is its own object (ProviderDefaults is no FeedConfig, and the
        // standard defaults it needs read the feed configuration).
        Provider<FeedConfig> appConfiguration7 = FeedConfig::new;
        Provider feedConfig = new AppModuleBridge(appModule, appConfiguration7, 21);
        feedConfigProvider = !(feedConfig instanceof al.b_2) ? al.b_2.a(feedConfig) : AppComponent2.asObfProvider(feedConfig);
        appRestarterProvider = al.b_2.a(() -> new PhoenixAppRestarter(upgradeStringsProvider.get()));
        Provider<ProviderDefaults> appConfiguration8 = providerDefaultsProvider;
        // The preference defaults, as the first animationConfigProvider (slot 12 of SwitchingProvider3 is the binding callback).
        Provider animationConfig = new CoreSwitchingProvider(appModule, AppComponent2.asObfProvider(appConfiguration8), 20);
        animationConfigProvider = !(animationConfig instanceof al.b_2) ? al.b_2.a(animationConfig) : AppComponent2.asObfProvider(animationConfig);
        Provider<ProviderDefaults> appConfiguration9 = providerDefaultsProvider;
        Provider layoutConfig = new AppModuleBridge(appModule, appConfiguration9, 4);
        layoutConfigProvider = !(layoutConfig instanceof al.b_2) ? al.b_2.a(layoutConfig) : layoutConfig;
        Provider<ProviderDefaults> appConfiguration10 = providerDefaultsProvider;
        Provider colorConfig = new AppModuleMapping(appModule, appConfiguration10, 18);
        colorConfigProvider = !(colorConfig instanceof al.b_2) ? al.b_2.a(colorConfig) : colorConfig;
        // The wallpaper service's visibility: the app's visibility and the device lock state.
        visibilityMonitorProvider = al.b_2.a(() -> new VisibilityMonitor(defaultVisibilityStateProvider.get(),
            deviceLockStateProvider.get()));
        // The daily analytics implementation is unwrapped; the interface binding over it is the
        // memoized one.
        Provider dailyAnalyticsEventsRepositoryImpl = dailyAnalyticsEventsRepositoryImplProvider = () -> new DailyAnalyticsEventsRepositoryImpl(
            deviceLockStateProvider.get(), currentWallpaperManagerProvider.get(), authService.get());
        Provider dailyAnalyticsEventsRepository = new AppModuleMapping(appModule, dailyAnalyticsEventsRepositoryImpl, 25);
        dailyAnalyticsEventsRepositoryProvider = !(dailyAnalyticsEventsRepository instanceof al.b_2) ? al.b_2.a(dailyAnalyticsEventsRepository) : dailyAnalyticsEventsRepository;
        Provider firebaseEventLogger = al.b_2.a(() -> new FirebaseEventLogger(contextProvider.get()));
        firebaseEventLoggerProvider = firebaseEventLogger;
        Provider<AppPreferences> appPreferences6 = appPreferencesProvider;
        Provider<DebugEventLogger> debugEventLogger3 = debugEventLoggerProvider;
        // The event logger combines preferences, the memoized Firebase logger (analytics on) and
        // the memoized debug logger (off). eventLoggerProvider must be assigned before the daily ping updater step
        // reads it.
        Provider eventLogger = new SwitchingProvider2(appModule, userPreferencesProvider, AppComponent2.asObfProvider(firebaseEventLogger), AppComponent2.asObfProvider(debugEventLogger3), 8);
        eventLoggerProvider = !(eventLogger instanceof al.b_2) ? al.b_2.a(eventLogger) : eventLogger;
        // The memoized daily job scheduler is passed to the ping updater as a local, so both share
        // one scheduler.
        Provider dailyJobScheduler = new SwitchingProvider(appModule, 10);
        if (!(dailyJobScheduler instanceof al.b_2)) {
            dailyJobScheduler = al.b_2.a(dailyJobScheduler);
        }
        dailyJobSchedulerProvider = dailyJobScheduler;
        Provider<DailyAnalyticsEventsRepository> dailyAnalyticsEventsRepository2 = dailyAnalyticsEventsRepositoryProvider;
        Provider<EventLogger> eventLogger2 = eventLoggerProvider;
        // The ping updater reads dailyAnalyticsEventsRepositoryProvider and eventLoggerProvider
        // from fields assigned above in this method.
        Provider dailyPingUpdater = new ProviderFactory(AppComponent2.asObfProvider(dailyAnalyticsEventsRepository2), AppComponent2.asObfProvider(eventLogger2), AppComponent2.asObfProvider(dailyJobScheduler), 5);
        dailyPingUpdaterProvider = !(dailyPingUpdater instanceof al.b_2) ? al.b_2.a(dailyPingUpdater) : dailyPingUpdater;
        DailyJobServiceCallbackFactory dailyJobServiceCallbackFactory = DailyJobServiceCallbackFactory.InstanceHolder.INSTANCE;
        Provider dailyJobServiceCallback;
        if ((Object) dailyJobServiceCallbackFactory instanceof al.b_2) {
            dailyJobServiceCallback = dailyJobServiceCallbackFactory;
        } else {
            dailyJobServiceCallback = al.b_2.a(dailyJobServiceCallbackFactory);
        }
        dailyJobServiceCallbackProvider = dailyJobServiceCallback;
        Provider<AppPreferences> appPreferences7 = appPreferencesProvider;
        Provider<DailyPingUpdater> dailyPingUpdater2 = dailyPingUpdaterProvider;
        // This comes last because it reads dailyPingUpdaterProvider, which is assigned just above.
        Provider dailyPingCallback = new SwitchingProvider2(appModule, userPreferencesProvider, AppComponent2.asObfProvider(dailyPingUpdater2), AppComponent2.asObfProvider(dailyJobServiceCallback), 2);
        dailyPingCallbackProvider = !(dailyPingCallback instanceof al.b_2) ? al.b_2.a(dailyPingCallback) : dailyPingCallback;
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
      object.androidInjector = injector.androidInjector();
      object.viewModelFactory = injector.viewModelFactory();
      object.insetProvider = injector.insetProvider.get();
      object.appStoreDescriptor = component.storeLinkerProvider.get();
    }
  }

    public static final class AccessibilityPermissionFragmentInjectorFactory implements yk.a_2.a_3 {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public AccessibilityPermissionFragmentInjectorFactory(AppComponent2 component,
                ActivityComponentImpl activityComponent, ConstructorMarker marker) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public yk.a_2 a(Object instance) {
            AccessibilityPermissionFragment fragment = (AccessibilityPermissionFragment) instance;
            // A null instance fails here, when the injector is requested, rather than later when
            // members are injected.
            Objects.requireNonNull(fragment);
            return new AccessibilityPermissionFragmentInjector(component, activityComponent, fragment)::inject;
        }
    }


    /**
     * The scene transition provider comes from a static helper called on every injection. The
     * other fields come from component providers.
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
            receiver.sceneTransitionProvider = AppComponent2.provideLoadingStateSource(component);
            receiver.toastDisplayController = component.toastDisplayControllerProvider.get();
        }
    }

    /**
     * The scene transition provider comes from a static helper called on every injection. The
     * other fields come from component providers.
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
            receiver.sceneTransitionProvider = AppComponent2.provideLoadingStateSource(component);
            receiver.playlistManager = component.playlistManagerProvider.get();
            receiver.userPreferences = component.userPreferencesProvider.get();
            receiver.toastDisplayController = component.toastDisplayControllerProvider.get();
            receiver.appVisibility = component.appVisibilityProvider.get();
            receiver.process = component.processInfoProvider.get();
        }
    }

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
            // The app's own favourites store (the one favouriting writes), not the Firestore repository.
            receiver.favoritesRepository = component.favoritesStoreImplProvider.get();
            receiver.playlistManager = component.playlistManagerProvider.get();
            receiver.assetGateRepository = component.remixStoreProvider.get();
            receiver.toastDisplayController = component.toastDisplayControllerProvider.get();
            receiver.appVisibility = component.appVisibilityProvider.get();
            receiver.process = component.processInfoProvider.get();
        }
    }

    /**
     * Every field is resolved anew on each a() call. Injecting a second service instance repeats
     * the provider lookups and builds a second checker.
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
            service.notificationCreator = component.notificationFactoryProvider.get();
            // The service answers the app that asked, on this app's bridge action (the process
            // buses reach only this app's processes).
            Context context = component.contextProvider.get();
            service.processBus = new ProcessBus(context, context.getPackageName() + ".action.TELMETO_APP_BRIDGE");
        }
    }

    public static final class DailyJobsServiceInjector implements yk.a_2 {
        public final AppComponent2 component;

        public DailyJobsServiceInjector(AppComponent2 component, DailyJobsService service) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            DailyJobsService service = (DailyJobsService) instance;
            service.billingSync = component.billingSyncProvider.get();
            // The daily ping callback the graph builds (dailyPingCallbackProvider).
            service.dailyPingCallback = component.dailyPingCallbackProvider.get();
        }
    }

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
     * Sets the same five fields from the same providers as
     * SystemAlertWindowPermissionServiceInjector. Change both together.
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
            service.stringRepository = component.stringSourceProvider.get();
            service.permissionsProvider = component.permissionsProvider.get();
        }
    }

    /**
     * Sets the same five fields from the same providers as AccessibilityPermissionServiceInjector.
     * Change both together.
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
     * Only flagSourceProvider belongs to this injector. Every other field is read from the
     * application component on each a() call.
     */
    public static final class WallpaperServiceInjector implements yk.a_2 {
        public final AppComponent2 component;
        /**
         * Created once in the constructor, so every a() call on this injector reads the same
         * provider. A new WallpaperServiceInjector builds a new one.
         */
        public ml.a_2<FlagSource> flagSourceProvider;

        public WallpaperServiceInjector(AppComponent2 component, WallpaperService service,
                ConstructorMarker marker) {
            this.component = component;
            AppModule appModule = component.appModule;
            ml.a_2<MutableFlagSource> mutableFlagSourceProvider = component.mutableFlagSourceProvider;
            flagSourceProvider = al.d_2.a((ml.a_2) new SwitchingProvider3(appModule, mutableFlagSourceProvider, 27));
        }

        @Override
        public void a(Object instance) {
            WallpaperService service = (WallpaperService) instance;
            service.userPreferences = component.userPreferencesProvider.get();
            service.appState = component.settingsFlowsProvider.get();
            // The device settings store (app.prefs3.SettingsStore over device_prefs).
            service.appConfig = (app.prefs3.SettingsStore) component.displaySettingsImplProvider.get();
            service.process = component.processInfoProvider.get();
            service.wallpaperManager = component.cacheProvider.get();
            service.gestureTriggerManager = component.gestureTriggerSourceProvider.get();
            service.renderFactory = component.renderFactoryProvider.get();
            service.currentWallpaperManager = component.currentWallpaperManagerProvider.get();
            service.keyguardManager = component.keyguardStateProvider.get();
            service.sceneTransitionProvider = AppComponent2.provideLoadingStateSource(component);
            service.wallpaperDarkModeRepository = component.darkModeRepositoryProvider.get();
            service.fullScreenImageBucket = component.imageBucketProvider.get();
            service.darkModeRepository = component.darkModeRepositoryProvider.get();
            service.deviceState = component.deviceStateProvider.get();
            service.playlistManager = al.b_2.a((Provider<PlaylistManager>) (Provider) component.playlistManagerProvider);
            service.powerManager = component.powerManagerProvider.get();
            service.batteryManager = component.batteryManagerProvider.get();
            service.imageBlurController = component.bitmapBlurerProvider.get();
            service.offsetProvider = component.parallaxOffsetProvider.get();
            service.wallpaperLoadingController = flagSourceProvider.get();
            service.scheduleWallpaperChangeController = component.favoritesStoreImplProvider.get();
            service.timeRepository = component.timestampProvider.get();
            service.stringRepository = component.upgradeStringsProvider.get();
            service.toastDisplayController = component.toastDisplayControllerProvider.get();
            service.scheduleWallpaperChangeManager = component.scheduleWallpaperChangeManagerProvider.get();
            service.featureGate = component.enabledSourceProvider.get();
            service.appVisibility = component.appVisibilityProvider.get();
            service.wallpaperServiceVisibility = component.visibilityMonitorProvider.get();
        }
    }

    /**
     * The injector map comes from the application component, not from an activity injector. So
     * this fragment sees the application-wide entries only.
     */
    public static final class RendererFragmentInjector implements yk.a_2 {
        public final AppComponent2 component;

        public RendererFragmentInjector(AppComponent2 component, RendererFragment fragment) {
            this.component = component;
        }

        @Override
        public void a(Object instance) {
            RendererFragment fragment = (RendererFragment) instance;
            fragment.androidInjector = component.activityServiceInjectorMap();
            fragment.appDependencies = AppComponent2.provideExtraSettings(component);
            fragment.renderFactory = component.renderFactoryProvider.get();
            fragment.currentWallpaperManager = component.currentWallpaperManagerProvider.get();
            AppComponent2 appComponent = component;
            ml.a_2<ViewModel> rewardAdViewModelProvider = appComponent.rewardAdViewModelProvider;
            ml.a_2<ViewModel> rewardAdBaseViewModelProvider = appComponent.rewardAdBaseViewModelProvider;
            RendererViewModelFactory rendererViewModelProvider = RendererViewModelFactory.InstanceHolder.INSTANCE;
            yf.h0_2.k(RewardAdViewModel.class, rewardAdViewModelProvider);
            yf.h0_2.k(RewardAdBaseViewModel.class, rewardAdBaseViewModelProvider);
            yf.h0_2.k(RendererViewModel.class, rendererViewModelProvider);
            // The first argument is the number of key/value pairs, and the array after it
            // alternates class key and provider. Here that is 3 pairs in 6 elements, so a new view
            // model needs the count raised to 4 and two more elements appended in the same
            // key-then-provider order.
            java.util.Map viewModelProviders = ImmutableMap.of(RewardAdViewModel.class, rewardAdViewModelProvider,
                    RewardAdBaseViewModel.class, rewardAdBaseViewModelProvider, RendererViewModel.class,
                    rendererViewModelProvider);
            // This factory knows only the three shared view models. A view model that is keyed
            // only in an activity injector's factory, such as UpgradeViewModel or
            // UpdateOverviewViewModel, is not in this map.
            fragment.viewModelFactory = new MapViewModelFactory(viewModelProviders);
            fragment.settingsStore = AppComponent2.provideAppSettings(component);
            fragment.userPreferences = component.userPreferencesProvider.get();
            fragment.appState = component.settingsFlowsProvider.get();
            fragment.appConfig = component.appConfigStoreProvider.get();
            fragment.timeRepository = component.timestampProvider.get();
            fragment.playlistManager = component.playlistManagerProvider.get();
            fragment.networkState = component.connectivityStateProvider.get();
        }
    }

    /**
     * ProcessStarterHelperService takes no injected members. a() only casts, so passing an object
     * of another type throws ClassCastException.
     */
    public static final class ProcessStarterHelperServiceInjector implements yk.a_2 {
        public ProcessStarterHelperServiceInjector(AppComponent2 component, ProcessStarterHelperService service) {}

        @Override
        public void a(Object instance) {
            ProcessStarterHelperService service = (ProcessStarterHelperService) instance;
        }
    }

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
            receiver.receiver.values.add(new appbridge.LicenseInfoMatcher(component.contextProvider.get()));
        }
    }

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
     * Pairs process info with the handler for the other process. ProcessMainReceiverInjector does
     * the same with the main-process handler.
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
            // Each get() here is a separate call. The registry and the agent fields above share an
            // instance only if the provider hands back the same one on repeated calls.
            agent.userPrefsBackupHelper = new PreferenceRegistry(appComponent.preferenceDefaultsProvider.get(),
                    appComponent.userPreferencesProvider.get(), appComponent.preferenceKeysProvider.get());
        }
    }

    /**
     * Owns the providers shared by the bottom-sheet activity and its UpdateOverviewFragment. The
     * viewport and view model providers live as long as this injector.
     */
    public static final class BottomSheetActivityInjector implements yk.a_2 {
        public final BottomSheetActivityInjector self = this;
        public final AppComponent2 component;
        public ml.a_2<Object> updateOverviewInjectorFactory;
        public ml.a_2<BottomSheetFragmentActivity> activityProvider;
        public ml.a_2<ViewportState> viewportStateProvider;
        public ml.a_2 updateOverviewViewModelProvider;

        public BottomSheetActivityInjector(AppComponent2 component, BottomSheetFragmentActivity activity,
                ConstructorMarker marker) {
            this.component = component;
            // Passing this from the constructor is fine because the factory is only used later,
            // when buildClassMap runs after construction.
            updateOverviewInjectorFactory = () -> new UpdateOverviewSubcomponentFactory(component, this, null);
            // activityProvider must exist before the viewport factory is created, because that
            // factory is built from it.
            al.c_2 instanceFactory = (al.c_2) (activityProvider = new al.c_2<>(activity));
            ml.a_2 viewportFactory = () -> new ViewportState((base.BaseActivity) instanceFactory.get());
            Object uninitialized = al.b_2.c;
            // Wraps the factory in al.b_2 only when it is not one already, so a provider is never
            // wrapped twice.
            viewportStateProvider = !(viewportFactory instanceof al.b_2)
                    ? new al.b_2<>(viewportFactory) : viewportFactory;
            // Built once per activity injector. Each UpdateOverviewFragment injected through this
            // activity gets its view model entry from this same provider field.
            // The update-overview page binds ui.viewmodel.UpgradeViewModel; the user has upgraded
            // once licensed.
            updateOverviewViewModelProvider = () -> new ui.viewmodel.UpgradeViewModel(
                    () -> component.licenseStateProvider.get().getLicensed(), component.upgradeStringsProvider.get());
        }

        @Override
        public void a(Object instance) {
            BottomSheetFragmentActivity activity = (BottomSheetFragmentActivity) instance;
            activity.androidInjector = buildClassMap();
            activity.windowDimens = viewportStateProvider.get();
            activity.darkModeRepository = component.darkModeRepositoryProvider.get();
        }

        /**
         * Builds a new map on every call, so the activity and each UpdateOverviewFragment get
         * separate map objects. The fragment-level entry is UpdateOverviewFragment only, so the
         * upgrade fragments cannot be resolved through this map.
         */
        public final DispatchingAndroidInjector<Object> buildClassMap() {
            // The 20 equals the number of b() calls below: the 19 application-level entries plus
            // UpdateOverviewFragment. Keep the number and the entries in step when adding or
            // removing one.
            zh.d_2.a_2 builder = zh.d_2.a(20);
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
            builder.b(UpdateOverviewFragment.class, updateOverviewInjectorFactory);
            zh.d_2 injectorFactories = builder.a();
            return DispatchingAndroidInjector_Factory.newInstance((java.util.Map) injectorFactories, ImmutableMap.of());
        }
    }

    /**
     * Reads the viewport, view model provider and class map through the
     * BottomSheetActivityInjector it was created with. It must be created from the injector of the
     * hosting activity.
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
            fragment.androidInjector = activityInjector.buildClassMap();
            Class viewModelClass = RewardAdViewModel.class;
            BottomSheetActivityInjector injector = activityInjector;
            AppComponent2 appComponent;
            // Holds four entries: the three shared by every view model factory here
            // (RewardAdViewModel, RewardAdBaseViewModel, RendererViewModel) plus
            // UpdateOverviewViewModel from the activity injector. Changes to the shared three must
            // also be made in RendererFragmentInjector and in
            // SingleFragmentActivityInjector.createViewModelFactory.
            fragment.viewModelFactory = new MapViewModelFactory((java.util.Map) zh.d_2.<Object, Object>c(viewModelClass,
                    (appComponent = injector.component).rewardAdViewModelProvider, RewardAdBaseViewModel.class,
                    appComponent.rewardAdBaseViewModelProvider, RendererViewModel.class,
                    RendererViewModelFactory.InstanceHolder.INSTANCE, ui.viewmodel.UpgradeViewModel.class,
                    injector.updateOverviewViewModelProvider));
            // Reads the activity injector's provider rather than building a new one, so the
            // fragment and its BottomSheetFragmentActivity use the same provider field.
            fragment.windowDimens = activityInjector.viewportStateProvider.get();
            fragment.updateFetcher = component.configPresetProvider.get();
            fragment.appStoreDescriptor = component.storeLinkerProvider.get();
        }
    }

    /**
     * Owns the providers shared by the single-fragment activity and its upgrade fragments:
     * viewport, billing repository, upgrade view model and rect provider. These live as long as
     * this injector.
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
            upgradeFragmentInjectorFactory = () -> new UpgradeSubcomponentFactory(component, this, null);
            upgradePagingFragmentInjectorFactory = () -> new UpgradePagingSubcomponentFactory(component, this, null);
            upgradeScrollFragmentInjectorFactory = new UpgradeScrollInjectorProvider(this);
            upgradeSuccessFragmentInjectorFactory = new UpgradeSuccessInjectorProvider(this);
            // Construction order matters. activityProvider is built first because the viewport
            // factory reads it, and viewportStateProvider must be assigned before the rect factory
            // below reads it.
            al.c_2 instanceFactory = (al.c_2) (activityProvider = new al.c_2<>(activity));
            ml.a_2 viewportFactory = () -> new ViewportState((base.BaseActivity) instanceFactory.get());
            Object uninitialized = al.b_2.c;
            viewportStateProvider = !(viewportFactory instanceof al.b_2)
                    ? new al.b_2<>(viewportFactory) : viewportFactory;
            AppModule appModule = component.appModule;
            ml.a_2<BillingDataSource> billingDataSourceProvider = component.billingDataSourceProvider;
            // billingRepositoryProvider is assigned and kept in a local here because
            // upgradeViewModelProvider on the next lines is built from it. Moving this step below
            // that line would pass a null provider.
            ml.a_2 billingRepository = billingRepositoryProvider =
                    al.d_2.a(new AppModuleMapping(appModule, billingDataSourceProvider, 4));
            ml.a_2<UpgradeSku> upgradeDataSourceProvider = component.upgradeDataSourceProvider;
            upgradeViewModelProvider = () -> new UpgradeViewModel(component.loggedEventTrackerProvider.get(),
                    upgradeDataSourceProvider.get());
            // This reads the wrapped viewportStateProvider field, not the raw viewportFactory, so
            // RectProvider is built on the same provider the activity and fragments use.
            ml.a_2<ViewportState> viewportState = viewportStateProvider;
            ml.a_2 rectFactory = new DependencyProvider(viewportState, 15);
            rectProviderProvider = !(rectFactory instanceof al.b_2) ? new al.b_2<>(rectFactory) : rectFactory;
        }

        /**
         * Holds the three shared view model entries plus UpgradeViewModel from this activity
         * injector. Keep the shared three in step with RendererFragmentInjector and
         * UpdateOverviewFragmentInjector.
         */
        public static MapViewModelFactory createViewModelFactory(SingleFragmentActivityInjector injector) {
            AppComponent2 appComponent;
            return new MapViewModelFactory((java.util.Map) zh.d_2.<Object, Object>c(RewardAdViewModel.class,
                    (appComponent = injector.component).rewardAdViewModelProvider, RewardAdBaseViewModel.class,
                    appComponent.rewardAdBaseViewModelProvider, RendererViewModel.class,
                    RendererViewModelFactory.InstanceHolder.INSTANCE, UpgradeViewModel.class,
                    injector.upgradeViewModelProvider));
        }

        @Override
        public void a(Object instance) {
            SingleFragmentActivity activity = (SingleFragmentActivity) instance;
            activity.androidInjector = buildClassMap();
            activity.themeDescriptorProvider = component.themeRepositoryProvider.get();
            activity.windowDimens = viewportStateProvider.get();
        }

        /**
         * The application-level injectors plus the four upgrade fragments this activity hosts, so
         * UpdateOverviewFragment cannot be resolved through it. A new map on every call.
         */
        public final DispatchingAndroidInjector<Object> buildClassMap() {
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(23);
            builder.putAll(component.activityServiceInjectorMapEntries());
            builder.put(UpgradeFragment.class, upgradeFragmentInjectorFactory);
            builder.put(UpgradePagingFragment.class, upgradePagingFragmentInjectorFactory);
            builder.put(UpgradeScrollFragment.class, upgradeScrollFragmentInjectorFactory);
            builder.put(UpgradeSuccessFragment.class, upgradeSuccessFragmentInjectorFactory);
            return DispatchingAndroidInjector_Factory.newInstance(builder.build(), ImmutableMap.of());
        }
    }

  /**
   * Same wiring as UpgradePagingFragmentInjector, plus promoStorage from provideDataStore. It is
   * the only one of the three that sets promoStorage.
   */
  public static final class UpgradeFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public final SingleFragmentActivityInjector parent;

    public UpgradeFragmentInjector(AppComponent2 component,
        SingleFragmentActivityInjector parent, UpgradeFragment instance) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public void inject(Object instance) {
      final UpgradeFragment i = (UpgradeFragment) instance;
      i.androidInjector = parent.buildClassMap();
      i.viewModelFactory = SingleFragmentActivityInjector.createViewModelFactory(parent);
      i.devicePreferenceStorage = AppComponent2.provideAppSettings(component);
      // Like devicePreferenceStorage, this goes through a static helper on each inject call
      // instead of a provider field.
      i.promoStorage = AppComponent2.provideExtraSettings(component);
      AppComponent2.injectUpgradeFlow(component, i);
    }
  }

  /**
   * Activity-level graph holding the fragment injector factories and the view model and use case
   * providers. It reaches application-wide dependencies through appComponent.
   */
  public static final class ActivityComponentImpl implements AndroidInjector {
    /**
     * self is the same object as this.
     */
    public final ActivityComponentImpl self = this;

    public final AppComponent2 appComponent;

    /**
     * The fragment injector factories are typed as Object. A caller must cast to the factory type
     * it expects, and a mismatch surfaces only at runtime.
     */
    public Provider<Object> homeFragmentInjectorFactory;

    public Provider<Object> rootFeedFragmentInjectorFactory;

    public Provider<Object> pritaTixFragmentInjectorFactory;

    public Provider<Object> categoryFeedFragmentInjectorFactory;

    public Provider<Object> favoritesFragmentInjectorFactory;

    public Provider<Object> myWallpapersFragmentInjectorFactory;

    public Provider<Object> wallpaperPreviewFragmentInjectorFactory;

    public Provider<Object> nftPreviewFragmentInjectorFactory;

    public Provider<Object> tutorialFragmentInjectorFactory;

    public Provider<Object> settingsFragmentInjectorFactory;

    public Provider<Object> themeSettingsFragmentInjectorFactory;

    public Provider<Object> gestureSettingsFragmentInjectorFactory;

    public Provider<Object> gesturePickerFragmentInjectorFactory;

    public Provider<Object> teldeVexFragmentInjectorFactory;

    public Provider<Object> scheduledChangeFragmentInjectorFactory;

    public Provider<Object> flickFxSettingsFragmentInjectorFactory;

    public Provider<Object> masterSwitchSettingsFragmentInjectorFactory;

    public Provider<Object> accountSettingsFragmentInjectorFactory;

    public Provider<Object> storageFragmentInjectorFactory;

    public Provider<Object> solmeNixFragmentInjectorFactory;

    public Provider<Object> solmeNixOverviewFragmentInjectorFactory;

    public Provider<Object> solmeNixErrorFragmentInjectorFactory;

    public Provider<Object> solmeNixItemFragmentInjectorFactory;

    public Provider<Object> accessibilityPermissionFragmentInjectorFactory;

    public Provider<Object> overlayPermissionFragmentInjectorFactory;

    public Provider<Object> signInDialogFragmentInjectorFactory;

    public Provider<Object> licenseCheckFragmentInjectorFactory;

    public Provider<Object> unlicensedFragmentInjectorFactory;

    public Provider<Object> licenseKeyRootFragmentInjectorFactory;

    public Provider<Object> companionInstallFragmentInjectorFactory;

    public Provider<Object> companionLicenseFragmentInjectorFactory;

    public Provider<Object> companionUpgradeFragmentInjectorFactory;

    public Provider<Object> updateRequiredFragmentInjectorFactory;

    public Provider<Object> appInfoFragmentInjectorFactory;

    public Provider<Object> networkStatusFragmentInjectorFactory;

    public Provider<Object> statusFragmentInjectorFactory;

    public Provider<Object> upgradeDialogFragmentInjectorFactory;

    public Provider<Object> inAppReviewFragmentInjectorFactory;

    public Provider<Object> acceptTermsSheetInjectorFactory;

    public Provider<Object> creditsFragmentInjectorFactory;

    public Provider<Object> aboutFragmentInjectorFactory;

    public Provider<Object> privacyFragmentInjectorFactory;

    public Provider<Object> feedbackFragmentInjectorFactory;

    public Provider<Object> shareSheetInjectorFactory;

    public Provider<Object> remixSheetInjectorFactory;

    public Provider<Object> layerEditorFragmentInjectorFactory;

    public Provider<Object> triggerEditorFragmentInjectorFactory;

    public Provider<Object> wallpaperOptionsSheetInjectorFactory;

    public Provider<Object> setWallpaperSheetInjectorFactory;

    public Provider<Object> downloadProgressFragmentInjectorFactory;

    public Provider<Object> errorDialogFragmentInjectorFactory;

    public Provider<Object> confirmDialogFragmentInjectorFactory;

    public Provider<Object> loadingFragmentInjectorFactory;

    public Provider<Object> onboardingFragmentInjectorFactory;

    public Provider<Object> welcomeFragmentInjectorFactory;

    public Provider<Object> searchFragmentInjectorFactory;

    public Provider<Object> notificationSettingsFragmentInjectorFactory;

    public Provider<Object> languageSettingsFragmentInjectorFactory;

    public Provider<Object> debugSettingsFragmentInjectorFactory;

    public Provider<Object> restoreDialogFragmentInjectorFactory;

    public Provider<LoadDesignWithObnovel> loadDesignWithObnovelProvider;

    public Provider<LoadRemotePreviewRemix> loadRemotePreviewRemixProvider;

    public Provider<LoadRemix> loadRemixProvider;

    public Provider nftWallpaperPreviewViewModelProvider;

    public Provider<InAppReviewController> inAppReviewDelegateProvider;

    public Provider<InAppReviewViewModel> inAppReviewViewModelProvider;

    public Provider<GestureSettingsItems> gestureSettingsItemsProvider;

    public Provider<SolmeNixSettingsViewModel> solmeNixSettingsViewModelProvider;

    public Provider<ThemeSettingsViewModel> themeSettingsViewModelProvider;

    public Provider<GestureSettingsViewModel> gestureSettingsViewModelProvider;

    public Provider<SettingsViewModel> settingsViewModelProvider;

    public Provider<ActionTriggersUseCase> actionTriggersUseCaseProvider;

    public Provider<GesturePickerViewModel> gesturePickerViewModelProvider;

    public Provider<SettingsAccountViewModel> settingsAccountViewModelProvider;

    public Provider<MasterSwitchSettingsViewModel> masterSwitchSettingsViewModelProvider;

    public Provider<FlickFxSettingsViewModel> flickFxSettingsViewModelProvider;

    public Provider<ScheduledChangeViewModel> scheduledChangeViewModelProvider;

    public Provider<TriggerValueFunction> triggerValueFunctionProvider;

    public Provider<TeldeVexViewModel> teldeVexViewModelProvider;

    /**
     * Several fields here whose names end in Injector hold ordinary dependencies;
     * settingsInjector, for example, yields LicenseViewModel. Go by the declared type when wiring
     * a consumer.
     */
    public Provider<LicenseViewModel> settingsInjector;

    public Provider<CurrentWallpaperViewModel> currentWallpaperViewModelProvider;

    public Provider<SolmeNixItemViewModel> solmeNixItemViewModelProvider;

    public Provider<SolmeNixViewModel> solmeNixViewModelProvider;

    public Provider<SolmeNixErrorViewModel> solmeNixErrorViewModelProvider;

    public Provider<SolmeNixOverviewViewModel> solmeNixOverviewViewModelProvider;

    /**
     * Yields SolmeNixManager.
     */
    public Provider<SolmeNixManager> solmeNixInjector;

    public Provider<SystemAlertWindowPermissionViewModel> systemAlertWindowPermissionViewModelProvider;

    public Provider<AccessibilityPermissionViewModel> accessibilityPermissionViewModelProvider;

    public Provider<SignInDialogViewModel> signInDialogViewModelProvider;

    public Provider<StringViewModel> stringViewModelProvider;

    public Provider overviewViewModelProvider;

    /**
     * Yields LicenseUpgradeHandler.
     */
    public Provider upgradeInjector;

    public Provider<UnlicensedViewModel> unlicensedViewModelProvider;

    /**
     * Yields CompanionPurchaseHandler, while licenseInjector below yields CompanionLicenseChecker.
     */
    public Provider purchaseInjector;

    public Provider licenseInjector;

    /**
     * Yields UpgradeViewModel. upgradeViewModelAppProvider further down yields the different type
     * UpgradeOfferViewModel.
     */
    public Provider<UpgradeViewModel> upgradeViewModelProvider;

    public Provider<CompanionInstallViewModel> companionInstallViewModelProvider;

    public Provider<CompanionLicenseViewModel> companionLicenseViewModelProvider;

    public Provider<CompanionUpgradeViewModel> companionUpgradeViewModelProvider;

    public Provider<LicenseKeyRootViewModel> licenseKeyRootViewModelProvider;

    /**
     * Yields LoadPurchasedDesigns.
     */
    public Provider billingInjector;

    public Provider<UpdateRequiredViewModel> updateRequiredViewModelProvider;

    public Provider<AppInfoViewModel> appInfoViewModelProvider;

    public Provider<MainActivity> mainActivityProvider;

    public Provider<ViewportState> viewportStateProvider;

    /**
     * Read by UpgradeScrollFragmentInjector through its parent to fill windowDimens.
     */
    public Provider<WindowDimensionsProvider> windowDimensionsProvider;

    public Provider<RefreshDesignsWithObnovel> refreshDesignsWithObnovelProvider;

    public Provider<PritaTixViewModel> pritaTixViewModelProvider;

    public Provider<LoggedEventTracker> loggedEventTrackerProvider;

    public Provider upgradeViewModelAppProvider;

    public Provider<LoadLocalWallpaperUri> loadLocalWallpaperUriProvider;

    public Provider<CurrentWallpaperLoader> currentWallpaperLoaderProvider;

    public Provider<RefreshRemix> refreshRemixProvider;

    public Provider<ReviewPromptPolicy> reviewPromptPolicyProvider;

    /**
     * artworkInjector yields ArtworkFeedSource and remixInjector yields RemixFeedSource.
     */
    public Provider artworkInjector;

    public Provider remixInjector;

    public Provider<RootFeedViewModel> rootFeedViewModelProvider;

    public Provider<LoadCategoryGroup> loadCategoryGroupProvider;

    public Provider<WallpaperCategoryViewModel> wallpaperCategoryViewModelProvider;

    public Provider<LoadFavoriteObnovel> loadFavoriteObnovelProvider;

    public Provider<WallpaperFavoriteItemsViewModel> wallpaperFavoriteItemsViewModelProvider;

    /**
     * Yields LoadHomeFeed.
     */
    public Provider homeInjector;

    public Provider<LoadFavoriteRemix> loadFavoriteRemixProvider;

    public Provider<WallpaperUseCase> loadWallpaperUseCaseProvider;

    public Provider<WallpaperPreviewViewModel> wallpaperPreviewViewModelProvider;

    public Provider<LoadFavoritesWithDesigns> loadFavoritesWithDesignsProvider;

    public Provider<MyWallpaperItemsViewModel> myWallpaperItemsViewModelProvider;

    /**
     * Yields LoadDesign, which is a separate binding from tutorialViewModelProvider.
     */
    public Provider<LoadDesign> tutorialInjector;

    public Provider<TutorialViewModel> tutorialViewModelProvider;

    public Provider<ThemeApplier> themeApplierProvider;

    public Provider<ConfigurationListener> configurationListenerProvider;

    public Provider<Object> bootFragmentInjectorFactory;

    public Provider<Object> overviewFragmentInjectorFactory;

    public Provider<RectProvider> insetProvider;

    public Provider<FragmentNavigator> navigatorProvider;

    public ActivityComponentImpl(AppComponent2 appComponent, MainActivity activity, AccessTag accessTag) {
      this.appComponent = appComponent;
      homeFragmentInjectorFactory = () -> new HomeCryptoWallsFragmentInjectorFactory(appComponent, this, null);
      overviewFragmentInjectorFactory = () -> new OverviewFragmentInjectorFactory(appComponent, this, null);
      bootFragmentInjectorFactory = () -> new BootFragmentInjectorFactory(appComponent, this, null);
      mainActivityProvider = new al.c_2<>(activity);
      // The activity's window and the theme decoration live as long as this activity component.
      viewportStateProvider = al.b_2.a(() -> new ViewportState(mainActivityProvider.get()));
      insetProvider = al.b_2.a(new DependencyProvider(viewportStateProvider, 15));
      configurationListenerProvider = al.b_2.a(() -> new ThemeApplier(mainActivityProvider.get(),
          viewportStateProvider.get(), appComponent.themeRepositoryProvider.get()));
      navigatorProvider = al.b_2.a(() -> new NavigationLogger(appComponent.navigationDescriptorProvider.get(),
          appComponent.resourceRepositoryProvider.get()));
      // The feed screens' view models, over the app's catalogue (authService) and current wallpaper.
      Provider<app.feed.WallpaperItemFactory> feedItems = () -> new app.feed.WallpaperItemFactory(
          appComponent.feedConfigProvider.get(), appComponent.appConfigStoreProvider.get(),
          appComponent.currentWallpaperManagerProvider.get(), appComponent.upgradeStringsProvider.get(),
          appComponent.resourceRepositoryProvider.get(), appComponent.appInfoProvider.get(),
          appComponent.profileStore.get(), appComponent.solmeNixStateProvider.get(),
          (FavoritesStore) appComponent.favoritesStoreImplProvider.get(), appComponent.permissionsProvider.get(),
          appComponent.flickDetectorProvider.get(), appComponent.featureGateProvider.get(),
          appComponent.settingsFlowsProvider.get());
      refreshDesignsWithObnovelProvider = () -> new RefreshDesignsWithObnovel(appComponent.authService.get());
      loadCategoryGroupProvider = () -> new LoadCategoryGroup(appComponent.authService.get());
      loadFavoriteObnovelProvider = () -> new LoadFavoriteObnovel(appComponent.authService.get(),
          (FavoritesStore) appComponent.favoritesStoreImplProvider.get());
      loadFavoritesWithDesignsProvider = () -> new LoadFavoritesWithDesigns(appComponent.remixStoreProvider.get(),
          appComponent.authService.get());
      rootFeedViewModelProvider = () -> new RootFeedViewModel(feedItems.get(),
          new app.wallpapers.LoadCategoryWithPreviews(appComponent.authService.get(), appComponent.appConfigProvider.get()),
          appComponent.upgradeStringsProvider.get(),
          appComponent.resourceRepositoryProvider.get(), appComponent.cacheProvider.get(),
          appComponent.connectivityStateProvider.get(), appComponent.currentWallpaperManagerProvider.get(),
          new feed.items.SpacedListInserter(), appComponent.feedConfigProvider.get(),
          appComponent.permissionsProvider.get(),
          new LoadLocalWallpaperUri(appComponent.contextProvider.get(), appComponent.currentWallpaperManagerProvider.get()),
          new CurrentWallpaperLoader(appComponent.authService.get(), appComponent.currentWallpaperManagerProvider.get(),
              appComponent.notificationHelper.get(), appComponent.previewImageBucketProvider.get()),
          appComponent.emptyItemSourceProvider.get(), appComponent.notificationHelper.get(),
          appComponent.previewImageBucketProvider.get(), (FavoritesStore) appComponent.favoritesStoreImplProvider.get(),
          appComponent.appConfigStoreProvider.get(), appComponent.settingsFlowsProvider.get(),
          appComponent.featureGateProvider.get(), appComponent.solmeNixManager.get(), appComponent.featureTiers.get(),
          appComponent.solmeNixStateProvider.get(), appComponent.sessionStateProvider.get(),
          appComponent.extraSettingsProvider.get(), new RefreshRemix(appComponent.authService.get()),
          appComponent.firestoreProvider.get(), appComponent.remixStoreProvider.get(),
          appComponent.creditsRepositoryProvider.get(), appComponent.lazyConfigProvider.get(),
          appComponent.userPreferencesProvider.get(), new TutorialManager(appComponent.settingsStoreProvider.get()),
          insetProvider.get(), appComponent.toastDisplayControllerProvider.get(), appComponent.appInfoProvider.get(),
          new ReviewPromptPolicy(appComponent.settingsFlowsProvider.get(), appComponent.timestampProvider.get()),
          appComponent.reviewPrompterProvider.get(), appComponent.errorChannelProvider.get(),
          // No device cutout preset is known; the cutouts repository has the measured ones.
          new app.cutout.DisplayCutouts(null, null, null), appComponent.cutoutsProvider.get(),
          new app.wallpapers.LoadAllowedWallpapers(appComponent.authService.get()), appComponent.configPresetProvider.get(),
          // No setting shows the wallpaper labels in this app, so they stay hidden.
          () -> new androidx.lifecycle.MutableLiveData<>(false),
          refreshDesignsWithObnovelProvider.get(), appComponent.flickDetectorProvider.get(),
          new app.di2.CompanionStateImpl(new app.di2.CompanionAppDescriptor(), null, null,
              appComponent.deviceLockStateProvider.get(), appComponent.lazyConfigProvider.get(),
              appComponent.processInfoProvider.get()),
          appComponent.timestampProvider.get(), appComponent.appUpdateManagerProvider.get(),
          appComponent.acceptAllFilterProvider.get());
      wallpaperCategoryViewModelProvider = () -> new WallpaperCategoryViewModel(feedItems.get(),
          appComponent.connectivityStateProvider.get(), appComponent.extraSettingsProvider.get(),
          appComponent.cacheProvider.get(), appComponent.currentWallpaperManagerProvider.get(),
          appComponent.feedConfigProvider.get(), appComponent.appConfigStoreProvider.get(),
          appComponent.featureGateProvider.get(), insetProvider.get(),
          (FavoritesStore) appComponent.favoritesStoreImplProvider.get(), appComponent.upgradeStringsProvider.get(),
          appComponent.solmeNixManager.get(), appComponent.featureTiers.get(), appComponent.solmeNixStateProvider.get(),
          loadCategoryGroupProvider.get(), loadCategoryGroupProvider.get(), refreshDesignsWithObnovelProvider.get());
      myWallpaperItemsViewModelProvider = () -> new MyWallpaperItemsViewModel(feedItems.get(),
          appComponent.feedConfigProvider.get(), appComponent.connectivityStateProvider.get(),
          appComponent.extraSettingsProvider.get(), appComponent.cacheProvider.get(),
          appComponent.currentWallpaperManagerProvider.get(), appComponent.appConfigStoreProvider.get(),
          loadFavoriteObnovelProvider.get(), loadFavoritesWithDesignsProvider.get(), insetProvider.get(),
          appComponent.solmeNixManager.get(), appComponent.featureTiers.get(), appComponent.solmeNixStateProvider.get(),
          (FavoritesStore) appComponent.favoritesStoreImplProvider.get(), appComponent.remixStoreProvider.get(),
          appComponent.upgradeStringsProvider.get(), refreshDesignsWithObnovelProvider.get());
      wallpaperFavoriteItemsViewModelProvider = () -> new WallpaperFavoriteItemsViewModel(feedItems.get(),
          loadFavoriteObnovelProvider.get(), appComponent.cacheProvider.get(),
          appComponent.currentWallpaperManagerProvider.get(), appComponent.feedConfigProvider.get(),
          appComponent.upgradeStringsProvider.get(), appComponent.connectivityStateProvider.get(),
          appComponent.extraSettingsProvider.get(), appComponent.appConfigStoreProvider.get(), insetProvider.get(),
          (FavoritesStore) appComponent.favoritesStoreImplProvider.get(), appComponent.solmeNixManager.get(),
          appComponent.featureTiers.get(), appComponent.solmeNixStateProvider.get(),
          refreshDesignsWithObnovelProvider.get());
      pritaTixViewModelProvider = () -> new PritaTixViewModel(new EmptyFeedSource(),
          kotlinx.coroutines.CoroutineScopeKt.MainScope(),
          kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), feedItems.get(),
          appComponent.connectivityStateProvider.get(), appComponent.extraSettingsProvider.get(),
          appComponent.cacheProvider.get(), appComponent.currentWallpaperManagerProvider.get(),
          appComponent.feedConfigProvider.get(), appComponent.appConfigStoreProvider.get(), insetProvider.get(),
          (FavoritesStore) appComponent.favoritesStoreImplProvider.get(), appComponent.upgradeStringsProvider.get(),
          appComponent.solmeNixManager.get(), appComponent.featureTiers.get(), appComponent.solmeNixStateProvider.get(),
          refreshDesignsWithObnovelProvider.get(), appComponent.firestoreProvider.get(),
          appComponent.toastDisplayControllerProvider.get());
      settingsInjector = () -> new LicenseViewModel(appComponent.licenseStateProvider.get(), appComponent.appConfigProvider.get(),
          appComponent.settingsFlowsProvider.get(), appComponent.installPrompterProvider.get());
      inAppReviewViewModelProvider = () -> new InAppReviewViewModel(appComponent.settingsFlowsProvider.get(),
          appComponent.reviewPrompterProvider.get(), appComponent.cartProvider.get());
      currentWallpaperViewModelProvider = () -> new CurrentWallpaperViewModel(appComponent.licenseStateProvider.get(),
          appComponent.cacheProvider.get(), appComponent.currentWallpaperManagerProvider.get(),
          appComponent.upgradeStringsProvider.get(), appComponent.creditsRepositoryProvider.get(),
          appComponent.appConfigStoreProvider.get());
      actionTriggersUseCaseProvider = () -> new ActionTriggersUseCase(appComponent.actionTriggerProvider.get());
      gesturePickerViewModelProvider = () -> new GesturePickerViewModel(appComponent.gestureTriggerSourceProvider.get(),
          actionTriggersUseCaseProvider.get(), appComponent.permissionsProvider.get());
      // The settings screens' view models.
      themeSettingsViewModelProvider = () -> new ThemeSettingsViewModel(appComponent.stringSourceProvider.get(),
          appComponent.extraSettingsProvider.get(), appComponent.themeRepositoryProvider.get());
      gestureSettingsViewModelProvider = () -> new GestureSettingsViewModel(appComponent.stringSourceProvider.get(),
          appComponent.gestureTriggerSourceProvider.get());
      settingsViewModelProvider = () -> new SettingsViewModel(appComponent.upgradeStringsProvider.get(),
          appComponent.resourceRepositoryProvider.get(), appComponent.userPreferencesProvider.get());
      masterSwitchSettingsViewModelProvider = () -> new MasterSwitchSettingsViewModel(appComponent.userPreferencesProvider.get(),
          appComponent.stringSourceProvider.get(), appComponent.featureGateProvider.get());
      flickFxSettingsViewModelProvider = () -> new FlickFxSettingsViewModel(appComponent.stringSourceProvider.get(),
          appComponent.appInfoProvider.get());
      scheduledChangeViewModelProvider = () -> new ScheduledChangeViewModel(appComponent.settingsItemFactoryProvider.get(),
          appComponent.userPreferencesProvider.get(), appComponent.upgradeStringsProvider.get());
      // The trigger picker lists the actions, the launcher apps and the shortcut makers.
      triggerValueFunctionProvider = () -> new TriggerValueFunction(new app.shortcuts2.PackageShortcutSource(
          appComponent.appRepositoryProvider.get(), appComponent.packageManager.get(), appComponent.userManager.get(),
          appComponent.executorService.get(), appComponent.actionTriggerProvider.get()));
      teldeVexViewModelProvider = () -> new TeldeVexViewModel(appComponent.stringSourceProvider.get(),
          appComponent.gestureTriggerSourceProvider.get(), appComponent.permissionsProvider.get(),
          appComponent.actionTriggerProvider.get(), triggerValueFunctionProvider.get());
      accessibilityPermissionViewModelProvider = () -> new AccessibilityPermissionViewModel(appComponent.permissionsProvider.get(),
          appComponent.upgradeStringsProvider.get());
      systemAlertWindowPermissionViewModelProvider = () -> new SystemAlertWindowPermissionViewModel(appComponent.permissionsProvider.get(),
          appComponent.stringSourceProvider.get());
      // The favorites Firestore field holds the reward-unlocked repository (kind 13), the favorites one is kind 10.
      signInDialogViewModelProvider = () -> new SignInDialogViewModel(appComponent.googleAuthManagerProvider.get(),
          appComponent.firestoreProvider.get(), (FavoritesStore) appComponent.favoritesStoreImplProvider.get(),
          appComponent.userRepositoryProvider.get(), (FavoritesFirestoreRepository) new upgrade.viewmodel.ProviderFactory(
          appComponent.firestoreProvider, appComponent.firebaseFirestoreProvider, 10).get(),
          (UnlockedWallpaperRepository) (Object) appComponent.favoritesFirestoreRepositoryProvider.get(),
          appComponent.remixStoreProvider.get(), appComponent.creditsRepositoryProvider.get(),
          appComponent.creditsRemoteSourceProvider.get(), appComponent.stringSourceProvider.get(),
          appComponent.lazyConfigProvider.get(), appComponent.cartProvider.get(), appComponent.authService.get(),
          appComponent.remoteConfig2.get());
      // The preview screens' view models. The wallpaper preview's twenty-two inputs go in
      // SwitchingProvider's slots in its constructor's order (id 2).
      loadDesignWithObnovelProvider = new WallpaperModuleFactory(appComponent.authService, 19);
      loadRemotePreviewRemixProvider = new WallpaperModuleFactory(appComponent.remoteWallpaperRepositoryProvider, 20);
      loadRemixProvider = new WallpaperModuleFactory(appComponent.authService, 21);
      loadFavoriteRemixProvider = new WallpaperModuleFactory(appComponent.favoritesStoreImplProvider, 23);
      wallpaperPreviewViewModelProvider = (Provider) new app.render.SwitchingProvider(AppComponent2.asObfProvider(appComponent.currentWallpaperManagerProvider),
          AppComponent2.asObfProvider(loadDesignWithObnovelProvider), AppComponent2.asObfProvider(loadRemotePreviewRemixProvider),
          () -> new app.wallpapers.UpdateFavoriteUseCase((FavoritesStore) appComponent.favoritesStoreImplProvider.get()),
          AppComponent2.asObfProvider(loadFavoriteRemixProvider), AppComponent2.asObfProvider(loadRemixProvider),
          AppComponent2.asObfProvider(appComponent.cacheProvider), () -> new usecase.AssetsUnlockUseCase(appComponent.remixStoreProvider.get()),
          appComponent.appConfigStoreProvider, AppComponent2.asObfProvider(appComponent.creditAmountsProvider),
          AppComponent2.asObfProvider(appComponent.creditsRepositoryProvider), appComponent.upgradeStringsProvider,
          appComponent.resourceRepositoryProvider, AppComponent2.asObfProvider(appComponent.firestoreProvider),
          appComponent.remixStoreProvider, appComponent.connectivityStateProvider,
          AppComponent2.asObfProvider(appComponent.reviewPrompterProvider), appComponent.solmeNixStateProvider,
          appComponent.solmeNixManager, appComponent.featureGateProvider, appComponent.licenseStateProvider,
          appComponent.installPrompterProvider, 2);
      nftWallpaperPreviewViewModelProvider = () -> new telmeto.preview.NftWallpaperPreviewViewModel(appComponent.currentWallpaperManagerProvider.get(),
          loadDesignWithObnovelProvider.get(), loadRemotePreviewRemixProvider.get(), loadRemixProvider.get(),
          appComponent.cacheProvider.get(), appComponent.upgradeStringsProvider.get(), appComponent.resourceRepositoryProvider.get(),
          appComponent.connectivityStateProvider.get(), appComponent.reviewPrompterProvider.get(), appComponent.installPrompterProvider.get());
    }

    /**
     * The application-level injectors plus the fragments MainActivity hosts. A new map on every
     * call, as the fragment injectors ask for it again.
     */
    public DispatchingAndroidInjector<Object> androidInjector() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(74);
      builder.putAll(appComponent.activityServiceInjectorMapEntries());
      builder.put(BootFragment.class, bootFragmentInjectorFactory);
      builder.put(OverviewFragment.class, overviewFragmentInjectorFactory);
      builder.put(HomeCryptoWallsFragment.class, homeFragmentInjectorFactory);
      // The home feed host, the tabs pager and the root feed they host.
      builder.put(HomeFeedFragment.class, (Provider<Object>) () -> new HomeFeedFragmentInjectorFactory(appComponent, this, null));
      builder.put(HomePagingFragment.class, (Provider<Object>) () -> new HomePagingFragmentInjectorFactory(appComponent, this, null));
      builder.put(RootFeedFragment.class, (Provider<Object>) () -> new RootFeedSubcomponentFactory(appComponent, this, null));
      // Every other screen MainActivity's navigation graph hosts, each through its own injector factory.
      builder.put(AccessibilityPermissionFragment.class, (Provider<Object>) () -> new AccessibilityPermissionFragmentInjectorFactory(appComponent, this, null));
      builder.put(AcceptTermsBottomSheet.class, (Provider<Object>) () -> new AcceptTermsBottomSheetFactory(appComponent, this, null));
      builder.put(TutorialFragment.class, (Provider<Object>) () -> new TutorialSubcomponentFactory(appComponent, this, null));
      builder.put(MyWallpaperItemsFragment.class, (Provider<Object>) () -> new MyWallpaperItemsSubcomponentFactory(appComponent, this, null));
      builder.put(SetLiveWallpaperFragment.class, (Provider<Object>) () -> new SetLiveWallpaperSubcomponentFactory(appComponent, this, null));
      builder.put(WallpaperCategoryFragment2.class, (Provider<Object>) () -> new PreviewSubcomponentFactory(appComponent, this, null));
      builder.put(WallpaperFavoriteFragment.class, (Provider<Object>) () -> new WallpaperFavoriteSubcomponentFactory(appComponent, this, null));
      builder.put(WallpaperCategoryFragment.class, (Provider<Object>) () -> new WallpaperCategorySubcomponentFactory(appComponent, this, null));
      builder.put(WallpaperPreviewFragment.class, (Provider<Object>) () -> new WallpaperPreviewSubcomponentFactory(appComponent, this, null));
      builder.put(UpgradeSuccessFragment.class, (Provider<Object>) () -> new UpgradeSuccessFromBaseSubcomponentFactory(appComponent, this, null));
      builder.put(UpgradeScrollFragment.class, (Provider<Object>) () -> new UpgradeScrollFromBaseSubcomponentFactory(appComponent, this, null));
      builder.put(UpgradePagingFragment.class, (Provider<Object>) () -> new UpgradePagingFromBaseSubcomponentFactory(appComponent, this, null));
      builder.put(UpgradeFragment.class, (Provider<Object>) () -> new UpgradeFromBaseSubcomponentFactory(appComponent, this, null));
      builder.put(PritaTixFragment.class, (Provider<Object>) () -> new ArgumentSubcomponentFactory(appComponent, this, null));
      builder.put(UnlicensedSheet.class, (Provider<Object>) () -> new TypedArgumentSubcomponentFactory(appComponent, this, null));
      builder.put(LicenseCheckDialogFragment.class, (Provider<Object>) () -> new ResultSubcomponentFactory(appComponent, this, null));
      builder.put(RewardAdErrorFragment.class, (Provider<Object>) () -> new RewardAdErrorSubcomponentFactory(appComponent, this, null));
      builder.put(NetworkErrorFragment.class, (Provider<Object>) () -> new NetworkErrorSubcomponentFactory(appComponent, this, null));
      builder.put(AppKillSwitchTriggeredFragment.class, (Provider<Object>) () -> new AppKillSwitchSubcomponentFactory(appComponent, this, null));
      builder.put(AppUpdateRequiredFragment.class, (Provider<Object>) () -> new AppUpdateRequiredSubcomponentFactory(appComponent, this, null));
      builder.put(LicenseKeyRootFragment.class, (Provider<Object>) () -> new LicenseKeyRootSubcomponentFactory(appComponent, this, null));
      builder.put(LicensedKeyAppFragment.class, (Provider<Object>) () -> new LicensedKeyAppSubcomponentFactory(appComponent, this, null));
      builder.put(BuyLicenseUpsellFragment.class, (Provider<Object>) () -> new BuyLicenseUpsellSubcomponentFactory(appComponent, this, null));
      builder.put(UpgradeToCompanionAppFragment.class, (Provider<Object>) () -> new UpgradeToCompanionAppSubcomponentFactory(appComponent, this, null));
      builder.put(InstallCompanionAppFragment.class, (Provider<Object>) () -> new InstallCompanionAppSubcomponentFactory(appComponent, this, null));
      builder.put(UnlicensedFragment.class, (Provider<Object>) () -> new UnlicensedSubcomponentFactory(appComponent, this, null));
      builder.put(PendingPurchaseFailedFragment.class, (Provider<Object>) () -> new PendingPurchaseFailedSubcomponentFactory(appComponent, this, null));
      builder.put(SydeNexFragment.class, (Provider<Object>) () -> new SydeNexFragmentInjectorFactory(appComponent, this, null));
      builder.put(BillingErrorFragment.class, (Provider<Object>) () -> new BillingErrorFragmentInjectorFactory(appComponent, this, null));
      builder.put(SignInDialogFragment.class, (Provider<Object>) () -> new SignInDialogFragmentInjectorFactory(appComponent, this, null));
      builder.put(RewardAdFragment.class, (Provider<Object>) () -> new RewardAdFragmentInjectorFactory(appComponent, this, null));
      builder.put(SystemAlertWindowPermissionFragment.class, (Provider<Object>) () -> new SystemAlertWindowPermissionFragmentInjectorFactory(appComponent, this, null));
      builder.put(SolmeNixOverviewFragment.class, (Provider<Object>) () -> new SolmeNixOverviewFragmentInjectorFactory(appComponent, this, null));
      builder.put(SolmeNixFragment.class, (Provider<Object>) () -> new SolmeNixFragmentInjectorFactory(appComponent, this, null));
      builder.put(SolmeNixErrorFragment.class, (Provider<Object>) () -> new SolmeNixErrorFragmentInjectorFactory(appComponent, this, null));
      builder.put(SolmeNixItemFragment.class, (Provider<Object>) () -> new SolmeNixItemFragmentInjectorFactory(appComponent, this, null));
      builder.put(AddCreditsFragment.class, (Provider<Object>) () -> new AddCreditsFragmentFactory(appComponent, this, null));
      builder.put(HomeSingleWallpaperFragment.class, (Provider<Object>) () -> new HomeSingleWallpaperFragmentInjectorFactory(appComponent, this, null));
      builder.put(TeldeVexFragment.class, (Provider<Object>) () -> new TeldeVexFragmentInjectorFactory(appComponent, this, null));
      builder.put(SettingsScheduledChangeFragment.class, (Provider<Object>) () -> new SettingsScheduledChangeFragmentInjectorFactory(appComponent, this, null));
      builder.put(SettingsFlickEffectsUnsupportedFragment.class, (Provider<Object>) () -> new SettingsFlickEffectsUnsupportedFragmentInjectorFactory(appComponent, this, null));
      builder.put(SettingsFlickEffectsFragment.class, (Provider<Object>) () -> new SettingsFlickEffectsFragmentInjectorFactory(appComponent, this, null));
      builder.put(SensorGraphsFragment.class, (Provider<Object>) () -> new SensorGraphsFragmentInjectorFactory(appComponent, this, null));
      builder.put(SettingsRootFragment.class, (Provider<Object>) () -> new SettingsRootFragmentInjectorFactory(appComponent, this, null));
      builder.put(SettingsAccountFragment.class, (Provider<Object>) () -> new SettingsAccountFragmentInjectorFactory(appComponent, this, null));
      builder.put(SettingsBasicGesturePickerFragment.class, (Provider<Object>) () -> new SettingsBasicGesturePickerFragmentInjectorFactory(appComponent, this, null));
      builder.put(SettingsDarkWallpapersFragment.class, (Provider<Object>) () -> new SettingsDarkWallpapersFragmentInjectorFactory(appComponent, this, null));
      builder.put(SettingsDebugFragment.class, (Provider<Object>) () -> new SettingsDebugFragmentInjectorFactory(appComponent, this, null));
      builder.put(SettingsHelpFragment.class, (Provider<Object>) () -> new SettingsHelpFragmentInjectorFactory(appComponent, this, null));
      builder.put(SettingsGesturesFragment.class, (Provider<Object>) () -> new SettingsGesturesFragmentInjectorFactory(appComponent, this, null));
      builder.put(SettingsThemeFragment.class, (Provider<Object>) () -> new SettingsThemeFragmentInjectorFactory(appComponent, this, null));
      builder.put(NftWallpaperPreviewFragment.class, (Provider<Object>) () -> new NftWallpaperPreviewFragmentInjectorFactory(appComponent, this, null));
      return DispatchingAndroidInjector_Factory.newInstance(builder.build(), ImmutableMap.of());
    }

    /**
     * The view models MainActivity and its fragments ask for, each built anew by its provider.
     */
    public ViewModelProvider.Factory viewModelFactory() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(3);
      builder.put(RewardAdViewModel.class, RewardAdViewModelFactory.SingletonHolder.instance);
      builder.put(LicenseViewModel.class, settingsInjector);
      builder.put(InAppReviewViewModel.class, inAppReviewViewModelProvider);
      // The home screen's view models: the single-wallpaper home and the tabs pager.
      builder.put(CurrentWallpaperViewModel.class, currentWallpaperViewModelProvider);
      builder.put(HomeTabsViewModel.class, (Provider<HomeTabsViewModel>) HomeTabsViewModel::new);
      builder.put(HomeViewModelBase.class, (Provider<HomeViewModelBase>) () -> new HomeViewModelBase(
          appComponent.licenseStateProvider.get(), appComponent.cacheProvider.get(),
          appComponent.upgradeStringsProvider.get(), appComponent.creditsRepositoryProvider.get(),
          appComponent.appConfigStoreProvider.get()));
      // The feed screens: the root feed, a category, my wallpapers, favourites and the shop.
      builder.put(RootFeedViewModel.class, rootFeedViewModelProvider);
      builder.put(WallpaperCategoryViewModel.class, wallpaperCategoryViewModelProvider);
      builder.put(MyWallpaperItemsViewModel.class, myWallpaperItemsViewModelProvider);
      builder.put(WallpaperFavoriteItemsViewModel.class, wallpaperFavoriteItemsViewModelProvider);
      builder.put(PritaTixViewModel.class, pritaTixViewModelProvider);
      // The settings screens' view model, its inputs in AppViewModelFactory's case-2 order.
      builder.put(SolmeNixSettingsViewModel.class, new AppViewModelFactory(AppComponent2.asObfProvider(appComponent.settingsItemFactoryProvider),
          appComponent.upgradeStringsProvider, appComponent.resourceRepositoryProvider, appComponent.extraSettingsProvider,
          appComponent.appConfigStoreProvider, appComponent.appConfigProvider, AppComponent2.asObfProvider(appComponent.gestureTriggerSourceProvider),
          AppComponent2.asObfProvider(appComponent.firestoreProvider), AppComponent2.asObfProvider(appComponent.googleAuthManagerProvider), appComponent.userPreferencesProvider,
          appComponent.deviceSensorRepositoryProvider, appComponent.appInfoProvider, appComponent.featureGateProvider,
          appComponent.solmeNixManager, appComponent.solmeNixStateProvider, appComponent.featureTiers,
          appComponent.animationConfigProvider, 2));
      // The licence check, pending purchase and unlicensed screens.
      builder.put(LicenseCheckViewModel.class, (Provider<LicenseCheckViewModel>) () -> new LicenseCheckViewModel(
          appComponent.pendingPurchaseStoreProvider.get(), appComponent.upgradeStringsProvider.get(),
          appComponent.connectivityStateProvider.get(), appComponent.licenseStateRepositoryProvider.get(),
          appComponent.trialHandlerProvider.get(), new ApplicationInfoUseCase(appComponent.contextProvider.get().getPackageManager())));
      builder.put(PendingPurchaseViewModel.class, (Provider<PendingPurchaseViewModel>) () -> new PendingPurchaseViewModel(
          appComponent.pendingPurchaseStoreProvider.get(), appComponent.upgradeStringsProvider.get()));
      builder.put(UnlicensedViewModel.class, (Provider<UnlicensedViewModel>) () -> new UnlicensedViewModel(
          appComponent.stringSourceProvider.get(), appComponent.connectivityStateProvider.get(),
          appComponent.licenseStateRepositoryProvider.get(), appComponent.trialHandlerProvider.get(),
          new ApplicationInfoUseCase(appComponent.contextProvider.get().getPackageManager())));
      builder.put(GesturePickerViewModel.class, gesturePickerViewModelProvider);
      builder.put(ThemeSettingsViewModel.class, themeSettingsViewModelProvider);
      builder.put(app.darkwallpapers.DarkWallpapersViewModel.class, (Provider<app.darkwallpapers.DarkWallpapersViewModel>) () ->
          new app.darkwallpapers.DarkWallpapersViewModel(appComponent.settingsItemFactoryProvider.get()));
      builder.put(GestureSettingsViewModel.class, gestureSettingsViewModelProvider);
      builder.put(TeldeVexViewModel.class, teldeVexViewModelProvider);
      builder.put(MasterSwitchSettingsViewModel.class, masterSwitchSettingsViewModelProvider);
      builder.put(FlickFxSettingsViewModel.class, flickFxSettingsViewModelProvider);
      builder.put(ScheduledChangeViewModel.class, scheduledChangeViewModelProvider);
      builder.put(SettingsViewModel.class, settingsViewModelProvider);
      builder.put(app.debug.DebugViewModel.class, (Provider<app.debug.DebugViewModel>) () ->
          new app.debug.DebugViewModel(appComponent.appConfigStoreProvider.get(), appComponent.stringSourceProvider.get()));
      builder.put(AccessibilityPermissionViewModel.class, accessibilityPermissionViewModelProvider);
      builder.put(SystemAlertWindowPermissionViewModel.class, systemAlertWindowPermissionViewModelProvider);
      // The kill-switch, update-required and network error screens.
      builder.put(AppInfoViewModel.class, (Provider<AppInfoViewModel>) () -> new AppInfoViewModel(appComponent.upgradeStringsProvider.get()));
      builder.put(UpdateRequiredViewModel.class, (Provider<UpdateRequiredViewModel>) () -> new UpdateRequiredViewModel(
          appComponent.toastDisplayControllerProvider.get(), appComponent.upgradeStringsProvider.get()));
      builder.put(NetworkStatusViewModel.class, (Provider<NetworkStatusViewModel>) () -> new NetworkStatusViewModel(
          appComponent.connectivityStateProvider.get(), appComponent.toastDisplayControllerProvider.get(),
          new LoadAllowedWallpapers(appComponent.authService.get()), appComponent.stringSourceProvider.get()));
      // The tutorial, its inputs in the constructor's order.
      builder.put(TutorialViewModel.class, (Provider<TutorialViewModel>) () -> new TutorialViewModel(
          appComponent.stringSourceProvider.get(), new TutorialManager(appComponent.settingsStoreProvider.get()),
          appComponent.appConfigProvider.get(), appComponent.flickDetectorProvider.get(), appComponent.cartProvider.get(),
          appComponent.darkModeRepositoryProvider.get(), appComponent.cacheProvider.get(), appComponent.appConfigStoreProvider.get(),
          appComponent.connectivityStateProvider.get(), appComponent.errorChannelProvider.get(),
          new ReviewPromptPolicy(appComponent.settingsFlowsProvider.get(), appComponent.timestampProvider.get()),
          appComponent.reviewPrompterProvider.get(), appComponent.authService.get(),
          appComponent.deviceSensorRepositoryProvider.get(), appComponent.appInfoProvider.get(),
          appComponent.settingsFlowsProvider.get(), new LoadDesign(appComponent.authService.get())));
      builder.put(SignInDialogViewModel.class, signInDialogViewModelProvider);
      // The upgrade, add-credits, reward-ad error, meter and account screens.
      builder.put(UpgradeViewModel.class, (Provider<UpgradeViewModel>) () -> new UpgradeViewModel(
          appComponent.loggedEventTrackerProvider.get(), appComponent.upgradeDataSourceProvider.get()));
      // This flavour names no credit packs, so the credits screen has no pack to buy.
      builder.put(app.credits.CreditsViewModel.class, (Provider<app.credits.CreditsViewModel>) () -> new app.credits.CreditsViewModel(
          appComponent.creditsRepositoryProvider.get(), null, appComponent.rewardAdHandleRegistry));
      builder.put(app.viewmodel.StatusViewModel.class, (Provider<app.viewmodel.StatusViewModel>) () -> new app.viewmodel.StatusViewModel(
          appComponent.upgradeStringsProvider.get()));
      builder.put(SolmeNixViewModel.class, (Provider<SolmeNixViewModel>) () -> new SolmeNixViewModel(appComponent.featureTiers.get(),
          appComponent.solmeNixStateProvider.get(), appComponent.solmeNixManager.get(), appComponent.rewardAdHandleRegistry,
          appComponent.timestampProvider.get(), appComponent.upgradeStringsProvider.get(), appComponent.resourceRepositoryProvider.get(),
          appComponent.toastDisplayControllerProvider.get(), appComponent.connectivityStateProvider.get(),
          () -> new ads.AdEventLogger<Object>() { }));
      builder.put(SolmeNixItemViewModel.class, (Provider<SolmeNixItemViewModel>) () -> new SolmeNixItemViewModel(appComponent.featureTiers.get(),
          appComponent.solmeNixStateProvider.get(), appComponent.upgradeStringsProvider.get(), appComponent.solmeNixManager.get()));
      builder.put(SolmeNixErrorViewModel.class, (Provider<SolmeNixErrorViewModel>) () -> new SolmeNixErrorViewModel(
          appComponent.timestampProvider.get(), appComponent.upgradeStringsProvider.get(),
          appComponent.toastDisplayControllerProvider.get(), appComponent.solmeNixStateProvider.get()));
      builder.put(SolmeNixOverviewViewModel.class, (Provider<SolmeNixOverviewViewModel>) () -> new SolmeNixOverviewViewModel(
          appComponent.stringSourceProvider.get(), appComponent.providerDefaultsProvider.get().getFlavorValue(),
          appComponent.userPreferencesProvider.get(), appComponent.solmeNixStateProvider.get()));
      builder.put(SettingsAccountViewModel.class, (Provider<SettingsAccountViewModel>) () -> new SettingsAccountViewModel(
          appComponent.stringSourceProvider.get(), appComponent.firestoreProvider.get(), appComponent.googleAuthManagerProvider.get(),
          appComponent.lazyConfigProvider.get(), (UnlockedWallpaperRepository) (Object) appComponent.favoritesFirestoreRepositoryProvider.get(),
          appComponent.creditsRemoteSourceProvider.get(), appComponent.userRepositoryProvider.get()));
      builder.put(upgrade.viewmodel.UpgradeViewModel.class, (Provider<upgrade.viewmodel.UpgradeViewModel>) () -> new upgrade.viewmodel.UpgradeViewModel(
          appComponent.providerDefaultsProvider.get().getFlavorValue(), appComponent.stringSourceProvider.get()));
      // The wallpaper preview, the renderer it hosts, and the home's collection preview.
      builder.put(WallpaperPreviewViewModel.class, wallpaperPreviewViewModelProvider);
      builder.put(RendererViewModel.class, RendererViewModelFactory.InstanceHolder.INSTANCE);
      builder.put(telmeto.preview.NftWallpaperPreviewViewModel.class, nftWallpaperPreviewViewModelProvider);
      return new MapViewModelFactory(builder.build());
    }

    @Override
    public void inject(Object instance) {
      MainActivity activity = (MainActivity) instance;
      activity.androidInjector = androidInjector();
      activity.viewModelFactory = viewModelFactory();
      activity.connectivityState = appComponent.connectivityStateProvider.get();
      activity.navigationActions = appComponent.navigationActionsProvider.get();
      activity.navigationController = navigatorProvider.get();
      activity.userPreferences = appComponent.userPreferencesImplProvider.get();
      activity.darkModeRepository = appComponent.darkModeRepositoryProvider.get();
      activity.themeDecorator = configurationListenerProvider.get();
      activity.wallpaperRepository = (WallpaperRepositoryDefault) appComponent.authService.get();
      activity.fullScreenImageBucket = appComponent.imageBucketProvider.get();
      activity.devicePreferences = AppComponent2.provideAppSettings(appComponent);
      activity.appConfig = appComponent.appConfigStoreProvider.get();
      activity.currentWallpaperManager = appComponent.cartProvider.get();
      activity.firebaseAuthManager = appComponent.firestoreProvider.get();
      activity.actionCreditsRepository = appComponent.creditsRepositoryProvider.get();
      activity.licenseRepository = appComponent.licenseStateRepositoryProvider.get();
      activity.appState = appComponent.settingsFlowsProvider.get();
      activity.appRestarter = appComponent.appRestarterProvider.get();
      activity.licenseCheckController = appComponent.trialHandlerProvider.get();
      activity.inAppUpdateChecker = appComponent.updateRequirementProvider.get();
      activity.inAppUpdateManager = appComponent.appUpdateManagerProvider.get();
      activity.appDependencies = appComponent.extraSettingsProvider.get();
      activity.appKillSwitch = (app.providers.FeatureFlags) appComponent.dependencyBindingProvider.get();
      activity.displayCutoutsRepositorySystem = appComponent.cutoutTrackerProvider.get();
      activity.solmeNixState = appComponent.solmeNixStateProvider.get();
      activity.contentTierInfoSource = appComponent.contentTierInfoSourceProvider.get();
      activity.appOpenAdManager = appComponent.appOpenAdManagerProvider.get();
      activity.notificationBroadcastRepository = appComponent.channelSettingsViewProvider.get();
      activity.licenseState = appComponent.licenseStateProvider.get();
      activity.pendingPurchaseManager = appComponent.pendingPurchaseStoreProvider.get();
    }
  }

    /**
     * Injects an AcceptTermsBottomSheet. The sheet passed to the constructor is not kept. inject
     * fills whatever object it is handed, and that object must be an AcceptTermsBottomSheet.
     */
    public static final class ConfigMembersInjector implements AndroidInjector {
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
            activityComponent.viewModelFactory();
            // A null sheet gets through the cast above, so this is where it fails. The
            // NullPointerException is thrown before any field of the sheet is written.
            Objects.requireNonNull(termsAndConditions);
            termsAndConditions.userPreferences = appComponent.userPreferencesProvider.get();
            termsAndConditions.analyticsManager = appComponent.loggedEventTrackerProvider.get();
            termsAndConditions.stringRepository = appComponent.upgradeStringsProvider.get();
            termsAndConditions.systemTheme = appComponent.systemThemeProvider.get();
        }
    }

    /**
     * Builds the injector for an AcceptTermsBottomSheet. Only the two components are kept; the
     * marker argument is not stored.
     */
    public static final class AcceptTermsBottomSheetFactory implements AndroidInjector.Factory {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public AcceptTermsBottomSheetFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            ConstructorMarker marker) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(Object object) {
            AcceptTermsBottomSheet termsAndConditions = (AcceptTermsBottomSheet) object;
            // A null sheet is rejected here, at creation time, so no injector is ever built for
            // null.
            Objects.requireNonNull(termsAndConditions);
            return new ConfigMembersInjector(appComponent, activityComponent, termsAndConditions);
        }
    }

    /**
     * Injects a PritaTixFragment. Six feed injectors share one block of fields in the same order,
     * from activityInjectorFactory through displayInfo: shop, favorite, settings, category, root
     * and collection. The six copies are identical, so a change to the block is repeated in each.
     */
    public static final class ProfileMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            // Obtained through a static helper that takes the component, not through a provider
            // field.
            fragment.feedItemAdapterManager = AppComponent2.provideFeedItemAdapterManager(appComponent);
            fragment.diffCallback = appComponent.diffCallbackProvider.get();
            fragment.feedConfig = appComponent.feedConfigProvider.get();
            fragment.appConfig = appComponent.appConfigStoreProvider.get();
            fragment.renderFactory = appComponent.renderFactoryProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.stringRepository = appComponent.upgradeStringsProvider.get();
            // The value comes from a separate createViewModelFactory call on the activity
            // component. The other activity-side values in this block are read through providers.
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            // inset is read from the activity component. It is the one value in the shared block
            // that is not app-wide.
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.previewImageBucket = appComponent.previewImageBucketProvider.get();
            fragment.assetLoader = appComponent.sessionStateProvider.get();
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            fragment.feedPreviewSource = appComponent.settingsFlowsProvider.get();
            fragment.smoothedSensorRepository = appComponent.flickDetectorProvider.get();
            fragment.deviceRefreshRate = appComponent.deviceRefreshRateProvider.get();
            fragment.targetRefreshRateDescriptor = appComponent.targetRefreshRateDescriptorProvider.get();
            // Resolved for its side effects only; the value is not injected.
            PremiumState premiumState = appComponent.premiumStateProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
            fragment.logger = appComponent.renderTimeDeltaProvider.get();
            fragment.featureFlags = appComponent.storeLinkerProvider.get();
            fragment.viewportMetrics = appComponent.featureGateProvider.get();
            fragment.windowDimens = appComponent.displayInfoProvider.get();
        }
    }

    /**
     * Injects a WallpaperFavoriteFragment. It gets the shared feed block and then three extra
     * fields built from this component.
     */
    public static final class GenericMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.feedItemAdapterManager = AppComponent2.provideFeedItemAdapterManager(appComponent);
            fragment.diffCallback = appComponent.diffCallbackProvider.get();
            fragment.feedConfig = appComponent.feedConfigProvider.get();
            fragment.appConfig = appComponent.appConfigStoreProvider.get();
            fragment.renderFactory = appComponent.renderFactoryProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.stringRepository = appComponent.upgradeStringsProvider.get();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.previewImageBucket = appComponent.previewImageBucketProvider.get();
            fragment.assetLoader = appComponent.sessionStateProvider.get();
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            fragment.feedPreviewSource = appComponent.settingsFlowsProvider.get();
            fragment.smoothedSensorRepository = appComponent.flickDetectorProvider.get();
            fragment.deviceRefreshRate = appComponent.deviceRefreshRateProvider.get();
            fragment.targetRefreshRateDescriptor = appComponent.targetRefreshRateDescriptorProvider.get();
            // Resolved for its side effects only; the value is not injected.
            fragment.premiumState = appComponent.premiumStateProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
            fragment.logger = appComponent.renderTimeDeltaProvider.get();
            fragment.featureFlags = appComponent.storeLinkerProvider.get();
            fragment.viewportMetrics = appComponent.featureGateProvider.get();
            fragment.windowDimens = appComponent.displayInfoProvider.get();
            // createScheduleStore also fills devicePreferenceStorage in the three upgrade
            // fragments. Both helpers here take the component rather than a provider.
            fragment.wallpaperSettings = AppComponent2.provideAppSettings(appComponent);
            fragment.creditsRepository = AppComponent2.provideActionCreditsRepository(appComponent);
            // The same fontLoader provider serves the upgrade fragments.
        }
    }

    /**
     * Injects a settings screen: the fields of SettingsFragment, nothing added.
     */
    public static final class SettingsMembersInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public SettingsMembersInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            SettingsFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            injectSettingsFragment(appComponent, activityComponent, (SettingsFragment) object);
        }
    }

    /**
     * Injects a SettingsHelpFragment: the settings block plus the app restarter, the store linker
     * and the tutorial manager.
     */
    public static final class SettingsHelpFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public SettingsHelpFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            SettingsHelpFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            SettingsHelpFragment fragment = (SettingsHelpFragment) object;
            injectSettingsFragment(appComponent, activityComponent, fragment);
            fragment.feedbackHelper = appComponent.appRestarterProvider.get();
            fragment.appStoreDescriptor = appComponent.storeLinkerProvider.get();
            // The tutorial step lives in the user preferences (settingsStoreProvider builds the
            // PreferenceSettings; preferenceSettingsProvider holds the session tracker).
            fragment.tutorialManager = new TutorialManager(appComponent.settingsStoreProvider.get());
        }
    }

    /**
     * Injects a WallpaperCategoryFragment. Its fields match the favorite injector's: the feed
     * block plus the two helper-built stores and the premium state.
     */
    public static final class WallpaperCategoryFragmentMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.feedItemAdapterManager = AppComponent2.provideFeedItemAdapterManager(appComponent);
            fragment.diffCallback = appComponent.diffCallbackProvider.get();
            fragment.feedConfig = appComponent.feedConfigProvider.get();
            fragment.appConfig = appComponent.appConfigStoreProvider.get();
            fragment.renderFactory = appComponent.renderFactoryProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.stringRepository = appComponent.upgradeStringsProvider.get();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.previewImageBucket = appComponent.previewImageBucketProvider.get();
            fragment.assetLoader = appComponent.sessionStateProvider.get();
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            fragment.feedPreviewSource = appComponent.settingsFlowsProvider.get();
            fragment.smoothedSensorRepository = appComponent.flickDetectorProvider.get();
            fragment.deviceRefreshRate = appComponent.deviceRefreshRateProvider.get();
            fragment.targetRefreshRateDescriptor = appComponent.targetRefreshRateDescriptorProvider.get();
            // Resolved for its side effects only; the value is not injected.
            fragment.premiumState = appComponent.premiumStateProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
            fragment.logger = appComponent.renderTimeDeltaProvider.get();
            fragment.featureFlags = appComponent.storeLinkerProvider.get();
            fragment.viewportMetrics = appComponent.featureGateProvider.get();
            fragment.windowDimens = appComponent.displayInfoProvider.get();
            fragment.settingsRepository = AppComponent2.provideAppSettings(appComponent);
            fragment.creditsRepository = AppComponent2.provideActionCreditsRepository(appComponent);
        }
    }

    /** The fields of SettingsFragment, which the settings screens share and add nothing to. */
    static void injectSettingsFragment(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            SettingsFragment fragment) {
        fragment.androidInjector = activityComponent.androidInjector();
        fragment.viewModelFactory = activityComponent.viewModelFactory();
        fragment.windowDimens = activityComponent.viewportStateProvider.get();
        fragment.navigationActions = appComponent.navigationActionsProvider.get();
        fragment.navigationController = appComponent.navigationControllerProvider.get();
        fragment.stringRepository = appComponent.upgradeStringsProvider.get();
        fragment.licenseState = appComponent.licenseStateProvider.get();
        fragment.appSettings = AppComponent2.provideAppSettings(appComponent);
        fragment.appConfig = appComponent.appConfigStoreProvider.get();
        fragment.creditsRepository = AppComponent2.provideActionCreditsRepository(appComponent);
        fragment.typefaceProvider = appComponent.fontCacheProvider.get();
        fragment.userPreferences = appComponent.userPreferencesProvider.get();
    }

    /**
     * Injects a WallpaperPreviewFragment. It does not take the shared feed block. It uses the
     * full-screen image bucket, where the feed fragments use the preview bucket.
     */
    public static final class WallpaperPreviewFragmentMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.themeDescriptorProvider = appComponent.themeRepositoryProvider.get();
            // This is the full-screen bucket. Assigning previewImageBucketProvider here would
            // compile just as well, since both have the same type.
            fragment.fullScreenImageBucket = appComponent.fullScreenImageBucketProvider.get();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.toastDisplayController = appComponent.toastDisplayControllerProvider.get();
            fragment.inAppReviewManager = appComponent.reviewPrompterProvider.get();
            // The preview fragment is the only injector here that receives instantAppManager.
            fragment.instantAppManager = appComponent.installPrompterProvider.get();
            fragment.upsellSnackbarManager = appComponent.bindingCallbackProvider.get();
            fragment.previewThumbnailConfig = appComponent.previewThumbnailConfigProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
        }
    }

    /**
     * Injects a RootFeedFragment. It gets the shared feed block plus four fields that the other
     * feed fragments do not get.
     */
    public static final class RootFeedFragmentMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.feedItemAdapterManager = AppComponent2.provideFeedItemAdapterManager(appComponent);
            fragment.diffCallback = appComponent.diffCallbackProvider.get();
            fragment.feedConfig = appComponent.feedConfigProvider.get();
            fragment.appConfig = appComponent.appConfigStoreProvider.get();
            fragment.renderFactory = appComponent.renderFactoryProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.navigationControllerProvider.get();
            fragment.stringRepository = appComponent.upgradeStringsProvider.get();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.previewImageBucket = appComponent.previewImageBucketProvider.get();
            fragment.assetLoader = appComponent.sessionStateProvider.get();
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            fragment.feedPreviewSource = appComponent.settingsFlowsProvider.get();
            fragment.smoothedSensorRepository = appComponent.flickDetectorProvider.get();
            fragment.deviceRefreshRate = appComponent.deviceRefreshRateProvider.get();
            fragment.targetRefreshRateDescriptor = appComponent.targetRefreshRateDescriptorProvider.get();
            // Resolved for its side effects only; the value is not injected.
            PremiumState premiumState = appComponent.premiumStateProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
            fragment.logger = appComponent.renderTimeDeltaProvider.get();
            fragment.featureFlags = appComponent.storeLinkerProvider.get();
            fragment.viewportMetrics = appComponent.featureGateProvider.get();
            fragment.windowDimens = appComponent.displayInfoProvider.get();
            fragment.inAppReviewManager = appComponent.reviewPrompterProvider.get();
            // solmeNixState comes from its own provider, separate from solmeNix above. The
            // root feed is the only injector here that receives it.
            fragment.navigator = appComponent.solmeNixStateProvider.get();
            fragment.upsellSnackbarManager = appComponent.bindingCallbackProvider.get();
            // The same appRestarter provider also serves the reward ad error screen.
            fragment.appRestarter = appComponent.appRestarterProvider.get();
        }
    }

    /**
     * Injects an UpgradeSuccessFragment. It sets neither activityInjectorFactory nor
     * viewModelFactory. navigationDescriptor is read only by this injector.
     */
    public static final class UpgradeSuccessFragmentMembersInjector implements AndroidInjector {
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
            activityComponent.viewModelFactory();
            // A null fragment is stopped here with a NullPointerException, before any field below
            // is assigned.
            Objects.requireNonNull(fragment);
            fragment.themeDescriptorProvider = appComponent.themeRepositoryProvider.get();
            fragment.appState = appComponent.settingsFlowsProvider.get();
            fragment.stringRepository = appComponent.upgradeStringsProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
            fragment.windowDimens = appComponent.displayInfoProvider.get();
            fragment.appStoreDescriptor = appComponent.storeLinkerProvider.get();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.navigationDescriptor = appComponent.navigationDescriptorProvider.get();
        }
    }

    /**
     * Injects an UpgradeScrollFragment. The three upgrade injectors share a block: injector
     * factory, view model factory, font loader, bitmap cache, app settings and the schedule store.
     * This one also takes windowDimens.
     */
    public static final class UpgradeScrollFragmentMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            // This is the same helper that fills wallpaperSettings in the favorite and category
            // fragments.
            fragment.devicePreferenceStorage = AppComponent2.provideAppSettings(appComponent);
            // windowDimens is read from the activity component, like inset.
            fragment.windowDimens = activityComponent.viewportStateProvider.get();
            AppComponent2.injectUpgradeFlow(appComponent, fragment);
        }
    }

    /**
     * Injects an UpgradePagingFragment. It gets the shared upgrade block without windowDimens.
     */
    public static final class UpgradePagingFragmentMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.devicePreferenceStorage = AppComponent2.provideAppSettings(appComponent);
            AppComponent2.injectUpgradeFlow(appComponent, fragment);
        }
    }

    /**
     * Injects an UpgradeFragment. It gets the shared upgrade block plus promoStorage.
     */
    public static final class UpgradeFragmentMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.devicePreferenceStorage = AppComponent2.provideAppSettings(appComponent);
            // provideDataStore is called only from this injector.
            fragment.promoStorage = AppComponent2.provideExtraSettings(appComponent);
            AppComponent2.injectUpgradeFlow(appComponent, fragment);
        }
    }

    /**
     * Injects an UnlicensedSheet. Only the activity component is kept, because the view model
     * factory is the single field set.
     */
    public static final class ExportMembersInjector implements AndroidInjector {
        public final ActivityComponentImpl activityComponent;

        public ExportMembersInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            UnlicensedSheet unlicensedSheet) {
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            ((UnlicensedSheet) object).viewModelFactory = activityComponent.viewModelFactory();
        }
    }

    /**
     * Injects a LicenseCheckDialogFragment. Only the activity component is kept, and only the view
     * model factory is set.
     */
    public static final class ErrorDialogSubcomponentImpl implements AndroidInjector {
        public final ActivityComponentImpl activityComponent;

        public ErrorDialogSubcomponentImpl(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            LicenseCheckDialogFragment licenseCheckDialogFragment) {
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            ((LicenseCheckDialogFragment) object).viewModelFactory = activityComponent.viewModelFactory();
        }
    }

    /**
     * Injects a RewardAdErrorFragment. The error and license screens share three activity-side
     * fields: injector factory, view model factory and inset. This one adds appRestarter.
     */
    public static final class RewardAdErrorFragmentMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.appRestarter = appComponent.appRestarterProvider.get();
        }
    }

    /**
     * Injects a NetworkErrorFragment. Every value comes from the activity component, so the app
     * component is not kept.
     */
    public static final class NetworkErrorFragmentMembersInjector implements AndroidInjector {
        public final ActivityComponentImpl activityComponent;

        public NetworkErrorFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, NetworkErrorFragment fragment) {
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object object) {
            NetworkErrorFragment fragment = (NetworkErrorFragment) object;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
        }
    }

    /**
     * Injects an AppKillSwitchTriggeredFragment. It gets the three activity-side fields plus
     * storeLinker, the same set as the update-required injector.
     */
    public static final class AppKillSwitchTriggeredFragmentMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.appStoreDescriptor = appComponent.storeLinkerProvider.get();
        }
    }

    /**
     * Injects a LicenseKeyRootFragment. It gets the three activity-side fields plus
     * navigationActions.
     */
    public static final class LicenseKeyRootFragmentMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
        }
    }

    /**
     * Injects a LicensedKeyAppFragment. It gets the three activity-side fields plus
     * resourceRepository, the same set as the companion app injector.
     */
    public static final class LicensedKeyAppFragmentMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
        }
    }

    /**
     * Injects an UpgradeToCompanionAppFragment. Its fields match the LicensedKeyAppFragment
     * injector's exactly.
     */
    public static final class UpgradeToCompanionAppFragmentMembersInjector implements AndroidInjector {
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
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
        }
    }

    /**
     * Members injector for BuyLicenseUpsellFragment. It mixes activity-scoped values (window
     * dimensions, insets) with app-scoped ones (resources, navigation).
     */
    public static final class BuyLicenseUpsellFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * The fragment instance passed here is not stored. inject receives the fragment again and
         * fills that object, so constructing the injector has no effect on the fragment by itself.
         */
        public BuyLicenseUpsellFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, BuyLicenseUpsellFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Expects a BuyLicenseUpsellFragment. Any other type fails the cast below with a
         * ClassCastException before any field is set. Every injector in this class follows the
         * same cast-then-assign pattern.
         */
        @Override
        public void inject(Object instance) {
            BuyLicenseUpsellFragment fragment = (BuyLicenseUpsellFragment) instance;
            // Each value is read when inject runs, not when the injector is built. A provider
            // bound after construction but before inject is still seen here.
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.windowDimens = activityComponent.viewportStateProvider.get();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
            fragment.flavorConfig = appComponent.appConfigProvider.get();
            fragment.launchConfig = appComponent.navigationActionsProvider.get();
            fragment.upgradeUiBridge = appComponent.upgradeUiBridgeProvider.get();
        }
    }

    /**
     * Gives InstallCompanionAppFragment insets and resources, but no window dimensions and no
     * navigation.
     */
    public static final class InstallCompanionAppFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public InstallCompanionAppFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, InstallCompanionAppFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            InstallCompanionAppFragment fragment = (InstallCompanionAppFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
        }
    }

    /**
     * Only activity-scoped values are injected into UnlicensedFragment. That is why this class
     * keeps no reference to the app component.
     */
    public static final class UnlicensedFragmentInjector implements AndroidInjector {
        public final ActivityComponentImpl activityComponent;

        /**
         * appComponent is accepted so every injector shares one constructor shape, then dropped.
         */
        public UnlicensedFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, UnlicensedFragment instance) {
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            UnlicensedFragment fragment = (UnlicensedFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
        }
    }

    /**
     * navigationController is filled from the fragmentNavigator provider. The field name and the
     * provider name differ, so check both when renaming either one.
     */
    public static final class PendingPurchaseFailedFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public PendingPurchaseFailedFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, PendingPurchaseFailedFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            PendingPurchaseFailedFragment fragment = (PendingPurchaseFailedFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.navigationController = appComponent.fragmentNavigator.get();
            fragment.navigationDescriptor = appComponent.navigationDescriptorProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
        }
    }

    /**
     * SydeNexFragment gets the navigation descriptor but no navigation actions or
     * navigator.
     */
    public static final class SydeNexFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public SydeNexFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SydeNexFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SydeNexFragment fragment = (SydeNexFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.navigationDescriptor = appComponent.navigationDescriptorProvider.get();
        }
    }

    /**
     * BillingErrorFragment is the only fragment here that receives the AppRestarter.
     */
    public static final class BillingErrorFragmentMembersInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public BillingErrorFragmentMembersInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, BillingErrorFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            BillingErrorFragment fragment = (BillingErrorFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.appRestarter = appComponent.appRestarterProvider.get();
        }
    }

    /**
     * AccessibilityPermissionFragment and SystemAlertWindowPermissionFragment share a permissions
     * provider. Only the system-alert-window fragment gets a stringRepository field assigned.
     */
    public static final class AccessibilityPermissionFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public AccessibilityPermissionFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessibilityPermissionFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            AccessibilityPermissionFragment fragment = (AccessibilityPermissionFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.permissionsProvider = appComponent.permissionsProvider.get();
            StringSource stringRepository = appComponent.stringRepositoryProvider.get();
        }
    }

    public static final class SystemAlertWindowPermissionFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public SystemAlertWindowPermissionFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SystemAlertWindowPermissionFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SystemAlertWindowPermissionFragment fragment = (SystemAlertWindowPermissionFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.permissionsProvider = appComponent.permissionsProvider.get();
            fragment.stringRepository = appComponent.stringRepositoryProvider.get();
        }
    }

    /**
     * Overview screen of the feature meter. It shares quotaRepository, featureTiers and
     * solmeNixStore with the other feature-meter fragments, so a change to one of those
     * bindings affects all of them.
     */
    public static final class SolmeNixOverviewFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public SolmeNixOverviewFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SolmeNixOverviewFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SolmeNixOverviewFragment fragment = (SolmeNixOverviewFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.dimensionsHolder = activityComponent.insetProvider.get();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
            fragment.solmeNixConstants = appComponent.featureTiers.get();
            fragment.stringsHolder = appComponent.settingsFlowsProvider.get();
            fragment.windowDimens = activityComponent.viewportStateProvider.get();
            // The meter item shows the manager's level.
            fragment.solmeNixItemConfig = new app.solmenix.ManagerSolmeNixHandle(appComponent.solmeNixManager.get());
        }
    }

    public static final class SolmeNixErrorFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public SolmeNixErrorFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SolmeNixErrorFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SolmeNixErrorFragment fragment = (SolmeNixErrorFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.insetProvider = activityComponent.insetProvider.get();
        }
    }

    /**
     * Injects SolmeNixItemFragment. The class name does not match the fragment type; the
     * constructor and cast define what it handles.
     */
    public static final class DetailFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public DetailFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SolmeNixItemFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SolmeNixItemFragment fragment = (SolmeNixItemFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.preferences = appComponent.resourceRepositoryProvider.get();
            fragment.adsHelper = appComponent.solmeNixStateProvider.get();
            fragment.resources = appComponent.settingsFlowsProvider.get();
            fragment.stringRepository = appComponent.upgradeStringsProvider.get();
            fragment.toastDisplayController = appComponent.toastDisplayControllerProvider.get();
        }
    }

    /**
     * purchaseHandler is filled from the creditsPurchaseHandler provider.
     */
    public static final class AddCreditsFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public AddCreditsFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AddCreditsFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            AddCreditsFragment fragment = (AddCreditsFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.purchaseHandler = appComponent.creditsPurchaseHandler.get();
        }
    }

    /**
     * The three home injectors below fill the fields BaseNavigationFragment declares and then the
     * few each home fragment adds. The ad source initializer goes in as the provider itself, so
     * nothing is made for it until the fragment asks.
     */
    public static final class HomePagingFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public HomePagingFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, HomePagingFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            HomePagingFragment fragment = (HomePagingFragment) instance;
            injectNavigationFragment(appComponent, activityComponent, fragment);
            fragment.stringRepository = appComponent.stringRepositoryProvider.get();
            fragment.navigationDescriptor = appComponent.navigationDescriptorProvider.get();
        }
    }

    /** The fields of BaseNavigationFragment, shared by the home fragments. */
    static void injectNavigationFragment(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            BaseNavigationFragment fragment) {
        fragment.androidInjector = activityComponent.androidInjector();
        fragment.viewModelFactory = activityComponent.viewModelFactory();
        fragment.dataStore = activityComponent.viewportStateProvider.get();
        fragment.navigationActions = appComponent.navigationActionsProvider.get();
        fragment.navigationController = appComponent.navigationControllerProvider.get();
        fragment.adSourceInitializer = appComponent.adSourceInitializerProvider;
        fragment.licenseState = appComponent.licenseStateProvider.get();
        fragment.analyticsTracker = appComponent.appInfoProvider.get();
    }

    public static final class HomeSingleWallpaperFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public HomeSingleWallpaperFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, HomeSingleWallpaperFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            // This fragment takes appConfig where the other home fragments take
            // navigationDescriptor.
            HomeSingleWallpaperFragment fragment = (HomeSingleWallpaperFragment) instance;
            injectNavigationFragment(appComponent, activityComponent, fragment);
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            fragment.instantAppManager = appComponent.installPrompterProvider.get();
            fragment.appConfig = appComponent.appConfigStoreProvider.get();
        }
    }

    public static final class HomeFeedFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public HomeFeedFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, HomeFeedFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            HomeFeedFragment fragment = (HomeFeedFragment) instance;
            injectNavigationFragment(appComponent, activityComponent, fragment);
            fragment.userPreferences = appComponent.userPreferencesProvider.get();
            fragment.instantAppManager = appComponent.installPrompterProvider.get();
            fragment.navigationDescriptor = appComponent.navigationDescriptorProvider.get();
        }
    }

    /**
     * BootFragment gets only the activity injector factory, so this injector needs nothing from
     * the app component.
     */
    public static final class BootFragmentInjector implements AndroidInjector {
        public final ActivityComponentImpl activityComponent;

        public BootFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, BootFragment instance) {
            this.activityComponent = activityComponent;
        }

        /**
         * A single cast and assignment. A non-BootFragment fails with ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            ((BootFragment) instance).androidInjector = activityComponent.androidInjector();
        }
    }

    public static final class TeldeVexFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public TeldeVexFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, TeldeVexFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            TeldeVexFragment fragment = (TeldeVexFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.licenseState = appComponent.licenseStateProvider.get();
        }
    }

    /**
     * The three settings injectors below fill the fields of SettingsFragment; the screens add
     * none of their own.
     */
    public static final class SettingsScheduledChangeFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public SettingsScheduledChangeFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SettingsScheduledChangeFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            injectSettingsFragment(appComponent, activityComponent, (SettingsScheduledChangeFragment) instance);
        }
    }

    public static final class SettingsFlickEffectsUnsupportedFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public SettingsFlickEffectsUnsupportedFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SettingsFlickEffectsUnsupportedFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            injectSettingsFragment(appComponent, activityComponent, (SettingsFlickEffectsUnsupportedFragment) instance);
        }
    }

    public static final class SettingsFlickEffectsFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public SettingsFlickEffectsFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SettingsFlickEffectsFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            injectSettingsFragment(appComponent, activityComponent, (SettingsFlickEffectsFragment) instance);
        }
    }

    /**
     * SensorGraphsFragment gets the activity injector factory but no view model factory. Its two
     * data sources come from the app component.
     */
    public static final class SensorGraphsFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public SensorGraphsFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SensorGraphsFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SensorGraphsFragment fragment = (SensorGraphsFragment) instance;
            fragment.androidInjector = activityComponent.androidInjector();
            fragment.sensorRepository = appComponent.deviceSensorRepositoryProvider.get();
            // smoothedSensorRepository is filled from the flickDetector provider, not from
            // sensorRepository. Changing either binding changes what this field receives.
            fragment.smoothedSensorRepository = appComponent.flickDetectorProvider.get();
        }
    }

	/**
	 * Fills an UpgradeSuccessFragment inside a single-fragment activity.
	 * UpgradeSuccessFromBaseSubcomponentFactory uses a different injector for the same type.
	 */
	public static final class UpgradeSuccessFragmentInjector implements yk.a_2 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradeSuccessFragmentInjector(AppComponent2 component, SingleFragmentActivityInjector parent, UpgradeSuccessFragment fragment) {
			this.component = component;
			this.parent = parent;
		}

		/**
		 * Casts to UpgradeSuccessFragment before anything else runs, so a wrong type fails without
		 * touching any provider.
		 */
		@Override
		public void a(Object o) {
			UpgradeSuccessFragment fragment = (UpgradeSuccessFragment) o;
			// A null argument gets past the cast and stops here with NullPointerException, before
			// any provider below is asked for a value.
			Objects.requireNonNull(fragment);
			fragment.themeDescriptorProvider = component.themeRepositoryProvider.get();
			fragment.appState = component.settingsFlowsProvider.get();
			fragment.stringRepository = component.upgradeStringsProvider.get();
			fragment.resourceRepository = component.resourceRepositoryProvider.get();
			fragment.windowDimens = component.displayInfoProvider.get();
			fragment.appStoreDescriptor = component.storeLinkerProvider.get();
			fragment.insetProvider = parent.rectProviderProvider.get();
			fragment.navigationDescriptor = component.navigationDescriptorProvider.get();
		}
	}

	/**
	 * Fills an UpgradeScrollFragment inside a single-fragment activity, including window
	 * dimensions from the parent.
	 */
	public static final class UpgradeScrollFragmentInjector implements yk.a_2 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradeScrollFragmentInjector(AppComponent2 component, SingleFragmentActivityInjector parent, UpgradeScrollFragment fragment) {
			this.component = component;
			this.parent = parent;
		}

		/**
		 * Every field here depends on the parent or the component, so both must be set before this
		 * runs.
		 */
		@Override
		public void a(Object o) {
			UpgradeScrollFragment fragment = (UpgradeScrollFragment) o;
			fragment.androidInjector = parent.buildClassMap();
			fragment.viewModelFactory = SingleFragmentActivityInjector.createViewModelFactory(parent);
			// The storage comes from a static helper on the outer class, called with the
			// component, rather than from a provider field.
			fragment.devicePreferenceStorage = AppComponent2.provideAppSettings(component);
			// Only the scroll variant sets windowDimens, and it takes it from the parent's
			// viewport state. The paging injector below leaves that field as it was.
			fragment.windowDimens = parent.viewportStateProvider.get();
			AppComponent2.injectUpgradeFlow(component, fragment);
		}
	}

	/**
	 * Fills an UpgradePagingFragment inside a single-fragment activity.
	 */
	public static final class UpgradePagingFragmentInjector implements yk.a_2 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradePagingFragmentInjector(AppComponent2 component, SingleFragmentActivityInjector parent, UpgradePagingFragment fragment) {
			this.component = component;
			this.parent = parent;
		}

		/**
		 * Fills the same fields as the scroll injector except windowDimens.
		 */
		@Override
		public void a(Object o) {
			UpgradePagingFragment fragment = (UpgradePagingFragment) o;
			fragment.androidInjector = parent.buildClassMap();
			fragment.viewModelFactory = SingleFragmentActivityInjector.createViewModelFactory(parent);
			fragment.devicePreferenceStorage = AppComponent2.provideAppSettings(component);
			AppComponent2.injectUpgradeFlow(component, fragment);
		}
	}

	/**
	 * Fills a SetLiveWallpaperFragment from the activity component and two app-level bindings.
	 */
	public static final class SetLiveWallpaperFragmentInjector implements yk.a_2 {
		public final AppComponent2 appComponent;

		public final ActivityComponentImpl mainInjector;

		public SetLiveWallpaperFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl mainInjector, SetLiveWallpaperFragment fragment) {
			this.appComponent = appComponent;
			this.mainInjector = mainInjector;
		}

		@Override
		public void a(Object o) {
			SetLiveWallpaperFragment fragment = (SetLiveWallpaperFragment) o;
			fragment.androidInjector = mainInjector.androidInjector();
			fragment.themeDescriptorProvider = appComponent.themeRepositoryProvider.get();
			fragment.navigationActions = appComponent.navigationActionsProvider.get();
		}
	}

	/**
	 * Serves AcceptTermsBottomSheet and returns a ConfigMembersInjector bound to the activity
	 * component.
	 */
	public static final class ActivityComponentBuilder implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl activityComponent;

		public ActivityComponentBuilder(AppComponent2 component, ActivityComponentImpl activityComponent, ConstructorMarker marker) {
			this.component = component;
			this.activityComponent = activityComponent;
		}

		/**
		 * The cast runs first, so a wrong type fails with ClassCastException. A cast lets null
		 * through, so requireNonNull then rejects null before an injector is built around it.
		 * Every factory below follows this pattern.
		 */
		@Override
		public yk.a_2 a(Object o) {
			AcceptTermsBottomSheet fragment = (AcceptTermsBottomSheet) o;
			Objects.requireNonNull(fragment);
			return new ConfigMembersInjector(component, activityComponent, fragment)::inject;
		}
	}

	/**
	 * Serves UpdateOverviewFragment within a bottom-sheet activity.
	 */
	public static final class UpdateOverviewSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final BottomSheetActivityInjector parent;

		public UpdateOverviewSubcomponentFactory(AppComponent2 component, BottomSheetActivityInjector parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpdateOverviewFragment fragment = (UpdateOverviewFragment) o;
			Objects.requireNonNull(fragment);
			return new UpdateOverviewFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * A top-level factory: it builds the bottom-sheet activity's injector from the component
	 * alone, with no parent injector.
	 */
	public static final class BottomSheetSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public BottomSheetSubcomponentFactory(AppComponent2 component, ConstructorMarker marker) {
			this.component = component;
		}

		@Override
		public yk.a_2 a(Object o) {
			BottomSheetFragmentActivity fragment = (BottomSheetFragmentActivity) o;
			Objects.requireNonNull(fragment);
			return new BottomSheetActivityInjector(component, fragment, null);
		}
	}

	/**
	 * The four upgrade factories taking a SingleFragmentActivityInjector have counterparts named
	 * FromBase that take an ActivityComponentImpl. Each set returns a different injector class for
	 * the same fragment type, so the host's factory decides which fields get filled.
	 */
	public static final class UpgradeSuccessSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradeSuccessSubcomponentFactory(AppComponent2 component, SingleFragmentActivityInjector parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeSuccessFragment fragment = (UpgradeSuccessFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeSuccessFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Single-fragment-host factory for UpgradeScrollFragment.
	 */
	public static final class UpgradeScrollSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradeScrollSubcomponentFactory(AppComponent2 component, SingleFragmentActivityInjector parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeScrollFragment fragment = (UpgradeScrollFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeScrollFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Single-fragment-host factory for UpgradePagingFragment.
	 */
	public static final class UpgradePagingSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradePagingSubcomponentFactory(AppComponent2 component, SingleFragmentActivityInjector parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradePagingFragment fragment = (UpgradePagingFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradePagingFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Single-fragment-host factory for UpgradeFragment.
	 */
	public static final class UpgradeSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradeSubcomponentFactory(AppComponent2 component, SingleFragmentActivityInjector parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeFragment fragment = (UpgradeFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeFragmentInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * A top-level factory for SingleFragmentActivity. Its injector is the parent of the four
	 * upgrade factories before it.
	 */
	public static final class SingleFragmentSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public SingleFragmentSubcomponentFactory(AppComponent2 component, ConstructorMarker marker) {
			this.component = component;
		}

		@Override
		public yk.a_2 a(Object o) {
			SingleFragmentActivity fragment = (SingleFragmentActivity) o;
			Objects.requireNonNull(fragment);
			return new SingleFragmentActivityInjector(component, fragment, null);
		}
	}

	/**
	 * Serves TutorialFragment under the activity component.
	 */
	public static final class TutorialSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public TutorialSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			TutorialFragment fragment = (TutorialFragment) o;
			Objects.requireNonNull(fragment);
			return new TutorialFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Fills a TutorialFragment: the activity's view model factory, the app's resources, navigation
	 * and the image bucket of its renderer.
	 */
	public static final class TutorialFragmentInjector implements yk.a_2 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public TutorialFragmentInjector(AppComponent2 component, ActivityComponentImpl parent, TutorialFragment fragment) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public void a(Object o) {
			TutorialFragment fragment = (TutorialFragment) o;
			fragment.androidInjector = parent.androidInjector();
			fragment.viewModelFactory = parent.viewModelFactory();
			fragment.resourceRepository = component.resourceRepositoryProvider.get();
			fragment.navigationActions = component.navigationActionsProvider.get();
			fragment.fullScreenImageBucket = component.fullScreenImageBucketProvider.get();
		}
	}

	/**
	 * The fields of FeedFragment, which the feed screens share: the same block the category feed's
	 * injector fills.
	 */
	static void injectFeedFragment(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
			FeedFragment fragment) {
		fragment.androidInjector = activityComponent.androidInjector();
		fragment.feedItemAdapterManager = AppComponent2.provideFeedItemAdapterManager(appComponent);
		fragment.diffCallback = appComponent.diffCallbackProvider.get();
		fragment.feedConfig = appComponent.feedConfigProvider.get();
		fragment.appConfig = appComponent.appConfigStoreProvider.get();
		fragment.renderFactory = appComponent.renderFactoryProvider.get();
		fragment.navigationActions = appComponent.navigationActionsProvider.get();
		fragment.navigationController = appComponent.navigationControllerProvider.get();
		fragment.stringRepository = appComponent.upgradeStringsProvider.get();
		fragment.viewModelFactory = activityComponent.viewModelFactory();
		fragment.insetProvider = activityComponent.insetProvider.get();
		fragment.previewImageBucket = appComponent.previewImageBucketProvider.get();
		fragment.assetLoader = appComponent.sessionStateProvider.get();
		fragment.userPreferences = appComponent.userPreferencesProvider.get();
		fragment.feedPreviewSource = appComponent.settingsFlowsProvider.get();
		fragment.smoothedSensorRepository = appComponent.flickDetectorProvider.get();
		fragment.deviceRefreshRate = appComponent.deviceRefreshRateProvider.get();
		fragment.targetRefreshRateDescriptor = appComponent.targetRefreshRateDescriptorProvider.get();
		fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
		fragment.logger = appComponent.renderTimeDeltaProvider.get();
		fragment.featureFlags = appComponent.storeLinkerProvider.get();
		fragment.viewportMetrics = appComponent.featureGateProvider.get();
		fragment.windowDimens = appComponent.displayInfoProvider.get();
	}

	/** Fills a MyWallpaperItemsFragment: the feed block only. */
	public static final class MyWallpaperItemsFragmentInjector implements yk.a_2 {
		public final AppComponent2 component;
		public final ActivityComponentImpl parent;

		public MyWallpaperItemsFragmentInjector(AppComponent2 component, ActivityComponentImpl parent, MyWallpaperItemsFragment fragment) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public void a(Object o) {
			MyWallpaperItemsFragment fragment = (MyWallpaperItemsFragment) o;
			injectFeedFragment(component, parent, fragment);
			// Its upgrade button reads the premium state and the credits balance.
			fragment.premiumRepository = component.premiumStateProvider.get();
			fragment.creditsRepository = AppComponent2.provideActionCreditsRepository(component);
		}
	}

	/** Fills a WallpaperCategoryFragment2: the feed block only. */
	public static final class WallpaperCategoryFragment2Injector implements yk.a_2 {
		public final AppComponent2 component;
		public final ActivityComponentImpl parent;

		public WallpaperCategoryFragment2Injector(AppComponent2 component, ActivityComponentImpl parent, WallpaperCategoryFragment2 fragment) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public void a(Object o) {
			injectFeedFragment(component, parent, (WallpaperCategoryFragment2) o);
		}
	}

	/** Fills a PritaTixFragment: the feed block only. */
	public static final class PritaTixFragmentInjector implements yk.a_2 {
		public final AppComponent2 component;
		public final ActivityComponentImpl parent;

		public PritaTixFragmentInjector(AppComponent2 component, ActivityComponentImpl parent, PritaTixFragment fragment) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public void a(Object o) {
			injectFeedFragment(component, parent, (PritaTixFragment) o);
		}
	}

	/** Fills a WallpaperFavoriteFragment: the feed block, the settings, the credits and the premium state. */
	public static final class WallpaperFavoriteFragmentMembersInjector implements yk.a_2 {
		public final AppComponent2 component;
		public final ActivityComponentImpl parent;

		public WallpaperFavoriteFragmentMembersInjector(AppComponent2 component, ActivityComponentImpl parent, WallpaperFavoriteFragment fragment) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public void a(Object o) {
			WallpaperFavoriteFragment fragment = (WallpaperFavoriteFragment) o;
			injectFeedFragment(component, parent, fragment);
			fragment.wallpaperSettings = AppComponent2.provideAppSettings(component);
			fragment.creditsRepository = AppComponent2.provideActionCreditsRepository(component);
			fragment.premiumState = component.premiumStateProvider.get();
		}
	}

	/**
	 * Serves MyWallpaperItemsFragment under the activity component.
	 */
	public static final class MyWallpaperItemsSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public MyWallpaperItemsSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			MyWallpaperItemsFragment fragment = (MyWallpaperItemsFragment) o;
			Objects.requireNonNull(fragment);
			return new MyWallpaperItemsFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves SetLiveWallpaperFragment with the injector defined above.
	 */
	public static final class SetLiveWallpaperSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public SetLiveWallpaperSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			SetLiveWallpaperFragment fragment = (SetLiveWallpaperFragment) o;
			Objects.requireNonNull(fragment);
			return new SetLiveWallpaperFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves WallpaperCategoryFragment2 through JobMembersInjector. This is separate from
	 * WallpaperPreviewSubcomponentFactory and from the factory for WallpaperCategoryFragment.
	 */
	public static final class PreviewSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public PreviewSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			WallpaperCategoryFragment2 fragment = (WallpaperCategoryFragment2) o;
			Objects.requireNonNull(fragment);
			return new WallpaperCategoryFragment2Injector(component, parent, fragment);
		}
	}

	/**
	 * Serves WallpaperFavoriteFragment.
	 */
	public static final class WallpaperFavoriteSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public WallpaperFavoriteSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			WallpaperFavoriteFragment fragment = (WallpaperFavoriteFragment) o;
			Objects.requireNonNull(fragment);
			return new WallpaperFavoriteFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves WallpaperCategoryFragment from the feed package, not WallpaperCategoryFragment2.
	 */
	public static final class WallpaperCategorySubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public WallpaperCategorySubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			WallpaperCategoryFragment fragment = (WallpaperCategoryFragment) o;
			Objects.requireNonNull(fragment);
			return new WallpaperCategoryFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves WallpaperPreviewFragment.
	 */
	public static final class WallpaperPreviewSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public WallpaperPreviewSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			WallpaperPreviewFragment fragment = (WallpaperPreviewFragment) o;
			Objects.requireNonNull(fragment);
			return new WallpaperPreviewFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves RootFeedFragment.
	 */
	public static final class RootFeedSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public RootFeedSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			RootFeedFragment fragment = (RootFeedFragment) o;
			Objects.requireNonNull(fragment);
			return new RootFeedFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * The FromBase counterpart for UpgradeSuccessFragment, used when the host is the activity
	 * component.
	 */
	public static final class UpgradeSuccessFromBaseSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public UpgradeSuccessFromBaseSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeSuccessFragment fragment = (UpgradeSuccessFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeSuccessFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * The FromBase counterpart for UpgradeScrollFragment.
	 */
	public static final class UpgradeScrollFromBaseSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public UpgradeScrollFromBaseSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeScrollFragment fragment = (UpgradeScrollFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeScrollFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * The FromBase counterpart for UpgradePagingFragment.
	 */
	public static final class UpgradePagingFromBaseSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public UpgradePagingFromBaseSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradePagingFragment fragment = (UpgradePagingFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradePagingFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * The FromBase counterpart for UpgradeFragment.
	 */
	public static final class UpgradeFromBaseSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public UpgradeFromBaseSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeFragment fragment = (UpgradeFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves PritaTixFragment.
	 */
	public static final class ArgumentSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public ArgumentSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			PritaTixFragment fragment = (PritaTixFragment) o;
			Objects.requireNonNull(fragment);
			return new PritaTixFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves UnlicensedSheet through ExportMembersInjector. It is distinct from
	 * UnlicensedFragment, which has its own factory below.
	 */
	public static final class TypedArgumentSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public TypedArgumentSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UnlicensedSheet fragment = (UnlicensedSheet) o;
			Objects.requireNonNull(fragment);
			return new ExportMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves LicenseCheckDialogFragment through ErrorDialogSubcomponentImpl.
	 */
	public static final class ResultSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public ResultSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			LicenseCheckDialogFragment fragment = (LicenseCheckDialogFragment) o;
			Objects.requireNonNull(fragment);
			return new ErrorDialogSubcomponentImpl(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves RewardAdErrorFragment.
	 */
	public static final class RewardAdErrorSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public RewardAdErrorSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			RewardAdErrorFragment fragment = (RewardAdErrorFragment) o;
			Objects.requireNonNull(fragment);
			return new RewardAdErrorFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves NetworkErrorFragment.
	 */
	public static final class NetworkErrorSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public NetworkErrorSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			NetworkErrorFragment fragment = (NetworkErrorFragment) o;
			Objects.requireNonNull(fragment);
			return new NetworkErrorFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves AppKillSwitchTriggeredFragment.
	 */
	public static final class AppKillSwitchSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public AppKillSwitchSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			AppKillSwitchTriggeredFragment fragment = (AppKillSwitchTriggeredFragment) o;
			Objects.requireNonNull(fragment);
			return new AppKillSwitchTriggeredFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves AppUpdateRequiredFragment. Its fields are named for the app and activity components,
	 * which hold the same roles as component and parent elsewhere.
	 */
	public static final class AppUpdateRequiredSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 appComponent;

		public final ActivityComponentImpl activityComponent;

		public AppUpdateRequiredSubcomponentFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, ConstructorMarker marker) {
			this.appComponent = appComponent;
			this.activityComponent = activityComponent;
		}

		@Override
		public yk.a_2 a(Object o) {
			AppUpdateRequiredFragment fragment = (AppUpdateRequiredFragment) o;
			Objects.requireNonNull(fragment);
			return new AppUpdateRequiredFragmentMembersInjector(appComponent, activityComponent, fragment)::inject;
		}
	}

	/**
	 * Serves LicenseKeyRootFragment.
	 */
	public static final class LicenseKeyRootSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public LicenseKeyRootSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			LicenseKeyRootFragment fragment = (LicenseKeyRootFragment) o;
			Objects.requireNonNull(fragment);
			return new LicenseKeyRootFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves LicensedKeyAppFragment.
	 */
	public static final class LicensedKeyAppSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public LicensedKeyAppSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			LicensedKeyAppFragment fragment = (LicensedKeyAppFragment) o;
			Objects.requireNonNull(fragment);
			return new LicensedKeyAppFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves BuyLicenseUpsellFragment.
	 */
	public static final class BuyLicenseUpsellSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public BuyLicenseUpsellSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			BuyLicenseUpsellFragment fragment = (BuyLicenseUpsellFragment) o;
			Objects.requireNonNull(fragment);
			return new BuyLicenseUpsellFragmentInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves UpgradeToCompanionAppFragment.
	 */
	public static final class UpgradeToCompanionAppSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public UpgradeToCompanionAppSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeToCompanionAppFragment fragment = (UpgradeToCompanionAppFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeToCompanionAppFragmentMembersInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves InstallCompanionAppFragment.
	 */
	public static final class InstallCompanionAppSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public InstallCompanionAppSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			InstallCompanionAppFragment fragment = (InstallCompanionAppFragment) o;
			Objects.requireNonNull(fragment);
			return new InstallCompanionAppFragmentInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves UnlicensedFragment.
	 */
	public static final class UnlicensedSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public UnlicensedSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UnlicensedFragment fragment = (UnlicensedFragment) o;
			Objects.requireNonNull(fragment);
			return new UnlicensedFragmentInjector(component, parent, fragment)::inject;
		}
	}

	/**
	 * Serves PendingPurchaseFailedFragment.
	 */
	public static final class PendingPurchaseFailedSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public PendingPurchaseFailedSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			PendingPurchaseFailedFragment fragment = (PendingPurchaseFailedFragment) o;
			Objects.requireNonNull(fragment);
			return new PendingPurchaseFailedFragmentInjector(component, parent, fragment)::inject;
		}
	}

  /**
   * Sign-in dialog. It gets no navigator. Besides the two activity bindings, it takes the Google
   * sign-in client, the theme repository and the system theme from the application component.
   */
  public static final class SignInDialogFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SignInDialogFragmentMembersInjector(
        AppComponent2 appComponent,
        ActivityComponentImpl activityComponent,
        SignInDialogFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(Object instance) {
      SignInDialogFragment signInDialogFragment = (SignInDialogFragment) instance;
      signInDialogFragment.androidInjector = activityComponent.androidInjector();
      signInDialogFragment.viewModelFactory = activityComponent.viewModelFactory();
      signInDialogFragment.googleSignInClient = appComponent.googleSignInClient.get();
      signInDialogFragment.themeDescriptorProvider = appComponent.themeRepositoryProvider.get();
      signInDialogFragment.systemTheme = appComponent.systemThemeProvider.get();
    }

  }

  /**
   * Needs only activity-level bindings, so only the activity component is kept.
   */
  public static final class RewardAdFragmentInjector implements AndroidInjector {
    public final ActivityComponentImpl activityComponent;

    public RewardAdFragmentInjector(
        AppComponent2 appComponent,
        ActivityComponentImpl activityComponent,
        RewardAdFragment fragment) {
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(Object instance) {
      // Must be a RewardAdFragment. A wrong type throws ClassCastException, and null throws
      // NullPointerException at the androidInjector write.
      RewardAdFragment rewardAdFragment = (RewardAdFragment) instance;
      rewardAdFragment.androidInjector = activityComponent.androidInjector();
      rewardAdFragment.viewModelFactory = activityComponent.viewModelFactory();
    }

  }

  /**
   * The widest injector in this class. It sets three activity-level fields (androidInjector,
   * navigator, view-model factory) plus the message controller. It also sets eight
   * application-level fields covering metering repository, config, store and constants, credits,
   * wallpapers, reward ads and purchases.
   */
  public static final class SolmeNixFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SolmeNixFragmentInjector(
        AppComponent2 appComponent,
        ActivityComponentImpl activityComponent,
        SolmeNixFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /** Fills the fields SolmeNixFragment declares. */
    @Override
    public void inject(Object instance) {
      SolmeNixFragment solmeNixFragment = (SolmeNixFragment) instance;
      solmeNixFragment.androidInjector = activityComponent.androidInjector();
      solmeNixFragment.insetProvider = activityComponent.insetProvider.get();
      solmeNixFragment.viewModelFactory = activityComponent.viewModelFactory();
      solmeNixFragment.navigationActions = appComponent.navigationActionsProvider.get();
      solmeNixFragment.buildConfig = appComponent.appInfoProvider.get();
      solmeNixFragment.debugHelper = appComponent.solmeNixItemRenderer.get();
      solmeNixFragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
      solmeNixFragment.solmeNixConfig = appComponent.solmeNixStateProvider.get();
      solmeNixFragment.solmeNixManager = appComponent.solmeNixManager.get();
      solmeNixFragment.solmeNixConstants = appComponent.featureTiers.get();
      solmeNixFragment.windowDimens = activityComponent.viewportStateProvider.get();
      // The meter item shows the manager's level.
      solmeNixFragment.solmeNixItemConfig = new app.solmenix.ManagerSolmeNixHandle(appComponent.solmeNixManager.get());
    }

  }

  /**
   * Holds both components for the lifetime of the activity component it was built with. create()
   * returns a new injector on every call, each bound to these same two components.
   */
  public static final class SydeNexFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SydeNexFragmentInjectorFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * A wrong argument type fails at the cast with ClassCastException. A null argument passes the
     * cast and is rejected by the null check with NullPointerException before any injector is
     * built. Every factory below follows the same two rules.
     */
    @Override
    public AndroidInjector create(Object arg) {
      SydeNexFragment sydeNexFragment = (SydeNexFragment) arg;
      Objects.requireNonNull(sydeNexFragment);

      return new SydeNexFragmentInjector(appComponent, activityComponent, sydeNexFragment);
    }

  }

  public static final class BillingErrorFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public BillingErrorFragmentInjectorFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      BillingErrorFragment billingErrorFragment = (BillingErrorFragment) arg;
      Objects.requireNonNull(billingErrorFragment);

      return new BillingErrorFragmentMembersInjector(appComponent, activityComponent, billingErrorFragment);
    }

  }

  public static final class SignInDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SignInDialogFragmentInjectorFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SignInDialogFragment signInDialogFragment = (SignInDialogFragment) instance;
      Objects.requireNonNull(signInDialogFragment);

      return new SignInDialogFragmentMembersInjector(appComponent, activityComponent, signInDialogFragment);
    }

  }

  public static final class RewardAdFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public RewardAdFragmentInjectorFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      RewardAdFragment rewardAdFragment = (RewardAdFragment) arg;
      Objects.requireNonNull(rewardAdFragment);

      return new RewardAdFragmentInjector(appComponent, activityComponent, rewardAdFragment);
    }

  }

  public static final class SystemAlertWindowPermissionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SystemAlertWindowPermissionFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      SystemAlertWindowPermissionFragment systemAlertWindowPermissionFragment =
          (SystemAlertWindowPermissionFragment) arg;
      Objects.requireNonNull(systemAlertWindowPermissionFragment);

      return new SystemAlertWindowPermissionFragmentInjector(
          appComponent, activityComponent, systemAlertWindowPermissionFragment);
    }

  }

  public static final class SolmeNixOverviewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SolmeNixOverviewFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      SolmeNixOverviewFragment solmeNixOverviewFragment =
          (SolmeNixOverviewFragment) arg;
      Objects.requireNonNull(solmeNixOverviewFragment);

      return new SolmeNixOverviewFragmentInjector(
          appComponent, activityComponent, solmeNixOverviewFragment);
    }

  }

  public static final class SolmeNixFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SolmeNixFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object fragment) {
      SolmeNixFragment solmeNixFragment = (SolmeNixFragment) fragment;
      Objects.requireNonNull(solmeNixFragment);

      return new SolmeNixFragmentInjector(appComponent, activityComponent, solmeNixFragment);
    }

  }

  public static final class SolmeNixErrorFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SolmeNixErrorFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
      SolmeNixErrorFragment solmeNixErrorFragment = (SolmeNixErrorFragment) obj;
      Objects.requireNonNull(solmeNixErrorFragment);

      return new SolmeNixErrorFragmentInjector(
          appComponent, activityComponent, solmeNixErrorFragment);
    }

  }

  /** Fills a SolmeNixItemFragment from the activity's view model factory and the app's bindings. */
  public static final class SolmeNixItemFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SolmeNixItemFragmentInjector(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, SolmeNixItemFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(Object obj) {
      SolmeNixItemFragment fragment = (SolmeNixItemFragment) obj;
      fragment.viewModelFactory = activityComponent.viewModelFactory();
      fragment.navigationActions = appComponent.navigationActionsProvider.get();
      fragment.preferences = appComponent.resourceRepositoryProvider.get();
      fragment.adsHelper = appComponent.solmeNixStateProvider.get();
      fragment.resources = appComponent.settingsFlowsProvider.get();
      fragment.stringRepository = appComponent.upgradeStringsProvider.get();
      fragment.toastDisplayController = appComponent.toastDisplayControllerProvider.get();
    }
  }

  public static final class SolmeNixItemFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SolmeNixItemFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
      SolmeNixItemFragment solmeNixItemFragment = (SolmeNixItemFragment) obj;
      Objects.requireNonNull(solmeNixItemFragment);

      return new SolmeNixItemFragmentInjector(
          appComponent, activityComponent, solmeNixItemFragment);
    }

  }

  /**
   * Factory for AddCreditsFragment. It follows the same pattern as the factories around it,
   * despite the shorter name.
   */
  public static final class AddCreditsFragmentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public AddCreditsFragmentFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
      AddCreditsFragment addCreditsFragment = (AddCreditsFragment) obj;
      Objects.requireNonNull(addCreditsFragment);

      return new AddCreditsFragmentInjector(appComponent, activityComponent, addCreditsFragment);
    }

  }

  public static final class HomePagingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public HomePagingFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
      HomePagingFragment homePagingFragment = (HomePagingFragment) obj;
      Objects.requireNonNull(homePagingFragment);

      return new HomePagingFragmentInjector(appComponent, activityComponent, homePagingFragment);
    }

  }

  public static final class HomeSingleWallpaperFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public HomeSingleWallpaperFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
      HomeSingleWallpaperFragment homeSingleWallpaperFragment = (HomeSingleWallpaperFragment) obj;
      Objects.requireNonNull(homeSingleWallpaperFragment);

      return new HomeSingleWallpaperFragmentInjector(
          appComponent, activityComponent, homeSingleWallpaperFragment);
    }

  }

  public static final class HomeFeedFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public HomeFeedFragmentInjectorFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object fragment) {
      HomeFeedFragment homeFeedFragment = (HomeFeedFragment) fragment;
      Objects.requireNonNull(homeFeedFragment);

      return new HomeFeedFragmentInjector(appComponent, activityComponent, homeFeedFragment);
    }

  }

  public static final class BootFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public BootFragmentInjectorFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      BootFragment bootFragment = (BootFragment) arg;
      Objects.requireNonNull(bootFragment);

      return new BootFragmentInjector(appComponent, activityComponent, bootFragment);
    }

  }

  public static final class TeldeVexFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public TeldeVexFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
      TeldeVexFragment teldeVexFragment = (TeldeVexFragment) obj;
      Objects.requireNonNull(teldeVexFragment);

      return new TeldeVexFragmentInjector(appComponent, activityComponent, teldeVexFragment);
    }

  }

  public static final class SettingsScheduledChangeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SettingsScheduledChangeFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      SettingsScheduledChangeFragment settingsScheduledChangeFragment =
          (SettingsScheduledChangeFragment) arg;
      Objects.requireNonNull(settingsScheduledChangeFragment);

      return new SettingsScheduledChangeFragmentInjector(
          appComponent, activityComponent, settingsScheduledChangeFragment);
    }

  }

  public static final class SettingsFlickEffectsUnsupportedFragmentInjectorFactory
      implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SettingsFlickEffectsUnsupportedFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      SettingsFlickEffectsUnsupportedFragment settingsFlickEffectsUnsupportedFragment =
          (SettingsFlickEffectsUnsupportedFragment) arg;
      Objects.requireNonNull(settingsFlickEffectsUnsupportedFragment);

      return new SettingsFlickEffectsUnsupportedFragmentInjector(
          appComponent, activityComponent, settingsFlickEffectsUnsupportedFragment);
    }

  }

  public static final class SettingsFlickEffectsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SettingsFlickEffectsFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      SettingsFlickEffectsFragment settingsFlickEffectsFragment =
          (SettingsFlickEffectsFragment) arg;
      Objects.requireNonNull(settingsFlickEffectsFragment);

      return new SettingsFlickEffectsFragmentInjector(
          appComponent, activityComponent, settingsFlickEffectsFragment);
    }

  }

  public static final class SensorGraphsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SensorGraphsFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      SensorGraphsFragment sensorGraphsFragment = (SensorGraphsFragment) arg;
      Objects.requireNonNull(sensorGraphsFragment);

      return new SensorGraphsFragmentInjector(appComponent, activityComponent, sensorGraphsFragment);
    }

  }

  public static final class SettingsAccountFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SettingsAccountFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
      SettingsAccountFragment settingsAccountFragment = (SettingsAccountFragment) obj;
      Objects.requireNonNull(settingsAccountFragment);

      return new SettingsMembersInjector(appComponent, activityComponent, settingsAccountFragment);
    }

  }

  public static final class SettingsBasicGesturePickerFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SettingsBasicGesturePickerFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
      SettingsBasicGesturePickerFragment settingsBasicGesturePickerFragment =
          (SettingsBasicGesturePickerFragment) obj;
      Objects.requireNonNull(settingsBasicGesturePickerFragment);

      return new SettingsMembersInjector(appComponent, activityComponent, settingsBasicGesturePickerFragment);
    }

  }

  public static final class SettingsDarkWallpapersFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SettingsDarkWallpapersFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      SettingsDarkWallpapersFragment settingsDarkWallpapersFragment =
          (SettingsDarkWallpapersFragment) arg;
      Objects.requireNonNull(settingsDarkWallpapersFragment);

      return new SettingsMembersInjector(appComponent, activityComponent, settingsDarkWallpapersFragment);
    }

  }

  public static final class SettingsDebugFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SettingsDebugFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      SettingsDebugFragment settingsDebugFragment = (SettingsDebugFragment) arg;
      Objects.requireNonNull(settingsDebugFragment);

      return new SettingsMembersInjector(appComponent, activityComponent, settingsDebugFragment);
    }

  }

  public static final class SettingsHelpFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SettingsHelpFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      SettingsHelpFragment settingsHelpFragment = (SettingsHelpFragment) arg;
      Objects.requireNonNull(settingsHelpFragment);

      return new SettingsHelpFragmentInjector(appComponent, activityComponent, settingsHelpFragment);
    }

  }

  public static final class SettingsGesturesFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SettingsGesturesFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
      SettingsGesturesFragment settingsGesturesFragment = (SettingsGesturesFragment) obj;
      Objects.requireNonNull(settingsGesturesFragment);

      return new SettingsMembersInjector(appComponent, activityComponent, settingsGesturesFragment);
    }

  }

  public static final class SettingsThemeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SettingsThemeFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SettingsThemeFragment settingsThemeFragment = (SettingsThemeFragment) instance;
      Objects.requireNonNull(settingsThemeFragment);

      return new SettingsMembersInjector(appComponent, activityComponent, settingsThemeFragment);
    }

  }

  public static final class OverviewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public OverviewFragmentInjectorFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      OverviewFragment overviewFragment = (OverviewFragment) arg;
      Objects.requireNonNull(overviewFragment);

      return new OverviewFragmentInjector(appComponent, activityComponent, overviewFragment);
    }

  }

  /**
   * Injects the collection preview screen: the same fields as the wallpaper preview screen, and the
   * user preferences.
   */
  public static final class NftWallpaperPreviewFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public NftWallpaperPreviewFragmentInjector(AppComponent2 appComponent,
        ActivityComponentImpl activityComponent, NftWallpaperPreviewFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(Object object) {
      NftWallpaperPreviewFragment fragment = (NftWallpaperPreviewFragment) object;
      fragment.androidInjector = activityComponent.androidInjector();
      fragment.viewModelFactory = activityComponent.viewModelFactory();
      fragment.navigationActions = appComponent.navigationActionsProvider.get();
      fragment.navigationController = appComponent.navigationControllerProvider.get();
      fragment.themeDescriptorProvider = appComponent.themeRepositoryProvider.get();
      fragment.fullScreenImageBucket = appComponent.fullScreenImageBucketProvider.get();
      fragment.insetProvider = activityComponent.insetProvider.get();
      fragment.toastDisplayController = appComponent.toastDisplayControllerProvider.get();
      fragment.inAppReviewManager = appComponent.reviewPrompterProvider.get();
      fragment.instantAppManager = appComponent.installPrompterProvider.get();
      fragment.upsellSnackbarManager = appComponent.bindingCallbackProvider.get();
      fragment.previewThumbnailConfig = appComponent.previewThumbnailConfigProvider.get();
      fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
      fragment.userPreferences = appComponent.userPreferencesImplProvider.get();
    }
  }

  public static final class NftWallpaperPreviewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public NftWallpaperPreviewFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object fragment) {
      NftWallpaperPreviewFragment nftWallpaperPreviewFragment = (NftWallpaperPreviewFragment) fragment;
      Objects.requireNonNull(nftWallpaperPreviewFragment);

      return new NftWallpaperPreviewFragmentInjector(
          appComponent, activityComponent, nftWallpaperPreviewFragment);
    }

  }

  public static final class HomeCryptoWallsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public HomeCryptoWallsFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      HomeCryptoWallsFragment homeCryptoWallsFragment = (HomeCryptoWallsFragment) arg;
      Objects.requireNonNull(homeCryptoWallsFragment);

      return new HomeCryptoWallsFragmentInjector(
          appComponent, activityComponent, homeCryptoWallsFragment);
    }

  }

  public static final class SettingsRootFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SettingsRootFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
      SettingsRootFragment settingsRootFragment = (SettingsRootFragment) obj;
      Objects.requireNonNull(settingsRootFragment);

      return new SettingsMembersInjector(appComponent, activityComponent, settingsRootFragment);
    }

  }

  /**
   * Activity-level entry point. The ActivityComponentImpl it returns is itself the AndroidInjector
   * for MainActivity, and it carries the navigator and dialog bindings the fragment injectors
   * read.
   */
  public static final class MainActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public MainActivityInjectorFactory(AppComponent2 appComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
    }

    /**
     * Each call builds a new ActivityComponentImpl, so two MainActivity instances get separate
     * activity components while both hold this same application component.
     */
    @Override
    public AndroidInjector create(Object arg) {
      MainActivity mainActivity = (MainActivity) arg;
      Objects.requireNonNull(mainActivity);

      // The activity passed in is checked for null above, so the component is never built around a
      // null activity.
      return new ActivityComponentImpl(appComponent, mainActivity, null);
    }

  }

  /**
   * Root factory. It is the only factory here that needs no existing component, because it creates
   * the application component itself from the MainApplication it is given.
   */
  public static final class MainApplicationInjectorFactory extends MainApplicationInjector.MainApplicationInjectorBase {
    public MainApplicationInjectorFactory(AccessTag accessTag) {
    }

    @Override
    public AndroidInjector<MainApplication> create(MainApplication arg) {
      // A null argument fails at the check below, and no application graph is built.
      MainApplication mainApplication = (MainApplication) arg;
      Objects.requireNonNull(mainApplication);

      // Every call builds a separate application graph with a fresh module and state object.
      // Objects injected through two different results therefore come from two independent graphs,
      // and no application-level provider is shared between them.
      return new AppComponent2(new ServiceModule(), new AppModule(), mainApplication, null);
    }

  }

    /**
     * Same shape as the widget factory: cast, reject null, then build a fresh injector for this
     * receiver instance.
     */
    public static final class UpdateArtworkActionReceiverInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public UpdateArtworkActionReceiverInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            UpdateArtworkActionReceiver receiver = (UpdateArtworkActionReceiver) instance;
            Objects.requireNonNull(receiver);
            return new UpdateArtworkReceiverInjector(component, receiver);
        }
    }

    public static final class NextRemixReceiverInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public NextRemixReceiverInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            NextRemixReceiver receiver = (NextRemixReceiver) instance;
            Objects.requireNonNull(receiver);
            return new NextRemixReceiverInjector(component, receiver);
        }
    }

    public static final class NextDesignReceiverInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public NextDesignReceiverInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            NextDesignReceiver receiver = (NextDesignReceiver) instance;
            Objects.requireNonNull(receiver);
            return new NextDesignReceiverInjector(component, receiver);
        }
    }

    /**
     * Services are injected from the application component only. Each service instance gets its
     * own injector from this factory.
     */
    public static final class DailyJobsServiceInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public DailyJobsServiceInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            DailyJobsService service = (DailyJobsService) instance;
            Objects.requireNonNull(service);
            return new DailyJobsServiceInjector(component, service);
        }
    }

    /**
     * The cast rejects any target that is not a MainAccessibilityService with ClassCastException;
     * a null target is rejected by the check that follows.
     */
    public static final class MainAccessibilityServiceInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public MainAccessibilityServiceInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            MainAccessibilityService service = (MainAccessibilityService) instance;
            Objects.requireNonNull(service);
            return new MainAccessibilityServiceInjector(component, service);
        }
    }

    public static final class AccessibilityPermissionServiceInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public AccessibilityPermissionServiceInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            AccessibilityPermissionService service = (AccessibilityPermissionService) instance;
            Objects.requireNonNull(service);
            return new AccessibilityPermissionServiceInjector(component, service);
        }
    }

    public static final class SystemAlertWindowPermissionServiceInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public SystemAlertWindowPermissionServiceInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            SystemAlertWindowPermissionService service = (SystemAlertWindowPermissionService) instance;
            Objects.requireNonNull(service);
            return new SystemAlertWindowPermissionServiceInjector(component, service);
        }
    }

    public static final class WallpaperServiceInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public WallpaperServiceInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            WallpaperService service = (WallpaperService) instance;
            Objects.requireNonNull(service);
            // This factory always passes null as the third constructor argument. It is the only
            // factory here whose injector takes three arguments.
            return new WallpaperServiceInjector(component, service, null);
        }
    }

    /**
     * Unlike ActionSheetFragmentInjectorFactory, this fragment factory is built from the
     * application component alone. The RendererFragment injector it creates can therefore draw
     * only on bindings reachable from this class, not on activity-level ones such as a navigator
     * or snackbar presenter.
     */
    public static final class RendererFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public RendererFragmentInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            RendererFragment fragment = (RendererFragment) instance;
            Objects.requireNonNull(fragment);
            return new RendererFragmentInjector(component, fragment);
        }
    }

    public static final class ProcessStarterHelperServiceInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public ProcessStarterHelperServiceInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ProcessStarterHelperService service = (ProcessStarterHelperService) instance;
            Objects.requireNonNull(service);
            return new ProcessStarterHelperServiceInjector(component, service);
        }
    }

    public static final class SystemAlertWindowPermissionSettingsReceiverInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public SystemAlertWindowPermissionSettingsReceiverInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            SystemAlertWindowPermissionSettingsReceiver receiver = (SystemAlertWindowPermissionSettingsReceiver) instance;
            Objects.requireNonNull(receiver);
            return new SystemAlertWindowSettingsReceiverInjector(component, receiver);
        }
    }

    /**
     * The alt-process and main-process receivers have separate factories, so each receiver type
     * gets its own injector type.
     */
    public static final class ProcessBroadcastReceiverAltProcessInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public ProcessBroadcastReceiverAltProcessInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ProcessBroadcastReceiverAltProcess process = (ProcessBroadcastReceiverAltProcess) instance;
            Objects.requireNonNull(process);
            return new ProcessAltReceiverInjector(component, process);
        }
    }

    public static final class ProcessBroadcastReceiverMainProcessInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent2 component;

        public ProcessBroadcastReceiverMainProcessInjectorFactory(AppComponent2 component, ComponentToken token) {
            this.component = component;
        }

        @Override
        public AndroidInjector create(Object instance) {
            ProcessBroadcastReceiverMainProcess process = (ProcessBroadcastReceiverMainProcess) instance;
            Objects.requireNonNull(process);
            return new ProcessMainReceiverInjector(component, process);
        }
    }

  /**
   * Fills the fields OverviewFragment declares: its injector map and view model factory, the
   * activity's window and insets, and the app-wide strings, settings and navigation.
   */
  public static final class OverviewFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public OverviewFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, OverviewFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(Object instance) {
      OverviewFragment fragment = (OverviewFragment) instance;
      fragment.androidInjector = activityComponent.androidInjector();
      fragment.viewModelFactory = activityComponent.viewModelFactory();
      fragment.windowDimens = activityComponent.viewportStateProvider.get();
      fragment.insetProvider = activityComponent.insetProvider.get();
      fragment.stringRepository = appComponent.stringRepositoryProvider.get();
      fragment.preferenceStore = appComponent.appConfigStoreProvider.get();
      fragment.settingsRepository = appComponent.settingsFlowsProvider.get();
      fragment.navigationActions = appComponent.navigationActionsProvider.get();
    }
  }

  /**
   * Fills the fields of HomeCryptoWallsFragment and of BaseNavigationFragment under it.
   */
  public static final class HomeCryptoWallsFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public HomeCryptoWallsFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, HomeCryptoWallsFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(Object instance) {
      HomeCryptoWallsFragment fragment = (HomeCryptoWallsFragment) instance;
      fragment.androidInjector = activityComponent.androidInjector();
      fragment.viewModelFactory = activityComponent.viewModelFactory();
      fragment.dataStore = activityComponent.viewportStateProvider.get();
      fragment.navigationActions = appComponent.navigationActionsProvider.get();
      fragment.navigationController = activityComponent.navigatorProvider.get();
      fragment.adSourceInitializer = appComponent.adSourceInitializerProvider;
      fragment.licenseState = appComponent.licenseStateProvider.get();
      fragment.analyticsTracker = appComponent.appInfoProvider.get();
      fragment.userPreferences = appComponent.userPreferencesImplProvider.get();
      fragment.instantAppManager = appComponent.installPrompterProvider.get();
      fragment.appConfig = appComponent.appConfigStoreProvider.get();
    }
  }

  public static final class AppBackupAgentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public AppBackupAgentInjectorFactory(AppComponent2 component, ComponentToken token) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      AppBackupAgent agent = (AppBackupAgent) instance;
      Objects.requireNonNull(agent);
      return new AppBackupAgentInjector(component, agent);
    }
  }

  public static final class AppBridgeReceiverInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public AppBridgeReceiverInjectorFactory(AppComponent2 component, ComponentToken token) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      AppBridgeReceiver receiver = (AppBridgeReceiver) instance;
      Objects.requireNonNull(receiver);
      return new AppBridgeReceiverInjector(component, receiver);
    }
  }

  public static final class LicenseInfoServiceInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public LicenseInfoServiceInjectorFactory(AppComponent2 component, ComponentToken token) {
      this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
      LicenseInfoService service = (LicenseInfoService) instance;
      Objects.requireNonNull(service);
      return new LicenseInfoServiceInjector(component, service);
    }
  }
}
