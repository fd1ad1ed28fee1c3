/*
 * Binds the meter item layout whose root is a SolmeNixView, exposed as meterView. A view model
 * passed to setVariable reaches setViewModel, but executeBindings only clears the dirty flag, so
 * no view property is set from the model.
 */
package app.databinding;

import telmeto.feature.SolmeNixItemViewModel;
import telmeto.feature.SolmeNixView;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public class SolmeNixItemBinding extends SolmeNixItemBindingBase {
  // Dirty flag
  public long mDirtyFlags = -1L;

  public SolmeNixItemBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, holding the root SolmeNixView; no id lookup table is needed.
    super(bindingComponent, root, 0
        , (SolmeNixView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.meterView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation (0 slots), so this never reports a change.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After construction, 0x2 is the only bit ever set; hasPendingBindings reports it until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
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
    // Only id 16 is accepted, and the value must be a SolmeNixItemViewModel or the cast throws;
    // other ids return false.
    if (16 == variableId) {
      setViewModel((SolmeNixItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SolmeNixItemViewModel ViewModel) {

  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
