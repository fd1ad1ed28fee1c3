package app.feed;

import telmeto.image.TiltingImageView;

import app.image2.UrlImage;
import drawable.DrawableSource;
import app.wallpaper.design.WallpaperRemix;

import com.bumptech.glide.load.DataSource;

/**
 * Same behaviour as the inline listener in LayoutTiltImageLoader: tilt turns on for non-animated
 * obnovel, and failures are reported by remix id.
 */
public final class TiltImageListener implements od.g_2 {
    public final WallpaperRemix remix;
    public final TiltingImageView imageView;
    public final DrawableSource errorListener;

    @Override
    public boolean g(Object resource, Object model, pd.i_2 target, DataSource dataSource, boolean isFirstResource) {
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
    public boolean a(yc.q_2 e, Object model, pd.i_2 target, boolean isFirstResource) {
        DrawableSource errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onImageLoadFailed(remix.getRemixId());
        }
        return false;
    }
}
