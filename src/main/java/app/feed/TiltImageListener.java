/*
 * Glide listener for drawable loads, bound to one remix and one image view. Unlike
 * ImageLoadListener it does not check for ColorDrawable, so any successful load of a non-animated
 * remix enables tilt. Both callbacks return false, leaving Glide to update the target as usual,
 * and failures go to errorListener by remix id only when it is set.
 */
package app.feed;

import telmeto.image.TiltingImageView;

import android.graphics.drawable.Drawable;

import app.image2.UrlImage;
import drawable.DrawableSource;
import app.wallpaper.design.WallpaperRemix;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Same behaviour as the inline listener in LayoutTiltImageLoader: tilt turns on for non-animated
 * obnovel, and failures are reported by remix id.
 */
public final class TiltImageListener implements RequestListener<Drawable> {
    public final WallpaperRemix remix;
    public final TiltingImageView imageView;
    public final DrawableSource errorListener;

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (!remix.isAnimated()) {
            imageView.setTiltEnabled(true);
        }

        return false;
    }

    public TiltImageListener(WallpaperRemix remix, TiltingImageView imageView, UrlImage feedItem, DrawableSource errorListener) {
        this.remix = remix;
        this.imageView = imageView;
        this.errorListener = errorListener;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        DrawableSource errorListener = this.errorListener;
        // A null errorListener means failures are not reported.
        if (errorListener != null) {
            errorListener.onImageLoadFailed(remix.getRemixId());
        }
        return false;
    }
}
