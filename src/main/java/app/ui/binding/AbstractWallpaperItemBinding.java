/*
 * Base binding for the item_current_wallpaper_feed layout, holding a thumbnail, a title, a
 * container frame and a count text. Besides the EditableFeedItem, it carries two presenter
 * variables of different types: Presenter, a FeedBindingDataHolder, and PresenterImpl, a
 * FeedEventsListener. In WallpaperItemBinding, the holder feeds the window dimensions and the
 * preview drawing during rebinds, while the listener is read only when a click arrives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.EditableFeedItem;

public abstract class AbstractWallpaperItemBinding extends ViewDataBinding {

    public final ImageView thumbnail;

    public final TextView titleText;

    public final FrameLayout container;

    public final TextView countText;

    public FeedBindingDataHolder Presenter;

    public EditableFeedItem WallpaperItem;

    public FeedEventsListener PresenterImpl;

    /**
     * Views arrive in the order thumbnail, title, container, count, matching the final fields.
     */
    public AbstractWallpaperItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail, TextView titleText, FrameLayout container, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;


        this.titleText = titleText;


        this.container = container;


        this.countText = countText;


    }

    public abstract void setPresenter(FeedBindingDataHolder Presenter);

    public abstract void setWallpaperItem(EditableFeedItem WallpaperItem);

    public abstract void setPresenterImpl(FeedEventsListener PresenterImpl);

    public static final int DEFAULT_ID = 0;

    public static AbstractWallpaperItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AbstractWallpaperItemBinding>inflateInternal(inflater, R.layout.item_current_wallpaper_feed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
