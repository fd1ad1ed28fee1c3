/*
 * Sets the container's bottom padding to the bottom of each received inset rectangle, keeping its
 * left, top and right padding as they are.
 */
package telmeto.licensekey

import android.graphics.Rect
import androidx.lifecycle.Observer
import app.databinding.FabTitleBinding

class LicensedKeyAppBottomPaddingObserver(private val binding: FabTitleBinding) : Observer<Rect> {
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
