/*
 * Feed item for a design group that can be turned into a concrete image preview.
 * findAlternateRemix gathers the parallax remixes of groupObnovel, obtains one through ol.o_2.E0
 * with Random.Default, draws again while its id matches the current remix, and maps the result
 * with previewType. toViewModel then wraps a given remix in a new WallpaperImagePreviewFeedItem
 * carrying the group's label, count and tier summary. getId reports defaultRemix's id, not the id
 * of any remix chosen later.
 */
package app.feed.items;

import telmeto.wallpapers.model.PreviewType;

import androidx.annotation.NonNull;
import kotlin.random.Random;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.sensor.RotationScaleInfo;
import app.upgrade2.UpgradeStrings;
import app.wallpaper.design.WallpaperDesignItem;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixImage;
import app.wallpaper.design.WallpaperRemixParallax;
import remix.wallpaper.mapper.RemixMappersKt;
import wallpaper.text.WallpaperTextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed item for a design group's obnovel. The LiveData fields are not read here. They are handed
 * to the PreviewViewState that toViewModel builds, and each takes part in equals and hashCode.
 */
public final class WallpaperImageRandomFeedItem implements PreviewFeedItem {

  public final WallpaperDesignItem wallpaperGroup;
  public final CharSequence label;
  public final List<WallpaperRemix> groupObnovel;
  public final WallpaperRemixImage defaultRemix;
  public final @NonNull PreviewType previewType;
  public final LiveData<RotationScaleInfo> rotationScaleInfo;
  public final LiveData<Boolean> tiltInvertHorizontal;
  public final LiveData<Boolean> tiltInvertVertical;
  public final LiveData<Integer> dimAmount;

  public WallpaperImageRandomFeedItem(
      WallpaperDesignItem wallpaperGroup,
      CharSequence label,
      final List<? extends WallpaperRemix> groupObnovel,
      WallpaperRemixImage defaultRemix,
      @NonNull PreviewType previewType,
      LiveData<RotationScaleInfo> rotationScaleInfo,
      LiveData<Boolean> tiltInvertHorizontal,
      LiveData<Boolean> tiltInvertVertical,
      LiveData<Integer> dimAmount) {
    eo.p_2.g(previewType, "previewType");
    this.wallpaperGroup = wallpaperGroup;
    this.label = label;
    // The unchecked cast keeps the caller's list itself, not a copy. The list may be null, which
    // both findAlternateRemix and toViewModel check for, and later changes by the caller reach
    // those methods and the hash.
    this.groupObnovel = (List<WallpaperRemix>) groupObnovel;
    this.defaultRemix = defaultRemix;
    this.previewType = previewType;
    this.rotationScaleInfo = rotationScaleInfo;
    this.tiltInvertHorizontal = tiltInvertHorizontal;
    this.tiltInvertVertical = tiltInvertVertical;
    this.dimAmount = dimAmount;
  }

  /**
   * Returns null when groupObnovel is null or holds no WallpaperRemixParallax. Obnovel of other
   * kinds are never candidates, and defaultRemix is not consulted. The chosen remix is mapped with
   * this item's previewType.
   */
  public final WallpaperRemixImage findAlternateRemix(@Nullable WallpaperRemix currentRemix) {
    List<WallpaperRemixParallax> parallaxObnovel = null;
    if (groupObnovel != null) {
      // Candidates go into a fresh list, so groupObnovel itself is never modified.
      parallaxObnovel = new ArrayList<>();
      for (WallpaperRemix remix : groupObnovel) {
        if (remix instanceof WallpaperRemixParallax) {
          parallaxObnovel.add((WallpaperRemixParallax) remix);
        }
      }
    }

    // A null list and a list with no parallax entries end the same way. For example, a list of two
    // non-parallax remixes yields an empty candidate list, and the method returns null here.
    if (parallaxObnovel == null || parallaxObnovel.isEmpty()) {
      return null;
    }

    // This first draw is returned unchanged when there is a single candidate or no current remix,
    // because the loop below is skipped in both cases.
    WallpaperRemixParallax newRemix =
        (WallpaperRemixParallax) ol.o_2.E0(parallaxObnovel, Random.Default);

    // The size > 1 guard keeps a one-candidate list out of the loop. For example, with one
    // candidate and a non-null current remix, the first draw is returned without any id
    // comparison.
    if (parallaxObnovel.size() > 1 && currentRemix != null) {
      // find a remix that is different from the current one
      while (eo.p_2.b(newRemix.getRemixId(), ((WallpaperRemixImage) currentRemix).getRemixId())) {
        newRemix = (WallpaperRemixParallax) ol.o_2.E0(parallaxObnovel, Random.Default);
      }
    }
    return RemixMappersKt.toPreviewWallpaperRemixImage(
        newRemix, previewType);
  }

