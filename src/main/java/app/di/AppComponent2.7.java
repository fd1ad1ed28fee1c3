package app.di;

import telmeto.MainActivity;
import telmeto.application.MainApplication;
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
import telmeto.preview.NftWallpaperPreviewViewModel;
import telmeto.shop.PritaTixViewModel;
import telmeto.upgrade.UpgradeFragment;
import telmeto.upgrade.UpgradePagingFragment;
import telmeto.upgrade.UpgradeScrollFragment;
import telmeto.upgrade.UpgradeSuccessFragment;
import telmeto.wallpaperui.preview.WallpaperPreviewViewModel;
import telmeto.wallpaperui.tutorial.TutorialViewModel;
import android.content.Context;
import android.content.SharedPreferences;
import app.account.AccountRepository;
import app.ads.AdLoader;
import app.analytics.LoggedEventTracker;
import app.billing.PurchaseClient;
import app.billing.PurchaseClientImpl;
import app.common.GestureHandler;
import app.coroutines.CoroutineDispatchers;
import app.counter.UsageCounter;
import app.crash.CrashReporter;
import app.dependency.DependencyFragment;
import app.device.DeviceInfo;
import app.device.DeviceInfoImpl;
import app.download.DownloadQueue;
import app.entitlement.EntitlementChecker;
import app.events.EventLogger;
import app.events.EventLoggerImpl;
import app.favorites.FavoritesStore;
import app.favorites.FavoritesStoreImpl;
import app.feature.FeatureGate;
import app.solmenix.SolmeNixManager;
import app.feed.source.ArtworkFeedSource;
import app.feed.source.RemixFeedSource;
import app.fonts.FontCache;
import app.fonts.FontCacheImpl;
import app.fonts.FontLoader;
import app.settings.gesture.GesturePickerViewModel;
import app.gestures.GestureSettingsViewModel;
import app.haptics.HapticFeedback;
import app.home.CurrentWallpaperViewModel;
import app.backup.LicenseViewModel;
import app.image.ImageCache;
import app.install.InstallPrompter;
import app.install.NullInstallPrompter;
import app.install.PlayInstallPrompter;
import app.jobs.JobRunner;
import app.sydenex.LicenseCheckViewModel;
import app.license.LicenseUpgradeHandler;
import app.licensecheck.LicenseCheckStore;
import app.licensecheck.UnlicensedViewModel;
import app.licensekey.CompanionInstallViewModel;
import app.licensekey.CompanionLicenseChecker;
import app.licensekey.CompanionLicenseViewModel;
import app.licensekey.CompanionPurchaseHandler;
import app.licensing.LicenseRepository;
import app.licensing.LicenseRepositoryImpl;
import app.lifecycle.ForegroundTracker;
import app.locale.LocaleSource;
import app.market.MarketLauncher;
import app.media.VideoCache;
import app.media.VideoDownloader;
import app.network.ConnectivityMonitor;
import app.notifications.NotificationScheduler;
import app.onboarding.OnboardingState;
import app.overview.OverviewViewModel;
import app.permissions.PermissionChecker;
import app.prefs3.AppPreferences;
import app.prefs3.ExtraSettings;
import app.prefs3.ExtraSettingsImpl;
import app.prefs3.FeedPreferencesImpl;
import app.prefs3.GesturePreferencesImpl;
import app.prefs4.FeedPreferences;
import app.preferences.GesturePreferences;
import app.prefs4.ScheduleSettings;
import app.prefs4.SettingsObserver;
import app.prefs4.TriggerSettings;
import app.prefs4.TriggerSettingsImpl;
import app.purchase.PurchaseRepository;
import app.rating.RatingPrompt;
import app.remote.RemoteConfig;
import app.remote.RemoteConfigImpl;
import app.restore.PurchaseRestorer;
import app.restore.PurchaseRestorerImpl;
import app.review.InAppReviewDelegate;
import app.review.ReviewPromptPolicy;
import app.session.SessionState;
import app.settings.GestureSettingsItems;
import ui.viewmodel.InAppReviewViewModel;
import app.settings.ui2.FlickFxSettingsViewModel;
import app.settings.SolmeNixSettingsViewModel;
import app.settings.schedule.ScheduledChangeViewModel;
import app.settings.ui2.MasterSwitchSettingsViewModel;
import settings.account.SettingsAccountViewModel;
import app.settings2.StorageViewModel;
import app.settings2.ThemeSettingsViewModel;
import app.settings4.SettingsViewModel;
import app.sharing.ShareLauncher;
import app.signin.SignInDialogViewModel;
import app.sku.ProductCatalog;
import app.sku.ProductCatalogImpl;
import app.strings.StringResources;
import app.strings.StringSource;
import app.subscription.SubscriptionRepository;
import app.subscription.SubscriptionRepositoryImpl;
import app.subscription.SubscriptionStatus;
import app.theme2.ConfigurationListener;
import app.theme2.ThemeApplier;
import app.time.SystemClockSource;
import app.gestures.ActionTriggersUseCase;
import trigger.TriggerValueFunction;
import app.teldevex.TeldeVexViewModel;
import app.backup.WindowDimensionsProvider;
import app.upgrade.UpgradeViewModel;
import app.upgrade2.UpgradeOfferViewModel;
import app.usage.ScreenOnTracker;
import app.usage.UnlockTracker;
import app.usage.UsageTracker;
import app.usage.report.UsageReporter;
import app.view.click.ViewportController;
import app.prefs.live.ViewportState;
import app.viewmodel.AppInfoViewModel;
import app.licensekey.CompanionUpgradeViewModel;
import app.licensekey.LicenseKeyRootViewModel;
import app.viewmodel.UpdateRequiredViewModel;
import viewmodel.StringViewModel;
import app.wallpaper.engine.WallpaperRenderer;
import app.wallpapers.CurrentWallpaperLoader;
import app.wallpapers.LoadCategoryGroup;
import app.wallpapers.LoadDesign;
import app.wallpapers.LoadDesignWithObnovel;
import app.wallpapers.LoadFavoriteRemix;
import app.wallpapers.LoadFavoriteObnovel;
import app.wallpapers.LoadFavoritesWithDesigns;
import app.wallpapers.LoadHomeFeed;
import app.wallpapers.LoadLocalWallpaperUri;
import app.wallpapers.LoadPurchasedDesigns;
import app.wallpapers.LoadRemix;
import app.wallpapers.LoadRemotePreviewRemix;
import app.wallpapers.LoadWallpaperSource;
import app.wallpapers.RefreshDesignsWithObnovel;
import app.wallpapers.RefreshRemix;
import app.wallpapers.WallpaperUseCase;
import dagger.android.AndroidInjector;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Application-wide dependency graph. Each field is a javax.inject.Provider, and the nested
 * injectors call get() on these fields only when inject runs. Every field an injector reads must
 * therefore be assigned before that injector is used, or the get() call throws
 * NullPointerException.
 */
