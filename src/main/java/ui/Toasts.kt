package ui

import android.content.Context
import android.widget.Toast

/** Short toasts shown from a context. */
object Toasts {
    @JvmStatic
    fun showMessage(context: Context, messageId: Int) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showText(context: Context, text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
