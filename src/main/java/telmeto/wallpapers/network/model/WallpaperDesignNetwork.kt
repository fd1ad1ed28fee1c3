/*
 * Network-side description of a wallpaper design: remixes are referenced by id, and the six link
 * and author fields default to null.
 */
package telmeto.wallpapers.network.model

data class WallpaperDesignNetwork(
    val id: String,
    val label: String,
    val previewRemixId: String,
    val remixIds: List<String>,
    val sourceLink: String? = null,
    val sourceLinkDescription: String? = null,
    val buyLink: String? = null,
    val buyLinkDescription: String? = null,
    val author: String? = null,
    val authorLink: String? = null,
)
