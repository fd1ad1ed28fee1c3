/*
 * Base for swipe-refresh bindings. It keeps the RecyclerView handed over by the subclass
 * constructor and the two variables that the subclass setters store and executeBindings() reads.
 * The fields are public, but writing them directly sets no dirty bit, so only the setters lead to
 * a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feed.FeedViewState;

public abstract class RefreshBindingBase extends ViewDataBinding {
  // views
  public final RecyclerView recyclerView;
  
  // variables
  public FeedViewState refreshState;
  public SwipeRefreshLayout.OnRefreshListener refreshListener;
  
  // methods
  public abstract void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener);
  
  public abstract void setRefreshState(FeedViewState refreshState);
  
  public RefreshBindingBase(Object dataBindingComponent, View root, int localFieldCount
      , RecyclerView recyclerView) {
    super(dataBindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

}
