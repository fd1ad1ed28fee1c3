/*
 * Binds a layout whose root is a ConstraintLayout holding one ActivateButton, with no variables
 * and no observed fields. The constructor maps the views, clears the root's tag, registers itself
 * as the root's binding and marks itself dirty. executeBindings then only clears that flag, so
 * dirtyFlags just reports whether the first pass has run.
 */
package app.ui.binding;

import telmeto.wallpaperui.setlivewallpaper.ActivateButton;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public class ActivateButtonBinding2 extends ActivateButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped bindings array is where the private constructor finds the
        // ActivateButton.
        sViewsWithIds.put(R.id.activate_button, 1);
    }

    /**
     * Stays non-zero until executeBindings clears it, and hasPendingBindings reports exactly that.
     */
    public long dirtyFlags = -1L;

    public ActivateButtonBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Two slots are mapped: slot 0 is the root ConstraintLayout and slot 1 is the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivateButtonBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ActivateButton) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object interfaceData, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
