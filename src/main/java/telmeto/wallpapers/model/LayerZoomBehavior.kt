/*
 * Enumerates three zoom modes, None, TiltZoom and FullZoom; @Keep retains the names.
 */
package telmeto.wallpapers.model

import androidx.annotation.Keep

@Keep
enum class LayerZoomBehavior {
    None,
    TiltZoom,
    FullZoom
}
