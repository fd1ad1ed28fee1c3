package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.solmenix.SolmeNixProvider;
import app.solmenix.SolmeNixTierData;

import art.cryptowalls.playstore.R;

public class FeatureMeterOuterLabelRightBindingImpl extends FeatureMeterOuterLabelRightBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tierLabel, 1);
    sViewsWithIds.put(R.id.tierIcon, 2);
    sViewsWithIds.put(R.id.tierMarker, 3);
  }

  public FeatureMeterOuterLabelRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FeatureMeterOuterLabelRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (1 == variableId) {
      setModel((SolmeNixTierData) variable);
    } else if (2 == variableId) {
      setProvider((SolmeNixProvider) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable SolmeNixTierData Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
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
    SolmeNixTierData mModel = this.mModel;
    String modelTierLabel = null;

    if ((dirtyFlags & 0x5L) != 0) {
      if (mModel != null) {
        // read model.tierLabel
        modelTierLabel = mModel.tierLabel;
      }
      TextViewBindingAdapter.setText(this.tierLabel, modelTierLabel);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): model
    flag 1 (0x2L): provider
    flag 2 (0x4L): null
  flag mapping end*/
}
