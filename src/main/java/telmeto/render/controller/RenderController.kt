/*
 * Keeps the renderer bound to the latest non-null WallpaperRemix from a LiveData for the lifetime
 * of a lifecycle owner. onCreate attaches wallpaperObserver on the main dispatcher, and onDestroy
 * detaches that same instance.
 */
package telmeto.render.controller

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.render2.SceneInteractionListener
import app.render2.SceneViewCallbacks
import app.wallpaper.design.WallpaperRemix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RenderController(
    private val renderer: SceneInteractionListener,
    private var callbacks: SceneViewCallbacks,
    private val wallpaper: LiveData<WallpaperRemix>,
) : DefaultLifecycleObserver {

    var visible = false
    var onLockscreen = false
    private var active = false
    private lateinit var coroutineScope: CoroutineScope

    private val wallpaperObserver = Observer<WallpaperRemix?> {
        if (it != null) {
            // Null values are skipped, so the previously bound layer stays in place.
            renderer.bindLayer(it, false)
        }
    }


    override fun onCreate(owner: LifecycleOwner) {
        coroutineScope = owner.lifecycleScope
        coroutineScope.launch(Dispatchers.Main) {
            // observeForever ignores the owner's lifecycle state, so updates keep arriving even
            // while the owner is stopped, until removeObserver runs.
            wallpaper.observeForever(wallpaperObserver)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Not the owner's scope: that one is cancelled by the same ON_DESTROY before this runs.
        GlobalScope.launch(Dispatchers.Main) {
            wallpaper.removeObserver(wallpaperObserver)
        }
    }
}
