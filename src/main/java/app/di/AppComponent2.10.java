/*
 * Fills the dependency fields of Android fragments using Dagger's AndroidInjector pattern. A
 * factory receives a fragment, casts it, checks it for null, and returns an injector bound to the
 * app component and the activity component. Calling inject on that injector then reads values from
 * providers on those two components and assigns them to the fragment's fields. Values come either
 * from this class's own provider fields or from ActivityComponentImpl's providers and create
 * methods. A factory's create must run first to build the injector, and its inject call afterwards
 * populates the fields.
 */
package app.di;

import telmeto.billing.error.BillingErrorFragment;
import telmeto.credits.AddCreditsFragment;
import telmeto.error.AppUpdateRequiredFragment;
import telmeto.feature.SolmeNixErrorFragment;
import telmeto.feature.SolmeNixFragment;
import telmeto.feature.SolmeNixOverviewFragment;
import telmeto.home.BootFragment;
import telmeto.home.HomeFeedFragment;
import telmeto.home.HomePagingFragment;
import telmeto.home.HomeSingleWallpaperFragment;
import telmeto.license.UnlicensedFragment;
import telmeto.licensekey.InstallCompanionAppFragment;
import telmeto.permission.AccessibilityPermissionFragment;
import telmeto.permission.SystemAlertWindowPermissionFragment;
import telmeto.sydenex.PendingPurchaseFailedFragment;
import telmeto.sydenex.SydeNexFragment;
import telmeto.rewardad.RewardAdFragment;
import telmeto.settings.flickeffects.SettingsFlickEffectsFragment;
import telmeto.settings.flickeffects.SettingsFlickEffectsUnsupportedFragment;
import telmeto.settings.scheduledchange.SettingsScheduledChangeFragment;
import telmeto.settings.sensor.SensorGraphsFragment;
import telmeto.teldevex.ui.TeldeVexFragment;
import telmeto.upsell.BuyLicenseUpsellFragment;
import telmeto.wallpapers.network.services.WallpaperApiService;
import android.app.job.JobScheduler;
import android.content.SharedPreferences;
import app.firebaseauth.AuthManager;
import app.account.AccountSession;
import app.ads.Task;
import artwork.ArtworkRepository;
import app.companion.CompanionAppChecker;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.display.DisplayController;
import app.display.DisplayInsets;
import app.config3.FeatureFlagSource;
import app.solmenix.SolmeNixState;
import app.solmenix.SolmeNixItemFragment;
import app.solmenix.SolmeNixItemRenderer;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixStore;
import app.solmenix.FeatureTiers;
import app.flick.FlickEffectsController;
import app.font.FontProvider;
import app.info.AppInfo;
import app.install.InstallPrompter;
import app.install.NullInstallPrompter;
import app.install.PlayInstallPrompter;
import jobs.JobQueue;
import app.jobs.JobRunner;
import license.LicenseState;
import app.metrics.AnalyticsManager;
import appmodule.AppModule;
import app.navigation.FragmentNavigator;
import app.navigation.NavigationActions;
import app.navigation.NavigationDescriptor;
import app.onboarding.AcceptTermsBottomSheet;
import permissions.PermissionsProvider;
import app.preferences.UserPreferences;
import app.actions.ActivityAction;
import app.quota.QuotaRepository;
import app.quota.QuotaStore;
import app.quota.QuotaUpdater;
import resources.ResourceRepository;
import app.restart.AppRestarter;
import app.prefs.live.ViewportState;
import app.sensor.DeviceSensorRepository;
import app.sensor.FlickDetector;
import app.session.SessionTracker;
import app.settings3.SettingsStore;
import app.signin.SignInDialogFragment;
import app.strings.StringSource;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.Objects;
import javax.inject.Provider;

public final class AppComponent2 implements MainApplicationInjector {

