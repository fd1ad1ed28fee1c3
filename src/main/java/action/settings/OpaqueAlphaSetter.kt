package action.settings

import android.view.View

/** Ensures that a view, which might have been transparentized because of a
 * different `isEnabled` state, is fully shown.
 */
object OpaqueAlphaSetter : (View) -> Unit {
  override fun invoke(view: View) {
    // Resets alpha whatever ContentAlphaSetter set before.
    view.alpha = 1f
  }
}
