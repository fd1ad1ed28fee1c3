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
}
