package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.solmenix.SolmeNixProvider;

import art.cryptowalls.playstore.R;

public class FeatureMeterBindingImpl extends FeatureMeterBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.availableSpaceBackgroundContainer, 1);
    sViewsWithIds.put(R.id.meterPreviewFill, 2);
    sViewsWithIds.put(R.id.meterAvailableFill, 3);
    sViewsWithIds.put(R.id.meterContainer, 4);
  }

  public FeatureMeterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FeatureMeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (View) bindings[3], (FrameLayout) bindings[4], (View) bindings[2], (ConstraintLayout) bindings[0]);
    this.solmeNixParent.setTag(null);
    root.setTag(R.id.dataBinding, this);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setProvider((SolmeNixProvider) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProvider(@Nullable SolmeNixProvider Provider) {
    this.mProvider = Provider;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): provider
    flag 1 (0x2L): null
  flag mapping end*/
}