    /**
     * Factory for AppUpdateRequiredFragment that keeps both components so the injector it builds
     * can reach app-level and activity-level providers; the marker argument is neither stored nor
     * read.
     */
    public static final class AppUpdateRequiredSubcomponentFactory implements AndroidInjector.Factory {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public AppUpdateRequiredSubcomponentFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, ConstructorMarker marker) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // The cast runs before the null check, so an instance of the wrong type throws
            // ClassCastException, while null passes the cast and is then rejected by
            // requireNonNull with a NullPointerException.
            AppUpdateRequiredFragment fragment = (AppUpdateRequiredFragment) instance;
            Objects.requireNonNull(fragment);
            // A new injector is built on every create call and holds the fragment reference passed
            // here.
            return new AppUpdateRequiredFragmentMembersInjector(appComponent, activityComponent, fragment);
        }
    }

    /**
     * This factory accepts AcceptTermsBottomSheet instances and returns a ConfigMembersInjector
     * for them; it follows the same cast-then-null-check sequence as the factory above.
     */
    public static final class ActivityComponentBuilder implements AndroidInjector.Factory {
        public final AppComponent2 component;
        public final ActivityComponentImpl activityComponent;

        public ActivityComponentBuilder(AppComponent2 appComponent, ActivityComponentImpl activityComponent, ConstructorMarker marker) {
            this.component = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            AcceptTermsBottomSheet fragment = (AcceptTermsBottomSheet) instance;
            Objects.requireNonNull(fragment);
            return new ConfigMembersInjector(component, activityComponent, fragment);
        }
    }

    /**
     * Sets the four dependency fields of AcceptTermsBottomSheet; the instance given to the
     * constructor is not stored, so inject writes to whatever object it is passed.
     */
    public static final class ConfigMembersInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public ConfigMembersInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AcceptTermsBottomSheet instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            AcceptTermsBottomSheet fragment = (AcceptTermsBottomSheet) instance;
            // The steps run in a fixed order: cast, then createViewModelFactory, then the null
            // check, so a null instance still causes a view-model factory to be created before
            // requireNonNull throws.
            activityComponent.createViewModelFactory();
            Objects.requireNonNull(fragment);
            // Three of these values come from providers on appComponent; analyticsManager is the
            // only one taken from the activity component, and each get() is evaluated at injection
            // time rather than at construction.
            fragment.userPreferences = appComponent.userPreferences.get();
            fragment.analyticsManager = activityComponent.analyticsManager.get();
            fragment.licenseState = appComponent.licenseState.get();
            fragment.accountRepository = appComponent.accountRepository.get();
        }
    }

    /**
     * Stores only the activity component and ignores the appComponent argument, so this injector
     * can set only the fields the activity component supplies.
     */
    public static final class RewardAdFragmentInjector implements AndroidInjector {
        public final ActivityComponentImpl activityComponent;

        public RewardAdFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, RewardAdFragment instance) {
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            // There is no explicit null check here; a null instance gets through the cast and then
            // throws NullPointerException on the first field assignment.
            RewardAdFragment fragment = (RewardAdFragment) instance;
            // Both fields are produced by create methods on the activity component rather than
            // read from a provider's get().
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
        }
    }

    /**
     * SolmeNixFragment receives the fullest set of feature-meter collaborators: renderer,
     * config, manager, tiers and store.
     */
    public static final class SolmeNixFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public SolmeNixFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SolmeNixFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            // Fields are assigned in a fixed sequence that mixes activity-level values (insets,
            // view-model factory, window dimensions) with app-level values (navigation, analytics,
            // resources, feature-meter collaborators).
            SolmeNixFragment fragment = (SolmeNixFragment) instance;
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            // insetProvider and windowDimens come from the activity component's providers, so they
            // are resolved through the activity component rather than the app component.
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.analyticsTracker = appComponent.analyticsTracker.get();
            fragment.solmeNixItemRenderer = appComponent.solmeNixItemRenderer.get();
            fragment.resourceRepository = appComponent.resourceRepository.get();
            fragment.solmeNixConfig = appComponent.solmeNixConfig.get();
            fragment.solmeNixManager = appComponent.solmeNixManager.get();
            fragment.featureTiers = appComponent.featureTiers.get();
            fragment.solmeNixStore = appComponent.solmeNixStore.get();
            StringSource stringRepository = appComponent.stringRepository.get();
            // windowDimens is assigned last, after all the app-level fields have been filled.
            fragment.windowDimens = activityComponent.windowDimens.get();
        }
    }
}
