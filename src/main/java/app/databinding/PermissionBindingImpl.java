/*
 * Binds the overlay permission screen to its view model. The view model's message and icon
 * LiveData fill the message text and the icon image, and a grant button click asks the view model
 * to navigate to settings. Both LiveData are observed as local fields 0 and 1, so a value change
 * sets a dirty bit and schedules a rebind. Setting the view model sets a third bit that makes both
 * be read again. executeBindings clears the bits, re-registers and reads only what its masks
 * select, then updates just the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listeners.PositionClickListener;

import art.cryptowalls.playstore.R;

import kotlin.Unit;

public class PermissionBindingImpl extends PermissionBinding implements PositionClickListener.ItemClickCallback {

  /**
   * Maps the title and headline ids to slots 4 and 5. The remaining slots hold the root, icon,
   * message and grant button at 0 to 3.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    PermissionBindingImpl.viewIdMap.put(R.id.title, 4);
    PermissionBindingImpl.viewIdMap.put(R.id.headline, 5);
  }

  /**
   * Created with this binding as its callback and id 1, and attached to the grant button on the
   * first pass.
   */
  public final View.OnClickListener mClickHandler;

  public PermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, bindingViews(bindingComponent, root));
  }

  private PermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are reserved for the observed message and icon LiveData.
    super(bindingComponent, root, 2, (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[4]);
    this.grantButton.setTag(null);
    this.icon.setTag(null);
    this.message.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mClickHandler = new PositionClickListener(this, 1);
    invalidateAll();
  }

  private static Object[] bindingViews(DataBindingComponent bindingComponent, @NonNull View root) {
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, PermissionBindingImpl.viewIdMap);
    return bindings;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelIcon = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
    java.lang.Integer viewModelIconGetValue = null;
    telmeto.permission.SystemAlertWindowPermissionViewModel viewModel = mViewModel;
    java.lang.String viewModelMessageGetValue = null;

    // Mask 0xf is any of the four bits. Mask 0xd means message, viewModel or initial; mask 0xe
    // means icon, viewModel or initial.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
            // With no view model this registers null, which drops any earlier observation of field
            // 0. A different LiveData replaces the old one.
            updateLiveDataRegistration(0, viewModelMessage);


            if (viewModelMessage != null) {
                // read viewModel.message.getValue()
                viewModelMessageGetValue = viewModelMessage.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
            updateLiveDataRegistration(1, viewModelIcon);


            if (viewModelIcon != null) {
                // read viewModel.icon.getValue()
                viewModelIconGetValue = viewModelIcon.getValue();
            }
        }
    }
    // Bit 0x8 is set only by invalidateAll, so the click listener is attached on the first pass
    // and after a full invalidation, not on every change.
    if ((dirtyFlags & 0x8L) != 0) {

        this.grantButton.setOnClickListener(mClickHandler);
    }
    // Example: a new icon value sets 0x2, which matches 0xe but not 0xd. Only the icon view is
    // updated and the message text is left alone.
    if ((dirtyFlags & 0xeL) != 0) {

        action.databinding.DataBindingAdapters.setImageDrawable(this.icon, viewModelIconGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.message, viewModelMessageGetValue);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the registration order in executeBindings: 0 for the message and 1
    // for the icon.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
    // field id 0 stands for any change of the observed value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class request a rebind.
      return true;
    }
    return false;
  }
  /**
   * Same as for the message, but for local field 1, setting bit 0x2.
   */
  private boolean onChangeViewModelIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 16 is the view model; any other id is reported as not set.
    if (16 == variableId) {
      setViewModel((telmeto.permission.SystemAlertWindowPermissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable telmeto.permission.SystemAlertWindowPermissionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
    telmeto.permission.SystemAlertWindowPermissionViewModel viewModel = mViewModel;

    if (viewModel != null) {
      viewModel.getNavigateToSettings().setValue(Unit.INSTANCE);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.message
      flag 1 (0x2L): viewModel.icon
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
