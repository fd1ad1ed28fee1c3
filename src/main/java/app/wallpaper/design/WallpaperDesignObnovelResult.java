package app.wallpaper.design;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Pairs one design with its obnovel. Equality and hash cover both fields, so two results match
 * only when the remix lists are equal element by element and in the same order.
 */
public final class WallpaperDesignObnovelResult {
    public final WallpaperDesign design;
    public final List<WallpaperRemix> obnovel;

    public WallpaperDesignObnovelResult(WallpaperDesign design, List<? extends WallpaperRemix> obnovel) {
        Intrinsics.checkNotNullParameter(design, "design");
        Intrinsics.checkNotNullParameter(obnovel, "obnovel");
        this.design = design;
        // The caller's list is stored as given, not copied, so later changes to that list show up
        // here and change equals and hashCode.
        this.obnovel = (List<WallpaperRemix>) obnovel;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WallpaperDesignObnovelResult) {
                WallpaperDesignObnovelResult other = (WallpaperDesignObnovelResult) obj;
                return Intrinsics.areEqual(this.design, other.design) && Intrinsics.areEqual(this.obnovel, other.obnovel);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        WallpaperDesign design = this.design;
        int hash = (design != null ? design.hashCode() : 0) * 31;
        List<WallpaperRemix> list = this.obnovel;
        return hash + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WallpaperDesignObnovelResult(design=");
        sb.append(this.design);
        sb.append(", obnovel=");
        sb.append(this.obnovel);
        sb.append(")");
        return sb.toString();
    }
}