public final class AppComponent2 implements MainApplicationInjector {
  public Provider<ViewportController> viewportControllerProvider;

  public Provider<FontLoader> fontLoader;

  public Provider<PurchaseRepository> purchaseRepositoryProvider;

  public Provider<RatingPrompt> ratingPromptProvider;

  public Provider<SettingsObserver> settingsObserverProvider;

  public Provider<ShareLauncher> shareLauncherProvider;

  public Provider<CrashReporter> crashReporterProvider;

  public Provider<NotificationScheduler> notificationSchedulerProvider;

  public Provider<MarketLauncher> marketLauncherProvider;

  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<JobRunner> jobRunnerProvider;

  /**
   * Declared type is GestureHandler. The upgrade fragment injectors store what it yields in each
   * fragment's bitmapCache field.
   */
  public Provider<GestureHandler> bitmapCache2;

  public Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public Provider<DownloadQueue> downloadQueueProvider;

  public Provider<EntitlementChecker> entitlementCheckerProvider;

  public Provider<PermissionChecker> permissionCheckerProvider;

  public Provider<AdLoader> adLoaderProvider;

  /**
   * Yields a StringSource, which the upgrade fragment injectors copy into each fragment's
   * appSettings field.
   */
  public Provider<StringSource> appSettings;

  public Provider<ImageCache> imageCacheProvider;

