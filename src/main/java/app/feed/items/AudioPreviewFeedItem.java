/*
 * Feed item for an audio preview that carries LiveData sources for the remix, rotation, tilt, dim
 * and current-wallpaper state, plus fixed display fields. The constructor uses bits of
 * defaultsMask to choose between each passed argument and a default, and it fixes previewItemWidth
 * at 250. Equality and hashing read the remix's current value, so they can change when that
 * LiveData emits. selected is a plain mutable flag left out of both.
 */
package app.feed.items;

import telmeto.wallpapers.model.PreviewType;

import androidx.lifecycle.LiveData;

import app.sensor.RotationScaleInfo;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;

public final class AudioPreviewFeedItem implements PreviewFeedItem {
    public final LiveData<WallpaperRemix> remix;
    public final CharSequence label;
    public final Integer groupObnovelCount;
    public final String groupObnovelSummary;
    public final WallpaperId.WallpaperCategoryId categoryId;
    public final PreviewType previewType;
    public final LiveData<RotationScaleInfo> rotationScaleInfo;
    public final LiveData<Boolean> tiltInvertHorizontal;
    public final LiveData<Boolean> tiltInvertVertical;
    public final LiveData<Integer> dimAmount;
    public final LiveData<WallpaperRemix> currentWallpaperRemix;
    public final boolean showLayerIcon;
    public final boolean fixedPreviewItemWidth;
    public final String author;
    public final String audioUrl;
    public final int previewItemWidth;

    public AudioPreviewFeedItem(
        LiveData<WallpaperRemix> remix,
        CharSequence label,
        Integer groupObnovelCount,
        String groupObnovelSummary,
        WallpaperId.WallpaperCategoryId categoryId,
        PreviewType previewType,
        LiveData<RotationScaleInfo> rotationScaleInfo,
        LiveData<Boolean> tiltInvertHorizontal,
        LiveData<Boolean> tiltInvertVertical,
        LiveData<Integer> dimAmount,
        LiveData<WallpaperRemix> currentWallpaperRemix,
        boolean showLayerIcon,
        boolean fixedPreviewItemWidth,
        String author,
        String audioUrl,
        int defaultsMask
    ) {
        super();
        eo.p_2.g(previewType, "previewType");
        // bits of defaultsMask select the default value for the matching argument
        this.remix = remix;
        this.label = label;
        this.groupObnovelCount = groupObnovelCount;
        this.groupObnovelSummary = groupObnovelSummary;
        this.categoryId = categoryId;
        this.previewType = previewType;
        // Only bits 0x40 to 0x4000 are tested, so the first six arguments are always kept.
        // Example: defaultsMask 0x240 sets bits 0x40 and 0x200, so rotationScaleInfo and dimAmount
        // become null and the rest keep their passed values.
        this.rotationScaleInfo = (defaultsMask & 0x40) != 0 ? null : rotationScaleInfo;
        this.tiltInvertHorizontal = (defaultsMask & 0x80) != 0 ? null : tiltInvertHorizontal;
        this.tiltInvertVertical = (defaultsMask & 0x100) != 0 ? null : tiltInvertVertical;
        this.dimAmount = (defaultsMask & 0x200) != 0 ? null : dimAmount;
        this.currentWallpaperRemix = (defaultsMask & 0x400) != 0 ? null : currentWallpaperRemix;
        this.showLayerIcon = (defaultsMask & 0x800) != 0 ? false : showLayerIcon;
        // Same rule written the other way round: a clear 0x1000 bit keeps the argument, and a set
        // bit gives false.
        this.fixedPreviewItemWidth = (defaultsMask & 0x1000) == 0 ? fixedPreviewItemWidth : false;
        this.author = (defaultsMask & 0x2000) != 0 ? null : author;
        this.audioUrl = (defaultsMask & 0x4000) != 0 ? null : audioUrl;
        // No argument feeds this width; every instance gets 250.
        this.previewItemWidth = 250;
    }
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AudioPreviewFeedItem))
            return false;
        // Compares the remix values current at call time, not the LiveData objects.
        // rotationScaleInfo, both tilt flags, dimAmount, currentWallpaperRemix, author,
        // previewItemWidth and selected take no part. remix must be non-null in both items, or
        // getValue throws NullPointerException.
        return
            eo.p_2.b(this.remix.getValue(), ((AudioPreviewFeedItem) obj).remix.getValue()) &&
            eo.p_2.b(this.label, ((AudioPreviewFeedItem) obj).label) &&
            eo.p_2.b(this.groupObnovelCount, ((AudioPreviewFeedItem) obj).groupObnovelCount) &&
            eo.p_2.b(this.groupObnovelSummary, ((AudioPreviewFeedItem) obj).groupObnovelSummary) &&
            eo.p_2.b(this.categoryId, ((AudioPreviewFeedItem) obj).categoryId) &&
            this.previewType == ((AudioPreviewFeedItem) obj).previewType &&
            this.showLayerIcon == ((AudioPreviewFeedItem) obj).showLayerIcon &&
            this.fixedPreviewItemWidth == ((AudioPreviewFeedItem) obj).fixedPreviewItemWidth &&
            eo.p_2.b(this.audioUrl, ((AudioPreviewFeedItem) obj).audioUrl)
        ;
    }

    @Override
    public String toString() {
        return new StringBuilder("AudioPreviewFeedItem(remix=").append(remix).append(", label=").append(label)
                .append(", groupObnovelCount=").append(groupObnovelCount).append(", groupObnovelSummary=").append(groupObnovelSummary)
                .append(", categoryId=").append(categoryId).append(", previewType=").append(previewType).append(", rotationScaleInfo=")
                .append(rotationScaleInfo).append(", tiltInvertHorizontal=").append(tiltInvertHorizontal).append(", tiltInvertVertical=").append(tiltInvertVertical)
                .append(", dimAmount=").append(dimAmount).append(", currentWallpaperRemix=").append(currentWallpaperRemix)
                .append(", showLayerIcon=").append(showLayerIcon).append(", fixedPreviewItemWidth=").append(fixedPreviewItemWidth).append(", author=")
                .append(author).append(", audioUrl=").append(audioUrl).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Hashes the current remix value, or previewType when that value is null. The result can
        // change when the remix LiveData emits a new value.
        WallpaperRemix value = remix.getValue();
        return value != null ? value.hashCode() : previewType.hashCode();
    }
    /**
     * Set through setSelected and left out of equals and hashCode, so toggling it does not change
     * how the item is matched.
     */
    public boolean selected;

    @Override
    public app.wallpaper.design.WallpaperId.WallpaperRemixId getId() {
        // The id comes from the remix's current value through requireValue, so it follows whatever
        // remix the LiveData holds now.
        return app.update2.AppUtilsKt.requireValue(this.remix).getRemixId();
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
