/*
 * Sets the container's bottom padding to the bottom of each received inset rectangle, leaving its
 * left, top and right padding unchanged.
 */
package telmeto.licensekey

import android.graphics.Rect
import androidx.lifecycle.Observer
import app.databinding.ExtendedFabBinding2

class UpgradeToCompanionBottomPaddingObserver(private val binding: ExtendedFabBinding2) : Observer<Rect> {
    override fun onChanged(rect: Rect) {
        binding.container.run {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                rect.bottom
            )
        }
    }
}