  public Provider<HapticFeedback> hapticFeedbackProvider;

  /**
   * The injector factories are typed as Object, so whoever reads them must cast to the factory
   * type it expects. A wrong cast fails only at runtime with ClassCastException.
   */
  public Provider<Object> mainActivityInjectorFactory;

  public Provider<Object> singleFragmentActivityInjectorFactory;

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

  public Provider<MainApplication> applicationProvider;

  public Provider<Context> contextProvider;

  public Provider<StringResources> stringResourcesProvider;

  /**
   * Concrete and interface providers come in pairs here and in the fields below. The fragment
   * injectors in this class read the interface side, eventLoggerProvider.
   */
  public Provider<EventLoggerImpl> eventLoggerImplProvider;

  public Provider<EventLogger> eventLoggerProvider;

  public Provider<SystemClockSource> clockSourceProvider;

  public Provider<String> applicationIdProvider;

  public Provider<RemoteConfigImpl> remoteConfigImplProvider;

  public Provider<RemoteConfig> remoteConfigProvider;

  public Provider<LicenseRepositoryImpl> licenseRepositoryImplProvider;

  public Provider<LicenseRepository> licenseRepositoryProvider;

  public Provider<DeviceInfoImpl> deviceInfoImplProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<GesturePreferencesImpl> gesturePreferencesImplProvider;

  public Provider<GesturePreferences> gesturePreferencesProvider;

  public Provider<FeedPreferencesImpl> feedPreferencesImplProvider;

  public Provider<FeedPreferences> feedPreferencesProvider;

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
  public Provider<UsageCounter> screenOnCounterProvider;

  public Provider<ScreenOnTracker> screenOnTrackerProvider;

  public Provider<UsageCounter> unlockCounterProvider;

  public Provider<UnlockTracker> unlockTrackerProvider;

  public Provider<UsageTracker> usageTrackerProvider;

  public Provider<UsageReporter> usageReporterProvider;

  public Provider<CoroutineDispatchers> dispatchersProvider;

  public Provider<FavoritesStoreImpl> favoritesStoreImplProvider;

  public Provider<FavoritesStore> favoritesStoreProvider;

  public Provider<ExtraSettingsImpl> extraSettingsImplProvider;

  public Provider<ExtraSettings> extraSettingsProvider;

  public Provider<SharedPreferences> extraPreferences;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<TriggerSettingsImpl> triggerSettingsImplProvider;

  public Provider<TriggerSettings> triggerSettingsProvider;

  public Provider<ScheduleSettings> scheduleSettingsProvider;

  public Provider<WallpaperRenderer> wallpaperRendererProvider;

  public Provider<SessionState> sessionStateProvider;

  public Provider<ForegroundTracker> foregroundTrackerProvider;

  public Provider<LocaleSource> localeSourceProvider;

  public Provider<VideoCache> videoCacheProvider;

  /**
   * The null, Play and interface install prompter providers are kept side by side. Consumers
   * reading installPrompterProvider see only the InstallPrompter type.
   */
  public Provider<NullInstallPrompter> nullInstallPrompterProvider;

  public Provider<PlayInstallPrompter> playInstallPrompterProvider;

  public Provider<InstallPrompter> installPrompterProvider;

  public Provider<SharedPreferences> installPreferences;

  public Provider<LicenseCheckStore> licenseCheckStoreProvider;

  /**
   * This is a second LicenseCheckStore provider next to licenseCheckStoreProvider, with the same
   * type. Which store a consumer gets depends only on which field it reads.
   */
  public Provider<LicenseCheckStore> cachedLicenseCheckStoreProvider;

  public Provider<OnboardingState> onboardingStateProvider;

  public Provider<SharedPreferences> onboardingPreferences;

  public Provider<SubscriptionStatus> subscriptionStatusProvider;

  public Provider<PurchaseClientImpl> purchaseClientImplProvider;

  public Provider<PurchaseClient> purchaseClientProvider;

  public Provider<PurchaseRestorerImpl> purchaseRestorerImplProvider;

