/*
 * DiffUtil callback that decides which tutorial items in an old and a new list are the same entry,
 * and whether they need rebinding. Both checks first require old and new to be of the same one of
 * eight item classes. A pair of different classes, or of any other TutorialItem class, is never
 * matched. A single static instance is provided for use.
 */
package tutorial;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialItemDiffCallback extends DiffUtil.ItemCallback<TutorialItem> {
   public static final TutorialItemDiffCallback instance = new TutorialItemDiffCallback();

   public boolean areContentsTheSame(TutorialItem oldItem, TutorialItem newItem) {
      // Only the class pair is checked, not titles, ids or other fields, so two items of the same
      // class always report equal contents.
      return oldItem instanceof IntroTutorialItem && newItem instanceof IntroTutorialItem || oldItem instanceof HomeSpinTutorialItem && newItem instanceof HomeSpinTutorialItem || oldItem instanceof FlickSpinTutorialItem && newItem instanceof FlickSpinTutorialItem || oldItem instanceof CycleRemixTutorialItem && newItem instanceof CycleRemixTutorialItem || oldItem instanceof CycleDesignTutorialItem && newItem instanceof CycleDesignTutorialItem || oldItem instanceof DarkModeTutorialItem && newItem instanceof DarkModeTutorialItem || oldItem instanceof SetWallpaperTutorialItem && newItem instanceof SetWallpaperTutorialItem || oldItem instanceof ThanksTutorialItem && newItem instanceof ThanksTutorialItem;
   }

   public boolean areItemsTheSame(TutorialItem oldItem, TutorialItem newItem) {
      boolean sameType;
      if ((!(oldItem instanceof IntroTutorialItem) || !(newItem instanceof IntroTutorialItem)) && (!(oldItem instanceof HomeSpinTutorialItem) || !(newItem instanceof HomeSpinTutorialItem)) && (!(oldItem instanceof FlickSpinTutorialItem) || !(newItem instanceof FlickSpinTutorialItem)) && (!(oldItem instanceof CycleRemixTutorialItem) || !(newItem instanceof CycleRemixTutorialItem)) && (!(oldItem instanceof CycleDesignTutorialItem) || !(newItem instanceof CycleDesignTutorialItem)) && (!(oldItem instanceof DarkModeTutorialItem) || !(newItem instanceof DarkModeTutorialItem)) && (!(oldItem instanceof SetWallpaperTutorialItem) || !(newItem instanceof SetWallpaperTutorialItem)) && (!(oldItem instanceof ThanksTutorialItem) || !(newItem instanceof ThanksTutorialItem))) {
         sameType = false;
      } else {
         sameType = true;
      }

      // items of the same type are the same item when their titles match
      if (sameType) {
         // Example: two HomeSpinTutorialItem values titled "Spin" with ids 1 and 2 match, since
         // ids are not compared; two FlickSpinTutorialItem values match because both titles are
         // null.
         return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
      } else {
         return false;
      }
   }
}
