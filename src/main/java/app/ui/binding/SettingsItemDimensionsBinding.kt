/*
 * Sizes a FrameLayout container to the width and height of a BlankSpaceFeedItem through data
 * binding. Dirty flag 0x1 marks a new item, and 0x2 marks a full invalidate, which the constructor
 * triggers. executeBindings takes and clears the flags under a lock, then applies both dimensions
 * whenever either bit is set.
 */
package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.feed.items.BlankSpaceFeedItem
import art.cryptowalls.playstore.R

class SettingsItemDimensionsBinding( bindingComponent: DataBindingComponent?,  root: View) :
        ItemBinding(bindingComponent,  root, 0) {
    /**
     * Starts with all bits set, but init overwrites it with 0x2 through invalidateAll.
     */
    var mDirtyFlags: Long = -1
    // views
    val container: FrameLayout
    init {
        val bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
        this.container = bindings[0] as FrameLayout
        this.container.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
    override fun invalidateAll() {

        synchronized(this) {
            // Assignment rather than OR, since 0x2 alone already forces the full rebind.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
    override fun setVariable(variable: Int, item: Any?): Boolean {
        var variableSet = true
        // Binding variable id 5 is the item; every other id is rejected with false.
        if (5 == variable) {
            setItem(item as BlankSpaceFeedItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    override fun setItem(item: BlankSpaceFeedItem?) {

        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }
    override fun executeBindings() {
        // Reading and clearing in one lock means a setItem arriving after this point sets 0x1
        // again and schedules another rebind.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val item = this.mItem
        var itemWidth = 0
        var itemHeight = 0
        // With a null item both sizes stay 0, so the container is laid out at 0 by 0; an item of
        // 320 by 48 gives params of 320 by 48.
        if ((dirtyFlags and 0x3L) != 0L && item != null) {
            // read item.width
            itemWidth = item.width
            // read item.height
            itemHeight = item.height
        }
        if ((dirtyFlags and 0x3L) != 0L) {

            val view = this.container

            val params = view.layoutParams

            params.width = itemWidth
            params.height = itemHeight

            // Reassigning the same params object makes the view request a new layout.
            view.layoutParams = params
        }
    }
}
