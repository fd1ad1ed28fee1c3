/*
 * Feed entry that carries only a drawable resource id for a separator icon; the no-argument
 * constructor uses the separator drawable from resources.
 */
package app.feed.items;

import art.cryptowalls.playstore.R;

import app.ads.StringBuilderFactory;
import app.feed.FeedItem;

public final class SeparatorFeedItem implements FeedItem {
   public final int icon;

   public SeparatorFeedItem() {
      this.icon = R.drawable.ic_separator;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SeparatorFeedItem) {
            SeparatorFeedItem other = (SeparatorFeedItem)o;
            if (this.icon == other.icon) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * The icon id is its own hash, which stays consistent with equals because equals compares only
    * the icon.
    */
   public int hashCode() {
      return this.icon;
   }

   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("SeparatorFeedItem(icon=");
      builder.append(this.icon);
      builder.append(")");
      return builder.toString();
   }

   public SeparatorFeedItem(int icon) {
      this.icon = icon;
   }
}
