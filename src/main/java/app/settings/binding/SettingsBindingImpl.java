/*
 * Binds the settings screen layout, which has no variables and no observed data. The constructor
 * maps the view tree once, passes the app bar, list and toolbar to the base class, and registers
 * itself on the root. Rebinding only clears dirtyFlags, so hasPendingBindings turns false after
 * the first executeBindings pass.
 */
package app.settings.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import art.cryptowalls.playstore.R;

import com.google.android.material.appbar.AppBarLayout;

public class SettingsBindingImpl extends AbstractSettingsBinding {

    /**
     * All bits are set until invalidateAll() in the constructor replaces them with 0x1.
     */
    public long dirtyFlags = -1;

    /**
     * Maps view ids to slots of the bindings array for views found by id: the toolbar goes to slot
     * 2 and the list to slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.settings_toolbar, 2);
        sViewsWithIds.put(R.id.settings_list, 3);
    }

    public SettingsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SettingsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is the CoordinatorLayout root and slot 1 the app bar; a localFieldCount of 0
        // matches the absence of LiveData registrations.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (RecyclerView) bindings[3], (View) bindings[2]);
        this.appBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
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
