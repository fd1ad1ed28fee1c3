package telmeto.wallpapers.network.model

/**
 * design.previewRemixId is looked up in this obnovel list during mapping.
 */
data class WallpaperDesignObnovelNetwork(
    val design: WallpaperDesignPreviewNetwork,
    val obnovel: List<WallpaperRemixNetwork>
)
