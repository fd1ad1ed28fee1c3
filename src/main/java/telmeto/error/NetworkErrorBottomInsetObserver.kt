package telmeto.error

import android.graphics.Rect
import androidx.lifecycle.Observer
import app.databinding.FabTitleBinding2

class NetworkErrorBottomInsetObserver(
    private val binding: FabTitleBinding2
) : Observer<Rect> {
    /**
     * Only rootLayout's bottom padding follows the inset; the other sides keep their
     * values.
     */
    override fun onChanged(value: Rect) {
        val errorContainer = binding.rootLayout
        val end = errorContainer.paddingRight
        val bottom = value.bottom
        errorContainer.setPadding(errorContainer.paddingLeft, errorContainer.paddingTop, end, bottom)
    }
}
