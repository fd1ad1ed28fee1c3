/*
 * Concrete data binding for the settings group layout. The static viewIdMap tells mapBindings
 * which slot each child view fills, the constructor passes those slots to the base class, and one
 * dirty flag records whether a rebind is pending. executeBindings has nothing to bind and only
 * clears that flag.
 */
package app.settings.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public class SettingsBindingImpl extends SettingsBindingBase {
    /**
     * Maps layout view ids to slots in the bindings array; slot 0, the root FrameLayout, is not in
     * the map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll() then sets it to 1. Only read or written
     * under this lock.
     */
    public long dirtyFlags = -1;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root plus the four ids registered in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Views are mapped once and handed on, since mapping must happen before the super call
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices read here (4 help icon, 2 end divider, 1 start divider, 3 title) must
        // match the numbers put into viewIdMap; 0 declares no observed local fields.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (View) bindings[2], (View) bindings[1], (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind, so the new binding starts out
        // pending.
        invalidateAll();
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
            // Any nonzero value means an invalidation has happened since executeBindings last ran.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is requested only after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Changing a slot number here requires the same change to the index read in the private
        // constructor.
        viewIdMap.put(R.id.settings_group_divider_start, 1);
        viewIdMap.put(R.id.settings_group_divider_end, 2);
        viewIdMap.put(R.id.settings_title, 3);
        viewIdMap.put(R.id.help_icon, 4);
    }
}
