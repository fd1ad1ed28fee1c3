/*
 * Nested types of an application component that fill the fields of Android objects with their
 * dependencies. Injector classes keep the outer component, and fragment and sheet injectors also
 * keep an activity-level component; their inject methods cast the instance and assign each field
 * from a provider's get() or from an activity factory method. The factory classes take an
 * instance, cast it, reject null, and return the matching injector, so a factory's create must run
 * before that injector's inject. MainApplicationInjectorFactory is the root of the graph: it
 * builds the AppComponent2 that every other injector here reads from.
 */
package app.di;

import telmeto.MainActivity;
import telmeto.ProcessStarterHelperService;
import telmeto.accessibility.MainAccessibilityService;
import telmeto.application.MainApplication;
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
import app.credits.CreditsRepository;
import android.app.job.JobScheduler;
import android.content.Context;
import appbridge.AppBridgeReceiver;
import app.backup.AppBackupAgent;
import com.google.common.collect.ImmutableMap;
import core.CoreModule;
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
import appmodule.AppModule;
import app.onboarding.AcceptTermsBottomSheet;
import app.playlist.ResolverFactory;
import app.prefs3.AppSettings;
import app.prefs3.ExtraSettings;
import prefs.SettingsStore;
import app.prefs3.SettingsStore2;
import app.process.ProcessInfo;
import processor.ProcessorService;
import session.SessionTracker;
import theme.ThemeRepository;
import app.wallpaper.WallpaperController;
import app.wallpapers.repository.WallpaperViewModel;
import ui.viewmodel.WhatsNewPreferences;

// Dependency component that wires the application's injectors and providers.
public final class AppComponent2 implements MainApplicationInjector {

  /**
   * Injector for AccessibilityPermissionService. It reads only from application-scoped providers,
   * so it needs no activity component.
   */
  public static final class AccessibilityPermissionServiceInjector implements AndroidInjector {
    public final AppComponent2 component;

    public AccessibilityPermissionServiceInjector(final AppComponent2 component, final AccessibilityPermissionService service) {
      this.component = component;
    }

    @Override
    public void inject(final Object instance) {
      // A wrong instance type fails here with ClassCastException before any field is written. Each
      // get() below runs during inject, not when the injector is built, so dependencies are
      // resolved at injection time.
      AccessibilityPermissionService object = (AccessibilityPermissionService) instance;
      object.notificationChannelManager = component.notificationChannelManagerProvider.get();
      object.channelSettingsView = component.authProvider.get();
      object.notificationIcons = component.notificationIconsProvider.get();
      object.appSettings = component.appSettings.get();
      object.permissionsProvider = component.accessibilityStateProvider.get();
    }
  }

  /**
   * Injector that draws from both scopes: factory objects come from the activity component and
   * single values from the application component. The fragment has to be attached to an activity
   * whose component built this injector.
   */
  public static final class BillingErrorFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public BillingErrorFragmentMembersInjector(final AppComponent2 appComponent, final ActivityComponentImpl activityComponent, final BillingErrorFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(final Object instance) {
      BillingErrorFragment object = (BillingErrorFragment) instance;
      // Both factory methods run again on each inject call. This injector does not cache their
      // results.
      object.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
      object.viewModelFactory = activityComponent.createViewModelFactory();
      object.insetProvider = activityComponent.clockProvider2.get();
      object.appRestarter = appComponent.adsProvider.get();
    }
  }

  public static final class ConfigMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public ConfigMembersInjector(final AppComponent2 appComponent, final ActivityComponentImpl activityComponent, final AcceptTermsBottomSheet sheet) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(final Object instance) {
      // The assignments after this cast depend on both components being non-null. They are set
      // once in the constructor and never reassigned.
      AcceptTermsBottomSheet object = (AcceptTermsBottomSheet) instance;
      activityComponent.createViewModelFactory();
      // Casting null succeeds in Java, so this check is what turns a null instance into a
      // NullPointerException before any field is assigned.
      Objects.requireNonNull(object);
      object.userPreferences = appComponent.addressClient.get();
      object.labels = activityComponent.eventBus2.get();
      object.upgradeStrings = appComponent.billingClient.get();
      object.systemTheme = appComponent.purchaseManager.get();
    }
  }

  /**
   * Injector for AccessibilityPermissionFragment. It takes view-model and injector factories from
   * the activity scope and the permission state from the application scope.
   */
  public static final class AccessibilityPermissionFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public AccessibilityPermissionFragmentInjector(final AppComponent2 appComponent, final ActivityComponentImpl activityComponent, final AccessibilityPermissionFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(final Object instance) {
      AccessibilityPermissionFragment object = (AccessibilityPermissionFragment) instance;
      object.activityInjectorFactory = activityComponent.createActivityInjectorFactory();
      object.viewModelFactory = activityComponent.createViewModelFactory();
      object.permissionsProvider = appComponent.accessibilityStateProvider.get();
      appComponent.appSettings.get();
    }
  }

  /**
   * AndroidInjector.Factory that returns a ConfigMembersInjector for an AcceptTermsBottomSheet.
   * Every injector it creates shares the same two components held in this builder.
   */
  public static final class ActivityComponentBuilder implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentBuilder(final AppComponent2 component, final ActivityComponentImpl activityComponent, final ConstructorAccess access) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(final Object instance) {
      // If the instance is not an AcceptTermsBottomSheet, the cast throws ClassCastException. A
      // null instance gets past the cast and is rejected on the next line.
      AcceptTermsBottomSheet sheet = (AcceptTermsBottomSheet) instance;
      Objects.requireNonNull(sheet);
      // Each call returns a new injector, but all of them point to the same component objects.
      // Injected fields therefore follow the scoping of those providers.
      return new ConfigMembersInjector(component, activityComponent, sheet);
    }
  }

  /**
   * Factory for AccessibilityPermissionFragment injectors. It follows the same cast, null-check
   * and construct sequence as ActivityComponentBuilder.
   */
  public static final class AccessibilityPermissionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public AccessibilityPermissionFragmentInjectorFactory(final AppComponent2 appComponent, final ActivityComponentImpl activityComponent, final ConstructorAccess access) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(final Object instance) {
      AccessibilityPermissionFragment fragment = (AccessibilityPermissionFragment) instance;
      Objects.requireNonNull(fragment);
      // The fragment argument is passed on to the injector's constructor, and inject later casts
      // its own argument again.
      return new AccessibilityPermissionFragmentInjector(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Application-level factory. Unlike the other factories, it creates a whole component rather
   * than an injector that reuses existing ones.
   */
  public static final class MainApplicationInjectorFactory extends MainApplicationInjector.MainApplicationInjectorBase {
    public MainApplicationInjectorFactory(final ConstructorAccess access) {
    }

    @Override
    public AndroidInjector create(final Object instance) {
      MainApplication application = (MainApplication) instance;
      Objects.requireNonNull(application);
      // Every call builds a new AppComponent2 with new CoreModule and AppModule instances. Calling
      // create twice gives two separate component objects, each with its own provider fields, so
      // injectors made from one do not read the other's providers.
      return new AppComponent2(new CoreModule(1), new AppModule(1), application, null);
    }
  }
}
