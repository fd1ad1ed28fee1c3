/*
 * Binds the main layout, which has no variables and no expressions. Construction maps the three
 * views into slots. A rebind only clears the dirty bits, so the pending state lasts from
 * construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public class MainBindingImpl extends MainBinding {

  /**
   * Slot 1 is the fragment container and slot 2 the bottom navigation; slot 0 is the frame layout
   * root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    MainBindingImpl.viewIdMap.put(R.id.navHostContainer, 1);
    MainBindingImpl.viewIdMap.put(R.id.bottomNavigation, 2);
  }

  public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, bindingViews(bindingComponent, root));
  }

  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is bound.
    super(bindingComponent, root, 0, (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2], (androidx.fragment.app.FragmentContainerView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Lets the binding be looked up from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private static Object[] bindingViews(DataBindingComponent bindingComponent, @NonNull View root) {
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, MainBindingImpl.viewIdMap);
    return bindings;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push; clearing the bits is what ends the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, because invalidateAll sets bit 0x1.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
