/*
 * Loads the saved entries when built, records each change of the observed remix in onChanged, and
 * writes the whole list back through saveObnovel. The list and currentRemix are this object's
 * state, and CurrentWallpaperIdObserver also clears the list and saves it.
 */
package wallpaper.remix;

import androidx.lifecycle.Observer;

import app.wallpaper.design.WallpaperRemix;

import eo.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ol.k_2;
import ol.o_2;

import org.json.JSONObject;

import app.prefs2.MutablePreference;

import app.prefs4.SettingsFlows;

/**
 * Ordered history of shown obnovel, persisted in storage as one JSON string per entry.
 */
public final class RemixHistoryViewModel implements Observer {

   public final List<SavedRemix> obnovel;
   public SavedRemix currentRemix;
   public final SettingsFlows storage;


   public RemixHistoryViewModel(SettingsFlows storage) {
      this.storage = storage;
      this.obnovel = new ArrayList<>();
      // Every stored string is parsed by SavedRemix(String), so one malformed entry throws and
      // stops construction.
      Iterable<String> savedObnovel = (Iterable)storage.observeNamesLowerZ().value();
      ArrayList list = new ArrayList<>(k_2.U(savedObnovel, 10));
      Iterator<String> iterator = savedObnovel.iterator();

      while(iterator.hasNext()) {
         String json = iterator.next();
         list.add(new SavedRemix(json));
      }

      // The parsed entries go through o_2.K0 together with RemixOrderComparator, which compares
      // them by the order field.
      this.obnovel.addAll(o_2.K0(list, new RemixOrderComparator<>()));
   }

   public final void saveObnovel() {
      try {
         MutablePreference preference = this.storage.observeNamesLowerZ();
         Iterable remixList = this.obnovel;
         // Rewrites the whole list each time, using the same three keys that SavedRemix(String)
         // reads, so stored entries can be read back.
         Collection serialized = new ArrayList<>(k_2.U(remixList, 10));
         Iterator iterator = remixList.iterator();

         while(iterator.hasNext()) {
            SavedRemix remix = (SavedRemix)iterator.next();
            Objects.requireNonNull(remix);
            JSONObject json = new JSONObject();
            json.put("wallpaperRemixId", remix.remixId.idString);
            json.put("designId", remix.designId.idString);
            json.put("order", remix.order);
            String text = json.toString();
            p_2.f(text, "JSONObject().apply {\n   \u2026der)\n        }.toString()");
            serialized.add(text);
         }

         preference.setDefault(o_2.T0(serialized));
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onChanged(Object value) {
      WallpaperRemix remix = (WallpaperRemix)value;
      if(remix != null) {
         // order is the list size before adding, so with three entries the new one gets 3.
         SavedRemix saved = new SavedRemix(remix.getRemixId(), remix.getDesignId(), this.obnovel.size());
         SavedRemix previous = this.currentRemix;
         // The first remix seen, and a repeat of the current id, only update currentRemix; neither
         // is appended or saved.
         if(previous != null && !p_2.b(previous.remixId, remix.getRemixId())) {
            this.obnovel.add(saved);
            this.saveObnovel();
         }

         this.currentRemix = saved;
      }

   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
      throw (T) thrown;
   }
}
