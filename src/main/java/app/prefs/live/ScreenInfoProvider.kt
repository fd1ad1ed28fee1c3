/*
 * Supplies display measurements through DisplayInfo. It reads the density when the provider is
 * built, and reads the real screen size from the default display once, on first use.
 */
package app.prefs.live

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import kotlin.math.max
import kotlin.math.min

class ScreenInfoProvider(private val context: Context) : DisplayInfo {

  private val windowManager by lazy { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }

  private val density = context.resources.displayMetrics.density

  private val screenSizeLazy by lazy { Point().also { windowManager.defaultDisplay.getRealSize(it) } }

  /**
   * Both sides come from the same cached size, so a 1080x2340 screen gives largerSide 2340 and
   * smallerSide 1080.
   */
  override val largerSide: Int by lazy { max(screenSize.x, screenSize.y) }

  override val smallerSide: Int by lazy { min(screenSize.x, screenSize.y) }

  override val screenSize: Point
    get() = screenSizeLazy

  override val scale: Float
    get() = density
}
