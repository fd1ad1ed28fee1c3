/*
 * Applies each received inset rectangle's bottom value as the root layout's bottom padding,
 * keeping the left, top and right padding as they are.
 */
package telmeto.licensekey

import android.graphics.Rect
import androidx.lifecycle.Observer
import app.databinding.ExtendedFabBinding

class CompanionAppBottomPaddingObserver(private val binding: ExtendedFabBinding) : Observer<Rect> {
    override fun onChanged(rect: Rect) {
        binding.rootLayout.run {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                rect.bottom
            )
        }
    }
}
