/*
 * Binds a layout whose root is a single FrameLayout, with no variables and no observed data. The
 * dirty flag only records that a rebind was asked for, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public class FrameBinding extends FrameBindingBase {
  // Dirty flag
  public long mDirtyFlags = -1L;

  public FrameBinding(DataBindingComponent bindingComponent, View root) {
    // The one-slot array from mapBindings holds the root FrameLayout at index 0.
    super(bindingComponent, root, 0
        , (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever marks a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for every id without storing anything, so callers see any variable as accepted.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
