/*
 * Holds a feed entry for a fixed WallpaperRemix preview with an explicit remix id, a label, a
 * button label, a FeedItemAction for the button, favorite flags, and category and design ids.
 * Unlike the image-backed items, its equality is value-based: equals and hashCode cover every
 * field. That includes the mutable isFavorite, which setSelected and isSelected use as the
 * selection state. getId returns the stored id.
 */
package app.feed.items;

import telmeto.feed.items.FeedItemAction;

import eo.p_2;
import app.ads.StringBuilderFactory;
import app.wallpaper.design.WallpaperId.WallpaperCategoryId;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;
import app.wallpaper.design.WallpaperRemix;

public final class UnlockTierFeedItem implements PreviewFeedItem {
   public final WallpaperRemixId id;
   public final WallpaperRemix preview;
   public final CharSequence label;
   public final String buttonLabel;
   public final FeedItemAction buttonState;
   public final boolean canFavorite;
   public final WallpaperCategoryId categoryId;
   public final WallpaperDesignId designId;
   /**
    * Because isFavorite takes part in equals and hashCode, calling setSelected changes both the
    * equality and the hash of an existing item.
    */
   public boolean isFavorite;

   public UnlockTierFeedItem(WallpaperRemixId id, WallpaperRemix preview, CharSequence label, String buttonLabel, FeedItemAction buttonState, boolean canFavorite, boolean isFavorite, WallpaperCategoryId categoryId, WallpaperDesignId designId, int defaultsMask) {
      p_2.g(id, "id");
      p_2.g(label, "label");
      p_2.g(buttonLabel, "buttonLabel");
      // Each set bit of defaultsMask replaces the matching argument with its default value.
      if ((defaultsMask & 32) != 0) {
         // The bits follow parameter positions: id 1, preview 2, label 4, buttonLabel 8,
         // buttonState 16, canFavorite 32, isFavorite 64, categoryId 128, designId 256. Only 32,
         // 64 and 256 are checked, so a mask of 96 clears both favorite flags while categoryId is
         // always kept as passed.
         canFavorite = false;
      }

      if ((defaultsMask & 64) != 0) {
         isFavorite = false;
      }

      if ((defaultsMask & 256) != 0) {
         designId = null;
      }

      this.id = id;
      this.preview = preview;
      this.label = label;
      this.buttonLabel = buttonLabel;
      this.buttonState = buttonState;
      this.canFavorite = canFavorite;
      this.isFavorite = isFavorite;
      this.categoryId = categoryId;
      this.designId = designId;
   }

   @Override
   public boolean equals(Object other) {
      // Comparing an item with itself skips the field checks and returns true; any other object
      // must be an UnlockTierFeedItem to get further.
      if (this != other) {
         if (other instanceof UnlockTierFeedItem) {
            UnlockTierFeedItem item = (UnlockTierFeedItem)other;
            // Object fields are compared with p_2.b and booleans with ==, in declaration order,
            // and the first mismatch returns false.
            if (!p_2.b(this.id, item.id) || !p_2.b(this.preview, item.preview) || !p_2.b(this.label, item.label) || !p_2.b(this.buttonLabel, item.buttonLabel) || !p_2.b(this.buttonState, item.buttonState) || this.canFavorite != item.canFavorite || this.isFavorite != item.isFavorite || !p_2.b(this.categoryId, item.categoryId) || !p_2.b(this.designId, item.designId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      WallpaperRemixId id = this.id;
      // Each step adds a field's hash and multiplies by 31, with 0 standing for null. Example: if
      // every object field is null, canFavorite is false and isFavorite is true, the result stays
      // 0 until isFavorite gives (0+1)*31 = 31, categoryId then gives (31+0)*31 = 961, and the
      // method returns 961 + 0 = 961.
      int result = (id != null ? id.hashCode() : 0) * 31;
      WallpaperRemix preview = this.preview;
      result = (result + (preview != null ? preview.hashCode() : 0)) * 31;
      CharSequence label = this.label;
      result = (result + (label != null ? label.hashCode() : 0)) * 31;
      String buttonLabel = this.buttonLabel;
      result = (result + (buttonLabel != null ? buttonLabel.hashCode() : 0)) * 31;
      FeedItemAction buttonState = this.buttonState;
      result = (result + (buttonState != null ? buttonState.hashCode() : 0)) * 31;
      // Booleans contribute 1 for true and 0 for false, matching the == comparison in equals.
      result = (result + (this.canFavorite ? 1 : 0)) * 31;
      result = (result + (this.isFavorite ? 1 : 0)) * 31;
      WallpaperCategoryId categoryId = this.categoryId;
      result = (result + (categoryId != null ? categoryId.hashCode() : 0)) * 31;
      WallpaperDesignId designId = this.designId;
      return result + (designId != null ? designId.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("UnlockTierFeedItem(id=");
      builder.append(this.id);
      builder.append(", preview=");
      builder.append(this.preview);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", buttonLabel=");
      builder.append(this.buttonLabel);
      builder.append(", buttonState=");
      builder.append(this.buttonState);
      builder.append(", canFavorite=");
      builder.append(this.canFavorite);
      builder.append(", isFavorite=");
      builder.append(this.isFavorite);
      builder.append(", categoryId=");
      builder.append(this.categoryId);
      builder.append(", designId=");
      builder.append(this.designId);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public WallpaperRemixId getId() {
      // The id comes from the constructor argument, not from the preview remix.
      return this.id;
   }

   @Override
   public void setSelected(boolean selected) {
      this.isFavorite = selected;
   }

   @Override
   public boolean isSelected() {
      return this.isFavorite;
   }
}
