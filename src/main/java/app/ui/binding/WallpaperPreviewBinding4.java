/*
 * Gives typed access to a thumbnail card layout holding a CardView, a thumbnail ImageView, a title
 * TextView, a TiltingImageView and an overlay ImageView, each fixed in a final field by the
 * constructor. Concrete subclasses implement four abstract setters for a DrawableSource, a
 * PreviewThumbnailItem, a PreviewThumbnailListener and a PreviewType, matching the types of the
 * four public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperPreviewBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public drawable.DrawableSource mPreviewHandler;
    public telmeto.wallpapers.model.PreviewType mPreviewType;
    public wallpaper.preview.PreviewThumbnailItem mThemeInfo;
    public wallpaper.preview.PreviewThumbnailListener mOptionsInfo;
    /**
     * Forwards the first three arguments to ViewDataBinding unchanged, then assigns the five views
     * in order. They are annotated NonNull, so a subclass must pass real views.
     */
    public WallpaperPreviewBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView thumbnailView
        , android.widget.TextView titleView
        , telmeto.image.TiltingImageView tiltImageView
        , android.widget.ImageView overlayView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.tiltImageView = tiltImageView;
        this.overlayView = overlayView;
    }
    public abstract void setPreviewHandler(@Nullable drawable.DrawableSource previewHandler);
    public abstract void setThemeInfo(@Nullable wallpaper.preview.PreviewThumbnailItem themeInfo);
    public abstract void setOptionsInfo(@Nullable wallpaper.preview.PreviewThumbnailListener optionsInfo);
    public abstract void setPreviewType(@Nullable telmeto.wallpapers.model.PreviewType previewType);
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView thumbnailView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final telmeto.image.TiltingImageView tiltImageView;
    @NonNull
    public final android.widget.ImageView overlayView;
}
