/*
 * Binds a progress overlay layout made of a root FrameLayout and a ProgressBar, with no variables
 * and no observed data. The dirty flag only marks that a rebind is pending, and executeBindings
 * clears it without touching either view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public class ProgressOverlayBinding extends ProgressOverlayBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ProgressBar is found by id and placed in slot 1; the root FrameLayout fills slot 0.
    sViewsWithIds.put(R.id.progressBar, 1);
  }
  // Dirty flag
  public long mDirtyFlags = -1L;

  public ProgressOverlayBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // receives the views mapped from the layout
  private ProgressOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 LiveData slots, since nothing is observed.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0], (ProgressBar) bindings[1]);
    this.frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices because there is nothing else to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
    @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Every id is reported as set, and nothing is stored.
    return variableSet;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
