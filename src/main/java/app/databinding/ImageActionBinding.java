/*
 * Binds a card with an image to a LicenseCheckViewModel: three String LiveData fields fill three
 * text views. Clicks on the container and the action button come back through
 * PositionClickListener into onItemClick, which hands kotlin.Unit to showDialogEvent or
 * retryEvent. onFieldChange marks bits and returns true, while setViewModel and invalidateAll mark
 * bits and call requestRebind. Bits: 0x1 titleData, 0x2 messageData, 0x4 recommendationData, 0x8
 * new view model, 0x10 full invalidation. executeBindings takes and clears the bits under the lock
 * and updates only the views whose masks match. The view fields and mViewModel are inherited.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

import app.sydenex.LicenseCheckViewModel;

public class ImageActionBinding extends AbstractSubscriptionBinding implements PositionClickListener.ItemClickCallback {
  /**
   * Id table for mapBindings; the view with id image lands in slot 6 of the 7-slot array.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 6);
  }
  // listeners
  public final View.OnClickListener primaryClickListener;
  public final View.OnClickListener secondaryClickListener;
  // Dirty flag
  public long mDirtyFlags = -1L;

  /**
   * The dirty flags start as all ones; the constructor's closing invalidateAll sets them to 0x10.
   * They are read and written only under the lock on this.
   */
  public ImageActionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // receives the views mapped from the layout
  private ImageActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 LiveData slots, 0 to 2. Array slots: 0 root layout, 1 container, 2 title, 3 subtitle, 4
    // description, 5 action button, 6 image.
    super(bindingComponent, root, 3
        , (MaterialButton) bindings[5], (FrameLayout) bindings[1], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
    this.actionButton.setTag(null);
    this.container.setTag(null);
    this.descriptionText.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    // Keeps this binding on the root view under the dataBinding key.
    root.setTag(R.id.dataBinding, this);
    // The number comes back to onItemClick as sourceId: 1 for container clicks, which post
    // showDialogEvent, 2 for action button clicks, which post retryEvent.
    this.primaryClickListener = new PositionClickListener(this, 1);
    this.secondaryClickListener = new PositionClickListener(this, 2);
    // Called after the listeners are built, so the first pass attaches them.
    invalidateAll();
  }

  /**
   * Routes LiveData slots 0 to 2 to their handlers; any other slot returns false and marks
   * nothing.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0: {
            return onChangeViewModelTitleData((LiveData<String>) object, fieldId);
        }
        case 1: {
            return onChangeViewModelMessageData((LiveData<String>) object, fieldId);
        }
        case 2: {
            return onChangeViewModelRecommendationData((LiveData<String>) object, fieldId);
        }
    }
    return false;
  }
  private boolean onChangeViewModelTitleData(LiveData<String> viewModelTitleData, int fieldId) {
    // Only fieldId 0 sets the bit and returns true; other field ids return false. The two handlers
    // below do the same.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageData(LiveData<String> viewModelMessageData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecommendationData(LiveData<String> viewModelRecommendationData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Both cases read mViewModel into a local once, so the null check and the call see one object.
   * With no view model or an unknown sourceId, nothing happens.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        LicenseCheckViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.showDialogEvent.l(kotlin.Unit.INSTANCE
          );
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        LicenseCheckViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.retryEvent.l(kotlin.Unit.INSTANCE
          );
        }
        break;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed: 0x10 alone matches every mask in executeBindings, so all three
        // fields are re-read and both listeners are set again.
        mDirtyFlags = 0x10L;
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
    // Only id 16 is accepted, as a LicenseCheckViewModel; a value of another type makes the cast
    // throw, and other ids return false with nothing changed.
    if (16 == variableId) {
      setViewModel((LicenseCheckViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(LicenseCheckViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is in each field mask (0x19, 0x1a, 0x1c) but is not 0x10, so a new model re-reads
        // every field without touching the listeners.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing under one lock means bits set during this pass wait for the next pass
    // rather than vanish.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LicenseCheckViewModel viewModel = mViewModel;
    // field viewModel.titleData
    LiveData<String> viewModelTitleData = null;
    // field viewModel.messageData
    LiveData<String> viewModelMessageData = null;
    // field viewModel.recommendationData
    LiveData<String> viewModelRecommendationData = null;
    // field viewModel.titleData.getValue()
    String viewModelTitleDataGetValue = null;
    // field viewModel.messageData.getValue()
    String viewModelMessageDataGetValue = null;
    // field viewModel.recommendationData.getValue()
    String viewModelRecommendationDataGetValue = null;

    // Each field mask is its bit plus 0x8 and 0x10. For example, dirtyFlags 0x4
    // (recommendationData changed) matches 0x1c only, so subtitleText alone is refreshed.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.titleData
            viewModelTitleData = viewModel != null ? viewModel.titleData : null;
            // Slot 0 now tracks the current titleData, or nothing when there is no view model; its
            // later changes reach onFieldChange as localFieldId 0.
            updateLiveDataRegistration(0, viewModelTitleData);
            // read viewModel.titleData.getValue()
            viewModelTitleDataGetValue = viewModelTitleData != null ? viewModelTitleData.getValue() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.messageData
            viewModelMessageData = viewModel != null ? viewModel.messageData : null;
            updateLiveDataRegistration(1, viewModelMessageData);
            // read viewModel.messageData.getValue()
            viewModelMessageDataGetValue = viewModelMessageData != null ? viewModelMessageData.getValue() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.recommendationData
            viewModelRecommendationData = viewModel != null ? viewModel.recommendationData : null;
            updateLiveDataRegistration(2, viewModelRecommendationData);
            // read viewModel.recommendationData.getValue()
            viewModelRecommendationDataGetValue = viewModelRecommendationData != null ? viewModelRecommendationData.getValue() : null;
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The listeners are final, so they are attached only on full invalidation.
        this.actionButton.setOnClickListener(this.secondaryClickListener);
        this.container.setOnClickListener(this.primaryClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // descriptionText shows messageData and subtitleText shows recommendationData; titleText,
        // below, shows titleData.
        TextViewBindingAdapter.setText(this.descriptionText, viewModelMessageDataGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, viewModelRecommendationDataGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelTitleDataGetValue);
    }
  }
}
