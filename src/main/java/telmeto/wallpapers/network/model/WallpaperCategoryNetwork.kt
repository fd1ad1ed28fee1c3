/*
 * Holds one wallpaper category as received over the network; its preview remix is referenced by
 * ids, and its source, purchase and author links are optional.
 */
package telmeto.wallpapers.network.model

data class WallpaperCategoryNetwork(
    val id: String,
    val label: String,
    val previewRemixDesignId: String,
    val previewRemixId: String,
    val designIds: List<String>,
    val displayOrder: Int,
    val sourceLink: String? = null,
    val sourceLinkDescription: String? = null,
    val buyLink: String? = null,
    val buyLinkDescription: String? = null,
    val author: String? = null,
    val authorLink: String? = null
)
