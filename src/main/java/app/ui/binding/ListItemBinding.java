package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import art.cryptowalls.playstore.R;

import app.feed.items.GroupedFeedItem;

/**
 * Holds a model, but no view reads it. d() only clears flags.
 */
public class ListItemBinding extends ListBinding {
  
  public long dirtyFlags = -1L;
  
  public ListItemBinding(DataBindingComponent dataBindingComponent, View root) {
    // The root is the RecyclerView itself: a one-slot array, element 0. localFieldCount 0 means
    // nothing is observed, so n() is always false.
    super(dataBindingComponent, root, 0, (RecyclerView) ViewDataBinding.m(dataBindingComponent, root, 1, null, null)[0]);
    
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    j();
    
  }
  
  @Override
  public boolean n(int index, Object object, int propId) {
    return false;
  }
  
  /**
   * No view depends on any variable, so a pass just clears the flags.
   */
  @Override
  public void d() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean h() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void j() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    q();
  }
  @Override
  public boolean t(int variableId, Object variable) {
    switch(variableId) {
      case 5: {
        setModel((GroupedFeedItem) variable);
        return true;
      }
    }
    return false;
  }
  /**
   * Sets no dirty bit and calls no q(), so assigning a model alone triggers no pass.
   */
  @Override
  public void setModel(GroupedFeedItem model) {
      this.model = model;
  }
}
