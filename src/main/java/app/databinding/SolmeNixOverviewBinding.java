/*
 * Binds the meter overview screen to a SolmeNixOverviewViewModel: three String LiveData fields
 * fill the title, subtitle and value text views. The fab's click comes back through
 * PositionClickListener into onItemClick, which sets navigation arguments on the view model's
 * navigation events. onFieldChange marks bits and returns true, while setViewModel and
 * invalidateAll mark bits and call requestRebind. executeBindings takes and clears the bits under
 * the lock, re-reads only the fields whose mask matches and updates the matching views. The view
 * model is reached through getters rather than fields.
 */
package app.databinding;

import telmeto.feature.SolmeNixOverviewViewModel;
import telmeto.navigation.NavigationTarget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listeners.PositionClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.navigation.BuyLicenseUpsellNavigationArguments;
import theme.ThemeSettings;

/**
 * Binds SolmeNixOverviewViewModel. Dirty bits: 0x1 appNameLabel, 0x2 primeLabel1, 0x4
 * primeLabel2, 0x8 view model replaced, 0x10 full invalidation.
 */
public class SolmeNixOverviewBinding extends SolmeNixOverviewBindingBase implements PositionClickListener.ItemClickCallback {
  /**
   * Views without bindings, found by id, fill slots 5 to 12 of the 13-slot array. Slots 0 to 4
   * hold the root LinearLayout, the three text views and the fab.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.settings_toolbar_title, 7);
    sViewsWithIds.put(R.id.navigationIcon, 8);
    sViewsWithIds.put(R.id.overview_content, 9);
    sViewsWithIds.put(R.id.container, 10);
    sViewsWithIds.put(R.id.feature_meter_item, 11);
    sViewsWithIds.put(R.id.surplus_meter_item, 12);
  }
  // views
  public final TextView subtitleText;
  /**
   * Declared here rather than in the base class, and filled from slots 2, 1 and 3.
   */
  public final TextView titleText;
  public final TextView valueText;
  // listeners
  public final View.OnClickListener clickListener;
  // Dirty flag
  public long mDirtyFlags = -1L;

