/*
 * Immutable snapshot of the feed screen: whether user refresh is supported, the loading and error
 * flags, an optional category label, the item list, and whether the feed uses one column. Values
 * are fixed at construction, where defaultMask chooses which arguments fall back to defaults.
 * equals, hashCode and toString all cover the six fields.
 */
package app.feed;

import app.ads.StringBuilderFactory;
import app.text.BooleanStringAppender;

import java.util.List;

public final class FeedViewState {
   public final boolean supportsUserRefresh;
   public final boolean isLoading;
   public final boolean isError;
   public final CharSequence wallpaperCategoryLabel;
   public final List<FeedItem> wallpaperFeedAdapterItems;
   public final boolean singleColumnFeed;

   // Each bit set in defaultMask replaces the matching argument with its default value.
   public FeedViewState(
      boolean supportsUserRefresh,
      boolean isLoading,
      boolean isError,
      CharSequence wallpaperCategoryLabel,
      List wallpaperFeedAdapterItems,
      boolean singleColumnFeed,
      int defaultMask
   ) {
      if ((defaultMask & 1) != 0) {
         supportsUserRefresh = false;
      }
      if ((defaultMask & 2) != 0) {
         isLoading = false;
      }
      if ((defaultMask & 4) != 0) {
         isError = false;
      }
      if ((defaultMask & 8) != 0) {
         wallpaperCategoryLabel = null;
      }
      if ((defaultMask & 0x10) != 0) {
         // The default list is ol.r_2.p, so with bit 0x10 set the caller's list argument is
         // ignored, null included.
         wallpaperFeedAdapterItems = ol.r_2.p;
      }
      // This runs after defaulting, so a null list passed together with bit 0x10 never reaches
      // this call.
      eo.p_2.g(wallpaperFeedAdapterItems, "wallpaperFeedAdapterItems");
      // Bit 0x20 forces false. For example, mask 0x12 (18) resets only isLoading and the item list
      // and keeps the other four arguments.
      boolean singleColumn = (defaultMask & 0x20) != 0 ? false : singleColumnFeed;
      this.supportsUserRefresh = supportsUserRefresh;
      this.isLoading = isLoading;
      this.isError = isError;
      this.wallpaperCategoryLabel = wallpaperCategoryLabel;
      this.wallpaperFeedAdapterItems = wallpaperFeedAdapterItems;
      this.singleColumnFeed = singleColumn;
   }

   public FeedViewState() {
      // 63 is 0x3F, which sets all six mask bits, so every field takes its default: three false
      // flags, a null label, the ol.r_2.p list and a false singleColumnFeed.
      this(false, false, false, null, null, false, 63);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FeedViewState) {
            FeedViewState state = (FeedViewState)other;
            // Flags are compared with == and the label and list through eo.p_2.b. The chain stops
            // at the first mismatch.
            if (this.supportsUserRefresh == state.supportsUserRefresh
               && this.isLoading == state.isLoading
               && this.isError == state.isError
               && eo.p_2.b(this.wallpaperCategoryLabel, state.wallpaperCategoryLabel)
               && eo.p_2.b(this.wallpaperFeedAdapterItems, state.wallpaperFeedAdapterItems)
               && this.singleColumnFeed == state.singleColumnFeed) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int refreshHash = this.supportsUserRefresh ? 1 : 0;
      // Each flag adds 1 or 0, and the ternaries leave that value as it is. For example, with only
      // supportsUserRefresh true and the label and list both contributing 0, the result is 1*31^5
      // = 28629151.
      int result = (refreshHash != 0 ? 1 : refreshHash) * 31;
      int loadingHash = this.isLoading ? 1 : 0;
      result = (result + (loadingHash != 0 ? 1 : loadingHash)) * 31;
      int errorHash = this.isError ? 1 : 0;
      result = (result + (errorHash != 0 ? 1 : errorHash)) * 31;
      CharSequence label = this.wallpaperCategoryLabel;
      result = (result + (label != null ? label.hashCode() : 0)) * 31;
      List<FeedItem> items = this.wallpaperFeedAdapterItems;
      result = (result + (items != null ? items.hashCode() : 0)) * 31;
      int singleColumnHash = this.singleColumnFeed ? 1 : 0;
      return result + (singleColumnHash == 0 ? singleColumnHash : 1);
   }

   @Override
   public String toString() {
      // The builder, singleColumnFeed and the closing parenthesis go to
      // BooleanStringAppender.appendBooleanAndString, and its String result is returned.
      return BooleanStringAppender.appendBooleanAndString(
         StringBuilderFactory.create("FeedViewState(supportsUserRefresh=")
            .append(this.supportsUserRefresh)
            .append(", isLoading=")
            .append(this.isLoading)
            .append(", isError=")
            .append(this.isError)
            .append(", wallpaperCategoryLabel=")
            .append(this.wallpaperCategoryLabel)
            .append(", wallpaperFeedAdapterItems=")
            .append(this.wallpaperFeedAdapterItems)
            .append(", singleColumnFeed="),
         this.singleColumnFeed,
         ")"
      );
   }
}
