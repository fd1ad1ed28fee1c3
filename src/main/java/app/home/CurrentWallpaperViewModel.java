/*
 * Extends the shared home view model with the identity of the current wallpaper. At construction
 * it registers a callback on the repository's current-wallpaper stream. Each WallpaperRemix that
 * arrives becomes a WallpaperState holding its design and remix ids, published through
 * wallpaperState. The s0 override first runs the base teardown and then removes that same
 * callback, so the registration lasts from construction until that call.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.z_2;

import app.credits.CreditsRepository;
import app.prefs.live.ViewAnimations;
import app.settings3.SettingsStore;
import app.upgrade2.UpgradeStrings;
import app.wallpaper.WallpaperController;
import app.wallpaper.design.WallpaperRemix;

import eo.p_2;

import license.LicenseState;

import wallpaper.remix.WallpaperRepository;

import state.WallpaperState;

public final class CurrentWallpaperViewModel extends HomeViewModelBase {

  public final WallpaperRepository currentWallpaper;
  public final MutableLiveData<WallpaperState> wallpaperState;
  public final z_2<WallpaperRemix> wallpaperObserver2;

  public CurrentWallpaperViewModel(
      LicenseState userRepository,
      WallpaperController wallpaperRepository,
      WallpaperRepository currentWallpaper,
      UpgradeStrings stringRepository,
      CreditsRepository creditsRepository,
      SettingsStore appConfig)
  {
    super(userRepository, wallpaperRepository, stringRepository, creditsRepository, appConfig);
    p_2.g(userRepository, "ˋ");
    p_2.g(wallpaperRepository,"wallpaperManager");
    p_2.g(currentWallpaper,"currentWallpaperManager");
    p_2.g(stringRepository, "stringRepository");
    p_2.g(creditsRepository, "creditsRepository");
    p_2.g(appConfig, "appConfig");

    this.currentWallpaper = currentWallpaper;
    // Created without an initial value, so observers see nothing until the first remix arrives.
    this.wallpaperState = new MutableLiveData();
    this.wallpaperObserver2 = new z_2<WallpaperRemix>()  {
      public void e(WallpaperRemix it) {
        // Only the design id and remix id come from the remix; every other constructor argument is
        // a constant.
        ViewAnimations.updateValueIfNew(wallpaperState, new WallpaperState(it.getDesignId(),it.getRemixId(),null,null,12));
      }
    };

    // Registered with observeForever, so no lifecycle owner ends it and s0 must remove it
    // explicitly; the base constructor's own registrations are already in place by now.
    currentWallpaper.getCurrentWallpaper().observeForever(wallpaperObserver2);
  }

  @Override
  public void s0(){
    super.s0();
    currentWallpaper.getCurrentWallpaper().removeObserver(wallpaperObserver2);
  }
}
