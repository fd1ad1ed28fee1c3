/*
 * Holds the views and data for one wallpaper feed preview card. The constructor receives eight
 * views and keeps each one in a final field. Four public fields hold the data to bind, and each
 * one stays null or false until its abstract setter is called in a concrete subclass. inflate
 * builds an instance from R.layout.item_wallpaper_feed_preview using the default
 * DataBindingComponent, so the concrete type returned is the one registered for that layout.
 */
package app.ui.binding;

import telmeto.image.TiltingImageView;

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

public abstract class FeedItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final android.widget.ImageView favoriteIcon;
    public final android.widget.TextView titleText;
    public final telmeto.image.TiltingImageView previewImage;
    public final android.widget.ImageView removeIcon;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView priceText;
    public final android.widget.LinearLayout actionsLayout;
    public final androidx.cardview.widget.CardView cardView;

    /**
     * These variable fields start as null, or false for singleColumn, and nothing in this class
     * reads them; only subclass setters fill them.
     */
    public app.feed.FeedEventsListener viewModel;
    public app.feed.items.WallpaperImagePreviewFeedItem feedItem;
    public boolean singleColumn;
    public drawable.DrawableSource imageModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The view arguments are stored as given, with no null checks.
     */
    public FeedItemBinding(Object component, View root, int localFieldCount,
            ImageView favoriteIcon, TextView titleText, TiltingImageView previewImage,
            ImageView removeIcon, TextView subtitleText, TextView priceText,
            LinearLayout actionsLayout, CardView cardView) {
        super(component, root, localFieldCount);
        this.favoriteIcon = favoriteIcon;
        this.titleText = titleText;
        this.previewImage = previewImage;
        this.removeIcon = removeIcon;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionsLayout = actionsLayout;
        this.cardView = cardView;
    }

    public abstract void setViewModel(app.feed.FeedEventsListener viewModel);

    public abstract void setFeedItem(app.feed.items.WallpaperImagePreviewFeedItem feedItem);

    public abstract void setSingleColumn(boolean singleColumn);

    public abstract void setImageModel(drawable.DrawableSource imageModel);

    /**
     * attachToRoot has its LayoutInflater meaning, and root also supplies layout parameters for
     * the inflated card.
     */
    public static FeedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.item_wallpaper_feed_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
