/*
 * Binds a card layout to a StatusViewModel: five LiveData fields fill three text views and set the
 * visibility of two buttons. Clicks on the container and both buttons come back through
 * PositionClickListener into onItemClick, which hands kotlin.Unit to one of three event objects on
 * the view model. onFieldChange marks a bit in mDirtyFlags and returns true, while setViewModel
 * and invalidateAll mark bits and call requestRebind. executeBindings then takes and clears the
 * bits under the lock on this and refreshes only the views whose mask overlaps them. Bits: 0x1
 * loading, 0x2 subtitle, 0x4 message, 0x8 enabled, 0x10 title, 0x20 new view model, 0x40 full
 * invalidation.
 */
package app.databinding;

import action.databinding.DataBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listeners.PositionClickListener;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.StatusViewModel;

public class ActionCardBinding extends ActionCardBindingBase implements PositionClickListener.ItemClickCallback {
  /**
   * Id lookup table handed to mapBindings; it puts the view with id unhappy into slot 7 of the
   * 8-slot bindings array.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.unhappy, 7);
  }
  // listeners
  public final View.OnClickListener primaryClickListener;
  public final View.OnClickListener secondaryClickListener;
  public final View.OnClickListener tertiaryClickListener;
  // Dirty flag
  public long mDirtyFlags = -1L;

  public ActionCardBinding(DataBindingComponent bindingComponent, View root) {
    // Maps the layout into an 8-element array that the private constructor unpacks by slot. The
    // field initializer leaves every dirty bit set, and the constructor chain ends with
    // invalidateAll, which replaces that with 0x40.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // receives the views mapped from the layout
  private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of LiveData slots, 0 to 4, that updateLiveDataRegistration and onFieldChange
    // share. Array slots: 0 content layout, 1 message text, 2 title text, 3 subtitle text, 4
    // primary button, 5 secondary button, 6 container, 7 unhappy.
    super(bindingComponent, root, 5
        , (FrameLayout) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (TextView) bindings[1], (TextView) bindings[7]);
    this.container.setTag(null);
    this.contentLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.messageText.setTag(null);
    // Stores this binding on the root view under the dataBinding key, so it can be found again
    // from that view.
    root.setTag(R.id.dataBinding, this);
    // Each number is the sourceId seen by onItemClick: 1 primary button to refreshEvents, 2 secondary
    // button to retryEvents, 3 container to closeEvents. The creation order does not matter.
    this.secondaryClickListener = new PositionClickListener(this, 2);
    this.tertiaryClickListener = new PositionClickListener(this, 3);
    this.primaryClickListener = new PositionClickListener(this, 1);
    // Runs after the listeners are built, so the first executeBindings pass has them to attach.
    invalidateAll();
  }

  /**
   * Called with the LiveData slot that changed and routes slots 0 to 4 to the handler for that
   * field. Any other slot returns false and marks nothing.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0: {
            return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        case 1: {
            return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
        }
        case 2: {
            return onChangeViewModelMessage((LiveData<String>) object, fieldId);
        }
        case 3: {
            return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        }
        case 4: {
            return onChangeViewModelTitle((LiveData<String>) object, fieldId);
        }
    }
    return false;
  }
  private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
    // Only fieldId 0 sets the bit and reports a change; any other fieldId is ignored and returns
    // false. The four handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(LiveData<String> viewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessage(LiveData<String> viewModelMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(LiveData<Boolean> viewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(LiveData<String> viewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each case copies mViewModel to a local once, so the null check and the call use the same
   * object even if setViewModel runs in between. With no view model, or a sourceId other than 1 to
   * 3, the click does nothing.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        StatusViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.refreshEvents.l(kotlin.Unit.INSTANCE
          );
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        StatusViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.retryEvents.l(kotlin.Unit.INSTANCE
          );
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        StatusViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.closeEvents.l(kotlin.Unit.INSTANCE
          );
        }
        break;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x40 alone overlaps every mask in executeBindings, so all
        // fields are re-read and the click listeners are attached again.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any change bit is still waiting for executeBindings.
        return mDirtyFlags != 0;
    }
  }
    @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only variable id 16 is taken, as the view model; any other id returns false and changes
    // nothing. A value that is not a StatusViewModel makes the cast throw.
    boolean variableSet = true;
    if (16 == variableId) {
      setViewModel((StatusViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(StatusViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 is in each field mask (0x61 to 0x70) but not in 0x40 alone, so a new view model
        // re-reads all five LiveData fields without re-attaching the listeners.
        mDirtyFlags |= 0x20L;
    }
    // Tells observers of property 16 that the view model changed, then asks for a rebind.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step, so a change arriving during this pass sets
    // fresh bits for a later pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    StatusViewModel viewModel = mViewModel;
    // field viewModel.loading
    LiveData<Boolean> viewModelLoading = null;
    // field viewModel.loading.getValue(), unboxed
    boolean viewModelLoadingGetValue = false;
    // field viewModel.subtitle
    LiveData<String> viewModelSubtitle = null;
    // field viewModel.message
    LiveData<String> viewModelMessage = null;
    // field viewModel.subtitle.getValue()
    String viewModelSubtitleGetValue = null;
    // field viewModel.message.getValue()
    String viewModelMessageGetValue = null;
    // field viewModel.enabled
    LiveData<Boolean> viewModelEnabled = null;
    // field viewModel.title
    LiveData<String> viewModelTitle = null;
    // field viewModel.enabled.getValue(), unboxed
    boolean viewModelEnabledGetValue = false;
    // field viewModel.title.getValue()
    String viewModelTitleGetValue = null;

    // 0x7f covers all seven bits, and each field mask inside is its own bit plus 0x20 and 0x40.
    // For example, dirtyFlags 0x2 (subtitle changed) passes 0x62 only, so just subtitle is re-read
    // and only titleText is updated.
    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel.loading
            viewModelLoading = viewModel != null ? viewModel.loading : null;
            // Points LiveData slot 0 at the current loading field, which is null when there is no
            // view model; later changes reach onFieldChange as localFieldId 0. safeUnbox then
            // turns a null Boolean into false.
            updateLiveDataRegistration(0, viewModelLoading);
            // read viewModel.loading.getValue()
            viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // read viewModel.subtitle
            viewModelSubtitle = viewModel != null ? viewModel.subtitle : null;
            updateLiveDataRegistration(1, viewModelSubtitle);
            // read viewModel.subtitle.getValue()
            viewModelSubtitleGetValue = viewModelSubtitle != null ? viewModelSubtitle.getValue() : null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // read viewModel.message
            viewModelMessage = viewModel != null ? viewModel.message : null;
            updateLiveDataRegistration(2, viewModelMessage);
            // read viewModel.message.getValue()
            viewModelMessageGetValue = viewModelMessage != null ? viewModelMessage.getValue() : null;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel.enabled
            viewModelEnabled = viewModel != null ? viewModel.enabled : null;
            updateLiveDataRegistration(3, viewModelEnabled);
            // read viewModel.enabled.getValue()
            viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // read viewModel.title
            viewModelTitle = viewModel != null ? viewModel.title : null;
            updateLiveDataRegistration(4, viewModelTitle);
            // read viewModel.title.getValue()
            viewModelTitleGetValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
        }
    }
    // The listeners are final and never change, so they are set only on full invalidation.
    if ((dirtyFlags & 0x40L) != 0) {
        this.container.setOnClickListener(this.tertiaryClickListener);
        this.primaryButton.setOnClickListener(this.primaryClickListener);
        this.secondaryButton.setOnClickListener(this.secondaryClickListener);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // Text views are filled from fields with other names: titleText from subtitle,
        // subtitleText from message, and messageText from title.
        TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, viewModelMessageGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // primaryButton visibility follows loading and secondaryButton follows enabled, both
        // through DataBindingAdapters.setIsVisible.
        DataBindingAdapters.setIsVisible(this.primaryButton, viewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        DataBindingAdapters.setIsVisible(this.secondaryButton, viewModelEnabledGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        TextViewBindingAdapter.setText(this.messageText, viewModelTitleGetValue);
    }
  }
}
