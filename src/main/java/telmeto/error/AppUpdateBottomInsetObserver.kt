/*
 * Sets the container's bottom padding to the bottom edge of each observed inset rectangle,
 * replacing the previous value, while the other three sides keep their padding.
 */
package telmeto.error

import android.graphics.Rect
import androidx.lifecycle.Observer
import app.databinding.ButtonMessageBinding

class AppUpdateBottomInsetObserver(
    private val binding: ButtonMessageBinding
) : Observer<Rect> {
    override fun onChanged(value: Rect) {
        val errorContainer = binding.container
        val end = errorContainer.paddingRight
        val bottom = value.bottom
        errorContainer.setPadding(errorContainer.paddingLeft, errorContainer.paddingTop, end, bottom)
    }
}
