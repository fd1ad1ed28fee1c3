/*
 * One history entry: a remix id, the design it belongs to and its order, either built from values
 * or parsed from a JSON string.
 */
package wallpaper.remix;

import app.wallpaper.design.WallpaperId;

import eo.p_2;

import org.json.JSONObject;

public final class SavedRemix {

   public final int order;
   public final WallpaperId.WallpaperDesignId designId;
   public final WallpaperId.WallpaperRemixId remixId;


   /**
    * Takes order as given; RemixHistoryViewModel passes the list size at that moment.
    */
   public SavedRemix(WallpaperId.WallpaperRemixId wallpaperRemixId, WallpaperId.WallpaperDesignId designId, int order) {
      p_2.g(wallpaperRemixId, "wallpaperRemixId");
      p_2.g(designId, "designId");
      this.remixId = wallpaperRemixId;
      this.designId = designId;
      this.order = order;
   }

   /**
    * Reads wallpaperRemixId, designId and order. org.json throws a JSONException for a missing key
    * or a non-integer order, and that exception is rethrown unchanged.
    */
   public SavedRemix(String jsonString) {
      try {
         p_2.g(jsonString, "jsonString");
         JSONObject json = new JSONObject(jsonString);
         String value = json.getString("wallpaperRemixId");
         p_2.f(value, "json.getString(\"wallpaperRemixId\")");
         this.remixId = new WallpaperId.WallpaperRemixId(value);
         value = json.getString("designId");
         p_2.f(value, "json.getString(\"designId\")");
         this.designId = new WallpaperId.WallpaperDesignId(value);
         this.order = json.getInt("order");
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
