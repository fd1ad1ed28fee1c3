/*
 * Builds one of nine dependency objects on demand, chosen by switchingField, from up to three
 * injected providers. The constructor stores the same three providers in every branch, so
 * switchingField alone decides what get() produces. Each get() call resolves the providers it
 * needs and constructs a fresh instance; nothing is cached here. The casts in get() assume the
 * providers supply the types the chosen branch expects, and a mismatch fails with
 * ClassCastException only when get() runs.
 */
package app.theme2;

import android.app.WallpaperManager;
import android.content.Context;

import androidx.annotation.NonNull;

import telmeto.wallpapers.network.services.PreviewApiService;
import telmeto.wallpapers.network.services.WallpaperApiService;
import telmeto.wallpapers.network.services.WallpaperApiDefinitions;

import base.BaseActivity;

import app.prefs3.AppPreferences;

import app.prefs4.SettingsFlows;

import asset.AssetOpener;

import app.firebaseauth.AuthManager;

import app.bucket.BucketPicker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import app.theme3.DarkModeChecker;

import device.DeviceModel;

import app.prefs.live.ViewportState;

import ub.CurrentWallpaperFirestoreRepositoryDefault;

import javax.inject.Provider;

import app.preferences.UserPreferences;

import prefsrepository.PreferencesRepository;

import obnovel.WallpaperRemixRepository;

import app.session.SessionState;

import app.settings3.SettingsStore;

import theme.ThemeRepository;

import theme.ThemeAvailability;

import app.time.TimestampSource;

import app.user.UserFirestoreRepositoryDefault;

import app.wallpapers.repository.BundledWallpaperRepository;
import app.wallpapers.repository.WallpaperNetworkManager;
import app.wallpapers.repository.WallpaperNetworkManagerImpl;
import app.wallpapers.repository.WallpaperRepository;

import wallpapersetter.WallpaperSetter;

public final class SingletonFactory implements ml.a_2 {
  /**
   * Selects the branch in get(). Values 0 through 7 pick specific products, and any other value,
   * including 8 and negatives, falls to the default branch.
   */
  public final int switchingField;

  /**
   * What this supplies depends on switchingField. For example, it gives the activity in branch 0
   * but the AuthManager in branch 7 and in the default branch.
   */
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  /**
   * Every case, including default, assigns the three fields identically, so any int is accepted
   * without error.
   */
  public SingletonFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int switchingField) {
    this.switchingField = switchingField;
    switch (switchingField) {
      case 0: {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        return;
      }
      case 1: {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        return;
      }
      case 2: {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        return;
      }
      case 3: {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        return;
      }
      case 4: {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        return;
      }
      case 5: {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        return;
      }
      case 6: {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        return;
      }
      case 7: {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        return;
      }
      case 8: {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        return;
      }
      default: {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        return;
      }
    }
  }

  @NonNull
  @Override
  public Object get() {
    // Each branch reads the providers by position. For example, branch 1 needs the first, second
    // and third providers to yield UserPreferences, AppPreferences and SettingsStore, in that
    // order.
    switch (switchingField) {
      case 0: {
        // Constructing ThemeApplier has side effects: it sets the resolved theme on the activity,
        // applies edge-to-edge bars and subscribes the activity to theme changes. Calling get()
        // twice with 0 therefore registers two recreate observers.
        final BaseActivity activity = (BaseActivity) this.firstProvider.get();
        final ViewportState windowDimens = (ViewportState) this.secondProvider.get();
        final ThemeRepository themeRepository = (ThemeRepository) this.thirdProvider.get();
        return new ThemeApplier(activity, windowDimens, themeRepository);
      }
      case 1: {
        final UserPreferences userPreferences = (UserPreferences) this.firstProvider.get();
        final AppPreferences appPreferences = (AppPreferences) this.secondProvider.get();
        final SettingsStore settingsStore = (SettingsStore) this.thirdProvider.get();
        return new PreferencesRepository(userPreferences, appPreferences, settingsStore);
      }
      case 2: {
        final Context context = (Context) this.firstProvider.get();
        final WallpaperManager wallpaperManager = (WallpaperManager) this.secondProvider.get();
        final SettingsFlows appState = (SettingsFlows) this.thirdProvider.get();
        return new WallpaperSetter(context, wallpaperManager, appState);
      }
      case 3: {
        final WallpaperApiService apiService = (WallpaperApiService) this.firstProvider.get();
        final WallpaperApiDefinitions apiVersion = (WallpaperApiDefinitions) this.secondProvider.get();
        final PreviewApiService previewService = (PreviewApiService) this.thirdProvider.get();
        return new WallpaperNetworkManagerImpl(apiService, apiVersion, previewService);
      }
      case 4: {
        final WallpaperNetworkManager networkManager = (WallpaperNetworkManager) this.firstProvider.get();
        final BucketPicker bucketPicker = (BucketPicker) this.secondProvider.get();
        final WallpaperRemixRepository remixRepository = (WallpaperRemixRepository) this.thirdProvider.get();
        return new WallpaperRepository(networkManager, bucketPicker, remixRepository);
      }
      case 5: {
        final SettingsStore settingsStore = (SettingsStore) this.firstProvider.get();
        final SettingsFlows appState = (SettingsFlows) this.secondProvider.get();
        final AssetOpener assetOpener = (AssetOpener) this.thirdProvider.get();
        return new BundledWallpaperRepository(settingsStore, appState, assetOpener);
      }
      case 6: {
        final DarkModeChecker darkModeChecker = (DarkModeChecker) this.firstProvider.get();
        final SessionState sessionState = (SessionState) this.secondProvider.get();
        final SettingsFlows appState = (SettingsFlows) this.thirdProvider.get();
        return new ThemeAvailability(darkModeChecker, sessionState);
      }
      case 7: {
        final AuthManager authManager = (AuthManager) this.firstProvider.get();
        // The second provider is passed to al.b_2.a without calling get(), so this branch does not
        // resolve it.
        final al.b_2 lazyDependency = al.b_2.a(this.secondProvider);
        final DeviceModel deviceModel = (DeviceModel) this.thirdProvider.get();
        return new CurrentWallpaperFirestoreRepositoryDefault(authManager, lazyDependency, deviceModel);
      }
      // Reached for 8 and for every value outside 0–7. Here it is the third provider, not the
      // second, that is passed to al.b_2.a without being resolved.
      default: {
        final AuthManager authManager = (AuthManager) this.firstProvider.get();
        final TimestampSource timestampSource = (TimestampSource) this.secondProvider.get();
        final al.b_2 lazyDependency = al.b_2.a(this.thirdProvider);
        return new UserFirestoreRepositoryDefault(authManager, timestampSource, lazyDependency);
      }
    }
  }
}
