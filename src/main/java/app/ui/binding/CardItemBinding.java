/*
 * Gives typed access to a card layout. A concrete subclass hands the CardView to the constructor,
 * callers pass a WallpaperColorPreviewFeedItem and a FeedEventsListener through the two abstract
 * setters, and inflate creates instances.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public app.feed.items.WallpaperColorPreviewFeedItem mInfo;
    public app.feed.FeedEventsListener mWallpaper;
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // cardView is final and annotated NonNull, so the subclass must supply a real CardView
        // when it constructs the binding.
        this.cardView = cardView;
    }
    public abstract void setWallpaper(@Nullable app.feed.FeedEventsListener wallpaper);
    public abstract void setInfo(@Nullable app.feed.items.WallpaperColorPreviewFeedItem info);
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    /**
     * Inflates R.layout.item_wallpaper_feed_color_preview with the default binding component. As
     * with LayoutInflater, the view is added to root only when attachToRoot is true.
     */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, R.layout.item_wallpaper_feed_color_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
