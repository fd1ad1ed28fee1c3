/*
 * Operations on the active wallpaper: loading one by id or showing a given remix, each with a
 * reason and force and immediate flags. It also exposes the current and preview wallpaper as
 * LiveData, along with remix history, pausing, reset and update. The default methods and Defaults
 * both fill in false for any flag a caller leaves out.
 */
package wallpaper.remix;

import androidx.lifecycle.LiveData;

import app.wallpaper.design.CurrentSystemWallpaperInfo;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;

import java.io.FileNotFoundException;

public interface WallpaperRepository {

   void loadWallpaper(WallpaperId.WallpaperRemixId remixId, WallpaperId.WallpaperRemixId nextRemixId, String reason, boolean force, boolean immediate);

   void log(String message);

   void selectRemix(WallpaperId.WallpaperRemixId remixId);

   RemixHistoryViewModel getRemixHistory();

   /**
    * FileNotFoundException is checked, so every caller must catch or declare it.
    */
   CurrentSystemWallpaperInfo getCurrentSystemWallpaperInfo() throws FileNotFoundException;

   boolean update(boolean force);

   LiveData<WallpaperRemix> getCurrentWallpaper();

   void reset();

   void showWallpaper(WallpaperRemix remix, WallpaperId.WallpaperRemixId nextRemixId, String reason, boolean force, boolean immediate);

   void setPaused(boolean paused);

   LiveData<WallpaperRemix> getPreviewWallpaper();

   // The calls without force or immediate, as Kotlin callers make them; both default to false.
   default void loadWallpaper(WallpaperId.WallpaperRemixId remixId, WallpaperId.WallpaperRemixId nextRemixId, String reason) {
      loadWallpaper(remixId, nextRemixId, reason, false, false);
   }

   default void loadWallpaper(WallpaperId.WallpaperRemixId remixId, WallpaperId.WallpaperRemixId nextRemixId, String reason, boolean force) {
      loadWallpaper(remixId, nextRemixId, reason, force, false);
   }

   default void showWallpaper(WallpaperRemix remix, WallpaperId.WallpaperRemixId nextRemixId, String reason, boolean force) {
      showWallpaper(remix, nextRemixId, reason, force, false);
   }

   // Each set bit of mask replaces the matching argument with its default value.
   static final class Defaults {

      /**
       * Bit 1 stands for force, the only argument, so mask 1 calls update(false) whatever force
       * was.
       */
      public static boolean update$default(WallpaperRepository repository, boolean force, int mask, Object unused) {
         if((mask & 1) != 0) {
            force = false;
         }

         return repository.update(force);
      }

      /**
       * Bits 8 and 16 are force and immediate, the fourth and fifth arguments after the
       * repository. Bits 1, 2 and 4 are not tested, so they change nothing, and mask 24 clears
       * both flags.
       */
      public static void loadWallpaper$default(WallpaperRepository repository, WallpaperId.WallpaperRemixId remixId, WallpaperId.WallpaperRemixId nextRemixId, String reason, boolean force, boolean immediate, int mask, Object unused) {
         if((mask & 8) != 0) {
            force = false;
         }

         if((mask & 16) != 0) {
            immediate = false;
         }

         repository.loadWallpaper(remixId, nextRemixId, reason, force, immediate);
      }

      /**
       * Uses the same bit layout as loadWallpaper$default; CurrentWallpaperIdObserver passes mask
       * 24.
       */
      public static void showWallpaper$default(WallpaperRepository repository, WallpaperRemix remix, WallpaperId.WallpaperRemixId nextRemixId, String reason, boolean force, boolean immediate, int mask, Object unused) {
         if((mask & 8) != 0) {
            force = false;
         }

         if((mask & 16) != 0) {
            immediate = false;
         }

         repository.showWallpaper(remix, nextRemixId, reason, force, immediate);
      }
   }
}
