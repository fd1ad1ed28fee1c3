/*
 * Connects an AccessibilityPermissionViewModel to a permission prompt. A message LiveData fills
 * titleView, an icon LiveData feeds iconView, and a button click sets Unit on the model's
 * getNavigateToSettings() value. setViewModel, invalidateAll and the LiveData callbacks routed
 * through onFieldChange only record bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock and updates only the views whose masks match.
 * Bit 0x1 is the message, 0x2 the icon, 0x4 the model and 0x8 a full invalidation.
 */
package app.databinding;

import action.databinding.DataBindingAdapters;

import telmeto.permission.AccessibilityPermissionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listeners.PositionClickListener;

import com.google.android.material.button.MaterialButton;

public class AccessibilityPermissionBindingImpl extends AccessibilityPermissionBinding implements PositionClickListener.ItemClickCallback {

  /**
   * Maps the title and headline view ids to slots 4 and 5 of the array that mapBindings builds.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title, 4);
    viewIds.put(R.id.headline, 5);
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8.
   */
  public long dirtyFlags = -1l;
  public final View.OnClickListener actionClickListener;

  public AccessibilityPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private AccessibilityPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (MaterialButton) bindings[3]
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        );
    this.actionButton.setTag(null);
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.actionClickListener = new PositionClickListener(this, 1);
    // The listener above carries id 1 and is the only one, so onItemClick does not branch on
    // sourceId. invalidateAll must come after it, because the rebind it schedules attaches
    // actionClickListener to the button.
    invalidateAll();
  }

  // marks every binding as dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in every mask in executeBindings(), so assigning here loses no pending change.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  // reports whether bindings are waiting to be applied
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 16 is the id of the viewModel variable
    if (16 == variableId) {
      setViewModel((AccessibilityPermissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AccessibilityPermissionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both the 0xd and 0xe masks, so the next executeBindings re-reads and
      // re-registers both LiveData fields of the new model.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessage((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIcon((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessage(LiveData<String> ViewModelMessage, int fieldId) {
    // fieldId 0 is a change of the LiveData's own value. Only that case marks the message dirty
    // and returns true, which makes ViewDataBinding schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIcon(LiveData<Integer> ViewModelIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // applies the changed view model values to the views
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags in one locked step means that a change arriving during the
      // update sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field declarations
    String strMessageD = null;
    LiveData<Integer> ViewModelIcon = null;
    AccessibilityPermissionViewModel ViewModel = this.mViewModel;
    LiveData<String> ViewModelMessage = null;
    Integer strIconD = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Example: a message change alone leaves 0x1. 0x1 & 0xd is nonzero, so the message is
        // read, while 0x1 & 0xe is zero, so the icon block and iconView are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

          if (ViewModel != null) {
            // read ViewModel.message
            ViewModelMessage = ViewModel.getMessage();
          }
          // Runs whether or not the model is null, so slot 0 always follows the LiveData read in
          // this pass.
          updateLiveDataRegistration(0, ViewModelMessage);
          if (ViewModelMessage != null) {
            // read the current value of ViewModel.message
            strMessageD = ViewModelMessage.getValue();
          }
        }
        if ((dirtyFlags & 0xeL) != 0) {

          if (ViewModel != null) {
            // read ViewModel.icon
            ViewModelIcon = ViewModel.getIcon();
          }
          updateLiveDataRegistration(1, ViewModelIcon);
          if (ViewModelIcon != null) {
            // read the current value of ViewModel.icon
            strIconD = ViewModelIcon.getValue();
          }
        }
    }
    // Only invalidateAll sets 0x8, so the click listener is attached on the first pass and after
    // later full invalidations, not on model or LiveData changes.
    if ((dirtyFlags & 0x8L) != 0) {

        this.actionButton.setOnClickListener(actionClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        DataBindingAdapters.setImageDrawable(this.iconView, strIconD);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.titleView, strMessageD);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // viewModel
    AccessibilityPermissionViewModel ViewModel = this.mViewModel;
    // viewModel != null
    boolean ViewModelJavaLangObjectNull = false;

    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    // A click before any model is set does nothing.
    if (ViewModelJavaLangObjectNull) {

      ViewModel.getNavigateToSettings().setValue(kotlin.Unit.INSTANCE);
    }
  }
}
