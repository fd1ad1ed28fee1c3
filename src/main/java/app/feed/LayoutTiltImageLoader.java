/*
 * Layout-change listener that starts the Glide load of a feed image once, on the first layout
 * callback after it is attached. Remix images whose animated layer has translation info load with
 * fitCenter into an ImageViewTiltTarget, which drives the sliding animation. Every other remix
 * loads straight into the TiltingImageView, with a listener that enables tilt for non-animated
 * remixes and reports failures by remix id. Both paths share the loading-colour placeholder, the
 * crossFadeFactory transition and the wallpaper_placeholder error drawable.
 */
package app.feed;

import telmeto.image.TiltingImageView;
import telmeto.image.glide.GlideApp;
import telmeto.image.glide.GlideRequest;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.image2.UrlImage;
import drawable.DrawableSource;
import app.wallpaper.design.WallpaperAnimatedImageLayer;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixImage;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class LayoutTiltImageLoader implements View.OnLayoutChangeListener {
    public final WallpaperRemix remix;
    public final TiltingImageView imageView;
    public final UrlImage feedItem;
    public final DrawableSource errorListener;

    @Override
    public void onLayoutChange(
        View view,
        int left,
        int top,
        int right,
        int bottom,
        int oldLeft,
        int oldTop,
        int oldRight,
        int oldBottom
    ) {
        eo.p_2.g(view, "view");
        // Removing itself first makes the load one-shot. Without it, every later layout change
        // would start another request for the same view.
        view.removeOnLayoutChangeListener(this);
        qd.a_2 crossFadeFactory = new qd.a_2(
            300,
            true
        );
        // The fitCenter path needs all three: an animated remix, a WallpaperRemixImage, and a
        // non-null translationInfo on its animated layer. An animated remix missing any of them
        // falls through to the plain path, where the listener below leaves tilt off because
        // isAnimated is true.
        if (remix.isAnimated()) {
            WallpaperRemix currentRemix = remix;
            if (currentRemix instanceof WallpaperRemixImage) {
                WallpaperAnimatedImageLayer animatedLayer = ((WallpaperRemixImage) currentRemix).animatedLayer;
                if ((animatedLayer != null ? animatedLayer.translationInfo : null) != null) {
                    GlideRequest<Drawable> request = GlideApp.with(imageView)
                        .load(feedItem.url)
                        .placeholder(new ColorDrawable(remix.getColors().getLoadingColor()))
                        .fitCenter();
                    DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.with(crossFadeFactory);
                    request.transition(transitionOptions)
                        .error(art.cryptowalls.playstore.R.drawable.wallpaper_placeholder)
                        .into(new ImageViewTiltTarget(imageView, (WallpaperRemixImage) remix));
                    // Returning here keeps the plain request below from also starting for the same
                    // view.
                    return;
                }
            }
        }
        // Unlike the animated path, no fitCenter is requested here.
        GlideRequest<Drawable> request = GlideApp.with(imageView)
            .load(feedItem.url)
            .placeholder(new ColorDrawable(remix.getColors().getLoadingColor()));
        DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.with(crossFadeFactory);
        request.transition(transitionOptions)
            .error(art.cryptowalls.playstore.R.drawable.wallpaper_placeholder)
            .listener(new RequestListener() {
                @Override
                public boolean onResourceReady(
                    Object resource,
                    Object model,
                    Target target,
                    DataSource dataSource,
                    boolean isFirstResource
                ) {
                    // Unlike ImageLoadListener, this listener turns tilt on even when the result
                    // is a ColorDrawable.
                    if (!LayoutTiltImageLoader.this.remix.isAnimated()) {
                        LayoutTiltImageLoader.this.imageView.setTiltEnabled(true);
                    }

                    // Returning false lets Glide go on to set the drawable on the image view.
                    return false;
                }

                @Override
                public boolean onLoadFailed(
                    GlideException e,
                    Object model,
                    Target target,
                    boolean isFirstResource
                ) {
                    LayoutTiltImageLoader loader = LayoutTiltImageLoader.this;
                    DrawableSource listener = loader.errorListener;
                    // Failures are reported only when an errorListener was supplied.
                    if (listener != null) {
                        listener.onImageLoadFailed(loader.remix.getRemixId());
                    }
                    return false;
                }
            })
            .into(imageView);
    }

    public LayoutTiltImageLoader(
        WallpaperRemix remix,
        TiltingImageView imageView,
        UrlImage feedItem,
        DrawableSource errorListener
    ) {
        this.remix = remix;
        this.imageView = imageView;
        this.feedItem = feedItem;
        this.errorListener = errorListener;
    }
}
