/*
 * Base binding for the grouped feed preview layout, exposing its RecyclerView and a model
 * variable. A subclass supplies setModel and the dirty-flag handling. inflate() passes the layout
 * id and the default binding component to inflateInternal, which builds the concrete binding for
 * that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.items.GroupedFeedItem;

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

  public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.item_wallpaper_feed_grouped_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
