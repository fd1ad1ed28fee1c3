/*
 * Concrete CategoryHeaderBinding with no variables: it maps the single root LinearLayout into the
 * root field, registers itself on the view, and keeps one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import art.cryptowalls.playstore.R;

public class LinearLayoutBinding extends CategoryHeaderBinding {

    public long mDirtyFlags = -1L;

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is static, so it can run inside the super call; slot 0 of the one-slot array
        // is the root LinearLayout.
        super(bindingComponent, root, 0, (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // this.root is the LinearLayout field; the View parameter root below receives the binding
        // tag.
        this.root.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int key, Object obj, int itemId) {
        return false;
    }

    @Override
    public boolean setVariable(int key, Object obj) {
        // Reports any key as handled without storing the value.
        return true;
    }

}
