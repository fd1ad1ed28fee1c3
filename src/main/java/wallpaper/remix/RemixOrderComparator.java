/*
 * Casts both arguments to SavedRemix, so other element types throw a ClassCastException, and hands
 * their order values to wi.a_2.e.
 */
package wallpaper.remix;

import java.util.Comparator;

public final class RemixOrderComparator<T> implements Comparator {

   @Override
   public final int compare(Object first, Object second) {
      return wi.a_2.e(((SavedRemix)first).order, ((SavedRemix)second).order);
   }
}
