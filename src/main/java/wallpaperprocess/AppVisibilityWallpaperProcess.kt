package wallpaperprocess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import visibility.VisibilityProvider

/**
 * Visibility in the live-wallpaper process: the wallpaper is what shows, so it is visible while
 * an engine reports itself visible.
 */
class AppVisibilityWallpaperProcess : VisibilityProvider {
    val isWallpaperVisible = MutableLiveData<Boolean>()

    override fun isVisible(): LiveData<Boolean> = isWallpaperVisible
}
