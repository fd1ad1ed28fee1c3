/*
 * Rebuilds the tier list by pairing each design with its lookup result. It then re-registers the
 * level observer on the main thread, which LiveData requires for observer calls.
 */
package app.solmenix

import app.wallpaper.design.WallpaperDesignObnovelResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SolmeNixCoordinator.setupSolmeNixLevelObserver() {
  tiers = wallpaperViewModel.allDesigns.map { design ->
    WallpaperDesignObnovelResult(design, wallpaperViewModel.getObnovelForDesign(design.id))
  }

  withContext(Dispatchers.Main) {
    SolmeNixCoordinator.log(this@setupSolmeNixLevelObserver, "[featurechange] setupSolmeNixLevelObserver()", null, 2)
    // Any earlier registration is removed first, so repeated calls leave the observer registered
    // once.
    solmeNixManager.levelData.removeObserver(levelObserver)
    solmeNixManager.levelData.observeForever(levelObserver)
  }
}
