/*
 * Binds the home layout: construction maps its views and the included toolbar binding into slots,
 * and each rebind forwards the view model to the toolbar's handler and the tabs state to its
 * model. Setters record a dirty bit under the object lock and request a rebind. executeBindings
 * takes and clears the bits, pushes only the values whose bits are set, and then runs the
 * toolbar's own pending bindings. Changes inside the included binding also mark this one dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import art.cryptowalls.playstore.R;

public class HomeBindingImpl extends HomeBinding2 {
  public static final ViewDataBinding.IncludedLayouts __incl = new ViewDataBinding.IncludedLayouts(5);
  static {
    // Slot 1 of the five binding slots hosts the home_toolbar_layout include, and that include's
    // binding goes into slot 2.
    HomeBindingImpl.__incl.setIncludes(1, new String[] {"home_toolbar_layout"}, new int[] {2}, new int[] {R.layout.home_toolbar_layout});

  }

  /**
   * Maps view ids to binding slots: the tab layout goes to slot 3 and the pager to slot 4.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    HomeBindingImpl.viewIdMap.put(R.id.tabLayout, 3);
    HomeBindingImpl.viewIdMap.put(R.id.pager, 4);
  }

  public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, bindingViews(bindingComponent, root));
  }

  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the coordinator root and slot 1 the app bar. One local field is reserved so the
    // included toolbar binding can report changes as field 0.
    super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[4], (com.google.android.material.tabs.TabLayout) bindings[3], (app.databinding.PremiumFeatureBinding) bindings[2]);
    this.appBar.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setContainedBinding(this.toolbarInclude);
    root.setTag(R.id.dataBinding, this);
    // Leaves only the initial bit 0x8 set. Both masked blocks in executeBindings match it, so the
    // first pass pushes both variables.
    invalidateAll();
  }

  private static Object[] bindingViews(DataBindingComponent bindingComponent, @NonNull View root) {
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, HomeBindingImpl.__incl, HomeBindingImpl.viewIdMap);
    return bindings;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock. A setter called during this pass then marks a bit
    // for the next pass instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.home.HomeEvents viewModel = mHomeViewModel;
    app.home.HomeViewModelBase tabsState = mTabsState;
    // Mask 0xc covers tabsState or the initial bit. For example, setVariable(16, state) sets 0x4;
    // 0x4 & 0xc is nonzero, so only the model is pushed and the handler is left as it was.
    if ((dirtyFlags & 0xcL) != 0) {
        toolbarInclude.setModel(tabsState);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        toolbarInclude.setHandler(viewModel);
    }
    // Runs the toolbar's own pending bindings as part of this pass.
    executeBindingsOn(toolbarInclude);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarInclude((app.databinding.PremiumFeatureBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(app.databinding.PremiumFeatureBinding ToolbarInclude, int fieldId) {
    // field id 0 stands for any property of the included binding
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 7 goes through the typed setter. Id 16 sets tabsState inline with bit 0x4. Any other id
    // returns false.
    if (7 == variableId) {
      setViewModel((app.home.HomeEvents) variable);
    }
    else if (16 == variableId) {
      this.mTabsState = (app.home.HomeViewModelBase) variable;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(16);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.home.HomeEvents ViewModel) {
    this.mHomeViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarInclude
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): tabsState
      flag 3 (0x8L): null
    flag mapping end*/
}
