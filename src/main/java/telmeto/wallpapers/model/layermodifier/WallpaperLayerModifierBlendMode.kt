/*
 * Maps each blend mode to a string code; only SrcAtop exists.
 */
package telmeto.wallpapers.model.layermodifier

import androidx.annotation.Keep

@Keep
enum class WallpaperLayerModifierBlendMode(val code: String) {
    SrcAtop("src_atop")
}
