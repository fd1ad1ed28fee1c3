package app.solmenix

import app.wallpaper.design.WallpaperDesignObnovelResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SolmeNixChangeManager.setupSolmeNixLevelObserver() {
  tiers = levelSource.getAllDesigns().map { design ->
    WallpaperDesignObnovelResult(design, levelSource.getObnovelForDesign(design.id))
  }

  // LiveData observers must be added on the main thread.
  withContext(Dispatchers.Main) {
    log("[featurechange] setupSolmeNixLevelObserver()")
    // Removing first stops repeated setup calls from registering levelObserver twice.
    solmeNixManager.liveData().removeObserver(levelObserver)
    solmeNixManager.liveData().observeForever(levelObserver)
  }
}
