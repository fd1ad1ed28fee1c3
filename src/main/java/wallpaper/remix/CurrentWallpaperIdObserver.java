/*
 * Reacts to a new current wallpaper id by choosing what currentWallpaper should hold on the
 * WallpaperApplier reached through the observer context. When the gate passes, the id is resolved
 * to a remix and pushed. If that fails, the preview remix of the design named by
 * currentDesignPreference is shown. If that also fails, the history is cleared and a wallpaper
 * whose tier needs no feature is shown, or else DesignsObserver runs. Every path returns
 * Unit.INSTANCE.
 */
package wallpaper.remix;

import app.wallpaper.WallpaperApplier;
import app.wallpaper.WallpaperApplier.ObserverContext;

import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperDesignObnovelResult;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;

import eo.p_2;

import java.util.Iterator;

import app.prefs.live.ViewAnimations;

import kotlin.Unit;

import app.text2.SolmeNixLabels;

import theme.ThemeSettings;

import app.content.tier.ContentTier;

import app.update2.AppUtilsKt;

import yl.l_2;

import app.prefs.base.j_2;

public final class CurrentWallpaperIdObserver extends j_2 implements l_2 {

   public final ObserverContext $this_startObservers;


   public CurrentWallpaperIdObserver(ObserverContext context) {
      super(1);
      this.$this_startObservers = context;
   }

   @Override
   public Object n(Object value) {
      // A value that is not a String fails here with a ClassCastException.
      String id = (String)value;
      p_2.g(id, "id");
      WallpaperApplier environment = this.$this_startObservers.this$0;
      // React when obnovel were removed or when the current remix id itself changed
      if(environment.getObnovel().size() > environment.remixRepository.obnovel.size()
            || p_2.b(id, environment.currentRemixPreference.getValue().idString)) {
         // Reached only when the obnovel-count test or the current-id test above passes; otherwise
         // the call does nothing.
         WallpaperRemix remix = environment.findRemix(new WallpaperId.WallpaperRemixId(id));
         if(remix != null) {
            aq.a_2.e("[wallpaperId] _currentWallpaper.updateValueIfNew(): id: %s", remix.getRemixId());
            ViewAnimations.updateValueIfNew(environment.currentWallpaper, remix);
         } else {
            // designs may be null, which leaves design null and sends control to the history reset
            // below.
            Iterable designs = environment.designs;
            WallpaperDesign design = null;
            if(designs != null) {
               Iterator iterator = designs.iterator();
               WallpaperDesignObnovelResult match = null;

               // Takes the first result whose design id string matches the stored design
               // preference; later matches are never checked.
               while(iterator.hasNext()) {
                  WallpaperDesignObnovelResult candidate = (WallpaperDesignObnovelResult)iterator.next();
                  if(p_2.b(candidate.design.id.idString, (String)environment.currentDesignPreference.value())) {
                     match = candidate;
                     break;
                  }
               }

               if(match != null) {
                  design = match.design;
               }
            }

            // The history list is cleared and then saved, so the stored history is already empty
            // before any replacement wallpaper is shown.
            if(design == null) {
               RemixHistoryViewModel history = environment.remixHistory;
               history.obnovel.clear();
               history.saveObnovel();
               DesignsObserver fallback = new DesignsObserver(environment);
               // requireValue on the level data feeds findInfoForLevel; when that finds no tier
               // info, the fallback runs instead of the tier search.
               if(ThemeSettings.findInfoForLevel(((Number)AppUtilsKt.requireValue(environment.featureLevel.getLevelData())).doubleValue(), environment.themeSettings.getTiers()) != null) {
                  Iterable wallpapers = environment.wallpapers;
                  if(wallpapers != null) {
                     Object best = null;
                     // A wallpaper with no content tier also qualifies, because a null tier skips
                     // the lookup and yields null.
                     for(Object candidate : wallpapers) {
                        ContentTier tier = ((WallpaperRemix)candidate).getContentTier();
                        // First wallpaper whose tier needs no feature
                        if((tier != null ? SolmeNixLabels.toFeatureFromContentTier(tier) : null) == null) {
                           best = candidate;
                           break;
                        }
                     }

                     WallpaperRemix bestRemix = (WallpaperRemix)best;
                     if(bestRemix != null) {
                        // Mask 24 is 8 plus 16, which resets force and immediate to false; they
                        // are already false here, and nextRemixId is null.
                        WallpaperRepository.Defaults.showWallpaper$default(environment, bestRemix, (WallpaperId.WallpaperRemixId)null, "best available wallpaper tier", false, false, 24, (Object)null);
                     } else {
                        fallback.invoke();
                     }
                  } else {
                     fallback.invoke();
                  }
               } else {
                  fallback.invoke();
               }
            } else {
               // The preview remix is both shown and set as currentWallpaper directly.
               WallpaperRepository.Defaults.showWallpaper$default(environment, design.previewRemix, (WallpaperId.WallpaperRemixId)null, "Changing to preview of same design that the deleted remix belonged to", false, false, 24, (Object)null);
               ViewAnimations.updateValueIfNew(environment.currentWallpaper, design.previewRemix);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
