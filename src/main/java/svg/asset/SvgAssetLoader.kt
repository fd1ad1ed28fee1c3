package svg.asset

import com.caverock.androidsvg.SVG

/**
 * Kotlin suspend signature: the Object result is either the document or a suspension marker.
 */
interface SvgAssetLoader {
    suspend fun loadSvg(str: String): SVG?
}
