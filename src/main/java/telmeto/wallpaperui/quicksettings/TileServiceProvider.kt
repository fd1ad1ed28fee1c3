package telmeto.wallpaperui.quicksettings

/**
 * What the quick-settings tile needs from the application: the tile's stored state, the setter
 * of that state and the registry that takes the tile once the device is unlocked.
 */
interface TileServiceProvider {
    val settings: TileStateStore
    val preferences: TileStateStore
    val tileRegistry: TileStateStore
}
