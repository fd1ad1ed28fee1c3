/*
 * Tutorial item holding only a title and an id, both used by equals and hashCode. The id becomes 6
 * when bit 2 of defaultsMask is set, and a null title is rejected with an exception.
 */
package tutorial;

import app.ads.StringBuilderFactory;
import app.ads.inline.AdStrings;
import kotlin.jvm.internal.Intrinsics;

public final class ThanksTutorialItem implements TutorialItem {
   public final int id;
   public final String title;

   public ThanksTutorialItem(String title, int id, int defaultsMask) {
      Intrinsics.checkNotNullParameter(title, "title");
      // flag 2 in the mask means the default id
      if ((defaultsMask & 2) != 0) {
         // Example: ("Thanks", 3, 2) stores 6, while ("Thanks", 3, 0) keeps 3.
         id = 6;
      }

      this.title = title;
      this.id = id;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ThanksTutorialItem) {
            ThanksTutorialItem item = (ThanksTutorialItem)other;
            // Items match only when both the title text and the id agree.
            if (!Intrinsics.areEqual(this.title, item.title) || this.id != item.id) {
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
      int titleHash;
      if (title != null) {
         titleHash = title.hashCode();
      } else {
         titleHash = 0;
      }

      // Example: title "a" (hash 97) with id 6 gives 97*31+6 = 3013.
      return titleHash * 31 + this.id;
   }

   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("ThanksTutorialItem(title=");
      builder.append(this.title);
      builder.append(", id=");
      return AdStrings.appendPair(builder, this.id, ")");
   }
}
