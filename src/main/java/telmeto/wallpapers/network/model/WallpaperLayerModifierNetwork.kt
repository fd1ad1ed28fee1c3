/*
 * Optional blend or tint settings for one layer, all nullable.
 */
package telmeto.wallpapers.network.model

data class WallpaperLayerModifierNetwork(
    val blendMode: String? = null,
    val tintColor: Int? = null,
    val flatColored: Boolean? = null,
)
