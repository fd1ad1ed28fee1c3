package app.glview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.gesture.trigger.TouchGestureDetector
import app.render2.SceneInteractionListener
import app.render2.SceneViewCallbacks
import app.wallpaper.design.WallpaperRemix
import connectivity.ConnectivityState

/**
 * What a render surface is built from: the host's lifecycle, the wallpaper to follow, the
 * renderer and scene view, the network state and an optional tap detector.
 */
interface RenderConfig {
    fun networkState(): ConnectivityState

    fun lifecycle(): Lifecycle

    fun currentWallpaper(): LiveData<WallpaperRemix>

    fun renderer(): SceneInteractionListener

    fun gestureDetector(): TouchGestureDetector?

    fun viewCallbacks(): SceneViewCallbacks
}
