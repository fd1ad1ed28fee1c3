/*
 * Gives typed access to a preview layout holding a plain ImageView, a TiltingImageView and two
 * FloatingActionButtons, all supplied once through the constructor and kept in final fields. A
 * concrete subclass implements four abstract setters that accept a DrawableSource, a
 * FeedBindingDataHolder, a WallpaperPreviewFeedItem and a FeedEventsListener. Public fields of
 * those same four types sit beside the setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewActionsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public app.feed.items.WallpaperPreviewFeedItem mStateInfo;
    public app.feed.FeedBindingDataHolder mWallpaperSet;
    public app.feed.FeedEventsListener mWallpaper;
    public drawable.DrawableSource mPreviewHandler;
    /**
     * Passes the binding component, root and local field count straight to ViewDataBinding, then
     * stores the four views. Each view is annotated NonNull, so callers must not pass null.
     */
    public PreviewActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , telmeto.image.TiltingImageView tiltImageView
        , com.google.android.material.floatingactionbutton.FloatingActionButton primaryFab
        , com.google.android.material.floatingactionbutton.FloatingActionButton secondaryFab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tiltImageView = tiltImageView;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
    }
    public abstract void setPreviewHandler(@Nullable drawable.DrawableSource previewHandler);
    public abstract void setWallpaperSet(@Nullable app.feed.FeedBindingDataHolder wallpaperSet);
    public abstract void setStateInfo(@Nullable app.feed.items.WallpaperPreviewFeedItem stateInfo);
    public abstract void setWallpaper(@Nullable app.feed.FeedEventsListener wallpaper);
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final telmeto.image.TiltingImageView tiltImageView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton primaryFab;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton secondaryFab;
}
