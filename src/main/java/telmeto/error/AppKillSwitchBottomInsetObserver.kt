/*
 * Copies the bottom edge of each observed inset rectangle into the bottom padding of the message
 * binding's root layout.
 */
package telmeto.error

import android.graphics.Rect
import androidx.lifecycle.Observer
import app.databinding.MessageButtonBinding

class AppKillSwitchBottomInsetObserver(
    private val binding: MessageButtonBinding
) : Observer<Rect> {
    override fun onChanged(value: Rect) {
        val messageContainer = binding.rootLayout
        val end = messageContainer.paddingRight
        val bottom = value.bottom
        // The bottom padding is replaced each time, so updates never add up.
        messageContainer.setPadding(messageContainer.paddingLeft, messageContainer.paddingTop, end, bottom)
    }
}
