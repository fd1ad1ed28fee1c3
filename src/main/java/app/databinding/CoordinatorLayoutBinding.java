/*
 * Binding for a layout with nothing to bind: the constructor clears the root's tag, attaches
 * itself to the root and marks one dirty bit, which executeBindings simply clears.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import art.cryptowalls.playstore.R;

public class CoordinatorLayoutBinding extends BaseBinding {

    public long mDirtyFlags = -1L;

    public CoordinatorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, no includes and no id map, so slot 0 is the root CoordinatorLayout itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        final CoordinatorLayout interactionHost = (CoordinatorLayout) bindings[0];
        interactionHost.setTag(null);
        // Stores this binding under R.id.dataBinding on the root so the binding can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int k, Object o, int i) {
        return false;
    }

    /**
     * Reports any key as handled and ignores the value.
     */
    @Override
    public boolean setVariable(int k, Object o) {
        return true;
    }
}
