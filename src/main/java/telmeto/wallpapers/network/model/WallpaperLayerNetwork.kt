/*
 * Describes one wallpaper layer in network form, with a default for every field so a partial
 * record still constructs; toWallpaperLayer converts it into a design layer.
 */
package telmeto.wallpapers.network.model

import telmeto.wallpapers.model.WallpaperLayerLayoutParams

/**
 * Only the type value "parallax" lets media pick an audio, video or image layer; any other value,
 * including the empty default, gives an animated image layer.
 */
data class WallpaperLayerNetwork(
    val imageUrl: String = "",
    val type: String = "",
    val rotation: RotationInfoNetwork? = null,
    val translation: TranslationInfoNetwork? = null,
    val parallaxScale: Float = 1f,
    val parallaxOnlyOnTilt: Boolean = false,
    val imageSubsetLayoutParams: WallpaperLayerLayoutParams? = null,
    val centerInCutout: Boolean = false,
    val inheritLayerIndexCutoutOffset: Int = -1,
    val allowZoomScale: Boolean = true,
    val media: List<WallpaperLayerMediaNetwork>? = null,
    val modifier: WallpaperLayerModifierNetwork? = null,
)
