/*
 * Binds a layout whose root is itself a RecyclerView, which is passed to the list base as its list
 * view. It has no variables and no observed fields; one dirty bit records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package app.settings.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import art.cryptowalls.playstore.R;

public class RecyclerBinding extends AbstractListBinding {
    // dirty flag
    public long mDirtyFlags = -1L;

    public RecyclerBinding(final DataBindingComponent bindingComponent, final View root) {
        // One slot and no id map: the root is the only view collected, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RecyclerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        ((RecyclerView) this.listView).setTag(null);
        // Lets the framework retrieve this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value, so after construction only bit 0x1 is set until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
