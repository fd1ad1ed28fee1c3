/*
 * Builds the binding for a CoordinatorLayout-rooted screen. mapBindings finds five views by id
 * (two app bars, a toolbar, a recycler view and the upgrade button), and the constructor hands
 * them to BottomBarBinding. After construction, hasPendingBindings() stays true until the first
 * executeBindings() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import art.cryptowalls.playstore.R;

/**
 * Binds the upgrade screen layout. It has no binding expressions, so its only dirty bit is 0x2:
 * invalidateAll() sets it and executeBindings() clears it.
 */
public class UpgradeScreenBinding extends BottomBarBinding  {

    /**
     * Places the five views in slots 1 to 5 of the six-slot array from mapBindings. Slot 0 is the
     * root CoordinatorLayout, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.bottomAppBar, 4);
        sViewsWithIds.put(R.id.upgradeButton, 5);
    }

    public UpgradeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private UpgradeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no LiveData or observable is registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the single bit 0x2 before requestRebind() is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 16 is cast to UpgradeViewModel and passed to setViewModel, so a value of another
     * type throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (16 == variableId) {
                setViewModel((app.upgrade.UpgradeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(app.upgrade.UpgradeViewModel ViewModel) {
    }
    /**
     * Clears the flags under the same lock the other methods use, so hasPendingBindings() returns
     * false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
