/*
 * Preview feed item holding a wallpaper remix image as LiveData, along with display data (label,
 * count, category, preview type) and LiveData for rotation scale, tilt inversion, dim amount and
 * the current remix. The remix LiveData is the item's live state: getPreviewState hands it out,
 * shouldAnimate passes the item to PreviewStateChecks.isReady, and getId derives its id from it.
 * equals and hashCode cover the eleven constructor arguments, while the fixed defaultWidth and the
 * mutable selected flag stay out of both.
 */
package app.feed.items;

import telmeto.wallpapers.model.PreviewType;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.prefs4.SettingsFlows;
import app.sensor.RotationScaleInfo;
import app.wallpaper.design.WallpaperId.WallpaperCategoryId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixImage;

public final class ImagePreviewBorderedFeedItem implements PreviewFeedItem,
    PreviewStateSource {

  /**
   * getPreviewState returns this same object, and getId passes it to AppUtilsKt.requireValue on
   * every call instead of storing an id.
   */
  public final LiveData<WallpaperRemixImage> remix;
  public final CharSequence label;
  public final Integer groupObnovelCount;
  public final WallpaperCategoryId categoryId;
  public final PreviewType previewType;
  public final boolean fixedPreviewItemWidth;
  public final LiveData<RotationScaleInfo> rotationScaleInfo;
  public final LiveData<Boolean> tiltInvertHorizontal;
  public final LiveData<Boolean> tiltInvertVertical;
  public final LiveData<Integer> dimAmount;
  public final LiveData<WallpaperRemix> currentWallpaperRemix;
  public final int defaultWidth;

  public ImagePreviewBorderedFeedItem(LiveData<WallpaperRemixImage> remix, CharSequence label,
      Integer groupObnovelCount, WallpaperCategoryId categoryId,
      @NonNull PreviewType previewType, boolean fixedPreviewItemWidth,
      LiveData<RotationScaleInfo> rotationScaleInfo,
      LiveData<Boolean> tiltInvertHorizontal, LiveData<Boolean> tiltInvertVertical,
      LiveData<Integer> dimAmount, LiveData<WallpaperRemix> currentWallpaperRemix) {
    // previewType is the only argument passed to eo.p_2.g here; all the other references are
    // stored exactly as given.
    eo.p_2.g(previewType, "previewType");
    this.remix = remix;
    this.label = label;
    this.groupObnovelCount = groupObnovelCount;
    this.categoryId = categoryId;
    this.previewType = previewType;
    this.fixedPreviewItemWidth = fixedPreviewItemWidth;
    this.rotationScaleInfo = rotationScaleInfo;
    this.tiltInvertHorizontal = tiltInvertHorizontal;
    this.tiltInvertVertical = tiltInvertVertical;
    this.dimAmount = dimAmount;
    this.currentWallpaperRemix = currentWallpaperRemix;
    // defaultWidth is always 200 and is set by no argument. It is left out of equals, hashCode and
    // toString, so two items can never differ by it.
    this.defaultWidth = 200;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ImagePreviewBorderedFeedItem)) return false;
    ImagePreviewBorderedFeedItem that = (ImagePreviewBorderedFeedItem) o;
    return eo.p_2.b(this.remix, that.remix)
        && eo.p_2.b(this.label, that.label)
        && eo.p_2.b(this.groupObnovelCount, that.groupObnovelCount)
        && eo.p_2.b(this.categoryId, that.categoryId)
        && eo.p_2.b(this.previewType, that.previewType)
        && this.fixedPreviewItemWidth == that.fixedPreviewItemWidth
        && eo.p_2.b(this.rotationScaleInfo, that.rotationScaleInfo)
        && eo.p_2.b(this.tiltInvertHorizontal, that.tiltInvertHorizontal)
        && eo.p_2.b(this.tiltInvertVertical, that.tiltInvertVertical)
        && eo.p_2.b(this.dimAmount, that.dimAmount)
        && eo.p_2.b(this.currentWallpaperRemix, that.currentWallpaperRemix);
  }

  @Override public int hashCode() {
    int result = 0;
    result = 31 * result + (remix != null ? remix.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (groupObnovelCount != null ? groupObnovelCount.hashCode() : 0);
    result = 31 * result + (categoryId != null ? categoryId.hashCode() : 0);
    result = 31 * result + (previewType != null ? previewType.hashCode() : 0);
    // The boolean adds 1 for true and 0 for false. For example, when every earlier term is 0, a
    // true flag makes the result 1 at this step.
    result = 31 * result + (fixedPreviewItemWidth == true ? 1 : 0);
    result = 31 * result + (rotationScaleInfo != null ? rotationScaleInfo.hashCode() : 0);
    result = 31 * result + (tiltInvertHorizontal != null ? tiltInvertHorizontal.hashCode() : 0);
    result = 31 * result + (tiltInvertVertical != null ? tiltInvertVertical.hashCode() : 0);
    result = 31 * result + (dimAmount != null ? dimAmount.hashCode() : 0);
    result = 31 * result + (currentWallpaperRemix != null ? currentWallpaperRemix.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "ImagePreviewBorderedFeedItem("
        + "remix="
        + remix
        + ", label="
        + label
        + ", groupObnovelCount="
        + groupObnovelCount
        + ", categoryId="
        + categoryId
        + ", previewType="
        + previewType
        + ", fixedPreviewItemWidth="
        + fixedPreviewItemWidth
        + ", rotationScaleInfo="
        + rotationScaleInfo
        + ", tiltInvertHorizontal="
        + tiltInvertHorizontal
        + ", tiltInvertVertical="
        + tiltInvertVertical
        + ", dimAmount="
        + dimAmount
        + ", currentWallpaperRemix="
        + currentWallpaperRemix
        + ")";
  }

  /**
   * The whole decision is delegated to PreviewStateSource.PreviewStateChecks.isReady with this
   * item and the settings; nothing in this class caches the answer.
   */
  @Override public boolean shouldAnimate(SettingsFlows appState) {
    eo.p_2.g(appState, "appState");
    return PreviewStateSource.PreviewStateChecks.isReady(this, appState);
  }

  @Override public LiveData<WallpaperRemixImage> getPreviewState() {
    return remix;
  }
  /**
   * Mutable selection flag, written by setSelected and read by isSelected. It sits outside equals
   * and hashCode, so toggling it never changes equality or the hash, and an item can be selected
   * while an equal copy is not.
   */
  public boolean selected;

  /**
   * The other preview items here read a final remix field, but this id comes from the result of
   * AppUtilsKt.requireValue(remix).
   */
  @Override public app.wallpaper.design.WallpaperId.WallpaperRemixId getId() {
    return app.update2.AppUtilsKt.requireValue(this.remix).getRemixId();
  }

  @Override public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override public boolean isSelected() {
    return this.selected;
  }
}
