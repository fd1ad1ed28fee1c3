/*
 * Passes each emitted value, cast to WallpaperRemix, to the wallpaper change handler. A null value
 * or any other type fails the cast.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer
import app.wallpaper.design.WallpaperRemix

internal class WallpaperObserver<T : Any>(
    private val wallpaperChangeHandler: WallpaperChangeHandler
) : Observer<T> {
    override fun onChanged(p1: T?) = wallpaperChangeHandler.invoke(p1 as WallpaperRemix)
}
