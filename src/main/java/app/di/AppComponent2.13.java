/*
 * Dependency wiring for a set of fragments and a bottom sheet. Nested injector classes hold the
 * application component and an activity component, and their inject method writes dependencies
 * into the public fields of one screen instance. Per-activity values such as the androidInjector,
 * view-model factory and navigator come from the activity component. Repositories and
 * accessibility or permission state come from providers on AppComponent2. Factory classes check
 * the incoming object and return a new injector bound to the same two components, and that
 * injector then fills the fields.
 */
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
import appmodule.AppModule;
import app.onboarding.AcceptTermsBottomSheet;
import app.signin.SignInDialogFragment;
import services.ServiceModule;

/**
 * Holds the repository and state providers that the nested injectors read through their
 * appComponent reference when inject runs, not when they are constructed.
 */
public final class AppComponent2 implements MainApplicationInjector {

  /**
   * Fills the fields of one SydeNexFragment. The androidInjector, view-model factory and
   * navigator come from the activity component. The purchase repository comes from the
   * application-level provider.
   */
  public static final class SydeNexFragmentInjector implements AndroidInjector {
    /**
     * Kept only for its providers, which are read lazily inside inject.
     */
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    /**
     * The fragment argument is not stored; inject receives the target object again.
     */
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
      sydeNexFragment.androidInjector = activityComponent.androidInjector();
      sydeNexFragment.viewModelFactory = activityComponent.viewModelFactory();
      sydeNexFragment.navigator = activityComponent.navigatorProvider.get();
      sydeNexFragment.purchaseRepository = appComponent.purchaseRepositoryProvider.get();
    }

  }

  /**
   * Same shape as the SydeNex injector, but the last field is filled with the billing repository
   * instead of the purchase repository.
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

    @Override
    public void inject(Object instance) {
      // A non-BillingErrorFragment fails this cast before any field is written, so a failed call
      // leaves the fragment untouched.
      BillingErrorFragment billingErrorFragment = (BillingErrorFragment) instance;
      billingErrorFragment.androidInjector = activityComponent.androidInjector();
      billingErrorFragment.viewModelFactory = activityComponent.viewModelFactory();
      billingErrorFragment.navigator = activityComponent.navigatorProvider.get();
      // The only value taken from the application component; the three above come from the
      // activity component.
      billingErrorFragment.billingRepository = appComponent.billingRepositoryProvider.get();
    }

  }

  /**
   * Unlike the billing and SydeNex injectors, this one sets no navigator. It reads two application
   * providers instead of one.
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
      // Read after the activity-level fields, so if this provider throws, the fragment keeps its
      // androidInjector and viewModelFactory but has no accessibility state.
      accessibilityPermissionFragment.accessibilityState =
          appComponent.accessibilityStateProvider.get();
      // Resolved for its side effects only; the value is not kept.
      appComponent.permissionStateProvider.get();
    }

  }

  /**
   * Keeps only the activity component, because the single field it fills comes from there. The
   * application component passed to the constructor is dropped.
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
     * A wrong type throws ClassCastException and a null instance throws NullPointerException on
     * the field write.
     */
    @Override
    public void inject(Object instance) {
      ((BootFragment) instance).androidInjector = activityComponent.androidInjector();
    }

  }

  /**
   * Produces one member injector per sheet, handing it the same two components this factory was
   * built with.
   */
  public static final class AcceptTermsBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public AcceptTermsBottomSheetInjectorFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, AccessTag accessTag) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object arg) {
      // The cast runs first, so a wrong type throws ClassCastException here. A null passes the
      // cast and is stopped by requireNonNull on the next line, so create never returns an
      // injector for null.
      AcceptTermsBottomSheet acceptTermsBottomSheet = (AcceptTermsBottomSheet) arg;
      Objects.requireNonNull(acceptTermsBottomSheet);

      // A new injector is built on every call; nothing is cached between sheets.
      return new AcceptTermsBottomSheetMembersInjector(appComponent, activityComponent, acceptTermsBottomSheet);
    }

  }

  /**
   * Mirrors the AcceptTerms factory, but it builds the AccessibilityPermissionFragmentInjector
   * defined above.
   */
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
      // Rejects null before the injector exists. The injector itself would otherwise fail only
      // later, at its first field write.
      Objects.requireNonNull(accessibilityPermissionFragment);

      // The fragment is passed through but not stored by the injector, so inject must still be
      // called with the same fragment to fill it.
      return new AccessibilityPermissionFragmentInjector(
          appComponent, activityComponent, accessibilityPermissionFragment);
    }

  }
}
