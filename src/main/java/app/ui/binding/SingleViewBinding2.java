/*
 * Binds a layout whose only mapped view is its root and which has no variables, so a rebind only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public class SingleViewBinding2 extends PlainViewDataBinding {
    public final View rootView;
    public long mDirtyFlags;

    public SingleViewBinding2(DataBindingComponent component, View view) {
        super(((Object) component), view, 0);
        this.mDirtyFlags = -1L;
        // mapBindings is asked for one slot with no id table. Slot 0 is taken as the root view,
        // and its layout tag is then cleared.
        this.rootView = (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves flag 1 set, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                pending = true;
            }
            else {
                pending = false;
            }
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object obj) {
        // Reports every id as handled without storing the value.
        return true;
    }
}
