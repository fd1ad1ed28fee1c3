/*
 * Binds the premium features layout, which has no variables of its own. Construction maps nine
 * slots, one of them an included layout's binding. Each rebind only clears this binding's bits and
 * runs the included binding's pending work. Changes in the included binding set bit 0x1 and
 * request a rebind. invalidateAll, the lifecycle owner and pending checks are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import art.cryptowalls.playstore.R;

public class PremiumFeaturesBindingImpl extends PremiumFeaturesBinding {
  public static final ViewDataBinding.IncludedLayouts __incl = new ViewDataBinding.IncludedLayouts(9);
  static {
    // Slot 1, a linear layout, hosts the view_all_premium_features_category_app include, whose
    // binding takes slot 2.
    PremiumFeaturesBindingImpl.__incl.setIncludes(1, new String[] {"view_all_premium_features_category_app"}, new int[] {2}, new int[] {R.layout.view_all_premium_features_category_app});

  }

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Maps ids to slots 3 to 8. The itemsScrollView id fills the itemsList field.
    PremiumFeaturesBindingImpl.viewIdMap.put(R.id.topAppBar, 3);
    PremiumFeaturesBindingImpl.viewIdMap.put(R.id.toolbar, 4);
    PremiumFeaturesBindingImpl.viewIdMap.put(R.id.scrollContainer, 5);
    PremiumFeaturesBindingImpl.viewIdMap.put(R.id.itemsScrollView, 6);
    PremiumFeaturesBindingImpl.viewIdMap.put(R.id.bottomAppBar, 7);
    PremiumFeaturesBindingImpl.viewIdMap.put(R.id.upgradeButton, 8);
  }

  public PremiumFeaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, bindingViews(bindingComponent, root));
  }

  private PremiumFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, number 0, for the included content binding. Slots 0 and 1 are the two
    // linear layouts and are not kept as fields.
    super(bindingComponent, root, 1, (com.google.android.material.bottomappbar.BottomAppBar) bindings[7], (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[6], (app.databinding.CategoryHeaderBinding) bindings[2], (androidx.core.widget.NestedScrollView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[4], (com.google.android.material.appbar.AppBarLayout) bindings[3], (com.google.android.material.button.MaterialButton) bindings[8]);
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setContainedBinding(this.content);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private static Object[] bindingViews(DataBindingComponent bindingComponent, @NonNull View root) {
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, PremiumFeaturesBindingImpl.__incl, PremiumFeaturesBindingImpl.viewIdMap);
    return bindings;
  }

  @Override
  public void executeBindings() {
    // There are no expressions of its own, so the bits are just cleared before the included
    // binding runs.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(content);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContent((app.databinding.CategoryHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(app.databinding.CategoryHeaderBinding Content, int fieldId) {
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
  public boolean hasPendingBindings() {
    // Pending if this binding has any bit set or the included binding still has work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (content.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation. The included binding is invalidated too, so it
        // rebinds as well.
        mDirtyFlags = 0x2L;
    }
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): null
    flag mapping end*/
}
