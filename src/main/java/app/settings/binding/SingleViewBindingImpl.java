/*
 * Binds a layout with one mapped view and no variables or observed data. The constructor maps the
 * view, clears its tag and registers itself on the root, and executeBindings only clears
 * dirtyFlags.
 */
package app.settings.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public class SingleViewBindingImpl extends AbstractSingleViewBinding {

    /**
     * All bits are set until the constructor's invalidateAll() call sets them to 0x1.
     */
    public long dirtyFlags = -1;

    public SingleViewBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings with one slot yields the view at index 0, passed to the base as rootView,
        // with no observed fields.
        super(bindingComponent, root, 0, (View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0], 0);
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings true until the next executeBindings clears the flags.
            this.dirtyFlags = 0x1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        return true;
    }

}
