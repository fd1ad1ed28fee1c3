package app.prefs.live

import android.graphics.Point

/**
 * Read-only access to the display's smaller and larger side, scale and screen size.
 */
interface DisplayInfo {
    val smallerSide: Int

    val scale: Float

    val screenSize: Point

    val largerSide: Int
}
