package action.settings

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import art.cryptowalls.playstore.R
import com.google.android.material.slider.Slider

/** Ensures that a view which is inside a disabled settings item is faded out,
 * explicitly excepting a few views which stay fully opaque.
 */
object ContentAlphaSetter : (View) -> Unit {
  override fun invoke(view: View) {
    view.alpha = when {
      // these views stay fully opaque
      view.id == R.id.settings_item_title -> 1f
      view.id == R.id.settings_feature_unavailable_summary -> 1f
      view.id == R.id.settings_item_unlock_button -> 1f

      // all other text views should be semitransparent
      view is TextView -> 0.65f
      // Views of any other type keep their current alpha.
      view is ImageView || view is Button || view is Slider -> 0.25f
      else -> view.alpha
    }
  }
}
