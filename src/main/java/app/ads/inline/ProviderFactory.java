/*
 * Builds one object per get() call, with the class chosen by the kind fixed at construction. Each
 * case reads its three arguments from the stored providers in field order (contextProvider,
 * optionsProvider, handlerProvider), casts them to what its constructor needs and returns a new
 * instance. Nothing is cached, so every call constructs a fresh object. Cases 7 and 24 pass one
 * provider through al.b_2.a instead of calling its get(). Any kind outside 0 to 28, negatives
 * included, falls to the default case.
 */
package app.ads.inline;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.UserManager;

import app.analytics.DailyAnalyticsEventsRepository;
import app.analytics.DailyAnalyticsEventsRepositoryImpl;
import app.analytics.DailyPingUpdater;
import app.analytics2.EventLogger;
import app.credits.CreditsRepository;
import app.credits.CreditsStateSource;
import app.credits.CreditsViewModel;
import app.cutout.CutoutTracker;
import app.dispatch.Action;
import app.display.CutoutAnalytics;
import app.display.CutoutController;
import app.display.CutoutSource;
import app.config.AppConfig;
import app.config.StoreAppConfig;
import app.config2.LazyConfig;
import app.common.BillingKey;
import app.gesture.trigger.GestureTriggerSource;
import app.gestures.ActionTriggersUseCase;
import app.icon.IconGenerator;
import app.image.ImageLoader;
import app.info.AppInfo;
import app.events.EventDispatcher;
import app.solmenix.DimmingState;
import app.lockscreen.DeviceLockState;
import app.licensecheck.SettingsStore;
import app.licensekey.CompanionInstallViewModel;
import app.licensekey.CompanionUpgradeViewModel;
import app.network.RemoteFetcher;
import app.permissions.PermissionsChecker;
import permissions.PermissionsProvider;
import app.preferences.PreferenceStore;
import app.prefs.live.BooleanHolder;
import app.prefs3.AppPreferences;
import app.prefs3.AppSettings;
import app.prefs3.ExtraSettings;
import app.prefs3.ProcessPreferencesImpl;
import app.prefs3.SettingsStore2;
import app.prefs4.DevicePreferenceRepository;
import app.prefs4.SettingsFlows;
import app.bridge.BridgePrefsManager;
import app.prefsync.ProcessPreferenceSync;
import pelradex.PelraDex;
import app.profiles.ProfileAppsSource;
import ui.viewmodel.InAppReviewViewModel;
import ui.viewmodel.WhatsNewPreferences;
import resources.ResourceRepository;
import app.review.InAppReviewController;
import app.review.ReviewPrompter;
import app.rewardad.RewardAdHandleRegistry;
import app.di2.CompanionState;
import app.settings.gesture.GesturePickerViewModel;
import app.settings.items.SettingsItemFactory;
import app.settings.schedule.ScheduledChangeViewModel;
import app.settings.ui2.MasterSwitchSettingsViewModel;
import app.settings4.SettingsViewModel;
import app.settings3.DelegatingSettingsStore;
import app.strings.StringSource;
import app.settings2.ThemeSettingsViewModel;
import app.time.TimestampSource;
import app.upgrade2.UpgradeStrings;
import app.wallpapers.repository.WallpaperViewModel;
import app.preferences.UserPreferences;
import appinfo.DefaultAppItemFactory;
import device.DeviceId;
import download.cache.CachedFileDownloader;
import launcher.apps.PackageInfoProvider;
import process.WallpaperProcessSource;
import theme.ThemeRepository;
import wallpaper.remix.WallpaperRepository;
import java.io.File;

public final class ProviderFactory implements ml.a_2 {

    /**
     * kind is final, so a given instance always takes the same case and builds the same class.
     */
    public final int kind;
    /**
     * This provider is read first in every case. The chosen case's cast fixes its required type,
     * and a wrong type fails with ClassCastException only when get() runs, not at construction.
     */
    public final ml.a_2 contextProvider;
    /**
     * This provider is read second; case 7 hands it to al.b_2.a instead of calling get().
     */
    public final ml.a_2 optionsProvider;
    /**
     * This provider is read third; case 24 hands it to al.b_2.a instead of calling get().
     */
    public final ml.a_2 handlerProvider;

