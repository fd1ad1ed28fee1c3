/*
 * Immutable value for one tutorial page holding a title, a summary and a numeric id, with equals,
 * hashCode and toString all built from those three fields. The constructor replaces the passed id
 * with 4 whenever bit 4 of defaultsMask is set.
 */
package tutorial;

import app.ads.StringBuilderFactory;
import app.ads.inline.AdStrings;
import kotlin.jvm.internal.Intrinsics;

public final class CycleDesignTutorialItem implements TutorialItem {
   public final int id;
   public final String summary;
   public final String title;

   /**
    * Both strings are rejected with an exception when null, so the null branches in hashCode are
    * never taken for items built here.
    */
   public CycleDesignTutorialItem(String title, String summary, int id, int defaultsMask) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(summary, "summary");
      // flag 4 in the mask means the default id
      if ((defaultsMask & 4) != 0) {
         // Example: ("T", "S", 9, 4) stores id 4, while mask 0 keeps 9; bits other than 4 have no
         // effect.
         id = 4;
      }

      this.title = title;
      this.summary = summary;
      this.id = id;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CycleDesignTutorialItem) {
            CycleDesignTutorialItem item = (CycleDesignTutorialItem)other;
            // The instanceof check above means an item of another TutorialItem class with
            // identical fields is never equal to this one.
            if (!Intrinsics.areEqual(this.title, item.title) || !Intrinsics.areEqual(this.summary, item.summary) || this.id != item.id) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int getId() {
      return this.id;
   }

   public String getTitle() {
      return this.title;
   }

   public int hashCode() {
      String title = this.title;
      int summaryHash = 0;
      int result;
      if (title != null) {
         result = title.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String summary = this.summary;
      if (summary != null) {
         summaryHash = summary.hashCode();
      }

      // Example: title "a" (hash 97), summary "b" (hash 98), id 4 gives (97*31+98)*31+4 = 96259.
      return (result + summaryHash) * 31 + this.id;
   }

   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("CycleDesignTutorialItem(title=");
      builder.append(this.title);
      builder.append(", summary=");
      builder.append(this.summary);
      builder.append(", id=");
      return AdStrings.appendPair(builder, this.id, ")");
   }
}
