/*
 * Abstract binding type for the MyPhotosFeedItem card layout. It holds two variables, the feed
 * item and a FeedEventsListener, which subclasses set through the abstract setters. inflate
 * creates the concrete binding from the layout through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.FeedEventsListener;

import app.feed.items.MyPhotosFeedItem;

public abstract class PreviewCardBindingBase extends ViewDataBinding {
    public final static int bindingIndex = 0;

    /**
     * Read by the subclass both while binding and at click time, so it may be null until it is
     * set.
     */
    public MyPhotosFeedItem previewItem;

    public FeedEventsListener viewModel;

    public PreviewCardBindingBase(Object paramObject, View paramView, int paramInt, CardView paramCardView) {
        super(paramObject, paramView, paramInt);
    }

    public abstract void setViewModel(FeedEventsListener paramFeedEventsListener);

    public abstract void setPreviewItem(MyPhotosFeedItem paramMyPhotosFeedItem);

    public static PreviewCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PreviewCardBindingBase>inflateInternal(inflater, R.layout.item_wallpaper_feed_my_photos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
