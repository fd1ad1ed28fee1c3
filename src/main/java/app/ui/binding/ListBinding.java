package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.items.GroupedFeedItem;

/**
 * Base for a layout whose only bound view is a RecyclerView, with a GroupedFeedItem model
 * variable.
 */
public abstract class ListBinding extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;

  // views
  public final RecyclerView recyclerView;
  
  // variables
  public GroupedFeedItem model;
  
  // methods
  public abstract void setModel(GroupedFeedItem model);
  
  public ListBinding(Object dataBindingComponent, View root, int localFieldCount
      , RecyclerView recyclerView) {
    super(dataBindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

}
