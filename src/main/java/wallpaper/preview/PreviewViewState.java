/*
 * Immutable value holder for the preview screen: thumbnail items, remixes, remix ids, a design
 * label and the selected position. The constructor stores the arguments as given. Equality,
 * hashing and the text form each walk the five fields in declaration order.
 */
package wallpaper.preview;

import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;

import java.util.List;

public final class PreviewViewState {
    public final List<PreviewThumbnailItem> previewThumbnailItems;
    public final List<WallpaperRemix> wallpaperObnovel;
    public final List<WallpaperId.WallpaperRemixId> wallpaperRemixIds;
    public final String wallpaperDesignLabel;
    public final int selectedPreviewPosition;

    @SuppressWarnings("unchecked")
    public PreviewViewState(List<PreviewThumbnailItem> previewThumbnailItems,
            List<? extends WallpaperRemix> wallpaperObnovel,
            List<WallpaperId.WallpaperRemixId> wallpaperRemixIds,
            String wallpaperDesignLabel, int selectedPreviewPosition) {
        // previewThumbnailItems is the only reference argument not passed to eo.p_2.g here.
        eo.p_2.g(wallpaperObnovel, "wallpaperObnovel");
        eo.p_2.g(wallpaperRemixIds, "wallpaperRemixIds");
        eo.p_2.g(wallpaperDesignLabel, "wallpaperDesignLabel");
        this.previewThumbnailItems = previewThumbnailItems;
        // The unchecked cast only widens the static type, and the caller's list object itself is
        // stored, so any later change to that list shows in this state.
        this.wallpaperObnovel = (List<WallpaperRemix>) wallpaperObnovel;
        this.wallpaperRemixIds = wallpaperRemixIds;
        this.wallpaperDesignLabel = wallpaperDesignLabel;
        this.selectedPreviewPosition = selectedPreviewPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreviewViewState)) {
            return false;
        }
        PreviewViewState other = (PreviewViewState) o;
        // Reference fields are compared through eo.p_2.b and the position with ==, and the check
        // stops at the first mismatch.
        return eo.p_2.b(previewThumbnailItems, other.previewThumbnailItems)
                && eo.p_2.b(wallpaperObnovel, other.wallpaperObnovel)
                && eo.p_2.b(wallpaperRemixIds, other.wallpaperRemixIds)
                && eo.p_2.b(wallpaperDesignLabel, other.wallpaperDesignLabel)
                && selectedPreviewPosition == other.selectedPreviewPosition;
    }

    @Override
    public int hashCode() {
        // Each field is added and the total is multiplied by 31, with a null counting as 0. With
        // all four references null and position 2, the hash is 2.
        int result = (previewThumbnailItems != null ? previewThumbnailItems.hashCode() : 0) * 31;
        result = (result + (wallpaperObnovel != null ? wallpaperObnovel.hashCode() : 0)) * 31;
        result = (result + (wallpaperRemixIds != null ? wallpaperRemixIds.hashCode() : 0)) * 31;
        return (result + (wallpaperDesignLabel != null ? wallpaperDesignLabel.hashCode() : 0)) * 31
                + selectedPreviewPosition;
    }

    @Override
    public String toString() {
        // StringBuilder prints a null field as the text null and prints each list through its own
        // toString.
        return new StringBuilder("PreviewViewState(previewThumbnailItems=").append(previewThumbnailItems)
                .append(", wallpaperObnovel=").append(wallpaperObnovel)
                .append(", wallpaperRemixIds=").append(wallpaperRemixIds)
                .append(", wallpaperDesignLabel=").append(wallpaperDesignLabel)
                .append(", selectedPreviewPosition=").append(selectedPreviewPosition)
                .append(")").toString();
    }
}
