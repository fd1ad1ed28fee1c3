package surface

import androidx.lifecycle.MutableLiveData
import app.render.WallpaperSize

/** The surface size of the home live-wallpaper engine in this process. */
object WallpaperSizes {
    @JvmField
    val size = MutableLiveData<WallpaperSize>()
}
