/*
 * Calls reset on the wallpaper controller both when the observed lifecycle owner resumes and when
 * it pauses, so entering and leaving the foreground run the same step.
 */
package telmeto.wallpapers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.wallpaper.WallpaperController

class WallpaperAppChangeObserver(@JvmField val wallpaperManager: WallpaperController) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        wallpaperManager.reset()
    }

    override fun onPause(owner: LifecycleOwner) {
        wallpaperManager.reset()
    }
}
