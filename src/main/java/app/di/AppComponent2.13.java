package app.di;

import telmeto.MainActivity;
import telmeto.application.MainApplication;
import telmeto.billing.error.BillingErrorFragment;
import telmeto.credits.AddCreditsFragment;
import telmeto.feature.SolmeNixErrorFragment;
import telmeto.feature.SolmeNixFragment;
import telmeto.feature.SolmeNixOverviewFragment;
import telmeto.home.BootFragment;
import telmeto.home.HomeCryptoWallsFragment;
import telmeto.home.HomeFeedFragment;
import telmeto.home.HomeFeedTabsFragment;
import telmeto.home.HomePagingFragment;
import telmeto.home.HomeSingleWallpaperFragment;
import telmeto.overview.OverviewFragment;
import telmeto.permission.AccessibilityPermissionFragment;
import telmeto.permission.SystemAlertWindowPermissionFragment;
import telmeto.preview.NftWallpaperPreviewFragment;
import telmeto.sydenex.SydeNexFragment;
import telmeto.rewardad.RewardAdFragment;
import telmeto.settings.account.SettingsAccountFragment;
import telmeto.settings.basicgestures.SettingsBasicGesturePickerFragment;
import telmeto.settings.darkwallpapers.SettingsDarkWallpapersFragment;
import telmeto.settings.debug.SettingsDebugFragment;
import telmeto.settings.flickeffects.SettingsFlickEffectsFragment;
import telmeto.settings.flickeffects.SettingsFlickEffectsUnsupportedFragment;
import telmeto.settings.gestures.SettingsGesturesFragment;
import telmeto.settings.help.SettingsHelpFragment;
import telmeto.settings.root.SettingsRootFragment;
import telmeto.settings.scheduledchange.SettingsScheduledChangeFragment;
import telmeto.settings.sensor.SensorGraphsFragment;
import telmeto.settings.theme.SettingsThemeFragment;
import telmeto.teldevex.ui.TeldeVexFragment;
import android.app.job.JobScheduler;
import dagger.android.AndroidInjector;
import app.solmenix.SolmeNixItemFragment;
import java.util.Objects;
import modules.AppModule;
import app.onboarding.AcceptTermsBottomSheet;
import app.signin.SignInDialogFragment;
import state.ComponentState;

/**
 * Application-level graph. It owns the providers shared across screens, such as repositories,
 * managers, analytics and configuration. The nested factories and injectors pair those with
 * bindings from one ActivityComponentImpl, so a fragment's navigator, view-model factory and
 * androidInjector always come from the activity component its factory was created with.
 */
public final class AppComponent2 implements MainApplicationInjector {
  /**
   * Set once when the component is built and never reassigned for the component's lifetime.
   */
  public final AppModule appModule;
  /**
   * Not final, unlike appModule, so it can be assigned after construction.
   */
  public ml.a_2<JobScheduler> jobScheduler;

  /**
   * Fills the fields of one SydeNexFragment. The androidInjector, view-model factory and
   * navigator come from the activity component. The purchase repository comes from the
   * application-level provider.
   */
  public static final class SydeNexFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public SydeNexFragmentInjector(
        AppComponent2 appComponent,
        ActivityComponentImpl activityComponent,
        SydeNexFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Precondition: the instance must be a SydeNexFragment. Any other type fails the cast
     * with ClassCastException before a field is touched. A null instance passes the cast and then
     * throws NullPointerException at the first field write.
     */
    @Override
    public void inject(Object instance) {
      SydeNexFragment sydeNexFragment = (SydeNexFragment) instance;
      // The fields written here and in the other injectors belong to classes in other packages, so
      // they must stay public. Narrowing their visibility or renaming them breaks compilation of
      // this class.
      sydeNexFragment.androidInjector = activityComponent.androidInjector();
      sydeNexFragment.viewModelFactory = activityComponent.viewModelFactory();
      sydeNexFragment.navigator = activityComponent.navigatorProvider.get();
      // Each inject call asks the provider again. Whether two fragments receive the same
      // repository object is decided by that provider's own scoping, not by this injector.
      sydeNexFragment.purchaseRepository = appComponent.purchaseRepositoryProvider.get();
    }

  }

