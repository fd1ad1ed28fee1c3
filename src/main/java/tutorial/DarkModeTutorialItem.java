/*
 * Tutorial page value pairing a title and id with a LiveData that supplies a button label.
 * Equality, hashing and toString use the title, the LiveData object and the id. The id becomes 5
 * when bit 4 of defaultsMask is set.
 */
package tutorial;

import androidx.lifecycle.LiveData;
import app.ads.StringBuilderFactory;
import app.ads.inline.AdStrings;
import kotlin.jvm.internal.Intrinsics;

public final class DarkModeTutorialItem implements TutorialItem {
   /**
    * Not final: assigning another LiveData changes equals and hashCode, so an item must not have
    * it replaced while it sits in a hash-based set or map.
    */
   public LiveData<String> buttonLabel;
   public final int id;
   public final String title;

   public DarkModeTutorialItem(String title, LiveData buttonLabel, int id, int defaultsMask) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
      // flag 4 in the mask means the default id
      if ((defaultsMask & 4) != 0) {
         // Example: ("Dark", label, 2, 4) stores 5; mask 0 keeps 2.
         id = 5;
      }

      this.title = title;
      this.buttonLabel = buttonLabel;
      this.id = id;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DarkModeTutorialItem) {
            DarkModeTutorialItem item = (DarkModeTutorialItem)other;
            // LiveData does not override equals, so labels match only when both items hold the
            // same LiveData instance, not when their current values agree.
            if (!Intrinsics.areEqual(this.title, item.title) || !Intrinsics.areEqual(this.buttonLabel, item.buttonLabel) || this.id != item.id) {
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
      int labelHash = 0;
      int result;
      if (title != null) {
         result = title.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      LiveData<String> buttonLabel = this.buttonLabel;
      if (buttonLabel != null) {
         labelHash = buttonLabel.hashCode();
      }

      return (result + labelHash) * 31 + this.id;
   }

   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("DarkModeTutorialItem(title=");
      builder.append(this.title);
      builder.append(", buttonLabel=");
      // Appends the LiveData object's own string form, not the label value it currently holds.
      builder.append(this.buttonLabel);
      builder.append(", id=");
      return AdStrings.appendPair(builder, this.id, ")");
   }
}
