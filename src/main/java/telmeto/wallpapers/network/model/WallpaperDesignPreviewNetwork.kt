/*
 * Design summary that refers to its preview and remixes by id only.
 */
package telmeto.wallpapers.network.model

data class WallpaperDesignPreviewNetwork(
    val id: String,
    val label: String,
    val previewRemixId: String,
    val remixIds: List<String>
)
