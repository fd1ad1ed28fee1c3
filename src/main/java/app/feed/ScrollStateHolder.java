/*
 * Keeps the layout manager's saved state for each scroll key and carries it across recreation in a
 * nested Bundle. A new state is recorded only for keys that were scrolled. ScrollKeyTracker marks
 * keys in restoredKeys while scrolling and calls restoreState when scrolling stops; restoreState
 * then stores the state and clears the mark.
 */
package app.feed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ScrollStateHolder {
   public final HashMap<String, Parcelable> scrollStates = new HashMap<>();
   // Keys of lists that were scrolled since their state was last stored.
   public final Set<String> restoredKeys = new LinkedHashSet<>();

   public ScrollStateHolder(Bundle savedInstanceState) {
      // Entries with a null Parcelable are skipped, so a new holder keeps only non-null states,
      // and restoredKeys always starts empty.
      if (savedInstanceState != null) {
         Bundle bundle = savedInstanceState.getBundle("scroll_state_bundle");
         if (bundle != null) {
            Iterator iterator = ((Iterable)bundle.keySet()).iterator();

            while(iterator.hasNext()) {
               String key = (String)iterator.next();
               Parcelable state = bundle.getParcelable(key);
               if (state != null) {
                  eo.p_2.f(key, "key");
                  this.scrollStates.put(key, state);
               }
            }
         }
      }

   }

   public final void saveState(Bundle outState) {
      // Only scrollStates is written. Pending marks in restoredKeys are not carried over, and any
      // earlier scroll_state_bundle in outState is replaced.
      Bundle bundle = new Bundle();
      for (Map.Entry<String, Parcelable> entry : this.scrollStates.entrySet()) {
         bundle.putParcelable(entry.getKey(), entry.getValue());
      }
      outState.putBundle("scroll_state_bundle", bundle);
   }

   public final void restoreState(RecyclerView recyclerView, ScrollKeyProvider scrollKeyProvider) {
      eo.p_2.g(scrollKeyProvider, "scrollKeyProvider");
      String key = scrollKeyProvider.getScrollKey();
      // Without a layout manager the key stays marked, so the next idle callback tries again. A
      // null state is not stored, but it still clears the mark.
      if (key != null && this.restoredKeys.contains(key)) {
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         if (layoutManager != null) {
            Parcelable state = layoutManager.onSaveInstanceState();
            if (state != null) {
               this.scrollStates.put(key, state);
            }
            this.restoredKeys.remove(key);
         }
      }
   }

   public interface ScrollKeyProvider {
      String getScrollKey();
   }
}