    /**
     * The providers are stored unchecked, so a null one shows up only as a NullPointerException
     * when a case calls get() on it.
     */
    public ProviderFactory(ml.a_2 contextProvider, ml.a_2 optionsProvider, ml.a_2 handlerProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // For kind 0 the field names match the types: a Context, an ImageLoader and a
                // Handler build the DraleVikHandleRegistry. For other kinds the casts in the case,
                // not the field names, say what each provider must supply.
                Context context = (Context) contextProvider.get();
                ImageLoader imageLoader = (ImageLoader) optionsProvider.get();
                Handler handler = (Handler) handlerProvider.get();
                return new DraleVikHandleRegistry(context, imageLoader, handler);
            }
            // Kind 1 builds a DefaultAppItemFactory from a PackageInfoProvider, an IconGenerator
            // and a StringSource, in that order.
            case 1: {
                PackageInfoProvider packageInfoProvider = (PackageInfoProvider) contextProvider.get();
                IconGenerator iconGenerator = (IconGenerator) optionsProvider.get();
                StringSource stringSource = (StringSource) handlerProvider.get();
                return new DefaultAppItemFactory(packageInfoProvider, iconGenerator, stringSource);
            }
            // Kind 2 needs a java.io.File from the second provider, which CachedFileDownloader
            // takes along with a RemoteFetcher and a BooleanHolder.
            case 2: {
                RemoteFetcher remoteFetcher = (RemoteFetcher) contextProvider.get();
                File file = (File) optionsProvider.get();
                BooleanHolder booleanHolder = (BooleanHolder) handlerProvider.get();
                return new CachedFileDownloader(remoteFetcher, file, booleanHolder);
            }
            // Kind 3 takes the UserManager and LauncherApps system services from the second and
            // third providers, plus a Context, for ProfileAppsSource.
            case 3: {
                Context context = (Context) contextProvider.get();
                UserManager userManager = (UserManager) optionsProvider.get();
                LauncherApps launcherApps = (LauncherApps) handlerProvider.get();
                return new ProfileAppsSource(context, userManager, launcherApps);
            }
            // Kind 4 combines DeviceLockState with the wallpaper repository and wallpaper view
            // model into DailyAnalyticsEventsRepositoryImpl.
            case 4: {
                DeviceLockState deviceLockState = (DeviceLockState) contextProvider.get();
                WallpaperRepository wallpaperRepository = (WallpaperRepository) optionsProvider.get();
                WallpaperViewModel wallpaperViewModel = (WallpaperViewModel) handlerProvider.get();
                return new DailyAnalyticsEventsRepositoryImpl(deviceLockState, wallpaperRepository, wallpaperViewModel);
            }
            // Kind 5's first provider must yield a DailyAnalyticsEventsRepository, which
            // DailyPingUpdater takes with an EventLogger and an Action.
            case 5: {
                DailyAnalyticsEventsRepository activityMonitorProvider = (DailyAnalyticsEventsRepository) contextProvider.get();
                EventLogger eventLogger = (EventLogger) optionsProvider.get();
                Action action = (Action) handlerProvider.get();
                return new DailyPingUpdater(activityMonitorProvider, eventLogger, action);
            }
            // Kind 6 wraps AppSettings, AppPreferences and AppConfig in a DelegatingSettingsStore.
            case 6: {
                AppSettings appSettings = (AppSettings) contextProvider.get();
                AppPreferences appPreferences = (AppPreferences) optionsProvider.get();
                AppConfig appConfig = (AppConfig) handlerProvider.get();
                return new DelegatingSettingsStore(appSettings, appPreferences, appConfig);
            }
            // Kind 7 reads only the first and third providers with get(); the second goes to
            // al.b_2.a, and the xk.a_2 it returns is passed to DevicePreferenceRepository.
            case 7: {
                AppSettings appSettings = (AppSettings) contextProvider.get();
                xk.a_2 settingsFlowsProvider = al.b_2.a(optionsProvider);
                TimestampSource timestampSource = (TimestampSource) handlerProvider.get();
                return new DevicePreferenceRepository(appSettings, settingsFlowsProvider, timestampSource);
            }
            // Kind 8 gives CreditsViewModel a CreditsRepository, a CreditsStateSource and the
            // RewardAdHandleRegistry.
            case 8: {
                CreditsRepository creditsRepository = (CreditsRepository) contextProvider.get();
                CreditsStateSource creditsStateSource = (CreditsStateSource) optionsProvider.get();
                RewardAdHandleRegistry rewardAdHandleRegistry = (RewardAdHandleRegistry) handlerProvider.get();
                return new CreditsViewModel(creditsRepository, creditsStateSource, rewardAdHandleRegistry);
            }
            // Kind 9 builds a CutoutController from a CutoutSource, a CutoutTracker and
            // CutoutAnalytics.
            case 9: {
                CutoutSource cutoutTrackerProvider = (CutoutSource) contextProvider.get();
                CutoutTracker cutoutTracker = (CutoutTracker) optionsProvider.get();
                CutoutAnalytics analyticsProvider = (CutoutAnalytics) handlerProvider.get();
                return new CutoutController(cutoutTrackerProvider, cutoutTracker, analyticsProvider);
            }
            // Kind 10 expects the package name String from the first provider; kind 18 instead
            // reads its package name from the third.
            case 10: {
                String packageName = (String) contextProvider.get();
                DeviceId deviceId = (DeviceId) optionsProvider.get();
                BillingKey billingKey = (BillingKey) handlerProvider.get();
                return new StoreAppConfig(packageName, deviceId, billingKey);
            }
            // Kind 11 builds InAppReviewController from a Context, SettingsFlows and a
            // TimestampSource, the same clock type kind 7 reads.
            case 11: {
                Context context = (Context) contextProvider.get();
                SettingsFlows settingsFlows = (SettingsFlows) optionsProvider.get();
                TimestampSource timestampSource = (TimestampSource) handlerProvider.get();
                return new InAppReviewController(context, settingsFlows, timestampSource);
            }
            // Kinds 12 and 13 read the same three types and both build
            // app.licensecheck.SettingsStore; they differ only in the final int argument, 0 here
            // and 1 in kind 13.
            case 12: {
                AppPreferences appPreferences = (AppPreferences) contextProvider.get();
                SharedPreferences sharedPreferences = (SharedPreferences) optionsProvider.get();
                BridgePrefsManager preferencesChangeListenerProvider = (BridgePrefsManager) handlerProvider.get();
                return new SettingsStore(appPreferences, sharedPreferences, preferencesChangeListenerProvider, 0);
            }
            case 13: {
                AppPreferences appPreferences = (AppPreferences) contextProvider.get();
                SharedPreferences sharedPreferences = (SharedPreferences) optionsProvider.get();
                BridgePrefsManager preferencesChangeListenerProvider = (BridgePrefsManager) handlerProvider.get();
                return new SettingsStore(appPreferences, sharedPreferences, preferencesChangeListenerProvider, 1);
            }
            // Kinds 14 and 15 take identical inputs (CompanionState, AppInfo and StringSource) and
            // differ only in which view model class they return.
            case 14: {
                CompanionState companionState = (CompanionState) contextProvider.get();
                AppInfo appInfo = (AppInfo) optionsProvider.get();
                StringSource stringSource = (StringSource) handlerProvider.get();
                return new CompanionInstallViewModel(companionState, appInfo, stringSource);
            }
            case 15: {
                CompanionState companionState = (CompanionState) contextProvider.get();
                AppInfo appInfo = (AppInfo) optionsProvider.get();
                StringSource stringSource = (StringSource) handlerProvider.get();
                return new CompanionUpgradeViewModel(companionState, appInfo, stringSource);
            }
            // Kind 16 builds WhatsNewPreferences from a Context, AppPreferences and ExtraSettings.
            case 16: {
                Context context = (Context) contextProvider.get();
                AppPreferences appPreferences = (AppPreferences) optionsProvider.get();
                ExtraSettings extraSettings = (ExtraSettings) handlerProvider.get();
                return new WhatsNewPreferences(context, appPreferences, extraSettings);
            }
            // Kind 17 gives InAppReviewViewModel the SettingsFlows, a ReviewPrompter and the
            // WallpaperRepository.
            case 17: {
                SettingsFlows flows = (SettingsFlows) contextProvider.get();
                ReviewPrompter reviewPrompter = (ReviewPrompter) optionsProvider.get();
                WallpaperRepository wallpaperRepository = (WallpaperRepository) handlerProvider.get();
                return new InAppReviewViewModel(flows, reviewPrompter, wallpaperRepository);
            }
            // Kind 18 needs a Context first, a PackageManager second and the package name String
            // third for PermissionsChecker.
            case 18: {
                Context context = (Context) contextProvider.get();
                PackageManager packageManager = (PackageManager) optionsProvider.get();
                String packageName = (String) handlerProvider.get();
                return new PermissionsChecker(context, packageManager, packageName);
            }
            // Kinds 19 to 22 all read AppPreferences, SharedPreferences and a BridgePrefsManager
            // in that order. They differ only in the class built: PreferenceStore here, then
            // ProcessPreferencesImpl, app.prefs3.SettingsStore and SettingsStore2.
            case 19: {
                AppPreferences appPreferences = (AppPreferences) contextProvider.get();
                SharedPreferences sharedPreferences = (SharedPreferences) optionsProvider.get();
                BridgePrefsManager preferencesChangeListenerProvider = (BridgePrefsManager) handlerProvider.get();
                return new PreferenceStore(appPreferences, sharedPreferences, preferencesChangeListenerProvider);
            }
            case 20: {
                AppPreferences appPreferences = (AppPreferences) contextProvider.get();
                SharedPreferences sharedPreferences = (SharedPreferences) optionsProvider.get();
                BridgePrefsManager preferencesChangeListenerProvider = (BridgePrefsManager) handlerProvider.get();
                return new ProcessPreferencesImpl(appPreferences, sharedPreferences, preferencesChangeListenerProvider);
            }
            case 21: {
                AppPreferences appPreferences = (AppPreferences) contextProvider.get();
                SharedPreferences sharedPreferences = (SharedPreferences) optionsProvider.get();
                BridgePrefsManager preferencesChangeListenerProvider = (BridgePrefsManager) handlerProvider.get();
                // The fully qualified name is needed because the imported SettingsStore is
                // app.licensecheck.SettingsStore, the class kinds 12 and 13 build.
                return new app.prefs3.SettingsStore(appPreferences, sharedPreferences, preferencesChangeListenerProvider);
            }
            case 22: {
                AppPreferences appPreferences = (AppPreferences) contextProvider.get();
                SharedPreferences sharedPreferences = (SharedPreferences) optionsProvider.get();
                BridgePrefsManager preferencesChangeListenerProvider = (BridgePrefsManager) handlerProvider.get();
                return new SettingsStore2(appPreferences, sharedPreferences, preferencesChangeListenerProvider);
            }
            // Kind 23 builds ProcessPreferenceSync from a PelraDex, an EventDispatcher and a
            // LazyConfig.
            case 23: {
                PelraDex pelraDex = (PelraDex) contextProvider.get();
                EventDispatcher eventDispatcher = (EventDispatcher) optionsProvider.get();
                LazyConfig lazyConfig = (LazyConfig) handlerProvider.get();
                return new ProcessPreferenceSync(pelraDex, eventDispatcher, lazyConfig);
            }
            // Kind 24 reads the EventDispatcher and LazyConfig with get() from the first two
            // providers; the third goes to al.b_2.a, and the xk.a_2 it returns is passed to
            // WallpaperProcessSource.
            case 24: {
                EventDispatcher eventDispatcher = (EventDispatcher) contextProvider.get();
                LazyConfig lazyConfig = (LazyConfig) optionsProvider.get();
                xk.a_2 holderProvider = al.b_2.a(handlerProvider);
                return new WallpaperProcessSource(eventDispatcher, lazyConfig, holderProvider);
            }
            // Kind 25 builds GesturePickerViewModel from a GestureTriggerSource, an
            // ActionTriggersUseCase and a PermissionsProvider.
            case 25: {
                GestureTriggerSource gestureTriggerSource = (GestureTriggerSource) contextProvider.get();
                ActionTriggersUseCase actionTriggersUseCase = (ActionTriggersUseCase) optionsProvider.get();
                PermissionsProvider permissionsProvider = (PermissionsProvider) handlerProvider.get();
                return new GesturePickerViewModel(gestureTriggerSource, actionTriggersUseCase, permissionsProvider);
            }
            // Kind 26 gives MasterSwitchSettingsViewModel UserPreferences, a StringSource and
            // DimmingState.
            case 26: {
                UserPreferences userPreferences = (UserPreferences) contextProvider.get();
                StringSource stringSource = (StringSource) optionsProvider.get();
                DimmingState dimmingState = (DimmingState) handlerProvider.get();
                return new MasterSwitchSettingsViewModel(userPreferences, stringSource, dimmingState);
            }
            // Kinds 27 and 28 both use UserPreferences and UpgradeStrings but read them from
            // different slots. Kind 27 takes UpgradeStrings first and UserPreferences third; kind
            // 28 takes UserPreferences second and UpgradeStrings third.
            case 27: {
                UpgradeStrings upgradeStrings = (UpgradeStrings) contextProvider.get();
                ResourceRepository resourceRepository = (ResourceRepository) optionsProvider.get();
                UserPreferences userPreferences = (UserPreferences) handlerProvider.get();
                return new SettingsViewModel(upgradeStrings, resourceRepository, userPreferences);
            }
            case 28: {
                SettingsItemFactory settingsItemFactory = (SettingsItemFactory) contextProvider.get();
                UserPreferences userPreferences = (UserPreferences) optionsProvider.get();
                UpgradeStrings upgradeStrings = (UpgradeStrings) handlerProvider.get();
                return new ScheduledChangeViewModel(settingsItemFactory, userPreferences, upgradeStrings);
            }
            // Every kind not matched above, such as 29 or -1, lands here and builds a
            // ThemeSettingsViewModel. An unexpected kind therefore yields this object rather than
            // an error, unless one of these casts fails.
            default: {
                StringSource stringSource = (StringSource) contextProvider.get();
                ExtraSettings extraSettings = (ExtraSettings) optionsProvider.get();
                ThemeRepository themeRepository = (ThemeRepository) handlerProvider.get();
                return new ThemeSettingsViewModel(stringSource, extraSettings, themeRepository);
            }
        }
    }
}
