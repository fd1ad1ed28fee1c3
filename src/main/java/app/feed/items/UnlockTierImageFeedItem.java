/*
 * Holds the data for a feed entry that previews an image through a LiveData of WallpaperRemixImage
 * and carries a button. It holds a label, a button label and a FeedItemAction for the button,
 * along with a preview type, optional LiveData for rotation and scale, tilt inversion and dim
 * amount, and favorite flags. Identity comes from the remix currently held by that LiveData:
 * getId, equals and hashCode all read its remix id, so the button fields and labels do not affect
 * equality. isFavorite serves as the selection state for setSelected and isSelected. shouldAnimate
 * passes this item and the settings to PreviewStateChecks.isReady, and getPreviewState exposes the
 * remix LiveData.
 */
package app.feed.items;

import telmeto.feed.items.FeedItemAction;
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

public final class UnlockTierImageFeedItem implements PreviewFeedItem, PreviewStateSource {
   public final LiveData<WallpaperRemixImage> remix;
   public final CharSequence label;
   public final String buttonLabel;
   public final PreviewType previewType;
   public final FeedItemAction buttonState;
   public final LiveData<RotationScaleInfo> rotationScaleInfo;
   public final LiveData<Boolean> tiltInvertHorizontal;
   public final LiveData<Boolean> tiltInvertVertical;
   public final LiveData<Integer> dimAmount;
   public final boolean canFavorite;
   /**
    * isFavorite is the one non-final field; it is not part of equals or hashCode, so setSelected
    * never changes an item's identity.
    */
   public boolean isFavorite;
   public final WallpaperCategoryId categoryId;
   public final WallpaperDesignId designId;

   public UnlockTierImageFeedItem(LiveData remix, CharSequence label, String buttonLabel, PreviewType previewType, FeedItemAction buttonState, LiveData rotationScaleInfo, LiveData tiltInvertHorizontal, LiveData tiltInvertVertical, LiveData dimAmount, boolean canFavorite, boolean isFavorite, WallpaperCategoryId categoryId, WallpaperDesignId designId, int defaultsMask) {
      p_2.g(label, "label");
      p_2.g(buttonLabel, "buttonLabel");
      p_2.g(previewType, "previewType");
      // Each set bit of defaultsMask replaces the matching argument with its default value.
      if ((defaultsMask & 32) != 0) {
         // The bits follow parameter positions, shifted one place past the image item without a
         // button because buttonState sits at position 4 (16). So rotationScaleInfo uses 32,
         // dimAmount 256, isFavorite 1024 and designId 4096. A mask of 1536 clears both favorite
         // flags. categoryId (2048) is not checked, so it is kept as passed.
         rotationScaleInfo = null;
      }

      if ((defaultsMask & 64) != 0) {
         tiltInvertHorizontal = null;
      }

      if ((defaultsMask & 128) != 0) {
         tiltInvertVertical = null;
      }

      if ((defaultsMask & 256) != 0) {
         dimAmount = null;
      }

      if ((defaultsMask & 512) != 0) {
         canFavorite = false;
      }

      if ((defaultsMask & 1024) != 0) {
         isFavorite = false;
      }

      if ((defaultsMask & 4096) != 0) {
         designId = null;
      }

      this.remix = remix;
      this.label = label;
      this.buttonLabel = buttonLabel;
      this.previewType = previewType;
      this.buttonState = buttonState;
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
      // Reads through AppUtilsKt.requireValue, so the remix LiveData must already hold a value,
      // unlike equals, which treats an empty one as a null id.
      return AppUtilsKt.requireValue(this.remix).getRemixId();
   }

   // Items are equal when their current remix images have the same id.
   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof UnlockTierImageFeedItem) {
         // When a LiveData has no current value, the id becomes null instead of the read stopping,
         // so comparison can happen before the image is present.
         WallpaperRemixImage image = this.remix.getValue();
         WallpaperRemixId otherImageId = null;
         WallpaperRemixId imageId;
         if (image != null) {
            imageId = image.getRemixId();
         } else {
            imageId = null;
         }

         image = ((UnlockTierImageFeedItem)other).remix.getValue();
         if (image != null) {
            otherImageId = image.getRemixId();
         }

         // Only the two remix ids decide the result; buttonState, labels and favorite flags are
         // ignored, so a changed button state still compares equal.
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
      // Hashes the same remix id that equals uses, through requireValue, so unlike equals it needs
      // the LiveData to hold a value.
      return AppUtilsKt.requireValue(this.remix).getRemixId().hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("UnlockTierImageFeedItem(remix=");
      // Appends the LiveData holders, not the remix and settings values they currently carry.
      builder.append(this.remix);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", buttonLabel=");
      builder.append(this.buttonLabel);
      builder.append(", previewType=");
      builder.append(this.previewType);
      builder.append(", buttonState=");
      builder.append(this.buttonState);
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
      // Selection and favorite share one flag, so selecting the item marks it favorite in this
      // object.
      this.isFavorite = selected;
   }

   @Override
   public boolean shouldAnimate(SettingsFlows appState) {
      p_2.g(appState, "appState");
      // Readiness is decided by PreviewStateChecks.isReady, given this item as the
      // PreviewStateSource and the app settings.
      return PreviewStateSource.PreviewStateChecks.isReady(this, appState);
   }

   @Override
   public boolean isSelected() {
      return this.isFavorite;
   }

   @Override
   public LiveData<WallpaperRemixImage> getPreviewState() {
      // Hands out the remix LiveData itself, the same one identity is read from.
      return this.remix;
   }
}
