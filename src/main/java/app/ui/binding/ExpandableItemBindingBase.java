/*
 * Abstract binding type for the parallax preview feed item layout. It exposes the thumbnail, three
 * text views, the actions row and the card. It also holds three variables, a FeedEventsListener,
 * the feed item and an expanded flag, which subclasses set through the abstract setters. inflate
 * creates the concrete binding from the layout through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.FeedEventsListener;

import app.feed.items.WallpaperParallaxPreviewFeedItem;

public abstract class ExpandableItemBindingBase extends ViewDataBinding {
    public final static int bindingIndex = 0;

    public final ImageView thumbnail;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final LinearLayout actionsLayout;

    public final CardView cardView;

    public FeedEventsListener viewModel;

    public WallpaperParallaxPreviewFeedItem item;

    public boolean expanded;

    /**
     * The views arrive in the order the subclass maps them, and each is kept in a final field, so
     * a binding holds the same views for its whole life.
     */
    public ExpandableItemBindingBase(Object paramObject, View paramView, int paramInt, ImageView paramImageView, TextView paramTextView1, ImageView paramImageView1, TextView paramTextView2,
                                     TextView paramTextView3, LinearLayout paramLinearLayout, CardView paramCardView) {
        super(paramObject, paramView, paramInt);
        thumbnail = paramImageView;
        titleText = paramTextView1;
        subtitleText = paramTextView2;
        captionText = paramTextView3;
        actionsLayout = paramLinearLayout;
        cardView = paramCardView;
    }

    public abstract void setViewModel(FeedEventsListener paramFeedEventsListener);

    public abstract void setItem(WallpaperParallaxPreviewFeedItem paramWallpaperParallaxPreviewFeedItem);

    /**
     * Declares the expanded variable; each implementation decides how it reaches the views.
     */
    public abstract void setExpanded(boolean  paramBoolean);

    public static ExpandableItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ExpandableItemBindingBase>inflateInternal(inflater, R.layout.item_wallpaper_feed_parallax_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
