/*
 * A snapshot of the preview screen that the thumbnail adapter observes. The adapter submits
 * previewThumbnailItems to its list differ, checks wallpaperObnovel for emptiness to decide
 * whether to submit, and highlights the item at selectedPreviewPosition. equals and hashCode cover
 * all five fields, so LiveData observers can compare snapshots by value.
 */
package app.wallpaper.preview;

import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NftPreviewViewState {
    /**
     * This list is not null-checked; a null here makes the adapter's differ clear its shown list.
     */
    public final List<NftPreviewThumbnailItem> previewThumbnailItems;
    public final List<WallpaperRemix> wallpaperObnovel;
    public final List<WallpaperId.WallpaperRemixId> wallpaperRemixIds;
    public final String wallpaperDesignLabel;
    /**
     * This is matched against adapter positions. A value outside the shown list simply leaves
     * every item unselected.
     */
    public final int selectedPreviewPosition;

    @SuppressWarnings("unchecked")
    public NftPreviewViewState(List<NftPreviewThumbnailItem> previewThumbnailItems, List<? extends WallpaperRemix> wallpaperObnovel, List<WallpaperId.WallpaperRemixId> wallpaperRemixIds, String wallpaperDesignLabel, int selectedPreviewPosition) {
        super();
        Intrinsics.checkNotNullParameter(wallpaperObnovel, "wallpaperObnovel");
        Intrinsics.checkNotNullParameter(wallpaperRemixIds, "wallpaperRemixIds");
        Intrinsics.checkNotNullParameter(wallpaperDesignLabel, "wallpaperDesignLabel");
        this.previewThumbnailItems = previewThumbnailItems;
        // The list is stored by reference and not copied. The unchecked cast is only for reading,
        // so later changes to the caller's list show up in this state.
        this.wallpaperObnovel = (List<WallpaperRemix>) wallpaperObnovel;
        this.wallpaperRemixIds = wallpaperRemixIds;
        this.wallpaperDesignLabel = wallpaperDesignLabel;
        this.selectedPreviewPosition = selectedPreviewPosition;
    }

    @Override
    public String toString() {
        // Output lists the fields in declaration order, and the position prints as a plain int.
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append("NftPreviewViewState(previewThumbnailItems=");
        stringBuffer.append(this.previewThumbnailItems);
        stringBuffer.append(", wallpaperObnovel=");
        stringBuffer.append(this.wallpaperObnovel);
        stringBuffer.append(", wallpaperRemixIds=");
        stringBuffer.append(this.wallpaperRemixIds);
        stringBuffer.append(", wallpaperDesignLabel=");
        stringBuffer.append(this.wallpaperDesignLabel);
        stringBuffer.append(", selectedPreviewPosition=");
        stringBuffer.append(this.selectedPreviewPosition);
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    @Override
    public int hashCode() {
        List<NftPreviewThumbnailItem> previewThumbnailItems = this.previewThumbnailItems;
        int result = (previewThumbnailItems != null ? previewThumbnailItems.hashCode() : 0) * 31;
        List<WallpaperRemix> wallpaperObnovel = this.wallpaperObnovel;
        result = (result + (wallpaperObnovel != null ? wallpaperObnovel.hashCode() : 0)) * 31;
        List<WallpaperId.WallpaperRemixId> wallpaperRemixIds = this.wallpaperRemixIds;
        result = (result + (wallpaperRemixIds != null ? wallpaperRemixIds.hashCode() : 0)) * 31;
        String wallpaperDesignLabel = this.wallpaperDesignLabel;
        // The position is added last, with no trailing multiply. Example: null lists, label "a"
        // (hash 97) and position 3 give (0+97)*31+3 = 3010.
        return (result + (wallpaperDesignLabel != null ? wallpaperDesignLabel.hashCode() : 0)) * 31 + this.selectedPreviewPosition;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NftPreviewViewState)) {
            return false;
        }
        NftPreviewViewState other = (NftPreviewViewState) object;
        // The null-safe comparisons go field by field, and the int position is compared with != at
        // the end.
        if (!Intrinsics.areEqual(this.previewThumbnailItems, other.previewThumbnailItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallpaperObnovel, other.wallpaperObnovel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallpaperRemixIds, other.wallpaperRemixIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallpaperDesignLabel, other.wallpaperDesignLabel)) {
            return false;
        }
        if (this.selectedPreviewPosition != other.selectedPreviewPosition) {
            return false;
        }
        return true;
    }
}
