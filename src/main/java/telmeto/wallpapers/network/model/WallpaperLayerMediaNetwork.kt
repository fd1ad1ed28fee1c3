/*
 * Raw layer media whose type defaults to "image" when absent.
 */
package telmeto.wallpapers.network.model

data class WallpaperLayerMediaNetwork(
    val url: String = "",
    val type: String = "image"
)
