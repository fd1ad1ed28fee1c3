/*
 * Builds one object per get() call from two injected providers, where an index fixed at
 * construction picks which class to create and which types the two provider results are cast to.
 * In every branch the first provider feeds the first constructor argument and the second provider
 * feeds the second. The constructor only stores the index and the providers. All choosing happens
 * in get(), so an index paired with the wrong providers is noticed only there, as a
 * ClassCastException at a cast.
 */
package device;

import telmeto.permission.AccessibilityPermissionViewModel;
import telmeto.permission.SystemAlertWindowPermissionViewModel;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.WindowManager;

import app.ads.inline.AdCreator;
import app.analytics.FirebaseEventTracker;
import app.analytics.LoggedEventTracker;
import app.analytics.SharedPrefsEventStore;
import apps.PackageInfoSource;
import launcher.apps.PackageManagerInfoProvider;
import telmeto.image.repository.BitmapLoader;
import app.image3.ImageBucket;
import app.config.AppConfig;
import app.di.AppComponent;
import app.di.ProviderDefaults;
import app.di.StringUiComponent;
import app.analytics2.FirebaseEventLogger;
import app.config3.FeatureFlagSource;
import app.environment.AppEnvironment;
import app.gestures.GestureSettingsViewModel;
import images.FullScreenImageRequestHandler;
import images.PreviewImageRequestHandler;
import app.info.AppInfo;
import app.dralevik.DraleVikPromo;
import app.labels.LabelPair;
import app.config2.LazyConfig;
import app.upgrade.UpgradeStateSource;
import locale.LocaleRepository;
import app.lockscreen.DeviceLockState;
import javax.inject.Provider;
import app.navigation.NavigationDescriptor;
import app.navigation.NavigationLogger;
import app.navigation.CryptoWallsNavigationDescriptor;
import app.notification.NotificationChannelManager;
import permissions.PermissionsProvider;
import androidx.core.app.NotificationManagerCompat;
import app.preferences.FlavorPreferenceDefaults;
import app.preferences.StandardPreferenceDefaults;
import app.preferences.UserPreferences;
import app.preferences.UserPreferencesImpl;
import app.prefs3.AnimationConfig;
import app.prefs3.ExtraSettings;
import app.prefs3.ProcessPreferences;
import app.process.ProcessInfo;
import pelradex.PelraDexAlt;
import pelradex.PelraDexMain;
import app.promo.AdConfigFactoryPromo;
import app.purchase.PendingPurchaseStore;
import app.sydenex.PendingPurchaseViewModel;
import bus.ProcessBus;
import app.render.BitmapBlurer;
import app.render.ParallaxOffsetProvider;
import resources.ResourceRepository;
import app.review.ReviewPromptPolicy;
import app.sensor.DeviceSensorRepository;
import app.prefs4.SettingsFlows;
import app.settings.ui2.FlickFxSettingsViewModel;
import toast.ToastDisplayController;
import app.storage.AppFileStore;
import app.strings.StringSource;
import app.upgrade2.UpgradeStrings;
import app.time.TimestampSource;
import app.gesture.trigger.GestureTriggerSource;
import app.update.RemoteConfigUpdateRequirement;
import ui.viewmodel.UpgradeViewModel;
import app.upgrade.UpgradeSku;
import app.viewmodel.UpdateRequiredViewModel;
import app.visibility.VisibilityMonitor;
import app.visibility2.DefaultVisibilityState;

/**
 * Creates one of several dependencies, chosen by the index passed to the constructor,
 * from the two providers it holds.
 */
public final class DependencyFactory implements ml.a_2 {

    /**
     * Fixed in the constructor and switched on in every get() call. Values 0 to 28 each pick one
     * class; any other value, negative ones included, builds the app.upgrade.UpgradeViewModel.
     */
    public final int type;
    /**
     * Supplies the first constructor argument of whatever get() builds; its result is cast to the
     * type the index expects, and it is asked again on every get() call rather than cached here.
     */
    public final Provider first;
    /**
     * Supplies the second constructor argument under the same rules as first.
     */
    public final Provider second;

