/*
 * Holds the data for one preview thumbnail: the remix, an optional dim amount, optional tier
 * drawable ids and a LiveData that controls the label. It has value semantics: equals and hashCode
 * use all five fields, and the adapter's diff callback relies on that. Two items whose showLabel
 * is a different LiveData instance are unequal even if their other fields match, because LiveData
 * is compared by identity.
 */
package app.wallpaper.preview;

import androidx.lifecycle.LiveData;

import app.wallpaper.design.WallpaperRemix;

import kotlin.jvm.internal.Intrinsics;

public final class NftPreviewThumbnailItem {
    public final WallpaperRemix wallpaperRemix;
    public final Integer dimAmount;
    public final Integer tierLockDrawable;
    public final Integer tierDrawable;
    public final LiveData<Boolean> showLabel;

    public NftPreviewThumbnailItem(WallpaperRemix wallpaperRemix, Integer dimAmount, Integer tierLockDrawable, Integer tierDrawable, LiveData<Boolean> showLabel) {
        super();
        // Only wallpaperRemix and showLabel are required to be non-null, and the check throws at
        // construction.
        Intrinsics.checkNotNullParameter(wallpaperRemix, "wallpaperRemix");
        Intrinsics.checkNotNullParameter(showLabel, "showLabel");
        this.wallpaperRemix = wallpaperRemix;
        // dimAmount is not checked either and may be null; equals and hashCode treat null like any
        // other value.
        this.dimAmount = dimAmount;
        // The tier drawables may be null.
        this.tierLockDrawable = tierLockDrawable;
        this.tierDrawable = tierDrawable;
        this.showLabel = showLabel;
    }

    @Override
    public String toString() {
        // Output lists the fields in declaration order, and null fields print as "null".
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append("NftPreviewThumbnailItem(wallpaperRemix=");
        stringBuffer.append(this.wallpaperRemix);
        stringBuffer.append(", dimAmount=");
        stringBuffer.append(this.dimAmount);
        stringBuffer.append(", tierLockDrawable=");
        stringBuffer.append(this.tierLockDrawable);
        stringBuffer.append(", tierDrawable=");
        stringBuffer.append(this.tierDrawable);
        stringBuffer.append(", showLabel=");
        stringBuffer.append(this.showLabel);
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    @Override
    public int hashCode() {
        WallpaperRemix wallpaperRemix = this.wallpaperRemix;
        // A 31-based fold that counts null as 0.
        int result = (wallpaperRemix != null ? wallpaperRemix.hashCode() : 0) * 31;
        Integer dimAmount = this.dimAmount;
        result = (result + (dimAmount != null ? dimAmount.hashCode() : 0)) * 31;
        Integer tierLockDrawable = this.tierLockDrawable;
        result = (result + (tierLockDrawable != null ? tierLockDrawable.hashCode() : 0)) * 31;
        Integer tierDrawable = this.tierDrawable;
        result = (result + (tierDrawable != null ? tierDrawable.hashCode() : 0)) * 31;
        LiveData<Boolean> showLabel = this.showLabel;
        return result + (showLabel != null ? showLabel.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        // This identity shortcut skips the field comparisons when an object is compared with
        // itself.
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(object instanceof NftPreviewThumbnailItem)) {
            return false;
        }
        NftPreviewThumbnailItem other = (NftPreviewThumbnailItem) object;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal. Fields are checked
        // in order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.wallpaperRemix, other.wallpaperRemix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dimAmount, other.dimAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tierLockDrawable, other.tierLockDrawable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tierDrawable, other.tierDrawable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showLabel, other.showLabel)) {
            return false;
        }
        return true;
    }
}
