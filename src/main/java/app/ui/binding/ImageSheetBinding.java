/*
 * Declares an abstract binding with three bound variables and two final views set by the
 * constructor. The variables are a lock-and-home-screen feed item, a shared data holder and an
 * event listener, and the views are an ImageView and a FrameLayout. The three setters are left to
 * a subclass, and the static inflate builds an instance from the
 * item_wallpaper_feed_current_wallpaper_home_lock_screen layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.CurrentLockAndHomeScreenFeedItem;

public abstract class ImageSheetBinding extends ViewDataBinding {
  
  public CurrentLockAndHomeScreenFeedItem feedModel;
  
  public FeedBindingDataHolder itemDetails;
  
  public FeedEventsListener feedActions;
  
  public final ImageView thumbnail;
  
  public final FrameLayout frame;
  public ImageSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boundImageAction, FrameLayout configLayoutBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = boundImageAction;
    this.frame = configLayoutBottomSheet;
  }
  public abstract void setItemDetails(FeedBindingDataHolder itemDetails);

  public abstract void setFeedModel(CurrentLockAndHomeScreenFeedItem feedModel);

  public abstract void setFeedActions(FeedEventsListener feedActions);

  public static final int DEFAULT_INDEX = 0;

  /**
   * Inflates with the default binding component; when attachToRoot is true, the inflated view is
   * added to root.
   */
  public static ImageSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImageSheetBinding>inflateInternal(inflater, R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
