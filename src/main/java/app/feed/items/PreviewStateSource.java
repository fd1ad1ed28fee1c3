package app.feed.items;

import androidx.lifecycle.LiveData;

import app.prefs4.SettingsFlows;
import render.RenderMode;
import app.wallpaper.design.RotationInfo;
import app.wallpaper.design.WallpaperAnimatedImageLayer;
import app.wallpaper.design.WallpaperRemixImage;

public interface PreviewStateSource {
   LiveData<WallpaperRemixImage> getPreviewState();

   boolean shouldAnimate(SettingsFlows settingsFlows);

   public static final class PreviewStateChecks {
      /**
       * Ready only when the current image is animated, its animated layer carries rotation info,
       * and the render mode is past the first RenderMode constant. A null image gives false, and
       * reordering RenderMode changes the result.
       */
      public static boolean isReady(PreviewStateSource source, SettingsFlows settingsFlows) {
         WallpaperRemixImage image = (WallpaperRemixImage)source.getPreviewState().getValue();
         boolean ready = false;
         if (image != null && image.animated) {
            WallpaperRemixImage current = (WallpaperRemixImage)source.getPreviewState().getValue();
            WallpaperAnimatedImageLayer animatedLayer;
            RotationInfo rotationInfo;
            if (current != null && (animatedLayer = current.animatedLayer) != null) {
               rotationInfo = animatedLayer.rotationInfo;
            } else {
               rotationInfo = null;
            }

            if (rotationInfo != null) {
               RenderMode renderMode = (RenderMode)settingsFlows.observeRenderMode().value();
               if (renderMode.ordinal() >= 1) {
                  ready = true;
               }
            }
         }

         return ready;
      }
   }
}
