/*
 * Pairs a media URL with its MediaType, and the constructor throws if either is null. equals and
 * hashCode use both fields, so one URL listed with two types gives two distinct entries.
 */
package app.wallpaper.design;

import telmeto.wallpapers.model.MediaType;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperLayerMedia {
    public final String url;
    public final MediaType type;

    public WallpaperLayerMedia(String url, MediaType type) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        this.url = url;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WallpaperLayerMedia) {
                WallpaperLayerMedia other = (WallpaperLayerMedia) obj;
                return Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.type, other.type);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.url;
        // The hash is 31 times the URL hash plus the type hash, matching the two fields that
        // equals compares.
        int hash = (str != null ? str.hashCode() : 0) * 31;
        MediaType mediaType = this.type;
        return hash + (mediaType != null ? mediaType.hashCode() : 0);
    }

    public String toString() {
        return "WallpaperLayerMedia(url=" + this.url + ", type=" + this.type + ")";
    }
}
