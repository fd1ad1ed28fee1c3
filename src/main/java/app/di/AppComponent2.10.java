package app.di;

import telmeto.billing.error.BillingErrorFragment;
import telmeto.credits.AddCreditsFragment;
import telmeto.error.AppUpdateRequiredFragment;
import telmeto.feature.SolmeNixErrorFragment;
import telmeto.feature.SolmeNixFragment;
import telmeto.feature.SolmeNixOverviewFragment;
import telmeto.home.BootFragment;
import telmeto.home.HomeFeedFragment;
import telmeto.home.HomeFeedTabsFragment;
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
import app.account.AccountRepository;
import app.account.AccountSession;
import app.ads.AdSourceInitializer;
import app.analytics.AnalyticsTracker;
import app.artwork.ArtworkRepository;
import app.companion.CompanionAppChecker;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.display.DisplayController;
import app.display.DisplayInsets;
import app.featureflags.FeatureFlagClient;
import app.solmenix.SolmeNixConfig;
import app.solmenix.SolmeNixItemFragment;
import app.solmenix.SolmeNixItemRenderer;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixStore;
import app.solmenix.FeatureTiers;
import app.flick.FlickEffectsController;
import app.font.FontLoader;
import app.info.AppInfo;
import app.install.InstallPrompter;
import app.install.NullInstallPrompter;
import app.install.PlayInstallPrompter;
import app.jobs.JobQueue;
import app.jobs.JobRunner;
import app.licensing.LicenseState;
import app.metrics.AnalyticsManager;
import app.modules.AppModule;
import app.navigation.FragmentNavigator;
import app.navigation.NavigationActions;
import app.navigation.NavigationDescriptor;
import app.onboarding.AcceptTermsBottomSheet;
import app.permissions.PermissionsProvider;
import app.preferences.UserPreferences;
import app.purchase.CreditsPurchaseHandler;
import app.quota.QuotaRepository;
import app.quota.QuotaStore;
import app.quota.QuotaUpdater;
import app.resources.ResourceRepository;
import app.restart.AppRestarter;
import app.screen.WindowDimens;
import app.sensor.DeviceSensorRepository;
import app.sensor.FlickDetector;
import app.session.SessionTracker;
import app.settings.SettingsStore;
import app.signin.SignInDialogFragment;
import app.strings.StringRepository;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Application-level component. Each nested injector fills one fragment type's fields from two
 * sources: providers held here, and per-activity values from the ActivityComponentImpl it was
 * built with.
 */
