/*
 * Injects dependencies into three upgrade-screen fragments, each through its own nested injector
 * that holds the application component and a parent activity-level injector. Each inject call
 * casts the untyped instance to its fragment type, then fills public fields one by one. Objects
 * shared by the whole app come from the component's providers, while the navigator, window
 * dimensions and class and fragment maps come from the parent. The scroll and paging injectors
 * fill the same layout and resource fields, and only the scroll one also sets window dimensions.
 * The success injector instead fills account, billing, analytics, viewport, market and entitlement
 * fields.
 */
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
import app.firebaseauth.AuthManager;
import app.ads.AdLoader;
import app.analytics.LoggedEventTracker;
import app.billing.PurchaseClient;
import app.billing.PurchaseClientImpl;
import app.common.GestureHandler;
import app.coroutines.CoroutineDispatchers;
import app.counter.UsageCounter;
import app.crash.CrashReporter;
import app.dependency.DependencyFragment;
import device.DeviceInfo;
import app.device.DeviceInfoImpl;
import app.download.DownloadQueue;
import entitlements.EntitlementChecker;
import app.analytics2.EventLogger;
import app.analytics2.FirebaseEventLogger;
import app.favorites.FavoritesStore;
import app.favorites.FavoritesRepository;
import app.solmenix.DimmingState;
import app.solmenix.SolmeNixManager;
import app.feed.source.ArtworkFeedSource;
import app.feed.source.RemixFeedSource;
import app.font.FontProvider;
import app.font.CachingFontProvider;
import app.settings.gesture.GesturePickerViewModel;
import app.gestures.GestureSettingsViewModel;
import feedback.HapticFeedback;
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
import app.license.LicenseStore;
import app.license.LicenseRepository;
import app.lifecycle.ForegroundTracker;
import app.locale.LocaleSource;
import app.market.MarketLauncher;
import app.media.VideoCache;
import app.media.VideoDownloader;
import connectivity.ConnectivityMonitor;
import app.notifications.NotificationScheduler;
import onboarding.OnboardingState;
import overview.OverviewViewModel;
import permissions.PermissionChecker;
import app.prefs3.AppPreferences;
import app.prefs3.ExtraSettings;
import app.prefs3.SettingsStore2;
import app.prefs3.FeedPreferencesImpl;
import app.preferences.GesturePreferencesImpl;
import app.prefs4.FeedPreferences;
import app.preferences.GesturePreferences;
import app.prefs4.ScheduleSettings;
import app.prefs4.SettingsObserver;
import app.prefs4.TriggerSettings;
import app.prefs4.TriggerSettingsImpl;
import purchases.PurchaseRepository;
import app.rating.RatingPrompt;
import app.remote.RemoteConfig;
import app.remote.RemoteConfigImpl;
import app.restore.PurchaseRestorer;
import app.restore.PurchaseRestorerImpl;
import app.review.InAppReviewController;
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
 * Application-level injector whose provider fields and static createScheduleStore are read
 * directly by the nested fragment injectors, so they must exist before any fragment is injected.
 */
public final class AppComponent2 implements MainApplicationInjector {

  /**
   * Member injector for UpgradeSuccessFragment, mixing component-wide services with the parent's
   * upgrade navigator.
   */
  public static final class UpgradeSuccessFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    /**
     * Activity-level injector; inject reads its upgradeNavigatorProvider and passes it to
     * createFragmentMap, so it must be non-null.
     */
    public final SingleFragmentActivityInjector parent;

    /**
     * The instance argument is not kept; inject receives its target again as an Object.
     */
    public UpgradeSuccessFragmentInjector(AppComponent2 component,
        SingleFragmentActivityInjector parent, UpgradeSuccessFragment instance) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public void inject(Object instance) {
      // A non-matching type throws ClassCastException here, while a null passes the cast and is
      // caught on the next lines.
      final UpgradeSuccessFragment i = (UpgradeSuccessFragment) instance;
      SingleFragmentActivityInjector.createFragmentMap(parent);
      // For a null target this throws NullPointerException after createFragmentMap has run but
      // before any component provider's get() is called.
      Objects.requireNonNull(i);
      // Each assignment calls get() again on every inject, so whether fragments share one object
      // depends on how each provider is built.
      i.accountRepository = component.accountRepositoryProvider.get();
      i.subscriptionStatus = component.subscriptionStatusProvider.get();
      i.purchaseRepository = component.purchaseRepositoryProvider.get();
      i.eventLogger = component.eventLoggerProvider.get();
      i.viewportController = component.viewportControllerProvider.get();
      i.marketLauncher = component.marketLauncherProvider.get();
      // Taken from the parent rather than the component, so the navigator matches the hosting
      // activity's injector.
      i.upgradeNavigator = parent.upgradeNavigatorProvider.get();
      i.entitlementChecker = component.entitlementCheckerProvider.get();
    }
  }

  /**
   * Member injector for UpgradeScrollFragment, giving it maps, font, image cache, settings and
   * schedule storage plus the window dimensions.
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
      // No null check follows the cast; because Java evaluates the right-hand side before checking
      // the target, a null instance still runs parent.buildClassMap() and then fails with
      // NullPointerException on this first assignment.
      final UpgradeScrollFragment i = (UpgradeScrollFragment) instance;
      i.classMap = parent.buildClassMap();
      // Both maps are rebuilt from the parent on each call rather than cached in this injector.
      i.fragmentMap = SingleFragmentActivityInjector.createFragmentMap(parent);
      i.fontLoader = component.fontLoader.get();
      i.bitmapCache = component.bitmapCache2.get();
      i.appSettings = component.appSettings.get();
      // Built by a static factory from the component instead of a Provider, so each inject call
      // gets whatever createScheduleStore returns at that moment.
      i.devicePreferenceStorage = AppComponent2.createScheduleStore(component);
      // Set only in this injector; the paging injector leaves this field unassigned.
      i.windowDimens = parent.windowDimensions.get();
    }
  }

  /**
   * Member injector for UpgradePagingFragment, filling the same fields as the scroll injector
   * except the window dimensions.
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
      // With a null instance, the cast succeeds and the first field assignment throws
      // NullPointerException only after parent.buildClassMap() has been evaluated.
      final UpgradePagingFragment i = (UpgradePagingFragment) instance;
      i.classMap = parent.buildClassMap();
      i.fragmentMap = SingleFragmentActivityInjector.createFragmentMap(parent);
      i.fontLoader = component.fontLoader.get();
      i.bitmapCache = component.bitmapCache2.get();
      i.appSettings = component.appSettings.get();
      // Uses the same static factory as the scroll injector, so any change to createScheduleStore
      // affects both fragments.
      i.devicePreferenceStorage = AppComponent2.createScheduleStore(component);
    }
  }
}
