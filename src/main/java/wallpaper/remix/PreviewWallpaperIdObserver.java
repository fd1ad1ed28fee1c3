/*
 * Turns a new preview id into a remix through findRemix and pushes it into previewWallpaper, then
 * returns Unit.INSTANCE.
 */
package wallpaper.remix;

import app.wallpaper.WallpaperApplier;
import app.wallpaper.WallpaperApplier.ObserverContext;

import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;

import eo.p_2;

import app.prefs.live.ViewAnimations;

import kotlin.Unit;

import yl.l_2;

import app.prefs.base.j_2;

public final class PreviewWallpaperIdObserver extends j_2 implements l_2 {

   public final ObserverContext $this_startObservers;


   public PreviewWallpaperIdObserver(ObserverContext context) {
      super(1);
      this.$this_startObservers = context;
   }

   @Override
   public Object n(Object value) {
      String id = (String)value;
      p_2.g(id, "id");
      WallpaperApplier environment = this.$this_startObservers.this$0;
      WallpaperRemix remix = environment.findRemix(new WallpaperId.WallpaperRemixId(id));
      // An id that findRemix cannot resolve leaves previewWallpaper at its last value rather than
      // clearing it.
      if(remix != null) {
         ViewAnimations.updateValueIfNew(environment.previewWallpaper, remix);
      }

      return Unit.INSTANCE;
   }
}
