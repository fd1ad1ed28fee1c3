/*
 * Value object for one bordered parallax preview in the feed, with a mutable selection flag added.
 * Equality, hashing and the text form cover only the seven constructor arguments. previewWidth,
 * always 200, and selected are left out, so toggling selection never changes how two items compare
 * or hash. getId returns the remix's id, or null when there is no remix.
 */
package app.feed.items;

import androidx.lifecycle.LiveData;

import app.ads.StringBuilderFactory;

import app.wallpaper.design.WallpaperId.WallpaperCategoryId;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperRemix;

import kotlin.jvm.internal.Intrinsics;

public final class ParallaxPreviewBorderedFeedItem implements PreviewFeedItem {
   public final CharSequence label;
   public final Integer groupObnovelCount;
   public final WallpaperRemix wallpaperRemix;
   public final WallpaperCategoryId categoryId;
   public final WallpaperDesignId designId;
   public final boolean fixedPreviewItemWidth;
   public final LiveData<WallpaperRemix> currentWallpaperRemix;
   /**
    * Fixed at 200 for every instance and not part of equals, hashCode or toString.
    */
   public final int previewWidth = 200;

   public boolean equals(Object o) {
      // Identity short-circuits to true. Otherwise the other object must be this class and match
      // on all seven fields, where two nulls count as equal.
      if (this != o) {
         if (o instanceof ParallaxPreviewBorderedFeedItem) {
            ParallaxPreviewBorderedFeedItem other = (ParallaxPreviewBorderedFeedItem)o;
            // currentWallpaperRemix is compared as a LiveData object through its own equals, not
            // by the value it currently holds.
            if (Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.groupObnovelCount, other.groupObnovelCount) && Intrinsics.areEqual(this.wallpaperRemix, other.wallpaperRemix) && Intrinsics.areEqual(this.categoryId, other.categoryId) && Intrinsics.areEqual(this.designId, other.designId) && this.fixedPreviewItemWidth == other.fixedPreviewItemWidth && Intrinsics.areEqual(this.currentWallpaperRemix, other.currentWallpaperRemix)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Each nullable field contributes 0 when null, which matches equals treating two nulls as
      // equal.
      int liveDataHash = 0;
      CharSequence label = this.label;
      int labelHash;
      if (label != null) {
         labelHash = label.hashCode();
      } else {
         labelHash = 0;
      }

      Integer groupObnovelCount = this.groupObnovelCount;
      int countHash;
      if (groupObnovelCount != null) {
         countHash = groupObnovelCount.hashCode();
      } else {
         countHash = 0;
      }

      WallpaperRemix wallpaperRemix = this.wallpaperRemix;
      int remixHash;
      if (wallpaperRemix != null) {
         remixHash = wallpaperRemix.hashCode();
      } else {
         remixHash = 0;
      }

      WallpaperCategoryId categoryId = this.categoryId;
      int categoryHash;
      if (categoryId != null) {
         categoryHash = categoryId.hashCode();
      } else {
         categoryHash = 0;
      }

      WallpaperDesignId designId = this.designId;
      int designHash;
      if (designId != null) {
         designHash = designId.hashCode();
      } else {
         designHash = 0;
      }

      boolean fixedWidth = this.fixedPreviewItemWidth;

      LiveData<WallpaperRemix> currentWallpaperRemix = this.currentWallpaperRemix;
      if (currentWallpaperRemix != null) {
         liveDataHash = currentWallpaperRemix.hashCode();
      }

      // Standard 31-multiplier fold in field order, with the boolean counted as 1 or 0; overflow
      // simply wraps. With all fields null and fixedPreviewItemWidth true, the running value stays
      // 0 until the boolean adds 1, and the final ×31 + 0 gives 31.
      return (((((labelHash * 31 + countHash) * 31 + remixHash) * 31 + categoryHash) * 31 + designHash) * 31 + (fixedWidth ? 1 : 0)) * 31 + liveDataHash;
   }

   public String toString() {
      // Builds ParallaxPreviewBorderedFeedItem(label=…, …, currentWallpaperRemix=…) in constructor
      // order, and null fields print as null.
      StringBuilder builder = StringBuilderFactory.create("ParallaxPreviewBorderedFeedItem(label=");
      builder.append(this.label);
      builder.append(", groupObnovelCount=");
      builder.append(this.groupObnovelCount);
      builder.append(", wallpaperRemix=");
      builder.append(this.wallpaperRemix);
      builder.append(", categoryId=");
      builder.append(this.categoryId);
      builder.append(", designId=");
      builder.append(this.designId);
      builder.append(", fixedPreviewItemWidth=");
      builder.append(this.fixedPreviewItemWidth);
      builder.append(", currentWallpaperRemix=");
      builder.append(this.currentWallpaperRemix);
      builder.append(")");
      return builder.toString();
   }

   public ParallaxPreviewBorderedFeedItem(CharSequence label, Integer groupObnovelCount, WallpaperRemix wallpaperRemix, WallpaperCategoryId categoryId, WallpaperDesignId designId, boolean fixedPreviewItemWidth, LiveData<WallpaperRemix> currentWallpaperRemix) {
      this.label = label;
      this.groupObnovelCount = groupObnovelCount;
      this.wallpaperRemix = wallpaperRemix;
      this.categoryId = categoryId;
      this.designId = designId;
      this.fixedPreviewItemWidth = fixedPreviewItemWidth;
      this.currentWallpaperRemix = currentWallpaperRemix;
   }
    /**
     * Mutable selection state set through setSelected. It is excluded from equals and hashCode, so
     * an item stored in a hashed collection stays findable after its selection changes.
     */
    public boolean selected;

    @Override
    public app.wallpaper.design.WallpaperId.WallpaperRemixId getId() {
        // A null remix yields a null id rather than throwing.
        return this.wallpaperRemix != null ? this.wallpaperRemix.getRemixId() : null;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }
}
