package app.insets

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import app.support.ContextHelper
import art.cryptowalls.playstore.R

/**
 * Create an insets observer that sets the Toolbar height and top padding from the top inset
 * and the outsideToolbar bottom padding from the bottom inset
 */
fun createInsetsListener(
    context: Context,
    toolbar: Toolbar,
    outsideToolbar: View
): Observer<Rect> {
    return Observer<Rect> {
        val toolbarH: Int = ContextHelper.resolveAttributeDimension(context, R.attr.actionBarSize)
        toolbar.layoutParams = toolbar.layoutParams.apply {
            // Height is the bar size plus the top inset, e.g. 56 + 24 = 80; the top padding of 24
            // set next keeps the content in the lower 56.
            this.height = (toolbarH + it.top)
        }
        toolbar.setPadding(toolbar.paddingLeft, it.top, toolbar.paddingRight, toolbar.paddingBottom)
        outsideToolbar.setPadding(outsideToolbar.paddingLeft, outsideToolbar.paddingTop, outsideToolbar.paddingRight, it.bottom)
    }
}
