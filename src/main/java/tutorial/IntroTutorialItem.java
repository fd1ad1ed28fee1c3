/*
 * Tutorial intro page value holding a title, an optional drawable id, an optional animated logo
 * descriptor, a summary and an id. All five fields take part in equals, hashCode and toString, in
 * that order. The id becomes 0 when bit 16 of defaultsMask is set. Only the title and the summary
 * are rejected when null.
 */
package tutorial;

import app.ads.StringBuilderFactory;
import app.ads.inline.AdStrings;
import app.animation4.AnimatedViewDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class IntroTutorialItem implements TutorialItem {
   public final AnimatedViewDescriptor animatedLogoItem;
   public final int id;
   public final Integer logoDrawableId;
   public final String summary;
   public final String title;

   public IntroTutorialItem(String title, Integer logoDrawableId, AnimatedViewDescriptor animatedLogoItem, String summary, int id, int defaultsMask) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(summary, "summary");
      // flag 16 in the mask means the default id
      if ((defaultsMask & 16) != 0) {
         // Example: id 7 with mask 16 stores 0; mask 0 keeps 7.
         id = 0;
      }

      this.title = title;
      this.logoDrawableId = logoDrawableId;
      // the passed animated logo is kept as given
      this.animatedLogoItem = animatedLogoItem;
      this.summary = summary;
      this.id = id;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IntroTutorialItem) {
            IntroTutorialItem item = (IntroTutorialItem)other;
            // animatedLogoItem may be null; a null logo only matches another null one and
            // adds 0 to the hash.
            if (!Intrinsics.areEqual(this.title, item.title) || !Intrinsics.areEqual(this.logoDrawableId, item.logoDrawableId) || !Intrinsics.areEqual(this.animatedLogoItem, item.animatedLogoItem) || !Intrinsics.areEqual(this.summary, item.summary) || this.id != item.id) {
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

   /**
    * Folds the fields in the same order that equals checks them, multiplying the running value by
    * 31 before adding each next hash; null fields add 0, and int overflow simply wraps.
    */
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
      Integer logoDrawableId = this.logoDrawableId;
      int partial;
      if (logoDrawableId != null) {
         // Integer.hashCode is the int value itself, so drawable id 5 contributes 5.
         partial = logoDrawableId.hashCode();
      } else {
         partial = 0;
      }

      // The locals swap roles here: partial now holds the running total, and result is reused next
      // for the logo descriptor's hash.
      partial = (result + partial) * 31;
      AnimatedViewDescriptor animatedLogoItem = this.animatedLogoItem;
      if (animatedLogoItem != null) {
         result = animatedLogoItem.hashCode();
      } else {
         result = 0;
      }

      result = (partial + result) * 31;
      String summary = this.summary;
      if (summary != null) {
         summaryHash = summary.hashCode();
      }

      // Example: title "a", both logo fields null, summary "b", id 0 gives ((97*31*31)*31+98)*31 =
      // 89584575.
      return (result + summaryHash) * 31 + this.id;
   }

   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("IntroTutorialItem(title=");
      builder.append(this.title);
      builder.append(", logoDrawableId=");
      builder.append(this.logoDrawableId);
      builder.append(", animatedLogoItem=");
      builder.append(this.animatedLogoItem);
      builder.append(", summary=");
      builder.append(this.summary);
      builder.append(", id=");
      return AdStrings.appendPair(builder, this.id, ")");
   }
}
