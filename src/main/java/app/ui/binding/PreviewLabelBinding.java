/*
 * Declares an abstract binding with two bound variables, a SetWallpaperAppFeedItem and an event
 * listener, and one final TextView label that the constructor takes from its last argument. The
 * setters are left to a subclass, and inflate builds an instance from the item_set_wallpaper_app
 * layout with the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.FeedEventsListener;
import app.feed.items.SetWallpaperAppFeedItem;

public abstract class PreviewLabelBinding extends ViewDataBinding {
  
  public SetWallpaperAppFeedItem previewData;
  
  public FeedEventsListener feedActions;
  public PreviewLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boundBottomTitle2, TextView previewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = previewLabel;
  }
  public abstract void setPreviewData(SetWallpaperAppFeedItem previewData);

  public abstract void setFeedActions(FeedEventsListener feedActions);

  public static final int DEFAULT_INDEX = 0;
  
  public final TextView label;

  public static PreviewLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PreviewLabelBinding>inflateInternal(inflater, R.layout.item_set_wallpaper_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