public final class AppComponent2 implements MainApplicationInjector {
    /**
     * These provider fields are public and not final, so they are assigned outside the
     * constructor. Every one an injector reads must be non-null before that injector's inject
     * runs, or get() throws a NullPointerException partway through filling the fragment.
     */
    public Provider<PermissionsProvider> permissionsProvider;
    public Provider<com.google.android.gms.auth.api.signin.a_2> googleSignInClient;
    public Provider<FlickDetector> flickDetector;
    public Provider<FontLoader> fontLoader;
    public Provider<LicenseState> licenseState;
    public Provider<ArtworkRepository> artworkRepository;
    public Provider<AppRestarter> appRestarter;
    public Provider<DeviceSensorRepository> sensorRepository;
    public Provider<DisplayController> displayController;
    public Provider<DisplayInsets> displayInsets;
    public Provider<FlickEffectsController> flickEffectsController;
    public Provider<SessionTracker> sessionTracker;
    public Provider<JobScheduler> jobScheduler;
    public Provider<CreditsPurchaseHandler> creditsPurchaseHandler;
    public Provider<SolmeNixItemRenderer> solmeNixItemRenderer;
    public Provider<AccountRepository> accountRepository;
    public Provider<SolmeNixStore> solmeNixStore;
    public Provider<AccountSession> accountSession;
    public Provider<AdSourceInitializer> adSourceInitializer;
    public Provider<WallpaperApiService> wallpaperApiService;
    public Provider<NavigationActions> navigationActions;
    public Provider<NavigationDescriptor> navigationDescriptor;
    public Provider<FragmentNavigator> fragmentNavigator;
    public Provider<AppConfigRepository> appConfigRepository;
    public Provider<StringRepository> stringRepository;
    public Provider<AppConfig> appConfig;
    /**
     * This is the only final field; it is fixed when the component is built, unlike the providers
     * above.
     */
    public final AppModule appModule;
    public Provider<Object> objectProvider;
    public Provider<ResourceRepository> resourceRepository;
    public Provider<AnalyticsTracker> analyticsTracker;
    public Provider<UserPreferences> userPreferences;
    public Provider<SolmeNixManager> solmeNixManager;
    public Provider<PlayInstallPrompter> playInstallPrompter;
    public Provider<NullInstallPrompter> nullInstallPrompter;
    public Provider<InstallPrompter> installPrompter;
    public Provider<SharedPreferences> preferences;
    public Provider<SettingsStore> settingsStore;
    public Provider<SettingsStore> savedSettingsStore;
    public Provider<AppInfo> appInfo;
    public Provider<SharedPreferences> savedPreferences;
    public Provider<QuotaRepository> quotaRepository;
    public Provider<FeatureFlagClient> featureFlagClient;
    public Provider<JobRunner> jobRunner;
    public Provider<JobQueue> jobQueue;
    public Provider<QuotaStore> quotaStore;
    public Provider<QuotaUpdater> quotaUpdater;
    public Provider<CompanionAppChecker> companionAppChecker;
    public Provider<SolmeNixConfig> solmeNixConfig;
    public Provider<FeatureTiers> featureTiers;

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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.windowDimens = activityComponent.windowDimens.get();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.resourceRepository = appComponent.resourceRepository.get();
            fragment.flavorConfig = appComponent.flavorConfig.get();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.upgradeUiBridge = appComponent.upgradeUiBridge.get();
        }
    }

    /**
     * Factory for AppUpdateRequiredFragment injectors. The ConstructorMarker parameter only tells
     * this constructor apart from others and is not kept.
     */
    public static final class AppUpdateRequiredSubcomponentFactory implements AndroidInjector.Factory {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public AppUpdateRequiredSubcomponentFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, ConstructorMarker marker) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Builds a new members injector on every call. Nothing is cached between fragments.
         */
        @Override
        public AndroidInjector create(Object instance) {
            AppUpdateRequiredFragment fragment = (AppUpdateRequiredFragment) instance;
            // The cast on the line above lets null through, so this is the check that rejects a
            // null fragment. It throws NullPointerException before an injector is created.
            Objects.requireNonNull(fragment);
            return new AppUpdateRequiredFragmentMembersInjector(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Despite its name, this factory handles AcceptTermsBottomSheet only. It returns a
     * ConfigMembersInjector, not an activity-level injector.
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
            // Rejects null here for the same reason as in AppUpdateRequiredSubcomponentFactory: a
            // cast alone accepts null.
            Objects.requireNonNull(fragment);
            return new ConfigMembersInjector(component, activityComponent, fragment);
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.resourceRepository = appComponent.resourceRepository.get();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.navigationController = appComponent.fragmentNavigator.get();
            fragment.navigationDescriptor = appComponent.navigationDescriptor.get();
            fragment.resourceRepository = appComponent.resourceRepository.get();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.navigationDescriptor = appComponent.navigationDescriptor.get();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.appRestarter = appComponent.appRestarter.get();
        }
    }

    /**
     * Injects SignInDialogFragment. No insets or window dimensions are set, only the factories and
     * the sign-in and account collaborators.
     */
    public static final class BoundScreenInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public BoundScreenInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SignInDialogFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            SignInDialogFragment fragment = (SignInDialogFragment) instance;
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.googleSignInClient = appComponent.googleSignInClient.get();
            fragment.accountSession = appComponent.accountSession.get();
            fragment.accountRepository = appComponent.accountRepository.get();
        }
    }

    /**
     * Members injector for AcceptTermsBottomSheet, created by ActivityComponentBuilder.create.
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
            activityComponent.createViewModelFactory();
            // A null instance fails here. Every provider read comes after this check, so a null
            // fragment causes no app-scoped get() calls.
            Objects.requireNonNull(fragment);
            fragment.userPreferences = appComponent.userPreferences.get();
            // analyticsManager comes from the activity component, not from this app component. Its
            // value depends on which activity the injector was built for.
            fragment.analyticsManager = activityComponent.analyticsManager.get();
            fragment.licenseState = appComponent.licenseState.get();
            fragment.accountRepository = appComponent.accountRepository.get();
        }
    }

    /**
     * RewardAdFragment receives only the two factories, so this class keeps just the activity
     * component.
     */
    public static final class RewardAdFragmentInjector implements AndroidInjector {
        public final ActivityComponentImpl activityComponent;

        public RewardAdFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, RewardAdFragment instance) {
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            RewardAdFragment fragment = (RewardAdFragment) instance;
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.permissionsProvider = appComponent.permissionsProvider.get();
            StringRepository stringRepository = appComponent.stringRepository.get();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.permissionsProvider = appComponent.permissionsProvider.get();
            fragment.stringRepository = appComponent.stringRepository.get();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            // Here the view model factory is created after the inset provider is read, unlike most
            // injectors. Each assignment is independent, so the order does not affect the result.
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.resourceRepository = appComponent.resourceRepository.get();
            fragment.quotaRepository = appComponent.quotaRepository.get();
            fragment.featureTiers = appComponent.featureTiers.get();
            StringRepository stringRepository = appComponent.stringRepository.get();
            fragment.windowDimens = activityComponent.windowDimens.get();
            fragment.solmeNixStore = appComponent.solmeNixStore.get();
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
            SolmeNixFragment fragment = (SolmeNixFragment) instance;
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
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
            StringRepository stringRepository = appComponent.stringRepository.get();
            fragment.windowDimens = activityComponent.windowDimens.get();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.navigationActions = appComponent.navigationActions.get();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.resourceRepository = appComponent.resourceRepository.get();
            fragment.solmeNixConfig = appComponent.solmeNixConfig.get();
            FeatureTiers featureTiers = appComponent.featureTiers.get();
            fragment.quotaRepository = appComponent.quotaRepository.get();
            fragment.licenseState = appComponent.licenseState.get();
            WindowDimens windowDimens = activityComponent.windowDimens.get();
            fragment.artworkRepository = appComponent.artworkRepository.get();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.purchaseHandler = appComponent.creditsPurchaseHandler.get();
        }
    }

    /**
     * The four home injectors below assign a nearly identical field set. A dependency added to one
     * home fragment usually has to be added to the others as well.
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.windowDimens = activityComponent.windowDimens.get();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.navigationController = appComponent.fragmentNavigator.get();
            // DoubleCheck.lazy wraps the provider, so the AdSourceInitializer is not obtained
            // during injection. It is fetched on the fragment's first get() and cached. Calls that
            // follow return that same value, and locking makes concurrent first calls agree. A new
            // Lazy is made on each inject call, so the caching applies per fragment instance.
            fragment.adSourceInitializer = DoubleCheck.lazy(appComponent.adSourceInitializer);
            fragment.fontLoader = appComponent.fontLoader.get();
            AppComponent2.createHomeFeedLoader(appComponent);
            AnalyticsManager analyticsManager = activityComponent.analyticsManager.get();
            fragment.analyticsTracker = appComponent.analyticsTracker.get();
            fragment.stringRepository = appComponent.stringRepository.get();
            fragment.navigationDescriptor = appComponent.navigationDescriptor.get();
        }
    }

    public static final class HomeFeedTabsFragmentInjector implements AndroidInjector {
        public final AppComponent2 appComponent;
        public final ActivityComponentImpl activityComponent;

        public HomeFeedTabsFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, HomeFeedTabsFragment instance) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject(Object instance) {
            HomeFeedTabsFragment fragment = (HomeFeedTabsFragment) instance;
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.windowDimens = activityComponent.windowDimens.get();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.navigationController = appComponent.fragmentNavigator.get();
            // Lazy for the same reason as in HomePagingFragmentInjector: nothing is asked of the
            // ad source provider until the fragment uses it.
            fragment.adSourceInitializer = DoubleCheck.lazy(appComponent.adSourceInitializer);
            fragment.fontLoader = appComponent.fontLoader.get();
            AppComponent2.createHomeFeedLoader(appComponent);
            AnalyticsManager analyticsManager = activityComponent.analyticsManager.get();
            fragment.analyticsTracker = appComponent.analyticsTracker.get();
            fragment.userPreferences = appComponent.userPreferences.get();
            fragment.installPrompter = appComponent.installPrompter.get();
            fragment.navigationDescriptor = appComponent.navigationDescriptor.get();
        }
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.windowDimens = activityComponent.windowDimens.get();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.navigationController = appComponent.fragmentNavigator.get();
            // Deferred through a Lazy, as in the other home injectors.
            fragment.adSourceInitializer = DoubleCheck.lazy(appComponent.adSourceInitializer);
            fragment.fontLoader = appComponent.fontLoader.get();
            AppComponent2.createHomeFeedLoader(appComponent);
            AnalyticsManager analyticsManager = activityComponent.analyticsManager.get();
            fragment.analyticsTracker = appComponent.analyticsTracker.get();
            fragment.userPreferences = appComponent.userPreferences.get();
            fragment.installPrompter = appComponent.installPrompter.get();
            fragment.appConfig = appComponent.appConfig.get();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.windowDimens = activityComponent.windowDimens.get();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.navigationController = appComponent.fragmentNavigator.get();
            // Deferred through a Lazy, as in the other home injectors.
            fragment.adSourceInitializer = DoubleCheck.lazy(appComponent.adSourceInitializer);
            fragment.fontLoader = appComponent.fontLoader.get();
            AppComponent2.createHomeFeedLoader(appComponent);
            AnalyticsManager analyticsManager = activityComponent.analyticsManager.get();
            fragment.analyticsTracker = appComponent.analyticsTracker.get();
            fragment.userPreferences = appComponent.userPreferences.get();
            fragment.installPrompter = appComponent.installPrompter.get();
            fragment.navigationDescriptor = appComponent.navigationDescriptor.get();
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
            ((BootFragment) instance).activityInjectorFactory = activityComponent.createActivityInjectorFactory();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.insetProvider = activityComponent.insetProvider.get();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.fontLoader = appComponent.fontLoader.get();
            StringRepository stringRepository = appComponent.stringRepository.get();
        }
    }

    /**
     * The three settings injectors below assign the same field set in the same order. Keep them in
     * step when a settings dependency changes.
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
            SettingsScheduledChangeFragment fragment = (SettingsScheduledChangeFragment) instance;
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.windowDimens = activityComponent.windowDimens.get();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.navigationController = appComponent.fragmentNavigator.get();
            fragment.licenseState = appComponent.licenseState.get();
            fragment.fontLoader = appComponent.fontLoader.get();
            // scheduleStore and flickEffectsStore come from static helper calls, not from provider
            // fields. Both helpers run on every injection of this fragment.
            fragment.scheduleStore = AppComponent2.createScheduleStore(appComponent);
            fragment.appConfig = appComponent.appConfig.get();
            fragment.flickEffectsStore = AppComponent2.createFlickEffectsStore(appComponent);
            fragment.flickEffectsController = appComponent.flickEffectsController.get();
            fragment.userPreferences = appComponent.userPreferences.get();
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
            SettingsFlickEffectsUnsupportedFragment fragment = (SettingsFlickEffectsUnsupportedFragment) instance;
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.windowDimens = activityComponent.windowDimens.get();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.navigationController = appComponent.fragmentNavigator.get();
            fragment.licenseState = appComponent.licenseState.get();
            fragment.fontLoader = appComponent.fontLoader.get();
            // Built through the same helper as in SettingsScheduledChangeFragmentInjector.
            fragment.scheduleStore = AppComponent2.createScheduleStore(appComponent);
            fragment.appConfig = appComponent.appConfig.get();
            fragment.flickEffectsStore = AppComponent2.createFlickEffectsStore(appComponent);
            fragment.flickEffectsController = appComponent.flickEffectsController.get();
            fragment.userPreferences = appComponent.userPreferences.get();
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
            SettingsFlickEffectsFragment fragment = (SettingsFlickEffectsFragment) instance;
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.viewModelFactory = activityComponent.createViewModelFactory();
            fragment.windowDimens = activityComponent.windowDimens.get();
            fragment.navigationActions = appComponent.navigationActions.get();
            fragment.navigationController = appComponent.fragmentNavigator.get();
            fragment.licenseState = appComponent.licenseState.get();
            fragment.fontLoader = appComponent.fontLoader.get();
            // Built through the same helper as in SettingsScheduledChangeFragmentInjector.
            fragment.scheduleStore = AppComponent2.createScheduleStore(appComponent);
            fragment.appConfig = appComponent.appConfig.get();
            fragment.flickEffectsStore = AppComponent2.createFlickEffectsStore(appComponent);
            fragment.flickEffectsController = appComponent.flickEffectsController.get();
            fragment.userPreferences = appComponent.userPreferences.get();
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
            fragment.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
            fragment.sensorRepository = appComponent.sensorRepository.get();
            // smoothedSensorRepository is filled from the flickDetector provider, not from
            // sensorRepository. Changing either binding changes what this field receives.
            fragment.smoothedSensorRepository = appComponent.flickDetector.get();
        }
    }
}
