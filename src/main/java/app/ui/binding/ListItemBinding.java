package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import art.cryptowalls.playstore.R;

import app.feed.items.GroupedFeedItem;

/**
 * Holds a model, but no view reads it. executeBindings() only clears flags.
 */
public class ListItemBinding extends ListBinding {
  
  public long dirtyFlags = -1L;
  
  public ListItemBinding(DataBindingComponent dataBindingComponent, View root) {
    // The root is the RecyclerView itself: a one-slot array, element 0. localFieldCount 0 means
    // nothing is observed, so onFieldChange() is always false.
    super(dataBindingComponent, root, 0, (RecyclerView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
    
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
    
  }
  
  @Override
  public boolean onFieldChange(int index, Object object, int propId) {
    return false;
  }
  
  /**
   * No view depends on any variable, so a pass just clears the flags.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 5: {
        setModel((GroupedFeedItem) variable);
        return true;
      }
    }
    return false;
  }
  /**
   * Sets no dirty bit and calls no requestRebind(), so assigning a model alone triggers no pass.
   */
  @Override
  public void setModel(GroupedFeedItem model) {
      this.model = model;
  }
}
