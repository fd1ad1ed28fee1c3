/*
 * Binds a SwipeRefreshLayout to a FeedViewState and a refresh listener. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings() then takes and clears the
 * bits under the lock and pushes only the affected values to the view. The bits are 0x1 for state,
 * 0x2 for listener and 0x4 for full invalidation. Nothing is observed, so a rebind comes only from
 * the setters or invalidateAll().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import art.cryptowalls.playstore.R;

import app.feed.FeedViewState;

public class CategoryRefreshBinding extends RefreshBindingBase {
  
  /**
   * Maps the list view's id to binding slot 1. Slot 0 is the root, which the constructor casts to
   * SwipeRefreshLayout.
   */
  public static final SparseIntArray viewIndexMap;
  
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.wallpaperCategoryItems, 1);
  }
  
  public final SwipeRefreshLayout swipeRefreshLayout;
  
  /**
   * The -1 is overwritten by invalidateAll() at the end of the constructor, so the first pass sees
   * only 0x4.
   */
  public long dirtyFlags = -1L;

  public CategoryRefreshBinding(DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, viewIndexMap));
  }
  
  // The layout's views are mapped once and handed over here.
  private CategoryRefreshBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    // In the two-slot array, element 0 becomes swipeRefreshLayout and element 1 becomes the
    // RecyclerView kept by the base class. A localFieldCount of 0 matches the empty
    // onFieldChange().
    super(dataBindingComponent, root, 0, (RecyclerView) bindings[1]);
    
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
    this.swipeRefreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
    
  }
  
  /**
   * Nothing is observed. FeedViewState fields are read only in executeBindings(), so a changed state must be set
   * again through setRefreshState.
   */
  @Override
  public boolean onFieldChange(int index, Object object, int propId) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a setter that runs during this pass marks a
    // bit for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
      
    }
    FeedViewState refreshState = this.refreshState;
    SwipeRefreshLayout.OnRefreshListener refreshListener = this.refreshListener;
    boolean stateIsLoading = false;
    boolean fieldBool = false;

    // Mask 5 means state or full invalidation. With a null state both values stay false, so
    // pull-to-refresh is disabled and the spinner is hidden.
    if ((dirtyFlags & 5) != 0) {
      
          if (refreshState != null) {
            // read refreshState.isLoading
            stateIsLoading = refreshState.isLoading;
            // read refreshState.supportsUserRefresh
            fieldBool = refreshState.supportsUserRefresh;
          }
    }
    // Mask 6 means listener or full invalidation. For example, setRefreshState alone gives 0x1,
    // and 0x1 & 6 is 0, so the listener is not set again.
    if ((dirtyFlags & 6) != 0) {
      this.swipeRefreshLayout.setOnRefreshListener(refreshListener);
    }
    if ((dirtyFlags & 5) != 0) {
      this.swipeRefreshLayout.setEnabled(fieldBool);
      this.swipeRefreshLayout.setRefreshing(stateIsLoading);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  /**
   * Overwrites pending bits with only 0x4, which both masks in executeBindings() include.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 17 and 11 are the ids the setters pass to notifyPropertyChanged. Any other id returns
    // false.
    switch(variableId) {
      case 17: {
        setRefreshState((FeedViewState) variable);
        return true;
      }
      case 11: {
        setRefreshListener((SwipeRefreshLayout.OnRefreshListener) variable);
        return true;
      }
    }
    return false;
  }
  @Override
  public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
      this.refreshListener = refreshListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
      notifyPropertyChanged(11);
      requestRebind();
  }
  @Override
  public void setRefreshState(FeedViewState refreshState) {
      this.refreshState = refreshState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
      notifyPropertyChanged(17);
      requestRebind();
  }
}
