/*
 * Holds the data for one feed entry that previews an image through a LiveData of
 * WallpaperRemixImage, along with a label, a footer label, a preview type, optional LiveData for
 * rotation and scale, tilt inversion and dim amount, and favorite flags. Identity comes from
 * whatever remix that LiveData currently holds: getId, equals and hashCode all read its remix id,
 * so two items count as the same entry whenever they hold the same remix, whatever their labels.
 * The mutable isFavorite flag also serves as the selection state behind setSelected and
 * isSelected. shouldAnimate passes the item and the given settings to PreviewStateChecks.isReady.
 */
package app.feed.items;

import telmeto.wallpapers.model.PreviewType;

import androidx.lifecycle.LiveData;

import eo.p_2;
import app.prefs4.SettingsFlows;
import app.sensor.RotationScaleInfo;
import app.ads.StringBuilderFactory;
import app.update2.AppUtilsKt;
import app.wallpaper.design.WallpaperId.WallpaperCategoryId;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;
import app.wallpaper.design.WallpaperRemixImage;

public final class CurrentLockAndHomeScreenImageFeedItem implements PreviewFeedItem, PreviewStateSource {
   public final LiveData<WallpaperRemixImage> remix;
   public final CharSequence label;
   public final LiveData<CharSequence> footerLabel;
   public final PreviewType previewType;
   public final LiveData<RotationScaleInfo> rotationScaleInfo;
   public final LiveData<Boolean> tiltInvertHorizontal;
   public final LiveData<Boolean> tiltInvertVertical;
   public final LiveData<Integer> dimAmount;
   public final boolean canFavorite;
   public final WallpaperCategoryId categoryId;
   public final WallpaperDesignId designId;
   /**
    * isFavorite is the only non-final field; setSelected writes it, and because equals and
    * hashCode ignore it, changing it leaves the item's identity as it was.
    */
   public boolean isFavorite;

   public CurrentLockAndHomeScreenImageFeedItem(LiveData remix, CharSequence label, LiveData footerLabel, PreviewType previewType, LiveData rotationScaleInfo, LiveData tiltInvertHorizontal, LiveData tiltInvertVertical, LiveData dimAmount, boolean canFavorite, boolean isFavorite, WallpaperCategoryId categoryId, WallpaperDesignId designId, int defaultsMask) {
      p_2.g(label, "label");
      p_2.g(previewType, "previewType");
      // Each set bit of defaultsMask replaces the matching argument with its default value.
      if ((defaultsMask & 16) != 0) {
         // Each parameter's bit is 1 shifted left by its position in the parameter list: remix is
         // position 0, so rotationScaleInfo at position 4 uses 16 and designId at position 11 uses
         // 2048. A mask of 48 therefore nulls rotationScaleInfo and tiltInvertHorizontal.
         // categoryId (1024) has no check here, so it is kept as passed.
         rotationScaleInfo = null;
      }

      if ((defaultsMask & 32) != 0) {
         tiltInvertHorizontal = null;
      }

      if ((defaultsMask & 64) != 0) {
         tiltInvertVertical = null;
      }

      if ((defaultsMask & 128) != 0) {
         dimAmount = null;
      }

      if ((defaultsMask & 256) != 0) {
         canFavorite = false;
      }

      if ((defaultsMask & 512) != 0) {
         isFavorite = false;
      }

      if ((defaultsMask & 2048) != 0) {
         designId = null;
      }

      this.remix = remix;
      this.label = label;
      this.footerLabel = footerLabel;
      this.previewType = previewType;
      this.rotationScaleInfo = rotationScaleInfo;
      this.tiltInvertHorizontal = tiltInvertHorizontal;
      this.tiltInvertVertical = tiltInvertVertical;
      this.dimAmount = dimAmount;
      this.canFavorite = canFavorite;
      this.isFavorite = isFavorite;
      this.categoryId = categoryId;
      this.designId = designId;
   }

   @Override
   public WallpaperRemixId getId() {
      // The id is read through AppUtilsKt.requireValue, so this depends on the remix LiveData
      // already holding a value, whereas equals below handles an empty one.
      return AppUtilsKt.requireValue(this.remix).getRemixId();
   }

   // Items are equal when their current remix images have the same id.
   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof CurrentLockAndHomeScreenImageFeedItem) {
         // An empty LiveData gives a null id here instead of stopping, so equals can be called
         // before a remix is present.
         WallpaperRemixImage image = this.remix.getValue();
         WallpaperRemixId otherImageId = null;
         WallpaperRemixId imageId;
         if (image != null) {
            imageId = image.getRemixId();
         } else {
            imageId = null;
         }

         image = ((CurrentLockAndHomeScreenImageFeedItem)other).remix.getValue();
         if (image != null) {
            otherImageId = image.getRemixId();
         }

         // Label, preview type and favorite state are not compared, so two items built around the
         // same remix with different labels are equal.
         if (p_2.b(imageId, otherImageId)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // Hashes the same remix id that equals compares, which keeps the two consistent, but it
      // reads the id through requireValue, so unlike equals it needs a value to be present.
      return AppUtilsKt.requireValue(this.remix).getRemixId().hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("CurrentLockAndHomeScreenImageFeedItem(remix=");
      // The LiveData holders themselves are appended, not their current values.
      builder.append(this.remix);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", footerLabel=");
      builder.append(this.footerLabel);
      builder.append(", previewType=");
      builder.append(this.previewType);
      builder.append(", rotationScaleInfo=");
      builder.append(this.rotationScaleInfo);
      builder.append(", tiltInvertHorizontal=");
      builder.append(this.tiltInvertHorizontal);
      builder.append(", tiltInvertVertical=");
      builder.append(this.tiltInvertVertical);
      builder.append(", dimAmount=");
      builder.append(this.dimAmount);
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
   public void setSelected(boolean selected) {
      // Selecting an item sets its favorite flag in this object, and toString then shows it.
      this.isFavorite = selected;
   }

   @Override
   public boolean shouldAnimate(SettingsFlows appState) {
      p_2.g(appState, "appState");
      // Readiness is decided by PreviewStateChecks.isReady, which receives this item as the
      // PreviewStateSource together with the app settings.
      return PreviewStateSource.PreviewStateChecks.isReady(this, appState);
   }

   @Override
   public boolean isSelected() {
      return this.isFavorite;
   }

   @Override
   public LiveData<WallpaperRemixImage> getPreviewState() {
      // Returns the same remix LiveData that getId, equals and hashCode read identity from.
      return this.remix;
   }
}
