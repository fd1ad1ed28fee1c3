/*
 * Wires dependencies into fragments by hand. The factory receives an untyped object, casts it to
 * AddCreditsFragment, rejects null, and returns an injector bound to the app and activity
 * components. The member injectors cast their argument and assign public fields on the fragment.
 * Per-activity values such as insets, window dimensions and a view-model factory come from the
 * activity component. App-wide objects such as the store linker, resources and navigation actions
 * come from the app component's providers. A fragment's fields are only populated once inject has
 * run, so it must not read them before that.
 */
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
import dagger.android.AndroidInjector;
import app.cache.BitmapCache;
import app.clock.AutoTimeSource;
import app.clock.SettingsAutoTimeSource;
import app.collections.CollectionFeedFragment;
import app.prefs3.AppSettings;
import device.DeviceInfo;
import app.prefs.live.DisplayInfo;
import app.prefs4.DevicePreferenceRepository;
import app.devicesettings.DeviceSettingsFlows;
import app.devicesettings.DeviceSettingsReader;
import app.devicesettings.DeviceSettingsWriter;
import display.DeviceRefreshRate;
import app.solmenix.SolmeNix;
import app.solmenix.SolmeNixState;
import app.feed.FeedConfig;
import app.feed.ItemDiffCallbackBase;
import app.flags.AbTestConfig;
import app.config3.FeatureFlagSource;
import app.config.AppConfig;
import app.image3.ImageBucket;
import javax.inject.Provider;
import app.instantapp.InstantAppChecker;
import app.instantapp.InstantAppLauncher;
import app.install.InstallPrompter;
import app.licensecheck.LicenseCheckStore;
import app.licensecheck.UnlicensedSheet;
import app.licensekey.LicenseCheckDialogFragment;
import app.memory.DeviceMemory;
import app.navigation.NavigationActions;
import app.navigation.FragmentNavigator;
import app.navigation.NavigationDescriptor;
import app.onboarding.AcceptTermsBottomSheet;
import app.preferences.UserPreferences;
import premium.PremiumState;
import app.premium.PremiumStateSource;
import wallpaper.preview.ThumbnailStyle;
import app.display.refresh.TargetRefreshRateDescriptor;
import app.render.RenderFactory;
import resources.ResourceRepository;
import app.restart.AppRestarter;
import app.review.ReviewPrompter;
import app.sensor.FlickDetector;
import app.session.SessionState;
import settings.SettingsFragment;
import app.settings3.SettingsStore;
import app.pritatix.PritaTixFragment;
import app.prefs4.SettingsFlows;
import app.state.AppStateMonitor;
import app.state.AppStateUpdater;
import store.link.StoreLinker;
import app.strings.StringSource;
import app.font.FontProvider;
import app.support.LicenseCache;
import app.support.LicenseSource;
import app.support.LicenseStateRepository;
import theme.ThemeDescriptor;
import app.time.ElapsedClock;
import app.timing.RenderTimeDelta;
import app.toast.ToastDisplayController;
import app.tracking.EventTracker;
import app.upgrade.EligibilityCheck;
import upgrade.viewmodel.BindingCallback;
import app.wallpaper.WallpaperApplier;

/**
 * Top-level component; the nested types reach into its provider fields directly, so those fields
 * need at least package visibility.
 */
public final class AppComponent2 implements MainApplicationInjector {

    /**
     * Turns the object handed over by the Android injection layer into an injector for an
     * AddCreditsFragment.
     */
    public static final class AddCreditsFragmentFactory implements AndroidInjector.Factory {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public AddCreditsFragmentFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent,
            ComponentMarker marker) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Each call returns a new injector tied to the given fragment; nothing is cached between
         * calls.
         */
        @Override
        public AndroidInjector create(Object object) {
            // The cast lets null through, so the null check below is what rejects a null argument,
            // with a NullPointerException; any other type fails here with a ClassCastException.
            AddCreditsFragment fragment = (AddCreditsFragment) object;
            Objects.requireNonNull(fragment);
            return new AddCreditsFragmentInjector(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Copies one value from the activity component and one from the app component onto an
     * AppUpdateRequiredFragment.
     */
    public static final class AppUpdateRequiredFragmentMembersInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public AppUpdateRequiredFragmentMembersInjector(AppComponent2 appComponent,
            ActivityComponentImpl activityComponent, AppUpdateRequiredFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * The argument must be an AppUpdateRequiredFragment, or the cast throws; the constructor
         * keeps only the two components, so the fragment used here is whichever object is passed
         * in.
         */
        @Override
        public void inject(Object object) {
            AppUpdateRequiredFragment fragment = (AppUpdateRequiredFragment) object;
            fragment.activityInjectorFactory = activityComponent.getActivityInjectorFactory();
            // A view-model factory is requested from the activity component on every inject call
            // rather than stored on this injector.
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            // The inset is resolved through the provider at injection time, so the fragment holds
            // whatever value the provider returns then.
            fragment.inset = activityComponent.inset.get();
            fragment.storeLinker = appComponent.storeLinkerProvider.get();
        }
    }

    /**
     * Fills the upsell fragment from both scopes: window dimensions and insets from the activity
     * component, and resources, flavor config, navigation and upgrade UI bridge from the app
     * component.
     */
    public static final class BuyLicenseUpsellFragmentInjector implements AndroidInjector {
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
            // Both activity-scoped values are fetched with get at injection time, in the same way
            // as the inset in the other injector.
            fragment.windowDimens = activityComponent.windowDimens.get();
            fragment.inset = activityComponent.inset.get();
            // The four app-level providers are read in sequence; each assignment is independent,
            // so their order does not matter to the fragment.
            fragment.resourceRepository = appComponent.resourceRepositoryProvider.get();
            fragment.flavorConfig = appComponent.flavorConfigProvider.get();
            fragment.navigationActions = appComponent.navigationActionsProvider.get();
            fragment.upgradeUiBridge = appComponent.upgradeUiBridgeProvider.get();
        }
    }
}
