package telmeto.wallpapers.model

import androidx.annotation.Keep
import kotlin.math.roundToInt

/**
 * Where an image subset layer sits in the full scene, in fractions of the scene: scaleWidth and
 * scaleHeight are the layer's size, posX and posY its top-left corner. With a gravity the layer is
 * placed by that gravity instead of by its position.
 */
@Keep
data class WallpaperLayerLayoutParams(
    val scaleWidth: Double,
    val scaleHeight: Double,
    val posX: Double,
    val posY: Double,
    val gravity: LayerGravity? = null,
) {
    val gravityInt: Int?
        get() = gravity?.gravityInt

    val sceneWidthRatio: Double
        get() = scaleWidth

    val sceneHeightRatio: Double
        get() = scaleHeight

    /**
     * The full scene's size in pixels for a layer of the given pixel size, e.g. a 500 px wide layer
     * with scaleWidth 0.25 lies in a 2000 px wide scene. Null when the params give no size.
     */
    fun getFullSceneDimensions(width: Int, height: Int): Pair<Int, Int>? {
        if (scaleWidth <= 0.0 || scaleHeight <= 0.0) return null
        return Pair((width / scaleWidth).roundToInt(), (height / scaleHeight).roundToInt())
    }

    /**
     * The layer's top-left corner in the full scene's pixels, for a layer of the given pixel size.
     */
    fun getXY(width: Int, height: Int): Pair<Int, Int> {
        val (sceneWidth, sceneHeight) = getFullSceneDimensions(width, height) ?: Pair(width, height)
        return Pair((posX * sceneWidth).roundToInt(), (posY * sceneHeight).roundToInt())
    }
}
