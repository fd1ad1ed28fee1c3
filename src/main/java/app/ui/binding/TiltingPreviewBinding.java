/*
 * Abstract binding base for a tilting preview item. It holds a plain preview ImageView and a
 * TiltingImageView, plus the CurrentLockAndHomeScreenImageFeedItem, data holder, event listener
 * and drawable source that a subclass binds through the four abstract setters. The views arrive
 * through the constructor and are kept in final fields; subclasses decide how the variables reach
 * them.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TiltingPreviewBinding extends ViewDataBinding {

public static final int DEFAULT_FLAGS = 0;

public final ImageView previewImage;

public final telmeto.image.TiltingImageView tiltingImage;

public app.feed.items.CurrentLockAndHomeScreenImageFeedItem previewModel;

public app.feed.FeedBindingDataHolder itemModel;

public app.feed.FeedEventsListener eventListener;

public drawable.DrawableSource imageModel;

public TiltingPreviewBinding(Object _bindingComponent, android.view.View _root, int localFieldCount, android.widget.ImageView previewImage, telmeto.image.TiltingImageView tiltingImage) {

super(_bindingComponent, _root, localFieldCount

);

this.previewImage = previewImage;

this.tiltingImage = tiltingImage;

}

public abstract void setPreviewModel(app.feed.items.CurrentLockAndHomeScreenImageFeedItem PreviewModel);

public abstract void setItemModel(app.feed.FeedBindingDataHolder ItemModel);

public abstract void setEventListener(app.feed.FeedEventsListener EventListener);

public abstract void setImageModel(drawable.DrawableSource ImageModel);

}
