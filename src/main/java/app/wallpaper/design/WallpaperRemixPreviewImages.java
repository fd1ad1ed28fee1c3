/*
 * Holds the three preview images of a remix as an immutable value whose equals and hashCode cover
 * all three fields. multiColumn and singleColumn go through p_2.g in the constructor while thumb
 * does not, so thumb may be null. DEFAULT is one shared instance built from three new UrlImage
 * objects.
 */
package app.wallpaper.design;

import eo.p_2;
import app.image2.Image;
import app.image2.UrlImage;
import app.ads.StringBuilderFactory;

public final class WallpaperRemixPreviewImages {
    public static final Companion Companion = new Companion(null);
    public static final WallpaperRemixPreviewImages DEFAULT = new WallpaperRemixPreviewImages(new UrlImage(), new UrlImage(), new UrlImage());
    public final Image multiColumn;
    public final Image singleColumn;
    public final Image thumb;

    public static final class Companion {

        public Companion(zl.e_2 defaultConstructorMarker) {
        }
    }

    public WallpaperRemixPreviewImages(Image multiColumn, Image singleColumn, Image thumb) {
        p_2.g(multiColumn, "multiColumn");
        p_2.g(singleColumn, "singleColumn");
        this.multiColumn = multiColumn;
        this.singleColumn = singleColumn;
        this.thumb = thumb;
    }

    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise the object must be of this type and all three
        // fields must match.
        if (this != obj) {
            if (obj instanceof WallpaperRemixPreviewImages) {
                WallpaperRemixPreviewImages wallpaperRemixPreviewImages = (WallpaperRemixPreviewImages) obj;
                if (p_2.b(this.multiColumn, wallpaperRemixPreviewImages.multiColumn) && p_2.b(this.singleColumn, wallpaperRemixPreviewImages.singleColumn) && p_2.b(this.thumb, wallpaperRemixPreviewImages.thumb)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Image image = this.multiColumn;
        int thumbHash = 0;
        // Uses a 31-based combination and counts null as 0. For hashes m, s and t the result is (m
        // * 31 + s) * 31 + t, so m = 1, s = 2, t = 3 gives 961 + 62 + 3 = 1026.
        int hashCode = (image != null ? image.hashCode() : 0) * 31;
        Image image2 = this.singleColumn;
        int hashCode2 = (hashCode + (image2 != null ? image2.hashCode() : 0)) * 31;
        Image image3 = this.thumb;
        if (image3 != null) {
            thumbHash = image3.hashCode();
        }
        return hashCode2 + thumbHash;
    }

    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("WallpaperRemixPreviewImages(multiColumn=");
        builder.append(this.multiColumn);
        builder.append(", singleColumn=");
        builder.append(this.singleColumn);
        builder.append(", thumb=");
        builder.append(this.thumb);
        builder.append(")");
        return builder.toString();
    }
}
