package telmeto.wallpapers.network.services

/**
 * The version of the wallpaper catalogue API, filled into the "{apiVersion}" placeholder of its
 * paths.
 */
interface WallpaperApiVersion {
    val apiVersion: String
}
