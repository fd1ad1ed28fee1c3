/*
 * Sets the content layout's top and bottom padding to the matching edges of each observed inset
 * rectangle, replacing the earlier values, while the left and right padding stay as they are.
 */
package telmeto.error

import android.graphics.Rect
import androidx.lifecycle.Observer
import app.databinding.ActionCardBindingBase

class RewardAdTopBottomInsetObserver(
    private val binding: ActionCardBindingBase
) : Observer<Rect> {
    override fun onChanged(value: Rect) {
        val errorContainer = binding.contentLayout
        val top = value.top
        val end = errorContainer.paddingRight
        val bottom = value.bottom
        errorContainer.setPadding(errorContainer.paddingLeft, top, end, bottom)
    }
}