    /**
     * The index is stored before the switch, and every branch, 29 and default included, assigns
     * the providers the same way, so construction succeeds for any int and the index only takes
     * effect in get().
     */
    public DependencyFactory(Provider first, Provider second, int i) {
        this.type = i;
        switch (i) {
            case 0:
                this.first = first;
                this.second = second;
                return;
            case 1:
                this.first = first;
                this.second = second;
                return;
            case 2:
                this.first = first;
                this.second = second;
                return;
            case 3:
                this.first = first;
                this.second = second;
                return;
            case 4:
                this.first = first;
                this.second = second;
                return;
            case 5:
                this.first = first;
                this.second = second;
                return;
            case 6:
                this.first = first;
                this.second = second;
                return;
            case 7:
                this.first = first;
                this.second = second;
                return;
            case 8:
                this.first = first;
                this.second = second;
                return;
            case 9:
                this.first = first;
                this.second = second;
                return;
            case 10:
                this.first = first;
                this.second = second;
                return;
            case 11:
                this.first = first;
                this.second = second;
                return;
            case 12:
                this.first = first;
                this.second = second;
                return;
            case 13:
                this.first = first;
                this.second = second;
                return;
            case 14:
                this.first = first;
                this.second = second;
                return;
            case 15:
                this.first = first;
                this.second = second;
                return;
            case 16:
                this.first = first;
                this.second = second;
                return;
            case 17:
                this.first = first;
                this.second = second;
                return;
            case 18:
                this.first = first;
                this.second = second;
                return;
            case 19:
                this.first = first;
                this.second = second;
                return;
            case 20:
                this.first = first;
                this.second = second;
                return;
            case 21:
                this.first = first;
                this.second = second;
                return;
            case 22:
                this.first = first;
                this.second = second;
                return;
            case 23:
                this.first = first;
                this.second = second;
                return;
            case 24:
                this.first = first;
                this.second = second;
                return;
            case 25:
                this.first = first;
                this.second = second;
                return;
            case 26:
                this.first = first;
                this.second = second;
                return;
            case 27:
                this.first = first;
                this.second = second;
                return;
            case 28:
                this.first = first;
                this.second = second;
                return;
            case 29:
                this.first = first;
                this.second = second;
                return;
            default:
                this.first = first;
                this.second = second;
                return;
        }
    }

