/*
 * Immutable preview item for one parallax WallpaperRemix. It carries the group's label, count and
 * summary text, the category and design ids, a LiveData of the current remix, three optional tier
 * drawable resource ids and a layer-icon flag. The constructor checks nothing and stores every
 * argument as given, so any reference field may be null; hashCode and toString handle null fields.
 * getId reads wallpaperRemix directly.
 */
package app.feed.items;

import androidx.annotation.DrawableRes;
import androidx.lifecycle.LiveData;

import app.wallpaper.design.WallpaperId.WallpaperCategoryId;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperRemix;

public final class WallpaperParallaxPreviewFeedItem implements PreviewFeedItem {

  public final CharSequence label;
  /**
   * groupObnovelCount and groupObnovelSummary are stored as given and are not checked against each
   * other or against wallpaperRemix.
   */
  public final Integer groupObnovelCount;
  public final String groupObnovelSummary;
  public final WallpaperRemix wallpaperRemix;
  public final WallpaperCategoryId categoryId;
  public final WallpaperDesignId designId;
  /**
   * This class never reads the LiveData's value; the holder only takes part in equals, hashCode
   * and toString.
   */
  public final LiveData<WallpaperRemix> currentWallpaperRemix;
  /**
   * Tier drawables are boxed Integers, so an absent tier can be null. In hashCode a null tier adds
   * 0 and a set tier adds its resource value, because Integer.hashCode is the int itself.
   */
  public final @DrawableRes Integer tier1DrawableRes;
  public final @DrawableRes Integer tier2DrawableRes;
  public final @DrawableRes Integer tier3DrawableRes;
  public final boolean showLayerIcon;

  public WallpaperParallaxPreviewFeedItem(
      CharSequence label,
      Integer groupObnovelCount,
      String groupObnovelSummary,
      WallpaperRemix wallpaperRemix,
      WallpaperCategoryId categoryId,
      WallpaperDesignId designId,
      LiveData<WallpaperRemix> currentWallpaperRemix,
      Integer tier1DrawableRes,
      Integer tier2DrawableRes,
      Integer tier3DrawableRes,
      boolean showLayerIcon) {
    this.label = label;
    this.groupObnovelCount = groupObnovelCount;
    this.groupObnovelSummary = groupObnovelSummary;
    this.wallpaperRemix = wallpaperRemix;
    this.categoryId = categoryId;
    this.designId = designId;
    this.currentWallpaperRemix = currentWallpaperRemix;
    this.tier1DrawableRes = tier1DrawableRes;
    this.tier2DrawableRes = tier2DrawableRes;
    this.tier3DrawableRes = tier3DrawableRes;
    this.showLayerIcon = showLayerIcon;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WallpaperParallaxPreviewFeedItem)) return false;
    WallpaperParallaxPreviewFeedItem that = (WallpaperParallaxPreviewFeedItem) o;
    // Eleven fields are compared, all of them taken from the constructor; selected is not among
    // them.
    return eo.p_2.b(this.label, that.label)
        && eo.p_2.b(this.groupObnovelCount, that.groupObnovelCount)
        && eo.p_2.b(this.groupObnovelSummary, that.groupObnovelSummary)
        && eo.p_2.b(this.wallpaperRemix, that.wallpaperRemix)
        && eo.p_2.b(this.categoryId, that.categoryId)
        && eo.p_2.b(this.designId, that.designId)
        && eo.p_2.b(this.currentWallpaperRemix, that.currentWallpaperRemix)
        && eo.p_2.b(this.tier1DrawableRes, that.tier1DrawableRes)
        && eo.p_2.b(this.tier2DrawableRes, that.tier2DrawableRes)
        && eo.p_2.b(this.tier3DrawableRes, that.tier3DrawableRes)
        && this.showLayerIcon == that.showLayerIcon;
  }

  @Override public int hashCode() {
    int result = 0;
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (groupObnovelCount != null ? groupObnovelCount.hashCode() : 0);
    result = 31 * result + (groupObnovelSummary != null ? groupObnovelSummary.hashCode() : 0);
    result = 31 * result + (wallpaperRemix != null ? wallpaperRemix.hashCode() : 0);
    result = 31 * result + (categoryId != null ? categoryId.hashCode() : 0);
    result = 31 * result + (designId != null ? designId.hashCode() : 0);
    result = 31 * result + (currentWallpaperRemix != null ? currentWallpaperRemix.hashCode() : 0);
    result = 31 * result + (tier1DrawableRes != null ? tier1DrawableRes.hashCode() : 0);
    result = 31 * result + (tier2DrawableRes != null ? tier2DrawableRes.hashCode() : 0);
    result = 31 * result + (tier3DrawableRes != null ? tier3DrawableRes.hashCode() : 0);
    // showLayerIcon comes last and adds 1 or 0. An item with every reference field null hashes to
    // 1 when the flag is true and to 0 when it is false.
    result = 31 * result + (showLayerIcon == true ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "WallpaperParallaxPreviewFeedItem("
        + "label="
        + label
        + ", groupObnovelCount="
        + groupObnovelCount
        + ", groupObnovelSummary="
        + groupObnovelSummary
        + ", wallpaperRemix="
        + wallpaperRemix
        + ", categoryId="
        + categoryId
        + ", designId="
        + designId
        + ", currentWallpaperRemix="
        + currentWallpaperRemix
        + ", tier1DrawableRes="
        + tier1DrawableRes
        + ", tier2DrawableRes="
        + tier2DrawableRes
        + ", tier3DrawableRes="
        + tier3DrawableRes
        + ", showLayerIcon="
        + showLayerIcon
        + ")";
  }
  /**
   * Mutable selection flag outside equals and hashCode. It is written by setSelected and read by
   * isSelected, and being public it can also be set directly.
   */
  public boolean selected;

  /**
   * wallpaperRemix must be non-null here, because getRemixId is called on it directly. The id does
   * not follow currentWallpaperRemix.
   */
  @Override public app.wallpaper.design.WallpaperId.WallpaperRemixId getId() {
    return this.wallpaperRemix.getRemixId();
  }

  @Override public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override public boolean isSelected() {
    return this.selected;
  }
}
