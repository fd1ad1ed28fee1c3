/*
 * Applies each received inset rectangle's bottom value as the root layout's bottom padding,
 * leaving its left, top and right padding unchanged.
 */
package telmeto.license

import android.graphics.Rect
import androidx.lifecycle.Observer
import app.databinding.TwoButtonBinding

class UnlicensedBottomPaddingObserver(private val binding: TwoButtonBinding) : Observer<Rect> {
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
