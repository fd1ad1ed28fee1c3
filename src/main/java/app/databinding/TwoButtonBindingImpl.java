/*
 * Binds an UnlicensedViewModel to a two-button screen. Six LiveData fields supply both button
 * labels, the icon and three texts, and each button click sends Unit to an event chosen from the
 * model. Bits 0x1 to 0x20 mark the six LiveData (recommendation, title, message, action, icon,
 * retry), 0x40 a new model and 0x80 a full invalidation. Setters and LiveData callbacks only set
 * bits and request a rebind; executeBindings takes and clears them under lock, re-reads the
 * matching LiveData, then updates views. Both click listeners route into onItemClick, which picks
 * the handler by the listener's id.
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

import app.licensecheck.UnlicensedViewModel;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listeners.PositionClickListener;

import com.google.android.material.button.MaterialButton;

import app.support.ContextHelper;

public class TwoButtonBindingImpl extends TwoButtonBinding implements PositionClickListener.ItemClickCallback {

  /**
   * Every bit stays set until the constructor's invalidateAll replaces them with 0x80.
   */
  public long dirtyFlags = -1l;
  public final View.OnClickListener secondaryClickListener;
  public final View.OnClickListener primaryClickListener;

  public TwoButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No id map is given, so none of the 7 slots is looked up by view id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private TwoButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 local fields, one per LiveData slot handled in onFieldChange.
    super(bindingComponent, root, 6
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[6]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.captionView.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.secondaryClickListener = new PositionClickListener(this, 2);
    // Ids 2 and 1 are the sourceId values onItemClick switches on: 1 runs primaryClick and 2 runs
    // secondaryClick.
    this.primaryClickListener = new PositionClickListener(this, 1);
    // Called last so that the scheduled rebind finds both listeners created; only the 0x80 bit it
    // sets attaches them.
    invalidateAll();
  }

  // marks every binding as dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of ORing. Earlier pending bits are still covered, because 0x80 is
        // in every mask in executeBindings().
        dirtyFlags = 0x80L;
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
      setViewModel((UnlicensedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(UnlicensedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in each of the six per-field masks (0xc1 to 0xe0), so a new model re-reads and
      // re-registers all six LiveData.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The cases match the registration indices used in executeBindings(). Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRecommendationText((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelTitleText((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelMessageText((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelActionText((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelIconLiveData((LiveData<Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelRetryButtonText((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRecommendationText(LiveData<String> ViewModelRecommendationText, int fieldId) {
    // fieldId 0 means the LiveData value itself changed. Returning true makes ViewDataBinding
    // schedule a rebind, while other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleText(LiveData<String> ViewModelTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageText(LiveData<String> ViewModelMessageText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelActionText(LiveData<String> ViewModelActionText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIconLiveData(LiveData<Integer> ViewModelIconLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRetryButtonText(LiveData<String> ViewModelRetryButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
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
      // Reading and zeroing the flags in one locked step lets a change arriving mid-update set new
      // bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field declarations
    LiveData<String> ViewModelMessageText = null;
    LiveData<String> ViewModelTitleText = null;
    UnlicensedViewModel ViewModel = this.mViewModel;
    String strRecommendationText = null;
    LiveData<Integer> ViewModelIconLiveData = null;
    String strRetryButtonText = null;
    String strMessageText = null;
    String strActionText = null;
    LiveData<String> ViewModelRetryButtonText = null;
    String strTitleText = null;
    LiveData<String> ViewModelRecommendationText = null;
    LiveData<String> ViewModelActionText = null;
    Integer strIconLiveData = null;

    // 0xff covers all eight bits, so any pending flag enters the read phase.
    if ((dirtyFlags & 0xffL) != 0) {


        // Each block's mask is its own LiveData bit plus 0xc0 (new model or full invalidation);
        // here 0x1 | 0xc0 = 0xc1.
        if ((dirtyFlags & 0xc1L) != 0) {

          if (ViewModel != null) {
            // read ViewModel.recommendationText
            ViewModelRecommendationText = ViewModel.getRecommendationText();
          }
          // Runs even with a null model, so slot 0 always follows the LiveData read in this pass.
          updateLiveDataRegistration(0, ViewModelRecommendationText);
          if (ViewModelRecommendationText != null) {
            // read the current value of ViewModel.recommendationText
            strRecommendationText = ViewModelRecommendationText.getValue();
          }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

          if (ViewModel != null) {
            // read ViewModel.titleText
            ViewModelTitleText = ViewModel.getTitleText();
          }
          updateLiveDataRegistration(1, ViewModelTitleText);
          if (ViewModelTitleText != null) {
            // read the current value of ViewModel.titleText
            strTitleText = ViewModelTitleText.getValue();
          }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

          if (ViewModel != null) {
            // read ViewModel.messageText
            ViewModelMessageText = ViewModel.getMessageText();
          }
          updateLiveDataRegistration(2, ViewModelMessageText);
          if (ViewModelMessageText != null) {
            // read the current value of ViewModel.messageText
            strMessageText = ViewModelMessageText.getValue();
          }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

          if (ViewModel != null) {
            // read ViewModel.actionText
            ViewModelActionText = ViewModel.getActionText();
          }
          updateLiveDataRegistration(3, ViewModelActionText);
          if (ViewModelActionText != null) {
            // read the current value of ViewModel.actionText
            strActionText = ViewModelActionText.getValue();
          }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

          if (ViewModel != null) {
            // read ViewModel.iconLiveData
            ViewModelIconLiveData = ViewModel.getIconLiveData();
          }
          updateLiveDataRegistration(4, ViewModelIconLiveData);
          if (ViewModelIconLiveData != null) {
            // read the current value of ViewModel.iconLiveData
            strIconLiveData = ViewModelIconLiveData.getValue();
          }
        }
        // Example: a retry-text change sets only 0x20. Among the six masks only 0xe0 contains it,
        // so just the retry text is re-read and only secondaryButton's label changes.
        if ((dirtyFlags & 0xe0L) != 0) {

          if (ViewModel != null) {
            // read ViewModel.retryButtonText
            ViewModelRetryButtonText = ViewModel.getRetryButtonText();
          }
          updateLiveDataRegistration(5, ViewModelRetryButtonText);
          if (ViewModelRetryButtonText != null) {
            // read the current value of ViewModel.retryButtonText
            strRetryButtonText = ViewModelRetryButtonText.getValue();
          }
        }
    }
    // Views and sources pair up as follows: action text on primaryButton, retry text on
    // secondaryButton, message text on titleView, recommendation text on subtitleView and title
    // text on captionView.
    if ((dirtyFlags & 0xc8L) != 0) {

        TextViewBindingAdapter.setText(this.primaryButton, strActionText);
    }
    // Only invalidateAll sets 0x80, so both listeners are attached on the first pass and after
    // full invalidations, not on data changes.
    if ((dirtyFlags & 0x80L) != 0) {

        this.primaryButton.setOnClickListener(primaryClickListener);
        this.secondaryButton.setOnClickListener(secondaryClickListener);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        TextViewBindingAdapter.setText(this.secondaryButton, strRetryButtonText);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        DataBindingAdapters.setImageDrawable(this.iconView, strIconLiveData);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, strMessageText);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleView, strRecommendationText);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        TextViewBindingAdapter.setText(this.captionView, strTitleText);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // Any sourceId other than 1 or 2 does nothing.
    switch(sourceId) {
      case 1:
        primaryClick(callbackArg_0);
        break;
      case 2:
        secondaryClick(callbackArg_0);
        break;
    }
  }
  private void primaryClick(View callbackArg_0) {

    // viewModel
    UnlicensedViewModel ViewModel = this.mViewModel;
    // viewModel != null
    boolean ViewModelJavaLangObjectNull = false;

    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    // Uses the network event when ContextHelper.isConnected returns true for the model's network
    // state, and the settings event otherwise, then passes Unit to that event's l method. Without
    // a model nothing happens.
    if (ViewModelJavaLangObjectNull) {

        (ContextHelper.isConnected(ViewModel.getNetworkState())?ViewModel.getNetworkEvent():ViewModel.getSettingsEvent()).l(kotlin.Unit.INSTANCE);
    }
  }
  private void secondaryClick(View callbackArg_0) {

    // viewModel
    UnlicensedViewModel ViewModel = this.mViewModel;
    // viewModel != null
    boolean ViewModelJavaLangObjectNull = false;

    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    // Does nothing without a model; otherwise it passes Unit to the network-restored event's l
    // method.
    if (ViewModelJavaLangObjectNull) {

      ViewModel.getNetworkRestoredEvent().l(kotlin.Unit.INSTANCE);
    }
  }
}
