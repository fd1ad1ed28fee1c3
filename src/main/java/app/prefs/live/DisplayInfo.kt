package app.prefs.live

import android.graphics.Point

/**
 * Read-only access to display orientation, scale, screen size and top inset.
 */
interface DisplayInfo {
    val orientation: Int

    val scale: Float

    val screenSize: Point

    val topInset: Int
}
