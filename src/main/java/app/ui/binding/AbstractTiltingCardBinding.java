/*
 * Base binding for the feed_item_preview_bordered layout, holding four views, among them a
 * TiltingImageView and a card. A subclass assigns four variables through the abstract setters: a
 * listener, the ImagePreviewBorderedFeedItem, a DrawableSource for the tilting image and a
 * highlighted flag. inflate builds the view tree from that layout id through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package app.ui.binding;

import telmeto.image.TiltingImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.FeedEventsListener;
import app.feed.items.ImagePreviewBorderedFeedItem;

import drawable.DrawableSource;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractTiltingCardBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TiltingImageView tiltingImage;

    public final CircleImageView avatar;

    public final CardView card;

    public FeedEventsListener presenter;

    public ImagePreviewBorderedFeedItem tiltingCard;

    public DrawableSource tiltData;

    /**
     * highlighted is a primitive, so it reads false until setHighlighted is called.
     */
    public boolean highlighted;

    /**
     * The views arrive already found in the inflated layout, in the order icon, tilting image,
     * avatar, card, and are kept as final fields.
     */
    public AbstractTiltingCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TiltingImageView tiltingImage, CircleImageView avatar, CardView card) {
        super(bindingComponent, root, localFieldCount);


        this.icon = icon;


        this.tiltingImage = tiltingImage;


        this.avatar = avatar;


        this.card = card;


    }

    public abstract void setPresenter(FeedEventsListener Presenter);

    public abstract void setTiltingCard(ImagePreviewBorderedFeedItem TiltingCard);

    public abstract void setTiltData(DrawableSource TiltData);

    public abstract void setHighlighted(boolean Highlighted);

    public static final int DEFAULT_ID = 0;

    public static AbstractTiltingCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AbstractTiltingCardBinding>inflateInternal(inflater, R.layout.feed_item_preview_bordered, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
