/*
 * Abstract binding base with the same two views and four variables as TiltingPreviewBinding,
 * except that the preview model is an UnlockTierImageFeedItem. Subclasses implement the setters
 * and must pass both views to the constructor, which stores them in final fields.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TiltingPreviewItemBinding extends ViewDataBinding {

public static final int DEFAULT_FLAGS = 0;

public final ImageView previewImage;

public final telmeto.image.TiltingImageView tiltingImage;

public app.feed.items.UnlockTierImageFeedItem previewModel;

public app.feed.FeedBindingDataHolder itemModel;

public app.feed.FeedEventsListener eventListener;

public drawable.DrawableSource imageModel;

public TiltingPreviewItemBinding(Object _bindingComponent, android.view.View _root, int localFieldCount, android.widget.ImageView previewImage, telmeto.image.TiltingImageView tiltingImage) {

super(_bindingComponent, _root, localFieldCount

);

this.previewImage = previewImage;

this.tiltingImage = tiltingImage;

}

public abstract void setPreviewModel(app.feed.items.UnlockTierImageFeedItem PreviewModel);

public abstract void setItemModel(app.feed.FeedBindingDataHolder ItemModel);

public abstract void setEventListener(app.feed.FeedEventsListener EventListener);

public abstract void setImageModel(drawable.DrawableSource ImageModel);

}
