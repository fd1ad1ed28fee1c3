/*
 * Bundles id lists and network objects for designs, categories and remixes, plus optional tier
 * stats. Construction throws unless each id list has the same length as its object list.
 */
package telmeto.wallpapers.network.model

data class WallpaperData(
    val designIds: List<String>,
    val categoryIds: List<String>,
    val remixIds: List<String>,
    val obnovel: List<WallpaperRemixNetwork>,
    val categories: List<WallpaperCategoryNetwork>,
    val designs: List<WallpaperDesignNetwork>,
    val contentTierStats: ContentTierStatsNetwork?,
) {
    /**
     * Only the lengths are compared, not the contents. For example, two category ids with two
     * categories always pass, even if the ids differ from the categories' own id fields.
     */
    init {
        if (categoryIds.size != categories.size) {
            throw IllegalArgumentException("categoryIds.size (${categoryIds.size}) and categories.size (${categories.size}) do not match.")
        }
        if (designIds.size != designs.size) {
            throw IllegalArgumentException("designIds.size (${designIds.size}) and designs.size (${designs.size}) do not match.")
        }
        if (remixIds.size != obnovel.size) {
            throw IllegalArgumentException("remixIds.size (${remixIds.size}) and obnovel.size (${obnovel.size}) do not match.")
        }
    }
}
