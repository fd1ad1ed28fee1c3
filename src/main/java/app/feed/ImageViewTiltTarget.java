/*
 * Glide target that wraps each loaded drawable in a SlidingDrawable and puts it on the
 * TiltingImageView. When the remix's animated layer has translation info, it also marks the view
 * animated and sets the slide's duration, direction and phase. Error and plain resource updates
 * skip the wrapper and set the drawable directly.
 */
package app.feed;

import action.types.Direction;

import telmeto.image.TiltingImageView;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

import app.image2.SlidingDrawable;
import app.wallpaper.design.TranslationInfo;
import app.wallpaper.design.WallpaperAnimatedImageLayer;
import app.wallpaper.design.WallpaperRemixImage;

import bg.m3_2;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.TimeUnit;

public final class ImageViewTiltTarget extends ImageViewTarget<Drawable> {
   public final TiltingImageView imageView;
   public final WallpaperRemixImage remix;

   public ImageViewTiltTarget(TiltingImageView imageView, WallpaperRemixImage remix) {
      super(imageView);
      eo.p_2.g(imageView, "imageView");
      eo.p_2.g(remix, "remix");
      this.imageView = imageView;
      this.remix = remix;
   }

   @Override
   public void onResourceReady(Drawable resourceObject, Transition<? super Drawable> transition) {
      Drawable resource = (Drawable)resourceObject;
      eo.p_2.g(resource, "resource");
      // All the work here, including showing the result, happens only when Glide supplies a
      // transition.
      if (transition != null) {
         SlidingDrawable slidingDrawable = new SlidingDrawable(resource);
         // When the transition returns false, the sliding drawable is set on the view directly.
         if (!transition.transition(slidingDrawable, new DrawableImageViewTarget((ImageView)this.view))) {
            ((ImageView)this.view).setImageDrawable(slidingDrawable);
         }

         WallpaperAnimatedImageLayer animatedLayer = this.remix.animatedLayer;
         if (animatedLayer != null) {
            TranslationInfo translationInfo = animatedLayer.translationInfo;
            if (translationInfo != null) {
               this.imageView.setAnimated(true);
               // timeToOneTranslation goes through m3_2.v, and the result is read as seconds. For
               // example, a value of 5 there gives a frame duration of 5000 ms.
               long duration = TimeUnit.SECONDS.toMillis(m3_2.v(translationInfo.timeToOneTranslation));
               Direction direction = translationInfo.direction;
               eo.p_2.g(direction, "direction");
               slidingDrawable.setFrameDuration(duration);
               slidingDrawable.setDirection(direction);
               SystemClock.uptimeMillis();
               slidingDrawable.setPhase(2);
            }
         }
      }

   }

   @Override
   public void onLoadFailed(Drawable errorDrawable) {
      ((ImageView)this.view).setImageDrawable(errorDrawable);
   }

   @Override
   public void setResource(Drawable placeholder) {
      ((ImageView)this.view).setImageDrawable(placeholder);
   }
}
