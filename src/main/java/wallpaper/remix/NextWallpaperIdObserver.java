/*
 * Turns a new next-wallpaper id into the first matching remix from the applier's obnovel list,
 * logs it and pushes it into nextWallpaper. An id with no match leaves nextWallpaper as it was.
 */
package wallpaper.remix;

import app.wallpaper.WallpaperApplier;
import app.wallpaper.WallpaperApplier.ObserverContext;

import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;

import eo.p_2;

import java.util.Iterator;

import app.prefs.live.ViewAnimations;

import kotlin.Unit;

import yl.l_2;

import app.prefs.base.j_2;

public final class NextWallpaperIdObserver extends j_2 implements l_2 {

   public final ObserverContext $this_startObservers;


   public NextWallpaperIdObserver(ObserverContext context) {
      super(1);
      this.$this_startObservers = context;
   }

   @Override
   public Object n(Object value) {
      String id = (String)value;
      p_2.g(id, "id");
      Iterator iterator = this.$this_startObservers.this$0.getObnovel().iterator();

      Object candidate;
      // The loop finishes in one pass: continue skips remixes whose id differs, and both a match
      // and the end of the list fall through to the return.
      while(true) {
         if(iterator.hasNext()) {
            candidate = iterator.next();
            if(!p_2.b(((WallpaperRemix)candidate).getRemixId(), new WallpaperId.WallpaperRemixId(id))) {
               continue;
            }
         } else {
            candidate = null;
         }

         WallpaperRemix remix = (WallpaperRemix)candidate;
         if(remix != null) {
            aq.a_2.e(new StringBuilder("[wallpaperId] _nextWallpaper.updateValueIfNew(): id: ").append(remix.getRemixId()).toString());
            ViewAnimations.updateValueIfNew(this.$this_startObservers.this$0.nextWallpaper, remix);
         }

         return Unit.INSTANCE;
      }
   }
}
