/*
 * Declares an abstract binding that exposes three bound variables and two views: a detail item, a
 * shared data holder, an event listener, an ImageView and a FrameLayout. A subclass passes the two
 * views to the constructor, which keeps them as final fields, and implements the three setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.UnlockTierFeedItem;

public abstract class DetailSheetBinding extends ViewDataBinding {
  
  public UnlockTierFeedItem detailModel;
  
  public FeedBindingDataHolder itemDetails;
  
  public FeedEventsListener feedActions;
  
  public final ImageView thumbnail;
  
  public final FrameLayout frame;
  public DetailSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boundImageAction, FrameLayout configLayoutBottomSheet) {
    // Hands the binding component, root view and local field count on to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = boundImageAction;
    this.frame = configLayoutBottomSheet;
  }
  public abstract void setItemDetails(FeedBindingDataHolder itemDetails);

  public abstract void setDetailModel(UnlockTierFeedItem detailModel);

  public abstract void setFeedActions(FeedEventsListener feedActions);

  public static final int DEFAULT_INDEX = 0;
}