  /**
   * Each call gets its own fresh MutableLiveData holding the given remix. label, previewType and
   * the rotation, tilt and dim LiveData are shared by reference with this item.
   */
  public final WallpaperImagePreviewFeedItem toViewModel(
      WallpaperRemixImage remix, UpgradeStrings stringRepository) {
    eo.p_2.g(remix, "remix");
    eo.p_2.g(stringRepository, "stringRepository");
    // The arguments run in this order: the holder; label; the count (groupObnovel's size, or null
    // for a null list, so three remixes give 3); the tier summary from stringRepository and the
    // whole group list, not the chosen remix; null; previewType; the four rotation, tilt and dim
    // LiveData; four nulls; and two false flags.
    return new WallpaperImagePreviewFeedItem(
        new MutableLiveData<>(remix),
        label,
        groupObnovel != null ? groupObnovel.size() : null,
        WallpaperTextUtils.remixTierSummary(stringRepository, groupObnovel),
        null,
        previewType,
        rotationScaleInfo,
        tiltInvertHorizontal,
        tiltInvertVertical,
        dimAmount,
        null,
        null,
        null,
        null,
        false,
        false);
  }

  /**
   * Only the nine constructor fields are compared. selected, and any remix picked by
   * findAlternateRemix, play no part in equality.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WallpaperImageRandomFeedItem)) return false;
    WallpaperImageRandomFeedItem that = (WallpaperImageRandomFeedItem) o;
    return eo.p_2.b(this.wallpaperGroup, that.wallpaperGroup)
        && eo.p_2.b(this.label, that.label)
        && eo.p_2.b(this.groupObnovel, that.groupObnovel)
        && eo.p_2.b(this.defaultRemix, that.defaultRemix)
        && eo.p_2.b(this.previewType, that.previewType)
        && eo.p_2.b(this.rotationScaleInfo, that.rotationScaleInfo)
        && eo.p_2.b(this.tiltInvertHorizontal, that.tiltInvertHorizontal)
        && eo.p_2.b(this.tiltInvertVertical, that.tiltInvertVertical)
        && eo.p_2.b(this.dimAmount, that.dimAmount);
  }

  @Override public int hashCode() {
    int result = 0;
    result = 31 * result + (wallpaperGroup != null ? wallpaperGroup.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (groupObnovel != null ? groupObnovel.hashCode() : 0);
    result = 31 * result + (defaultRemix != null ? defaultRemix.hashCode() : 0);
    result = 31 * result + (previewType != null ? previewType.hashCode() : 0);
    result = 31 * result + (rotationScaleInfo != null ? rotationScaleInfo.hashCode() : 0);
    result = 31 * result + (tiltInvertHorizontal != null ? tiltInvertHorizontal.hashCode() : 0);
    result = 31 * result + (tiltInvertVertical != null ? tiltInvertVertical.hashCode() : 0);
    result = 31 * result + (dimAmount != null ? dimAmount.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "WallpaperImageRandomFeedItem("
        + "wallpaperGroup="
        + wallpaperGroup
        + ", label="
        + label
        + ", groupObnovel="
        + groupObnovel
        + ", defaultRemix="
        + defaultRemix
        + ", previewType="
        + previewType
        + ", rotationScaleInfo="
        + rotationScaleInfo
        + ", tiltInvertHorizontal="
        + tiltInvertHorizontal
        + ", tiltInvertVertical="
        + tiltInvertVertical
        + ", dimAmount="
        + dimAmount
        + ")";
  }
  /**
   * Mutable selection flag, kept outside equals and hashCode, so toggling it leaves the item's
   * equality and hash unchanged.
   */
  public boolean selected;

  /**
   * The id comes from the fixed defaultRemix, so it stays the same after findAlternateRemix or
   * toViewModel produce another remix. defaultRemix must be non-null when this is called.
   */
  @Override public app.wallpaper.design.WallpaperId.WallpaperRemixId getId() {
    return this.defaultRemix.getRemixId();
  }

  @Override public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override public boolean isSelected() {
    return this.selected;
  }
}
