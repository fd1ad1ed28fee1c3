package app.wallpapers;

import app.ads.StringBuilderFactory;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperDesignItem;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for one design and its obnovel. Equality and hash cover all four fields, and nulls
 * are allowed in each.
 */
public final class WallpaperGroupResult {
    public final WallpaperDesignItem wallpaperGroup;
    public final List<WallpaperRemix> groupObnovel;
    public final List<WallpaperDesign> groupDesigns;
    public final Map<WallpaperId.WallpaperDesignId, List<WallpaperRemix>> groupObnovelByDesign;

    // Only the group obnovel are taken over; bit 2 of the mask drops them as well
    public WallpaperGroupResult(WallpaperDesignItem wallpaperGroup, List groupObnovel, List groupDesigns, Map groupObnovelByDesign, int n) {
        Intrinsics.checkNotNullParameter(wallpaperGroup, "wallpaperGroup");
        // The mask is applied before assignment, so with bit 2 set the obnovel passed in are
        // discarded even when they are non-null.
        groupObnovel = (n & 2) != 0 ? null : groupObnovel;
        this.wallpaperGroup = wallpaperGroup;
        this.groupObnovel = groupObnovel;
        this.groupDesigns = null;
        this.groupObnovelByDesign = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WallpaperGroupResult) {
                WallpaperGroupResult other = (WallpaperGroupResult)object;
                // The constructor always stores null for groupDesigns and groupObnovelByDesign, so
                // equality is decided by the group and the obnovel.
                if (Intrinsics.areEqual(this.wallpaperGroup, other.wallpaperGroup) && Intrinsics.areEqual(this.groupObnovel, other.groupObnovel) && Intrinsics.areEqual(this.groupDesigns, other.groupDesigns) && Intrinsics.areEqual(this.groupObnovelByDesign, other.groupObnovelByDesign)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WallpaperDesignItem wallpaperGroup = this.wallpaperGroup;
        int n = wallpaperGroup != null ? wallpaperGroup.hashCode() : 0;
        List<WallpaperRemix> groupObnovel = this.groupObnovel;
        int n2 = groupObnovel != null ? groupObnovel.hashCode() : 0;
        List<WallpaperDesign> groupDesigns = this.groupDesigns;
        int n3 = groupDesigns != null ? groupDesigns.hashCode() : 0;
        Map<WallpaperId.WallpaperDesignId, List<WallpaperRemix>> map = this.groupObnovelByDesign;
        int n4 = map != null ? map.hashCode() : 0;
        // Fields are combined with multiplier 31 and null counts as 0. For example, hashes 1, 2,
        // null, null give ((1*31+2)*31+0)*31+0 = 31713.
        return ((n * 31 + n2) * 31 + n3) * 31 + n4;
    }

    public final String toString() {
        return StringBuilderFactory.create("WallpaperGroupResult(wallpaperGroup=").append(this.wallpaperGroup).append(", groupObnovel=").append(this.groupObnovel).append(", groupDesigns=").append(this.groupDesigns).append(", groupObnovelByDesign=").append(this.groupObnovelByDesign).append(")").toString();
    }

}