  /**
   * The dirty flags start as all ones and are replaced with 0x10 by the constructor's final
   * invalidateAll; they are touched only under the lock on this.
   */
  public SolmeNixOverviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  // receives the views mapped from the layout
  private SolmeNixOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 LiveData slots, 0 to 2, for appNameLabel, primeLabel1 and primeLabel2.
    super(bindingComponent, root, 3
        , (ExtendedFloatingActionButton) bindings[4], (AppBarLayout) bindings[5], (LinearLayout) bindings[10], (FrameLayout) bindings[11], (ImageView) bindings[8], (ScrollView) bindings[9], (TextView) bindings[7], (FrameLayout) bindings[12], (Toolbar) bindings[6]);
    // Slot 0, the root LinearLayout, has its tag cleared but is kept in no field.
    this.fab.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.subtitleText = (TextView) bindings[2];
    this.subtitleText.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.valueText = (TextView) bindings[3];
    this.valueText.setTag(null);
    // Stores this binding on the root view under the dataBinding key.
    root.setTag(R.id.dataBinding, this);
    // Only the fab uses this listener, so onItemClick does not look at sourceId.
    this.clickListener = new PositionClickListener(this, 1);
    // Comes last, so the listener exists before the first pass attaches it.
    invalidateAll();
  }

  /**
   * Routes LiveData slots 0 to 2 to their handlers; any other slot returns false and leaves the
   * flags alone.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0: {
            return onChangeViewModelAppNameLabel((LiveData<String>) object, fieldId);
        }
        case 1: {
            return onChangeViewModelPrimeLabel1((LiveData<String>) object, fieldId);
        }
        case 2: {
            return onChangeViewModelPrimeLabel2((LiveData<String>) object, fieldId);
        }
    }
    return false;
  }
  private boolean onChangeViewModelAppNameLabel(LiveData<String> viewModelAppNameLabel, int fieldId) {
    // Only fieldId 0 marks the bit; other field ids return false. The two handlers below match
    // this.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPrimeLabel1(LiveData<String> viewModelPrimeLabel1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPrimeLabel2(LiveData<String> viewModelPrimeLabel2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Fab click: posts navigation arguments built from mSolmeNixState as read at click time,
   * with FEATURE_METER_OVERVIEW as target.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    SolmeNixOverviewViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model the click does nothing.
    if (viewModelJavaLangObjectNull) {
      viewModel.getNavigationEvents().setValue(new BuyLicenseUpsellNavigationArguments(ThemeSettings.isMeterActive(viewModel.getSolmeNixState()), NavigationTarget.FEATURE_METER_OVERVIEW, null, true, 4)
      );
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed: 0x10 alone matches all masks in executeBindings, so the three fields
        // are re-read and the fab listener is set again.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a change bit awaits executeBindings.
        return mDirtyFlags != 0;
    }
  }
    @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 16 is taken, as the view model; a value of another type makes the cast throw, and
    // other ids return false.
    if (16 == variableId) {
      setViewModel((SolmeNixOverviewViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SolmeNixOverviewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is inside each field mask but is not 0x10, so a new model re-reads the three labels
        // and re-registers their LiveData without re-attaching the fab listener.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock keeps bits set during this pass for the next
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SolmeNixOverviewViewModel viewModel = mViewModel;
    // field viewModel.primeLabel1
    LiveData<String> viewModelPrimeLabel1 = null;
    // field viewModel.primeLabel1.getValue()
    String viewModelPrimeLabel1GetValue = null;
    // field viewModel.primeLabel2
    LiveData<String> viewModelPrimeLabel2 = null;
    // field viewModel.appNameLabel
    LiveData<String> viewModelAppNameLabel = null;
    // field viewModel.primeLabel2.getValue()
    String viewModelPrimeLabel2GetValue = null;
    // field viewModel.appNameLabel.getValue()
    String viewModelAppNameLabelGetValue = null;

    // Each field mask is its own bit plus 0x8 and 0x10. For example, after primeLabel2 changes,
    // dirtyFlags is 0x4: 0x4 & 0x1c is nonzero while 0x4 & 0x19 and 0x4 & 0x1a are 0, so only
    // valueText is refreshed.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.appNameLabel
            viewModelAppNameLabel = viewModel != null ? viewModel.getAppNameLabel() : null;
            // Slot 0 now follows the current appNameLabel LiveData, or nothing when the view model
            // is null; its later changes come back as localFieldId 0.
            updateLiveDataRegistration(0, viewModelAppNameLabel);
            // read viewModel.appNameLabel.getValue()
            viewModelAppNameLabelGetValue = viewModelAppNameLabel != null ? viewModelAppNameLabel.getValue() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.primeLabel1
            viewModelPrimeLabel1 = viewModel != null ? viewModel.getPrimeLabel1() : null;
            updateLiveDataRegistration(1, viewModelPrimeLabel1);
            // read viewModel.primeLabel1.getValue()
            viewModelPrimeLabel1GetValue = viewModelPrimeLabel1 != null ? viewModelPrimeLabel1.getValue() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.primeLabel2
            viewModelPrimeLabel2 = viewModel != null ? viewModel.getPrimeLabel2() : null;
            updateLiveDataRegistration(2, viewModelPrimeLabel2);
            // read viewModel.primeLabel2.getValue()
            viewModelPrimeLabel2GetValue = viewModelPrimeLabel2 != null ? viewModelPrimeLabel2.getValue() : null;
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The listener never changes, so it is set only on full invalidation.
        this.fab.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // appNameLabel fills titleText, primeLabel1 fills subtitleText and primeLabel2 fills
        // valueText.
        TextViewBindingAdapter.setText(this.titleText, viewModelAppNameLabelGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, viewModelPrimeLabel1GetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.valueText, viewModelPrimeLabel2GetValue);
    }
  }
}
