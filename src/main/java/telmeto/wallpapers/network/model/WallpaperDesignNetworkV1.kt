package telmeto.wallpapers.network.model

/**
 * Obnovel arrive as embedded objects instead of id references, with no link fields.
 */
data class WallpaperDesignNetworkV1(
    val id: String,
    val label: String,
    val previewRemixId: String,
    val obnovel: List<WallpaperRemixNetwork>
)