  public Provider<PurchaseRestorer> purchaseRestorerProvider;

  public Provider<ProductCatalogImpl> productCatalogImplProvider;

  public Provider<ProductCatalog> productCatalogProvider;

  public Provider<SubscriptionRepositoryImpl> subscriptionRepositoryImplProvider;

  public Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public Provider<VideoDownloader> videoDownloaderProvider;

  public Provider<FeatureGate> featureGateProvider;

  public Provider<FontCacheImpl> fontCacheImplProvider;

  public Provider<FontCache> fontCacheProvider;

  /**
   * Builds one DependencyFragmentInjector per fragment instance. Each injector is bound to this
   * application component and to the given activity component.
   */
  public static final class DependencyFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public final ActivityComponentImpl activityComponent;

    public DependencyFactory(AppComponent2 component, ActivityComponentImpl activityComponent,
        ComponentAccess access) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      // The cast comes before the null check. A non-DependencyFragment fails here with
      // ClassCastException, while null passes the cast and is rejected on the next line, so no
      // injector is built for null.
      DependencyFragment fragment = (DependencyFragment) instance;
      Objects.requireNonNull(fragment);
      return new DependencyFragmentInjector(component, activityComponent, fragment);
    }
  }

  /**
   * Fills an UpgradeSuccessFragment from the application component, except upgradeNavigator, which
   * comes from the activity-level parent. The instance passed to the constructor is not stored;
   * inject works only on its own argument.
   */
  public static final class UpgradeSuccessFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public final SingleFragmentActivityInjector parent;

    public UpgradeSuccessFragmentInjector(AppComponent2 component,
        SingleFragmentActivityInjector parent, UpgradeSuccessFragment instance) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public void inject(Object instance) {
      final UpgradeSuccessFragment i = (UpgradeSuccessFragment) instance;
      SingleFragmentActivityInjector.createFragmentMap(parent);
      // The null check runs after the cast and after createFragmentMap. A null instance still
      // reaches createFragmentMap before the NullPointerException is thrown here, so no fields are
      // assigned.
      Objects.requireNonNull(i);
      i.accountRepository = component.accountRepositoryProvider.get();
      i.subscriptionStatus = component.subscriptionStatusProvider.get();
      i.purchaseRepository = component.purchaseRepositoryProvider.get();
      i.eventLogger = component.eventLoggerProvider.get();
      i.viewportController = component.viewportControllerProvider.get();
      i.marketLauncher = component.marketLauncherProvider.get();
      // This is the only dependency taken from parent rather than component.
      i.upgradeNavigator = parent.upgradeNavigatorProvider.get();
      i.entitlementChecker = component.entitlementCheckerProvider.get();
    }
  }

  /**
   * Same wiring as UpgradePagingFragmentInjector, plus windowDimens from the parent's
   * windowDimensions provider.
   */
  public static final class UpgradeScrollFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public final SingleFragmentActivityInjector parent;

    public UpgradeScrollFragmentInjector(AppComponent2 component,
        SingleFragmentActivityInjector parent, UpgradeScrollFragment instance) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public void inject(Object instance) {
      // There is no explicit null check here. For a null instance, Java evaluates
      // parent.buildClassMap() on the next line first and then throws NullPointerException at the
      // field store, before any field is set.
      final UpgradeScrollFragment i = (UpgradeScrollFragment) instance;
      // classMap and fragmentMap both come from the parent activity-level injector, so they
      // reflect that activity's bindings rather than application-wide ones.
      i.classMap = parent.buildClassMap();
      i.fragmentMap = SingleFragmentActivityInjector.createFragmentMap(parent);
      i.fontLoader = component.fontLoader.get();
      i.bitmapCache = component.bitmapCache2.get();
      i.appSettings = component.appSettings.get();
      // Obtained through the static helper on every inject call rather than from a provider field.
      // Whether fragments share one store is up to createScheduleStore.
      i.devicePreferenceStorage = AppComponent2.createScheduleStore(component);
      // Of the three upgrade fragment injectors, only this one sets windowDimens.
      i.windowDimens = parent.windowDimensions.get();
    }
  }

  /**
   * Same wiring as UpgradeScrollFragmentInjector except that windowDimens is not set.
   */
  public static final class UpgradePagingFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public final SingleFragmentActivityInjector parent;

    public UpgradePagingFragmentInjector(AppComponent2 component,
        SingleFragmentActivityInjector parent, UpgradePagingFragment instance) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public void inject(Object instance) {
      final UpgradePagingFragment i = (UpgradePagingFragment) instance;
      i.classMap = parent.buildClassMap();
      i.fragmentMap = SingleFragmentActivityInjector.createFragmentMap(parent);
      i.fontLoader = component.fontLoader.get();
      i.bitmapCache = component.bitmapCache2.get();
      i.appSettings = component.appSettings.get();
      i.devicePreferenceStorage = AppComponent2.createScheduleStore(component);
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
      i.classMap = parent.buildClassMap();
      i.fragmentMap = SingleFragmentActivityInjector.createFragmentMap(parent);
      i.fontLoader = component.fontLoader.get();
      i.bitmapCache = component.bitmapCache2.get();
      i.appSettings = component.appSettings.get();
      i.devicePreferenceStorage = AppComponent2.createScheduleStore(component);
      // Like devicePreferenceStorage, this goes through a static helper on each inject call
      // instead of a provider field.
      i.promoStorage = AppComponent2.provideDataStore(component);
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

    public Provider<NftWallpaperPreviewViewModel> nftWallpaperPreviewViewModelProvider;

    public Provider<InAppReviewDelegate> inAppReviewDelegateProvider;

    public Provider<InAppReviewViewModel> inAppReviewViewModelProvider;

    public Provider<GestureSettingsItems> gestureSettingsItemsProvider;

    public Provider<SolmeNixSettingsViewModel> solmeNixSettingsViewModelProvider;

    public Provider<ThemeSettingsViewModel> themeSettingsViewModelProvider;

    public Provider<GestureSettingsViewModel> gestureSettingsViewModelProvider;

    public Provider<SettingsViewModel> settingsViewModelProvider;

    public Provider<StorageViewModel> storageViewModelProvider;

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

    public Provider<OverviewViewModel> overviewViewModelProvider;

    public Provider<LicenseCheckViewModel> licenseCheckViewModelProvider;

    /**
     * Yields LicenseUpgradeHandler.
     */
    public Provider<LicenseUpgradeHandler> upgradeInjector;

    public Provider<UnlicensedViewModel> unlicensedViewModelProvider;

    /**
     * Yields CompanionPurchaseHandler, while licenseInjector below yields CompanionLicenseChecker.
     */
    public Provider<CompanionPurchaseHandler> purchaseInjector;

    public Provider<CompanionLicenseChecker> licenseInjector;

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
    public Provider<LoadPurchasedDesigns> billingInjector;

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

    public Provider<UpgradeOfferViewModel> upgradeViewModelAppProvider;

    public Provider<LoadLocalWallpaperUri> loadLocalWallpaperUriProvider;

    public Provider<CurrentWallpaperLoader> currentWallpaperLoaderProvider;

    public Provider<RefreshRemix> refreshRemixProvider;

    public Provider<ReviewPromptPolicy> reviewPromptPolicyProvider;

    /**
     * artworkInjector yields ArtworkFeedSource and remixInjector yields RemixFeedSource.
     */
    public Provider<ArtworkFeedSource> artworkInjector;

    public Provider<RemixFeedSource> remixInjector;

    public Provider<RootFeedViewModel> rootFeedViewModelProvider;

    public Provider<LoadCategoryGroup> loadCategoryGroupProvider;

    public Provider<LoadWallpaperSource> loadWallpaperProvider;

    public Provider<WallpaperCategoryViewModel> wallpaperCategoryViewModelProvider;

    public Provider<LoadFavoriteObnovel> loadFavoriteObnovelProvider;

    public Provider<WallpaperFavoriteItemsViewModel> wallpaperFavoriteItemsViewModelProvider;

    /**
     * Yields LoadHomeFeed.
     */
    public Provider<LoadHomeFeed> homeInjector;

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
  }
}
