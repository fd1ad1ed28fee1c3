/*
 * An item that previews an image remix through LiveData, with live rotation-scale, tilt and dim
 * inputs, an optional group count and summary, and optional tier drawable resources. Apart from
 * the selected flag, all fields are final. Equality and hashing look at the remix's current value
 * rather than the LiveData object, so items wrapping different LiveData that hold equal images can
 * be equal. A second constructor takes a bitmask that swaps chosen arguments for null or false
 * before delegating to the main one. The item is its own preview-state source, handing remix to
 * callers and itself to PreviewStateChecks.isReady.
 */
package app.feed.items;

import telmeto.wallpapers.model.PreviewType;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.sensor.RotationScaleInfo;
import app.prefs4.SettingsFlows;
import app.wallpaper.design.WallpaperId.WallpaperCategoryId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixImage;

public final class WallpaperImagePreviewFeedItem implements PreviewFeedItem, PreviewStateSource {

    public final LiveData<WallpaperRemixImage> remix;
    public final CharSequence label;
    public final WallpaperCategoryId categoryId;
    public final PreviewType previewType;

    public final LiveData<RotationScaleInfo> rotationScaleInfo;

    // tilt scroll direction
    public final LiveData<Boolean> tiltInvertHorizontal;
    public final LiveData<Boolean> tiltInvertVertical;

    // image dim
    public final LiveData<Integer> dimAmount;

    public final boolean showLayerIcon;

    public final Integer groupObnovelCount;
    public final String groupObnovelSummary;
    public final LiveData<WallpaperRemix> currentWallpaperRemix;

    public final Integer tier1DrawableRes;
    public final Integer tier2DrawableRes;
    public final Integer tier3DrawableRes;
    public final boolean fixedPreviewItemWidth;

    @Override
    public boolean equals(Object other) {
        // Besides remix's current value it compares label, group count and summary, category,
        // preview type, the three tier drawables and both boolean flags; the rotation-scale, tilt,
        // dim and currentWallpaperRemix LiveData and the selected flag are not compared.
        if (!(other instanceof WallpaperImagePreviewFeedItem)) {
            return false;
        } else {
            return Intrinsics.areEqual(remix.getValue(), ((WallpaperImagePreviewFeedItem)other).remix.getValue()) && Intrinsics.areEqual(this.label, ((WallpaperImagePreviewFeedItem)other).label) && Intrinsics.areEqual(this.groupObnovelCount, ((WallpaperImagePreviewFeedItem)other).groupObnovelCount) && Intrinsics.areEqual(this.groupObnovelSummary, ((WallpaperImagePreviewFeedItem)other).groupObnovelSummary) && Intrinsics.areEqual(this.categoryId, ((WallpaperImagePreviewFeedItem)other).categoryId) && this.previewType == ((WallpaperImagePreviewFeedItem)other).previewType && Intrinsics.areEqual(this.tier1DrawableRes, ((WallpaperImagePreviewFeedItem)other).tier1DrawableRes) && Intrinsics.areEqual(this.tier2DrawableRes, ((WallpaperImagePreviewFeedItem)other).tier2DrawableRes) && Intrinsics.areEqual(this.tier3DrawableRes, ((WallpaperImagePreviewFeedItem)other).tier3DrawableRes) && this.showLayerIcon == ((WallpaperImagePreviewFeedItem)other).showLayerIcon && this.fixedPreviewItemWidth == ((WallpaperImagePreviewFeedItem)other).fixedPreviewItemWidth;
        }
    }

    @Override
    public int hashCode() {
        // Uses only the remix value, falling back to previewType's hash when remix holds null;
        // equals compares both, so items it finds equal get the same hash as long as the image's
        // own equals and hashCode agree. The value is read on each call, so the hash changes
        // whenever remix emits a different image.
        WallpaperRemixImage current = this.remix.getValue();
        return current != null ? current.hashCode() : this.previewType.hashCode();
    }

    @Override
    public String toString() {
        return "WallpaperImagePreviewFeedItem(remix=" + this.remix + ", label=" + this.label + ", groupObnovelCount=" + this.groupObnovelCount + ", groupObnovelSummary=" + this.groupObnovelSummary + ", categoryId=" + this.categoryId + ", previewType=" + this.previewType + ", rotationScaleInfo=" + this.rotationScaleInfo + ", tiltInvertHorizontal=" + this.tiltInvertHorizontal + ", tiltInvertVertical=" + this.tiltInvertVertical + ", dimAmount=" + this.dimAmount + ", currentWallpaperRemix=" + this.currentWallpaperRemix + ", tier1DrawableRes=" + this.tier1DrawableRes + ", tier2DrawableRes=" + this.tier2DrawableRes + ", tier3DrawableRes=" + this.tier3DrawableRes + ", showLayerIcon=" + this.showLayerIcon + ", fixedPreviewItemWidth=" + this.fixedPreviewItemWidth + ")";
    }

