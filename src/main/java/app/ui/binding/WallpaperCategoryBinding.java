package app.ui.binding;

import action.databinding.DataBindingAdapters;

import telmeto.feed.FeedBaseViewModel;
import telmeto.feed.category.WallpaperCategoryViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.feed.FeedEventsListener;

/**
 * Binds the category feed screen's fab, button and item list. Both click listeners route back into
 * onItemClick, told apart by their source id.
 */
public class WallpaperCategoryBinding extends binding.WallpaperCategoryBinding implements PositionClickListener.ItemClickCallback {
  
  /**
   * Gives the bindings slots for views found by id. Slots 0 to 2 (root, button, fab) are taken by
   * index in the constructor below.
   */
  public static final SparseIntArray viewIndexMap;
  
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.appBar, 3);
    viewIndexMap.put(R.id.toolbar, 4);
    viewIndexMap.put(R.id.wallpaperCategoryItems, 5);
  }
  
  public final View.OnClickListener refreshClickListener;
  
  public final View.OnClickListener itemClickListener;
  
  /**
   * Bits: 0x1 forceDim value changed, 0x4 callbacks, 0x8 category view model, 0x10 first
   * pass.
   */
  public long dirtyFlags = -1L;
  
  public WallpaperCategoryBinding(DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, viewIndexMap));
  }
  
  // The layout's views are mapped once and handed over here.
  private WallpaperCategoryBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    super(dataBindingComponent, root, 1, (AppBarLayout) bindings[3], (ExtendedFloatingActionButton) bindings[2], (Toolbar) bindings[4], (MaterialButton) bindings[1], (RecyclerView) bindings[5]);
    
    this.upgradeButton.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.checkLicense.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 2 (the fab) scrolls the view model to top. Source id 1 (the button) calls reload
    // on the callbacks.
    this.refreshClickListener = new PositionClickListener(this, 2);
    this.itemClickListener = new PositionClickListener(this, 1);
    // Leaves only 0x10 set. That bit is inside both masks in executeBindings(), so the first pass wires the
    // listeners and sets fab visibility.
    invalidateAll();
    
  }
  
  /**
   * Only slot 0 is observed, the slot filled by updateLiveDataRegistration(0, ...) in executeBindings(). Any property change there marks
   * 0x1.
   */
  @Override
  public boolean onFieldChange(int index, Object object, int propId) {
    switch (index) {
      case 0:
        return eval(object, propId);
    }
    return false;
  }
  
  private boolean eval(Object object, int propId) {
    switch (propId) {
      case 0:
        {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }
  
  /**
   * Flags are taken and cleared under the lock, so changes arriving mid-pass are kept for the next
   * pass. Bit 0x4 falls in no mask, because callbacks are read at click time instead.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
      
    }
    WallpaperCategoryViewModel viewModel = this.mCategoryViewModel;
    boolean fieldBool = false;
    LiveData<Boolean> featureEnabled = null;
    Boolean boolean_ = null;
    // Mask 25 = 0x1 | 0x8 | 0x10: new LiveData value, new view model, or first pass.
    if ((dirtyFlags & 25) != 0) {
      
      if (viewModel != null) {
        // read viewModel.featureGate.forceDim
        featureEnabled = viewModel.getFeatureGate().getForceDim();
      }
      updateLiveDataRegistration(0, featureEnabled);
      
      // read viewModel.featureGate.forceDim.getValue(), unboxed
      fieldBool = ViewDataBinding.safeUnbox(featureEnabled != null ? featureEnabled.getValue() : boolean_);
    }
    // Listeners are set only on the first pass; later passes never touch them.
    if ((dirtyFlags & 16) != 0) {
      
        this.upgradeButton.setOnClickListener(this.refreshClickListener);
        this.checkLicense.setOnClickListener(this.itemClickListener);
    }
    if ((dirtyFlags & 25) != 0) {
      DataBindingAdapters.setIsVisible(this.upgradeButton, fieldBool);
    }
  }
  /**
   * A click with no callbacks or no view model does nothing.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks
        FeedEventsListener callbacks = this.mCallbacks;

        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {
          callbacks.reload();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FeedBaseViewModel viewModel = this.mCategoryViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.scrollToTop2();
        }
        break;
      }
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  /**
   * Overwrites all pending bits with just 0x10, not OR.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }
  /**
   * Returns false for any variable id other than 1, 7 and 16.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 1: {
        setFeedViewModel((FeedBaseViewModel) variable);
        
        return true;
      }
      case 7: {
        setCallbacks((FeedEventsListener) variable);
        
        return true;
      }
      case 16: {
        setCategoryViewModel((WallpaperCategoryViewModel) variable);
        
        return true;
      }
    }
    return false;
  }
  /**
   * Id 1 lands here but nothing is stored. The viewModel used in executeBindings() and onItemClick is set only
   * by setCategoryViewModel.
   */
  @Override
  public void setFeedViewModel(FeedBaseViewModel fromModel) {
  }
  
  @Override
  public void setCallbacks(FeedEventsListener callbacks) {
    this.mCallbacks = callbacks;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
        notifyPropertyChanged(7);
        requestRebind();
  }
  
  /**
   * Bit 0x8 is in mask 25, so the next pass re-reads forceDim from the new model.
   */
  @Override
  public void setCategoryViewModel(WallpaperCategoryViewModel viewModel) {
    this.mCategoryViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
        notifyPropertyChanged(16);
        requestRebind();
  }
}
