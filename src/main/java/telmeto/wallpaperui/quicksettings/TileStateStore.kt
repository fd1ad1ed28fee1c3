package telmeto.wallpaperui.quicksettings

import android.content.Context
import android.service.quicksettings.TileService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.NavigationActions

/**
 * Whether the "next wallpaper design" tile is enabled, kept in the app's preferences.
 */
class TileStateStore(context: Context, private val navigationActions: () -> NavigationActions) {

    private val preferences = context.getSharedPreferences("quick_settings_tile", Context.MODE_PRIVATE)

    private val tileState = MutableLiveData(preferences.getBoolean(KEY_TILE_ENABLED, false))

    fun getTileState(): LiveData<Boolean> = tileState

    fun setTileEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_TILE_ENABLED, enabled).apply()
        tileState.postValue(enabled)
    }

    /**
     * Takes the tile the user has clicked: from now on it counts as enabled, and the system's
     * live-wallpaper picker opens from it.
     */
    fun registerTile(service: TileService) {
        setTileEnabled(true)
        navigationActions().openFromQuickSettingsTile(service)
    }

    companion object {
        const val KEY_TILE_ENABLED = "pref_quick_settings_tile_enabled"
    }
}