    public WallpaperImagePreviewFeedItem(LiveData<WallpaperRemixImage> remix, CharSequence label, Integer groupObnovelCount, String groupObnovelSummary, WallpaperCategoryId categoryId, PreviewType previewType, LiveData<RotationScaleInfo> rotationScaleInfo, LiveData<Boolean> tiltInvertHorizontal, LiveData<Boolean> tiltInvertVertical, LiveData<Integer> dimAmount, LiveData<WallpaperRemix> currentWallpaperRemix, Integer tier1DrawableRes, Integer tier2DrawableRes, Integer tier3DrawableRes, boolean showLayerIcon, boolean fixedPreviewItemWidth) {
        super();
        // Only remix, label and previewType are required non-null; every other argument, including
        // all LiveData inputs besides remix, may be null.
        Intrinsics.checkNotNullParameter(remix, "remix");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(previewType, "previewType");
        this.remix = remix;
        this.label = label;
        this.groupObnovelCount = groupObnovelCount;
        this.groupObnovelSummary = groupObnovelSummary;
        this.categoryId = categoryId;
        this.previewType = previewType;
        this.rotationScaleInfo = rotationScaleInfo;
        this.tiltInvertHorizontal = tiltInvertHorizontal;
        this.tiltInvertVertical = tiltInvertVertical;
        this.dimAmount = dimAmount;
        this.currentWallpaperRemix = currentWallpaperRemix;
        this.tier1DrawableRes = tier1DrawableRes;
        this.tier2DrawableRes = tier2DrawableRes;
        this.tier3DrawableRes = tier3DrawableRes;
        this.showLayerIcon = showLayerIcon;
        this.fixedPreviewItemWidth = fixedPreviewItemWidth;
    }

    @Override
    public boolean shouldAnimate(@NotNull SettingsFlows appState) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        // Delegates to the shared readiness check with this item as the source.
        return PreviewStateSource.PreviewStateChecks.isReady(this, appState);
    }

    @Override
    public LiveData<WallpaperRemixImage> getPreviewState() {
        return this.remix;
    }

    // Bits of defaultsMask select the default (null or false) for the optional arguments
    public WallpaperImagePreviewFeedItem(LiveData remix, CharSequence label, Integer groupObnovelCount, String groupObnovelSummary, WallpaperCategoryId categoryId, PreviewType previewType, LiveData rotationScaleInfo, LiveData tiltInvertHorizontal, LiveData tiltInvertVertical, LiveData dimAmount, LiveData currentWallpaperRemix, Integer tier1DrawableRes, Integer tier2DrawableRes, Integer tier3DrawableRes, boolean showLayerIcon, boolean fixedPreviewItemWidth, int defaultsMask) {

        // Bit 2^n stands for the argument at zero-based position n, from 64 for rotationScaleInfo
        // up to 32768 for fixedPreviewItemWidth; the six leading arguments have no bit and always
        // pass through, and lower bits have no effect. A mask of 3072 (1024 + 2048) sets
        // currentWallpaperRemix and tier1DrawableRes to null and keeps the rest.
        this(remix, label, groupObnovelCount, groupObnovelSummary, categoryId, previewType, (defaultsMask & 64) != 0 ? null : rotationScaleInfo, (defaultsMask & 128) != 0 ? null : tiltInvertHorizontal, (defaultsMask & 256) != 0 ? null : tiltInvertVertical, (defaultsMask & 512) != 0 ? null : dimAmount, (defaultsMask & 1024) != 0 ? null : currentWallpaperRemix, (defaultsMask & 2048) != 0 ? null : tier1DrawableRes, (defaultsMask & 4096) != 0 ? null : tier2DrawableRes, (defaultsMask & 8192) != 0 ? null : tier3DrawableRes, (defaultsMask & 16384) != 0 ? false : showLayerIcon, (defaultsMask & 32768) != 0 ? false : fixedPreviewItemWidth);
    }
    /**
     * Not final, not compared in equals and not hashed, so selection can be toggled without
     * changing the item's equality.
     */
    public boolean selected;

    @Override
    public app.wallpaper.design.WallpaperId.WallpaperRemixId getId() {
        // The id comes from remix's current image via requireValue, so it follows later emissions
        // rather than being fixed at construction.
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
