/*
 * Network payload carrying a list of category ids as strings.
 */
package telmeto.wallpapers.network.model

data class WallpaperCategoryIdsNetwork(
    val categoryIds: List<String>,
)
