/*
 * Builds one dependency per instance, picked by the int kind, from a single wrapped Provider. Each
 * get() call reads the provider again, casts the value to the input type that kind expects and
 * wraps it in a new object. A few kinds return a system service looked up from a Context, or
 * return the provider's own value after a null check. The Provider's value type must match the
 * kind, or the cast throws ClassCastException. Kinds 3 and 16 go through activityWindowDimens,
 * which casts to a different activity type for each of them.
 */
package app.providers;

import telmeto.bottomsheet.BottomSheetFragmentActivity;
import telmeto.navigation.SingleFragmentActivity;

import app.gestures.ActionTriggersUseCase;

import android.content.Context;
import android.content.res.AssetManager;
import android.hardware.SensorManager;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import appcontext.AppContextHolder;

import app.viewmodel.AppInfoViewModel;
import app.viewmodel.StatusViewModel;

import control.SettingsController;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import display.DeviceRefreshRate;

import app.events.EventDispatcher;

import app.prefs3.ExtraSettings;

import app.preferences.GesturePreferencesImpl;

import app.icon.IconGenerator;

import app.imagecache.FileBitmapStore;

import app.install.PlayInstallPrompter;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import metering.FeatureMeter;
import app.solmenix.SolmeNixManager;

import app.navigation.AppNavigator;
import app.navigation.RectLiveDataAdapter;

import process.ProcessListenerProvider;

import refreshrate.RefreshRateProvider;

import app.config3.DefaultConfigProvider;
import app.config3.FeatureFlagSource;
import app.config3.RemoteConfigLiveData;
import app.config3.RemoteConfigValues;

import app.restart.PhoenixAppRestarter;

import app.prefs4.SettingsFlows;

import app.settings.items.SettingsItemFactory;

import settingslist.SettingsItemRepository;

import app.shortcuts2.ShortcutSource;

import app.upgrade2.UpgradeStrings;

import svg.asset.SvgAssetRepository;

import app.theme2.ConfigurationListener;

import app.triggers.WallpaperJsonParser;

import trigger.TriggerValueFunction;

import app.update.AppUpdateManagerImpl;

import app.wallpapers.repository.UriAccessChecker;

import viewmodel.StringViewModel;

import app.prefs.live.ViewportState;

/** Builds one dependency, chosen by {@code kind}, from the wrapped provider. */
public final class DependencyProvider implements ml.a_2 {

    /**
     * This selects the branch in get() and in activityWindowDimens. Kind 0 and values above 28 are
     * handled by the default branch of get(), which builds a UriAccessChecker.
     */
    public final int kind;
    /**
     * This is read again on every call, so each call gets a fresh value from this provider.
     */
    public final Provider provider;

