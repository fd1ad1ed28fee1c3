/*
 * Immutable tutorial page value with a title, a message and an id; all three decide equality,
 * hashing and text form. When bit 4 of defaultsMask is set, the passed id is replaced by 6.
 */
package tutorial;

import app.ads.StringBuilderFactory;
import app.ads.inline.AdStrings;
import kotlin.jvm.internal.Intrinsics;

public final class SetWallpaperTutorialItem implements TutorialItem {
   public final int id;
   public final String message;
   public final String title;

   /**
    * Null title or message makes the Kotlin parameter check throw, so both fields are non-null in
    * every item built here.
    */
   public SetWallpaperTutorialItem(String title, String message, int id, int defaultsMask) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      // flag 4 in the mask means the default id
      if ((defaultsMask & 4) != 0) {
         // Example: ("Set", "Msg", 1, 4) stores 6; with mask 0 the id stays 1.
         id = 6;
      }

      this.title = title;
      this.message = message;
      this.id = id;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SetWallpaperTutorialItem) {
            SetWallpaperTutorialItem item = (SetWallpaperTutorialItem)other;
            // Strings are compared with equals, so a message differing only in letter case makes
            // the items unequal.
            if (!Intrinsics.areEqual(this.title, item.title) || !Intrinsics.areEqual(this.message, item.message) || this.id != item.id) {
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
      int messageHash = 0;
      int result;
      if (title != null) {
         result = title.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String message = this.message;
      if (message != null) {
         messageHash = message.hashCode();
      }

      // Example: title "a" (97), message "b" (98), id 6 gives (97*31+98)*31+6 = 96261.
      return (result + messageHash) * 31 + this.id;
   }

   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("SetWallpaperTutorialItem(title=");
      builder.append(this.title);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", id=");
      return AdStrings.appendPair(builder, this.id, ")");
   }
}
