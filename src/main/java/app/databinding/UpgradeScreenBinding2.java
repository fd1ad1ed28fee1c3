/*
 * Concrete HomeBinding with no variables of its own: it maps a layout that includes a second
 * layout as a nested CategoryHeaderBinding and forwards invalidation, pending-binding checks,
 * execution and the lifecycle owner to that nested binding. Its own dirty bits are 2 for full
 * invalidation and 1 for a change reported on local field 0.
 */
package app.databinding;

import action.widget.InkPageIndicator;

import telmeto.upgrade.AutoScrollViewPager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import art.cryptowalls.playstore.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;

public class UpgradeScreenBinding2 extends HomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Includes for a ten-slot array: the view in slot 1 includes the named layout, whose
        // binding goes into slot 2 and becomes includedLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"view_all_premium_features_category_app"}, new int[]{2}, new int[]{R.layout.view_all_premium_features_category_app});
        // Ids fill slots 3 to 9; slots 0 and 1 are the root CoordinatorLayout and the LinearLayout
        // holding the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollContainer, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.pageIndicator, 7);
        sViewsWithIds.put(R.id.bottomAppBar, 8);
        sViewsWithIds.put(R.id.upgradeButton, 9);
    }

    public long mDirtyFlags = -1L;

    public UpgradeScreenBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UpgradeScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, giving the single local field slot 0 that onFieldChange handles.
        super(bindingComponent, root, 1, (BottomAppBar) bindings[8], (InkPageIndicator) bindings[7], (CategoryHeaderBinding) bindings[2], (NestedScrollView) bindings[5], (Toolbar) bindings[4], (AppBarLayout) bindings[3], (MaterialButton) bindings[9], (AutoScrollViewPager) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.includedLayout != null)
            setContainedBinding(this.includedLayout);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared without being read, since this binding sets no views itself;
        // executeBindingsOn then runs the nested binding's pending work.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int itemId) {
        boolean changed = false;
        if (index != 0) {
            return false;
        }
        if (itemId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // Pending work in the nested binding counts as pending here, so callers need only check
        // this binding.
        if (this.includedLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidation cascades so a full rebind also refreshes the included layout.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        // Forwarded so LiveData observed by the included layout follows the same lifecycle owner.
        this.includedLayout.setLifecycleOwner(lifecycle);
    }

    @Override
    public boolean setVariable(int key, Object obj) {
        // Every key is reported as handled and nothing is stored.
        return true;
    }

}
