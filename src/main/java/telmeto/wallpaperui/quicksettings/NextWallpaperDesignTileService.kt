/*
 * Quick Settings tile that acts on taps and keeps a manual lifecycle in step with the service
 * callbacks. Its collaborators come from the application, which must implement
 * TileServiceProvider. A tap either stores the tile-enabled preference or, after unlocking the
 * device, registers the tile.
 */
package telmeto.wallpaperui.quicksettings

import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NextWallpaperDesignTileService : TileService(), LifecycleOwner {

    /**
     * Driven by hand from onCreate, onStartListening, onStopListening and onDestroy, because
     * TileService does not provide a lifecycle itself.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Casts on each access, so the service fails at use time if the application is not a
     * TileServiceProvider.
     */
    val provider get() = application as TileServiceProvider

    override fun onClick() {
        val tileState = provider.settings.getTileState()

        // A null or false tile state both take the else branch.
        if (tileState.value == true) {
            // The preference write runs as a coroutine in GlobalScope, so it is not tied to this
            // service's lifecycle.
            GlobalScope.launch {
                provider.preferences.setTileEnabled(enabled = true)
            }
        } else {
            // unlockAndRun asks the user to unlock the device if it is locked, and runs the
            // registration only after that.
            unlockAndRun {
                provider.tileRegistry.registerTile(this)
            }
        }
    }

    override fun onStartListening() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)

        qsTile?.apply {
            // The tile is always shown as inactive when listening starts, whatever the stored tile
            // state is.
            state = Tile.STATE_INACTIVE
            updateTile()
        }
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun onStopListening() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onTileAdded() {
        super.onTileAdded()
    }

    override fun onTileRemoved() {
        super.onTileRemoved()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