  /**
   * Billing error screen. It takes the same three activity bindings as the purchase-pending
   * screen, plus the billing repository from the application component.
   */
  public static final class BillingErrorFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public BillingErrorFragmentMembersInjector(
        AppComponent2 appComponent,
        ActivityComponentImpl activityComponent,
        BillingErrorFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Same precondition as the other injectors: a wrong type throws ClassCastException, and null
     * throws NullPointerException on the first field write.
     */
    @Override
    public void inject(Object instance) {
      BillingErrorFragment billingErrorFragment = (BillingErrorFragment) instance;
      billingErrorFragment.androidInjector = activityComponent.androidInjector();
      billingErrorFragment.viewModelFactory = activityComponent.viewModelFactory();
      billingErrorFragment.navigator = activityComponent.navigatorProvider.get();
      billingErrorFragment.billingRepository = appComponent.billingRepositoryProvider.get();
    }

  }

  /**
   * Sign-in dialog. It gets no navigator. Besides the two activity view-model bindings, it takes
   * the sign-in manager, the account repository and analytics, all from the application component.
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
      signInDialogFragment.signInManager = appComponent.signInManagerProvider.get();
      signInDialogFragment.accountRepository = appComponent.accountRepositoryProvider.get();
      signInDialogFragment.analytics = appComponent.analyticsProvider.get();
    }

  }

  /**
   * Bottom sheet. It takes a dialog navigator from the activity instead of the regular navigator.
   * It gets no androidInjector or viewModelFactory field, and its other three fields come from the
   * application component.
   */
  public static final class AcceptTermsBottomSheetMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public AcceptTermsBottomSheetMembersInjector(
        AppComponent2 appComponent,
        ActivityComponentImpl activityComponent,
        AcceptTermsBottomSheet sheet) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(Object instance) {
      AcceptTermsBottomSheet acceptTermsBottomSheet = (AcceptTermsBottomSheet) instance;
      // The view model factory is still built here, although the sheet does not keep it.
      activityComponent.viewModelFactory();
      // Null is rejected only here, after the view-model factory above has already been built
      // once. For a null sheet that factory work happens and then this throws
      // NullPointerException, so none of the fields below is written.
      Objects.requireNonNull(acceptTermsBottomSheet);
      acceptTermsBottomSheet.termsRepository = appComponent.termsRepositoryProvider.get();
      // This is the only activity-level field of the sheet. Terms, preferences and analytics are
      // application-level.
      acceptTermsBottomSheet.dialogNavigator = activityComponent.dialogNavigatorProvider.get();
      acceptTermsBottomSheet.userPreferences = appComponent.userPreferencesProvider.get();
      acceptTermsBottomSheet.analytics = appComponent.analyticsProvider.get();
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
   * Accessibility permission screen. Alongside the usual activity bindings, it reads accessibility
   * state from the application component.
   */
  public static final class AccessibilityPermissionFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public AccessibilityPermissionFragmentInjector(
        AppComponent2 appComponent,
        ActivityComponentImpl activityComponent,
        AccessibilityPermissionFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(Object instance) {
      AccessibilityPermissionFragment accessibilityPermissionFragment =
          (AccessibilityPermissionFragment) instance;
      accessibilityPermissionFragment.androidInjector = activityComponent.androidInjector();
      accessibilityPermissionFragment.viewModelFactory = activityComponent.viewModelFactory();
      accessibilityPermissionFragment.accessibilityState =
          appComponent.accessibilityStateProvider.get();
      // Resolved for its side effects only; the value is not kept.
      appComponent.permissionStateProvider.get();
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

    /**
     * Providers are resolved in the written order. The side-effect-only lookup runs after the
     * purchase manager and before the message controller, so reordering these lines changes when
     * its effects happen relative to the other lookups.
     */
    @Override
    public void inject(Object instance) {
      SolmeNixFragment solmeNixFragment = (SolmeNixFragment) instance;
      solmeNixFragment.androidInjector = activityComponent.androidInjector();
      solmeNixFragment.navigator = activityComponent.navigatorProvider.get();
      solmeNixFragment.viewModelFactory = activityComponent.viewModelFactory();
      solmeNixFragment.solmeNixRepository =
          appComponent.solmeNixRepositoryProvider.get();
      solmeNixFragment.creditsRepository = appComponent.creditsRepositoryProvider.get();
      solmeNixFragment.wallpaperRepository = appComponent.wallpaperRepositoryProvider.get();
      solmeNixFragment.solmeNixConfig = appComponent.solmeNixConfigProvider.get();
      solmeNixFragment.solmeNixStore = appComponent.solmeNixStoreProvider.get();
      solmeNixFragment.solmeNixConstants =
          appComponent.solmeNixConstantsProvider.get();
      solmeNixFragment.rewardAdManager = appComponent.rewardAdManagerProvider.get();
      solmeNixFragment.purchaseManager = appComponent.purchaseManagerProvider.get();
      // Resolved for its side effects only; the value is not kept.
      appComponent.permissionStateProvider.get();
      // Taken from the activity component, so fragments under different activities get their
      // controller from their own activity graph.
      solmeNixFragment.messageController = activityComponent.messageControllerProvider.get();
    }

  }

  /**
   * Boot screen. It receives only the androidInjector; no view-model factory, navigator or
   * repository is set.
   */
  public static final class BootFragmentInjector implements AndroidInjector {
    public final ActivityComponentImpl activityComponent;

    public BootFragmentInjector(
        AppComponent2 appComponent,
        ActivityComponentImpl activityComponent,
        BootFragment fragment) {
      this.activityComponent = activityComponent;
    }

    /**
     * A single cast and assignment. A wrong type throws ClassCastException, and null throws
     * NullPointerException.
     */
    @Override
    public void inject(Object instance) {
      ((BootFragment) instance).androidInjector = activityComponent.androidInjector();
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

  public static final class AcceptTermsBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public AcceptTermsBottomSheetInjectorFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      AcceptTermsBottomSheet acceptTermsBottomSheet = (AcceptTermsBottomSheet) arg;
      Objects.requireNonNull(acceptTermsBottomSheet);

      return new AcceptTermsBottomSheetMembersInjector(appComponent, activityComponent, acceptTermsBottomSheet);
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

  public static final class AccessibilityPermissionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public AccessibilityPermissionFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      AccessibilityPermissionFragment accessibilityPermissionFragment =
          (AccessibilityPermissionFragment) instance;
      Objects.requireNonNull(accessibilityPermissionFragment);

      return new AccessibilityPermissionFragmentInjector(
          appComponent, activityComponent, accessibilityPermissionFragment);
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

  public static final class HomeFeedTabsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public HomeFeedTabsFragmentInjectorFactory(
        AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      HomeFeedTabsFragment homeFeedTabsFragment = (HomeFeedTabsFragment) arg;
      Objects.requireNonNull(homeFeedTabsFragment);

      return new HomeFeedTabsFragmentInjector(appComponent, activityComponent, homeFeedTabsFragment);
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

      return new SettingsAccountFragmentInjector(
          appComponent, activityComponent, settingsAccountFragment);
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

      return new SettingsBasicGesturePickerFragmentInjector(
          appComponent, activityComponent, settingsBasicGesturePickerFragment);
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

      return new SettingsDarkWallpapersFragmentInjector(
          appComponent, activityComponent, settingsDarkWallpapersFragment);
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

      return new SettingsDebugFragmentInjector(appComponent, activityComponent, settingsDebugFragment);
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

      return new SettingsGesturesFragmentInjector(
          appComponent, activityComponent, settingsGesturesFragment);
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

      return new SettingsThemeFragmentInjector(appComponent, activityComponent, settingsThemeFragment);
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

      return new SettingsRootFragmentInjector(appComponent, activityComponent, settingsRootFragment);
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
    public AndroidInjector create(Object arg) {
      // A wrong argument type fails here with ClassCastException, and null fails at the check
      // below. Either way no application graph is built.
      MainApplication mainApplication = (MainApplication) arg;
      Objects.requireNonNull(mainApplication);

      // Every call builds a separate application graph with a fresh module and state object.
      // Objects injected through two different results therefore come from two independent graphs,
      // and no application-level provider is shared between them.
      return new AppComponent2(new ComponentState(1), new AppModule(1), mainApplication, null);
    }

  }
}
