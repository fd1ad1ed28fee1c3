package telmeto.widget.customscrollview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal strip of selectable items (preview thumbnails, palette); the layouts and bindings
 * name it as its own view type.
 */
class SelectionRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Scrolls the strip to the selected item; a [SelectionLayoutManager] centres it. */
    fun setCurrentItem(position: Int) {
        smoothScrollToPosition(position)
    }
}
