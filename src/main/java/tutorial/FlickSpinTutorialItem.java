/*
 * Tutorial item with no state: every getter returns a constant (id 0, title null), and hashCode
 * returns 0.
 */
package tutorial;

import kotlin.jvm.internal.Intrinsics;

public final class FlickSpinTutorialItem implements TutorialItem {
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FlickSpinTutorialItem) {
            // Both sides compare null with null, so any two FlickSpinTutorialItem instances are
            // equal.
            if (!Intrinsics.areEqual((Object)null, (Object)null) || !Intrinsics.areEqual((Object)null, (Object)null)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int getId() {
      return 0;
   }

   public String getTitle() {
      return null;
   }

   public int hashCode() {
      return 0;
   }

   public String toString() {
      // Builds the text directly, so the result always reads FlickSpinTutorialItem(title=null,
      // summary=null, id=0).
      StringBuilder builder = new StringBuilder();
      builder.append("FlickSpinTutorialItem(title=");
      builder.append((String)null);
      builder.append(", summary=");
      builder.append((String)null);
      builder.append(", id=");
      builder.append(0);
      builder.append(")");
      return builder.toString();
   }
}
