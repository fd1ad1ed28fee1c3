/*
 * Glide listener for drawable loads that turns on the image view's tilt once a non-animated remix
 * shows a non-ColorDrawable image, and reports failed loads by remix id. Both callbacks return
 * false, so Glide still does its normal handling of the target afterwards.
 */
package app.feed;

import telmeto.image.TiltingImageView;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import drawable.DrawableSource;
import app.wallpaper.design.WallpaperRemix;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final DrawableSource errorListener;
    public final WallpaperRemix remix;
    public final TiltingImageView imageView;

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // Animated obnovel and solid ColorDrawable results both leave tilt off.
        if (!remix.isAnimated() && !(drawable instanceof ColorDrawable)) {
            // Tilt is only ever switched on here; in the skipped cases the view keeps whatever
            // tilt setting it already had.
            imageView.setTiltEnabled(true);
        }

        return false;
    }

    public ImageLoadListener(DrawableSource errorListener, WallpaperRemix remix, TiltingImageView imageView) {
        this.errorListener = errorListener;
        this.remix = remix;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        DrawableSource errorListener = this.errorListener;
        // errorListener is optional. When it is null, failures go unreported beyond Glide's own
        // error handling.
        if (errorListener != null) {
            errorListener.onImageLoadFailed(remix.getRemixId());
        }
        return false;
    }
}
