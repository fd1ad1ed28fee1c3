/*
 * Value object tying a label and its obnovel map to the resolver that walks them;
 * FetchNextDesignContinuation reaches the resolver through itemsResolver to pick the next design
 * and remix.
 */
package app.playlist;

import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperRemix;
import eo.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * A label, the obnovel grouped by design, and the resolver that walks them. Equality covers all
 * three fields.
 */
public final class Playlist {
    public final CharSequence label;
    public final Map<WallpaperDesign, List<WallpaperRemix>> items;
    public final PlaylistResolver itemsResolver;

    public Playlist(final CharSequence label, final Map<WallpaperDesign, ? extends List<? extends WallpaperRemix>> items, final PlaylistResolver itemsResolver) {
        this.label = label;
        // The raw cast only changes the static type; the caller's map is stored without copying.
        this.items = (Map) items;
        this.itemsResolver = itemsResolver;
    }

    public String toString() {
        return new StringBuilder()
                .append("Playlist(label=")
                .append(this.label)
                .append(", items=")
                .append(this.items)
                .append(", itemsResolver=")
                .append(this.itemsResolver)
                .append(")").toString();
    }

    public int hashCode() {
        // Example: label hash 1, items 2 and resolver 3 give (1 * 31 + 2) * 31 + 3 = 1026; a null
        // field contributes 0.
        int result = label != null ? label.hashCode() : 0;
        result = result * 31 + (items != null ? items.hashCode() : 0);
        result = result * 31 + (itemsResolver != null ? itemsResolver.hashCode() : 0);
        return result;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Playlist) {
                Playlist other = (Playlist) o;
                // Resolver equality rests on the resolver's own equals; PlaylistResolverImpl does
                // not override it, so playlists with separate resolver instances are unequal.
                return Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.items, other.items) && Intrinsics.areEqual(this.itemsResolver, other.itemsResolver);
            }
            return false;
        }
        else {
            return true;
        }
    }
}
