/*
 * Tutorial item holding just a title and an id; equality and hashing use both. The id defaults to
 * 1 when bit 2 of defaultsMask is set, and a null title is rejected with an exception.
 */
package tutorial;

import app.ads.StringBuilderFactory;
import app.ads.inline.AdStrings;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSpinTutorialItem implements TutorialItem {
   public final int id;
   public final String title;

   public HomeSpinTutorialItem(String title, int id, int defaultsMask) {
      Intrinsics.checkNotNullParameter(title, "title");
      // flag 2 in the mask means the default id
      if ((defaultsMask & 2) != 0) {
         // Example: ("Spin", 5, 2) stores id 1, while ("Spin", 5, 0) keeps 5.
         id = 1;
      }

      this.title = title;
      this.id = id;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HomeSpinTutorialItem) {
            HomeSpinTutorialItem item = (HomeSpinTutorialItem)other;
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

      // Example: title "a" (hash 97) with id 1 gives 97*31+1 = 3008.
      return titleHash * 31 + this.id;
   }

   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("HomeSpinTutorialItem(title=");
      builder.append(this.title);
      builder.append(", id=");
      // The id and the closing parenthesis go to AdStrings.appendPair, whose return value is the
      // finished text.
      return AdStrings.appendPair(builder, this.id, ")");
   }
}
