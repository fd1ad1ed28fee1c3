/*
 * Takes no argument: it logs, looks up the remix for the stored current remix preference and, if
 * one is found, pushes it into currentWallpaper. It returns Unit.INSTANCE only when a remix was
 * found, and null otherwise.
 */
package wallpaper.remix;

import app.wallpaper.WallpaperApplier;

import app.wallpaper.design.WallpaperRemix;

import app.prefs.live.ViewAnimations;

import kotlin.Unit;

import app.prefs.base.j_2;

public final class DesignsObserver extends j_2 implements yl.a_2 {

   public final WallpaperApplier this$0;


   public DesignsObserver(WallpaperApplier environment) {
      super(0);
      this.this$0 = environment;
   }

   @Override
   public Object invoke() {
      this.this$0.log("Designs observer");
      WallpaperApplier environment = this.this$0;
      WallpaperRemix remix = environment.findRemix(environment.currentRemixPreference.getValue());
      Object result = null;
      if(remix != null) {
         ViewAnimations.updateValueIfNew(this.this$0.currentWallpaper, remix);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
