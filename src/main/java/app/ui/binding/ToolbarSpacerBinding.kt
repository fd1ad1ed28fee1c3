/*
 * Sets a spacer view's height to the theme's actionBarSize plus the model's top inset via data
 * binding. setModel marks dirty bit 0x1 and invalidateAll marks 0x2. executeBindings clears the
 * flags under a lock, then recomputes the height if either bit was set. Only the height is
 * changed; the view's width stays as laid out.
 */
package app.ui.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.feed.items.ToolbarPlaceholderFeedItem
import app.support.resolveAttributeDimension
import art.cryptowalls.playstore.R

class ToolbarSpacerBinding( bindingComponent: DataBindingComponent?,  root: View) :
        SingleViewBinding(bindingComponent,  root, 0) {
    public val view: View
    /**
     * Starts at all bits, then init replaces it with 0x2 by calling invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    init {
        val bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
        this.view = bindings[0] as View
        this.view.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {

        synchronized(this) {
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
        // Binding variable id 9 is the model; other ids return false.
        if (9 == variable) {
            setModel(item as ToolbarPlaceholderFeedItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    override fun setModel(modelItem: ToolbarPlaceholderFeedItem?) {

        this.model = modelItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }
    override fun executeBindings() {
        // Clearing under the lock lets a later setModel set the bit again and trigger another
        // pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        var modelTopInset = 0
        var ActionBarSizeVar4 = 0
        var ActionBarSizeVar5 = 0
        val model = this.model
        // With a null model the inset stays 0, so the height is just the action bar size.
        if ((dirtyFlags and 0x3L) != 0L && model != null) {
            // read model.topInset
            modelTopInset = model.topInset
        }
        // new container height: action bar size + top inset
        if ((dirtyFlags and 0x3L) != 0L) {

            val view = this.view

            val params = view.layoutParams
            val local = view.context
            // The attribute is resolved through the view's context on every pass, so it follows
            // that context's theme; for example, a size of 168 and an inset of 72 give a height of
            // 240.
            ActionBarSizeVar5 = local.resolveAttributeDimension(R.attr.actionBarSize)
            ActionBarSizeVar4 = modelTopInset + ActionBarSizeVar5

            params.height = ActionBarSizeVar4

            view.layoutParams = params
        }
    }
}