    /**
     * Returns a new instance on every call. Java evaluates the arguments left to right, so
     * first.get() runs before second.get(), each once. Whether those two arguments are themselves
     * fresh objects depends on the providers.
     */
    @Override
    public Object get() {
        // Example: with index 12, first.get() is cast to NavigationDescriptor and second.get() to
        // ResourceRepository, then a new NavigationLogger is returned; index 29 or -1 goes to the
        // default branch.
        switch (this.type) {
            // Index 0 builds the LocaleCountryProvider in this document, which looks at the
            // LabelPair before it falls back to the LocaleRepository.
            case 0:
                return new LocaleCountryProvider((LocaleRepository) this.first.get(), (LabelPair) this.second.get());
            // The Context from the first provider is passed on as is; any Context subclass passes
            // the cast.
            case 1:
                return new PackageInfoSource(
                        (Context) this.first.get(),
                        (PackageManagerInfoProvider) this.second.get());
            case 2:
                return new AppFileStore((AppEnvironment) this.first.get(),
                        (LazyConfig) this.second.get());
            case 3:
                return new DraleVikPromo((AdCreator) this.first.get(),
                        (AdConfigFactoryPromo) this.second.get());
            case 4:
                return new FirebaseEventTracker(
                        (FirebaseEventLogger) this.first.get(),
                        (SharedPrefsEventStore) this.second.get()
                );
            case 5:
                return new StringUiComponent(
                        (UpgradeStrings) this.first.get(),
                        (StandardPreferenceDefaults) this.second.get());
            // Index 6 takes a StringUiComponent, the class index 5 builds, so its first provider
            // has to yield that exact type or the cast throws.
            case 6:
                return new ProviderDefaults(
                        (StringUiComponent) this.first.get(),
                        (AppComponent) this.second.get());
            case 7:
                return new UpdateRequiredViewModel(
                        (ToastDisplayController) this.first.get(),
                        (UpgradeStrings) this.second.get());
            case 8:
                // Indexes 8 and 9 take the same argument types; only the index decides between
                // the full-screen and the preview request handler.
                return new FullScreenImageRequestHandler((BitmapLoader) this.first.get(), (ImageBucket) this.second.get());
            case 9:
                return new PreviewImageRequestHandler((BitmapLoader) this.first.get(), (ImageBucket) this.second.get());
            case 10:
                return new ReviewPromptPolicy((SettingsFlows) this.first.get(), (TimestampSource) this.second.get());
            case 11:
                return new RemoteConfigUpdateRequirement((AppInfo) this.first.get(),
                        (FeatureFlagSource) this.second.get());
            case 12:
                return new NavigationLogger((NavigationDescriptor) this.first.get(),
                        (ResourceRepository) this.second.get());
            case 13:
                return new CryptoWallsNavigationDescriptor(
                        (AppConfig) this.first.get(),
                        (SettingsFlows) this.second.get());
            case 14:
                // NotificationManagerCompat is the androidx wrapper class, so the first provider
                // must return that class and not a platform NotificationManager, or the cast
                // throws.
                return new NotificationChannelManager(
                        (NotificationManagerCompat) this.first.get(),
                        (StringSource) this.second.get());
            case 15:
                // This is ui.viewmodel.UpgradeViewModel; the default branch builds a different
                // class with the same simple name from app.upgrade, which is why that branch
                // writes out its package.
                return new UpgradeViewModel(
                        (UpgradeStateSource) this.first.get(),
                        (UpgradeStrings) this.second.get());
            case 16:
                // Indexes 16 and 17 both cast the first result to PermissionsProvider but differ
                // in the second: UpgradeStrings for 16, StringSource for 17.
                return new AccessibilityPermissionViewModel(
                        (PermissionsProvider) this.first.get(),
                        (UpgradeStrings) this.second.get());
            case 17:
                return new SystemAlertWindowPermissionViewModel(
                        (PermissionsProvider) this.first.get(),
                        (StringSource) this.second.get());
            case 18:
                return new FlavorPreferenceDefaults(
                        (AnimationConfig) this.first.get(),
                        (AppConfig) this.second.get());
            case 19:
                return new UserPreferencesImpl(
                        (ExtraSettings) this.first.get(),
                        (ProcessPreferences) this.second.get());
            case 20:
                // Indexes 20 and 21 take identical argument types, so, as with 8 and 9, only the
                // index picks PelraDexAlt over PelraDexMain.
                return new PelraDexAlt((ProcessInfo) this.first.get(),
                        (ProcessBus) this.second.get());
            case 21:
                return new PelraDexMain((ProcessInfo) this.first.get(),
                        (ProcessBus) this.second.get());
            case 22:
                return new PendingPurchaseViewModel((PendingPurchaseStore) this.first.get(),
                        (UpgradeStrings) this.second.get());
            case 23:
                // Context again comes straight from the first provider, as for index 1.
                return new BitmapBlurer((Context) this.first.get(), (UserPreferences) this.second.get());
            case 24:
                return new ParallaxOffsetProvider((SettingsFlows) this.first.get(), (ProcessInfo) this.second.get());
            case 25:
                return new VisibilityMonitor(
                        (DefaultVisibilityState) this.first.get(),
                        (DeviceLockState) this.second.get());
            case 26:
                // The first provider must return a WindowManager and the second a SensorManager;
                // supplying them in the other order throws at the first cast.
                return new DeviceSensorRepository((WindowManager) this.first.get(),
                        (SensorManager) this.second.get());
            case 27:
                // Indexes 27 and 28 share a StringSource first argument; the second result is cast
                // to AppInfo for 27 and to GestureTriggerSource for 28.
                return new FlickFxSettingsViewModel((StringSource) this.first.get(),
                        (AppInfo) this.second.get());
            case 28:
                return new GestureSettingsViewModel((StringSource) this.first.get(),
                        (GestureTriggerSource) this.second.get());
            default:
                // An out-of-range index never throws by itself here; a ClassCastException is
                // raised only if the results do not cast to LoggedEventTracker and UpgradeSku.
                return new app.upgrade.UpgradeViewModel(
                        (LoggedEventTracker) this.first.get(), (UpgradeSku) this.second.get());
        }
    }
}
