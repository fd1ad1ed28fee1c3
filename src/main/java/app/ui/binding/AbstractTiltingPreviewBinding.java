/*
 * Base binding for a live image preview row, holding an icon, a title, a TiltingImageView and a
 * caption. Through the abstract setters, a subclass receives the LiveImagePreviewFeedItem model, a
 * FeedBindingDataHolder presenter, a second listener of type FeedEventsListener and a
 * DrawableSource for the tilt. It offers no inflate factory; being abstract, it is created only
 * through a subclass constructor.
 */
package app.ui.binding;

import telmeto.image.TiltingImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.LiveImagePreviewFeedItem;

import drawable.DrawableSource;

public abstract class AbstractTiltingPreviewBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    public final TiltingImageView tiltingImage;

    public final TextView caption;

    public LiveImagePreviewFeedItem model;

    public FeedBindingDataHolder presenter;

    public FeedEventsListener authorPresenter;

    public DrawableSource tiltData;

    /**
     * Views are passed in the order icon, title, tilting image, caption.
     */
    public AbstractTiltingPreviewBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title, TiltingImageView tiltingImage, TextView caption) {
        super(bindingComponent, root, localFieldCount);


        this.icon = icon;


        this.title = title;


        this.tiltingImage = tiltingImage;


        this.caption = caption;


    }

    public abstract void setModel(LiveImagePreviewFeedItem Model);

    public abstract void setPresenter(FeedBindingDataHolder Presenter);

    public abstract void setAuthorPresenter(FeedEventsListener AuthorPresenter);

    public abstract void setTiltData(DrawableSource TiltData);

    public static final int DEFAULT_ID = 0;

}
