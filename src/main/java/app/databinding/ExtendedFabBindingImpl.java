/*
 * Binds a CompanionInstallViewModel to the install card. Five LiveData fields feed the button
 * label, the icon and three text views, and a click on the floating button calls into the model.
 * Each LiveData has its own dirty bit (0x1 install message, 0x2 button text, 0x4 title, 0x8
 * verified message, 0x10 icon), 0x20 marks a new model and 0x40 a full invalidation. setViewModel,
 * invalidateAll and onFieldChange only set bits and ask for a rebind. executeBindings takes and
 * clears the bits under lock, re-reads the LiveData whose masks match and updates their views.
 */
package app.databinding;

import action.databinding.DataBindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.licensekey.CompanionInstallViewModel;
import app.livedata.SingleLiveData;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listeners.PositionClickListener;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ExtendedFabBindingImpl extends ExtendedFabBinding implements PositionClickListener.ItemClickCallback {

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x40.
   */
  public long dirtyFlags = -1l;
  public final View.OnClickListener fabClickListener;

  public ExtendedFabBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so none of the 6 slots is looked up by view id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private ExtendedFabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of LiveData slots, matching cases 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
        , (ExtendedFloatingActionButton) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.fab.setTag(null);
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.captionView.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.fabClickListener = new PositionClickListener(this, 1);
    // The listener above has id 1 and is the only one, so onItemClick does not branch on sourceId.
    // This call comes after it because the rebind it schedules attaches fabClickListener.
    invalidateAll();
  }

  // marks every binding as dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. No pending change is lost, because every mask in executeBindings()
        // includes 0x40.
        dirtyFlags = 0x40L;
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
      setViewModel((CompanionInstallViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CompanionInstallViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 appears in every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model makes
      // all five LiveData be read and registered again.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration in executeBindings(). Unknown ids report no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInstallMessage((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelInstallAppName((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelTitle((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelVerifiedMessage((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelIconResource((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelInstallMessage(LiveData<String> ViewModelInstallMessage, int fieldId) {
    // fieldId 0 is the LiveData's own value change. Returning true tells ViewDataBinding to
    // schedule a rebind, and any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInstallAppName(LiveData<String> ViewModelInstallAppName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVerifiedMessage(LiveData<String> ViewModelVerifiedMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIconResource(LiveData<Integer> ViewModelIconResource, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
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
      // Taking and zeroing the flags together under the lock lets a change that arrives mid-update
      // set new bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field declarations
    String strMessage = null;
    Integer strIconResourceD = null;
    String strAppName = null;
    String strTitle = null;
    LiveData<Integer> ViewModelIconResource = null;
    CompanionInstallViewModel ViewModel = this.mViewModel;
    LiveData<String> ViewModelInstallMessage = null;
    String strVerifiedMessage = null;
    LiveData<String> ViewModelInstallAppName = null;
    LiveData<String> ViewModelTitle = null;
    LiveData<String> ViewModelVerifiedMessage = null;

    // 0x7f is the union of all seven bits, so any pending flag enters the read phase.
    if ((dirtyFlags & 0x7fL) != 0) {

        // Mask 0x61 is the install-message bit plus the model and invalidation bits. The other
        // four blocks follow the same pattern with their own bit.
        if ((dirtyFlags & 0x61L) != 0) {

          if (ViewModel != null) {
            // read ViewModel.installMessage
            ViewModelInstallMessage = ViewModel.installMessage;
          }
          // Called even with a null model, so slot 0 always tracks the LiveData read in this pass.
          updateLiveDataRegistration(0, ViewModelInstallMessage);
          if (ViewModelInstallMessage != null) {
            // read the current value of ViewModel.installMessage
            strMessage = ViewModelInstallMessage.getValue();
          }
        }
        if ((dirtyFlags & 0x62L) != 0) {

          if (ViewModel != null) {
            // read ViewModel.installButtonText
            ViewModelInstallAppName = ViewModel.installButtonText;
          }
          updateLiveDataRegistration(1, ViewModelInstallAppName);
          if (ViewModelInstallAppName != null) {
            // read the current value of ViewModel.installButtonText
            strAppName = ViewModelInstallAppName.getValue();
          }
        }
        if ((dirtyFlags & 0x64L) != 0) {

          if (ViewModel != null) {
            // read ViewModel.title
            ViewModelTitle = ViewModel.title;
          }
          updateLiveDataRegistration(2, ViewModelTitle);
          if (ViewModelTitle != null) {
            // read the current value of ViewModel.title
            strTitle = ViewModelTitle.getValue();
          }
        }
        if ((dirtyFlags & 0x68L) != 0) {

          if (ViewModel != null) {
            // read ViewModel.verifiedMessage
            ViewModelVerifiedMessage = ViewModel.verifiedMessage;
          }
          updateLiveDataRegistration(3, ViewModelVerifiedMessage);
          if (ViewModelVerifiedMessage != null) {
            // read the current value of ViewModel.verifiedMessage
            strVerifiedMessage = ViewModelVerifiedMessage.getValue();
          }
        }
        // Example: an icon change sets only 0x10. Of the five masks only 0x70 contains it, so just
        // the icon is re-read and only iconView is updated, while the four text views keep their
        // text.
        if ((dirtyFlags & 0x70L) != 0) {

          if (ViewModel != null) {
            // read ViewModel.icon
            ViewModelIconResource = ViewModel.icon;
          }
          updateLiveDataRegistration(4, ViewModelIconResource);
          if (ViewModelIconResource != null) {
            // read the current value of ViewModel.icon
            strIconResourceD = ViewModelIconResource.getValue();
          }
        }
    }
    // The pairing is not by name: the button text goes on the fab, the verified message on
    // titleView, the install message on subtitleView and the title on captionView.
    if ((dirtyFlags & 0x62L) != 0) {

        TextViewBindingAdapter.setText(this.fab, strAppName);
    }
    // Only invalidateAll sets 0x40, so the listener is attached on the first pass and after full
    // invalidations.
    if ((dirtyFlags & 0x40L) != 0) {

        this.fab.setOnClickListener(fabClickListener);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        DataBindingAdapters.setImageDrawable(this.iconView, strIconResourceD);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, strVerifiedMessage);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleView, strMessage);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        TextViewBindingAdapter.setText(this.captionView, strTitle);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // viewModel
    CompanionInstallViewModel ViewModel = this.mViewModel;
    // viewModel != null
    boolean ViewModelJavaLangObjectNull = false;

    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    // Clicks made before a model is set are ignored.
    if (ViewModelJavaLangObjectNull) {
      // The model's actionEvent is captured first. Then the companion app manager's descriptor is
      // passed to eo.p_2.e, and finally actionEvent receives null.
      SingleLiveData<String> statusMessage = ViewModel.actionEvent;
      eo.p_2.e(ViewModel.companionAppManager.getDescriptor());
      statusMessage.setValue(null);
    }
  }
}
