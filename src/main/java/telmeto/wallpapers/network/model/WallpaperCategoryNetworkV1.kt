/*
 * A category form that embeds its preview remix directly instead of referencing it by id.
 */
package telmeto.wallpapers.network.model

data class WallpaperCategoryNetworkV1(
    val id: String,
    val label: String,
    val previewRemix: WallpaperRemixNetwork,
    val designIds: List<String>,
    val displayOrder: Int,
)
