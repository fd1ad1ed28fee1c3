/*
 * An immutable description of one thumbnail: a remix, a nullable dim amount, two nullable Integers
 * for the tier drawables, and a LiveData flag for the label. equals, hashCode and toString each
 * cover all five fields. The adapter's diff callback relies on equals for both item identity and
 * content.
 */
package wallpaper.preview;

import androidx.lifecycle.LiveData;

import app.wallpaper.design.WallpaperRemix;

import kotlin.jvm.internal.Intrinsics;

import app.ads.StringBuilderFactory;

public final class PreviewThumbnailItem {

    public final WallpaperRemix wallpaperRemix;

    public final Integer dimAmount;

    public final Integer tierLockDrawable;

    public final Integer tierDrawable;

    public final LiveData<Boolean> showLabel;

    public PreviewThumbnailItem(WallpaperRemix wallpaperRemix, Integer dimAmount, Integer tierLockDrawable, Integer tierDrawable, LiveData<Boolean> showLabel) {
        // Only showLabel is null-checked; the other four fields may be null, and equals and
        // hashCode handle that.
        Intrinsics.checkNotNullParameter(showLabel, "showLabel");
        this.wallpaperRemix = wallpaperRemix;
        this.dimAmount = dimAmount;
        this.tierLockDrawable = tierLockDrawable;
        this.tierDrawable = tierDrawable;
        this.showLabel = showLabel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreviewThumbnailItem) {
                PreviewThumbnailItem previewThumbnailItem = (PreviewThumbnailItem) obj;
                // showLabel is compared with LiveData's inherited equals, which is reference
                // identity, so two items holding different LiveData instances are unequal even if
                // their values match.
                if (Intrinsics.areEqual(wallpaperRemix, previewThumbnailItem.wallpaperRemix) && Intrinsics.areEqual(dimAmount, previewThumbnailItem.dimAmount) && Intrinsics.areEqual(tierLockDrawable, previewThumbnailItem.tierLockDrawable) && Intrinsics.areEqual(tierDrawable, previewThumbnailItem.tierDrawable) && Intrinsics.areEqual(showLabel, previewThumbnailItem.showLabel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        WallpaperRemix wallpaperRemix2 = wallpaperRemix;
        int i = 0;
        // Folds the fields with multiplier 31, counting null as 0, and overflow wraps. Example:
        // with only dimAmount = 1 set, the steps give 0, 31, 961, 29791, and the result is 29791.
        int hashCode = (wallpaperRemix2 != null ? wallpaperRemix2.hashCode() : 0) * 31;
        Integer num = dimAmount;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = tierLockDrawable;
        int hashCode3 = (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = tierDrawable;
        int hashCode4 = (hashCode3 + (num3 != null ? num3.hashCode() : 0)) * 31;
        LiveData<Boolean> liveData = showLabel;
        if (liveData != null) {
            i = liveData.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // Produces text such as PreviewThumbnailItem(wallpaperRemix=..., dimAmount=...,
        // tierLockDrawable=..., tierDrawable=..., showLabel=...).
        StringBuilder sb = StringBuilderFactory.create("PreviewThumbnailItem(wallpaperRemix=");
        sb.append(wallpaperRemix);
        sb.append(", dimAmount=");
        sb.append(dimAmount);
        sb.append(", tierLockDrawable=");
        sb.append(tierLockDrawable);
        sb.append(", tierDrawable=");
        sb.append(tierDrawable);
        sb.append(", showLabel=");
        sb.append(showLabel);
        sb.append(")");
        return sb.toString();
    }

}