    /**
     * Every kind, including 0 and any value outside 1 to 29, stores the provider the same way;
     * kind only matters once get() runs.
     */
    public DependencyProvider(Provider provider, int i) {
        this.kind = i;
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                this.provider = provider;
                break;
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                this.provider = provider;
                break;
            default:
                this.provider = provider;
        }
    }

    /**
     * Kind 3 expects a BottomSheetFragmentActivity from the provider, and every other kind expects
     * a SingleFragmentActivity. Calling this for a kind whose provider yields something else
     * throws ClassCastException. Each call returns a new ViewportState.
     */
    public ViewportState activityWindowDimens() {
        switch (this.kind) {
            case 3: {
                BottomSheetFragmentActivity activity = (BottomSheetFragmentActivity) this.provider.get();
                Intrinsics.checkNotNullParameter(activity, "activity");
                ViewportState viewportState = new ViewportState(activity);
                return viewportState;
            }
            default: {
                SingleFragmentActivity activity = (SingleFragmentActivity) this.provider.get();
                Intrinsics.checkNotNullParameter(activity, "activity");
                ViewportState viewportState = new ViewportState(activity);
                return viewportState;
            }
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            // Kind 0 is the only place shown where RemoteFeatureFlags is created.
            case 0: {
                FeatureFlagSource remoteConfig = (FeatureFlagSource) this.provider.get();
                return new RemoteFeatureFlags(remoteConfig);
            }
            case 1: {
                UpgradeStrings strings = (UpgradeStrings) this.provider.get();
                PhoenixAppRestarter phoenixAppRestarter = new PhoenixAppRestarter(strings);
                return phoenixAppRestarter;
            }
            case 2: {
                UpgradeStrings strings = (UpgradeStrings) this.provider.get();
                StringViewModel stringViewModel = new StringViewModel(strings);
                return stringViewModel;
            }
            case 3:
                return activityWindowDimens();
            case 4: {
                // Each call wraps the provider in a fresh Lazy and reads it at once, so it returns
                // what the provider gives now. A null value throws here, before the cast to
                // ConfigurationListener.
                Lazy defaultDecorator = DoubleCheck.lazy(this.provider);
                Intrinsics.checkNotNullParameter(defaultDecorator, "defaultDecorator");
                Object value = defaultDecorator.get();
                Intrinsics.checkNotNullExpressionValue(value, "defaultDecorator.get()");
                return (ConfigurationListener) value;
            }
            case 5: {
                // The AppUpdateManagerImpl is returned as it is, not wrapped; kind 12 is the one
                // that builds a new instance from a Context.
                AppUpdateManagerImpl impl = (AppUpdateManagerImpl) this.provider.get();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 6: {
                SettingsFlows settingsFlows = (SettingsFlows) this.provider.get();
                return new SettingsController(settingsFlows);
            }
            case 7: {
                UpgradeStrings strings = (UpgradeStrings) this.provider.get();
                return new AppInfoViewModel(strings);
            }
            case 8: {
                UpgradeStrings strings = (UpgradeStrings) this.provider.get();
                return new StatusViewModel(strings);
            }
            case 9: {
                SolmeNixManager solmeNixManager = (SolmeNixManager) this.provider.get();
                return new FeatureMeter(solmeNixManager);
            }
            case 10: {
                Context context = (Context) this.provider.get();
                return new IconGenerator(context);
            }
            case 11: {
                Context context = (Context) this.provider.get();
                return new FileBitmapStore(context);
            }
            case 12: {
                Context context = (Context) this.provider.get();
                return new AppUpdateManagerImpl(context);
            }
            case 13: {
                Context context = (Context) this.provider.get();
                return new PlayInstallPrompter(context);
            }
            case 14: {
                SettingsFlows settingsFlows = (SettingsFlows) this.provider.get();
                return new AppNavigator(settingsFlows);
            }
            case 15: {
                ViewportState viewportState = (ViewportState) this.provider.get();
                // The provider must yield a non-null ViewportState, for example one built by a
                // kind 16 instance.
                Intrinsics.checkNotNullParameter(viewportState, "activityWindowDimens");
                return new RectLiveDataAdapter(viewportState);
            }
            case 16:
                // This is the same call as kind 3, but it goes to the SingleFragmentActivity
                // branch.
                return activityWindowDimens();
            case 17: {
                ExtraSettings extraSettings = (ExtraSettings) this.provider.get();
                return new GesturePreferencesImpl(extraSettings);
            }
            case 18: {
                EventDispatcher dispatcher = (EventDispatcher) this.provider.get();
                return new ProcessListenerProvider(dispatcher);
            }
            case 19: {
                RemoteConfigValues values = (RemoteConfigValues) this.provider.get();
                return new RemoteConfigLiveData(values);
            }
            case 20: {
                DefaultConfigProvider defaultConfigProvider = (DefaultConfigProvider) this.provider.get();
                return new RemoteConfigValues(defaultConfigProvider);
            }
            case 21: {
                Context context = (Context) this.provider.get();
                Intrinsics.checkNotNullParameter(context, "context");
                // getSystemService can return null when the service is not available. That case
                // throws IllegalArgumentException instead of returning null to the caller.
                Object service = ContextCompat.getSystemService(context, SensorManager.class);
                if (service == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return (SensorManager) service;
            }
            case 22: {
                Context context = (Context) this.provider.get();
                Intrinsics.checkNotNullParameter(context, "context");
                // This is handled the same way as the SensorManager case: a missing WindowManager
                // throws rather than returning null.
                Object service = ContextCompat.getSystemService(context, WindowManager.class);
                if (service == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return (WindowManager) service;
            }
            case 23: {
                SettingsItemFactory itemFactory = (SettingsItemFactory) this.provider.get();
                return new SettingsItemRepository(itemFactory);
            }
            case 24: {
                WallpaperJsonParser triggerRepository = (WallpaperJsonParser) this.provider.get();
                return new ActionTriggersUseCase(triggerRepository);
            }
            case 25: {
                AssetManager manager = (AssetManager) this.provider.get();
                return new SvgAssetRepository(manager);
            }
            case 26: {
                DeviceRefreshRate refreshRate = (DeviceRefreshRate) this.provider.get();
                return new RefreshRateProvider(refreshRate);
            }
            case 27: {
                Context context = (Context) this.provider.get();
                return new AppContextHolder(context);
            }
            case 28: {
                ShortcutSource shortcutSource = (ShortcutSource) this.provider.get();
                return new TriggerValueFunction(shortcutSource);
            }
            // This covers kind 29 and every unlisted kind, including negative ones, so a wrong
            // kind fails only if the provider does not yield a Context.
            default: {
                Context context = (Context) this.provider.get();
                return new UriAccessChecker(context);
            }
        }
    }
}
