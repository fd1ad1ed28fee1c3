package state;

import app.bucket.Bucket;
import app.wallpaper.design.WallpaperId;

import java.util.Objects;

/**
 * What the home screen shows: the current wallpaper's design and remix, optionally a design remix
 * and the catalogue bucket. The home fragments write the non-null ones into the preview's config
 * (keys d, r, dr, db).
 */
public final class WallpaperState {
    public final WallpaperId.WallpaperDesignId designId;
    public final WallpaperId.WallpaperRemixId remixId;
    public final WallpaperId.WallpaperRemixId designRemixId;
    public final Bucket bucket;

    public WallpaperState(WallpaperId.WallpaperDesignId designId, WallpaperId.WallpaperRemixId remixId,
                          WallpaperId.WallpaperRemixId designRemixId, Bucket bucket) {
        this.designId = designId;
        this.remixId = remixId;
        this.designRemixId = designRemixId;
        this.bucket = bucket;
    }

    /**
     * Bit i of defaultsMask replaces argument i with its default, null.
     */
    public WallpaperState(WallpaperId.WallpaperDesignId designId, WallpaperId.WallpaperRemixId remixId,
                          WallpaperId.WallpaperRemixId designRemixId, Bucket bucket, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : designId, (defaultsMask & 2) != 0 ? null : remixId,
                (defaultsMask & 4) != 0 ? null : designRemixId, (defaultsMask & 8) != 0 ? null : bucket);
    }

    public WallpaperId.WallpaperDesignId getDesignId() {
        return designId;
    }

    public WallpaperId.WallpaperRemixId getRemixId() {
        return remixId;
    }

    public WallpaperId.WallpaperRemixId getDesignRemixId() {
        return designRemixId;
    }

    public Bucket getBucket() {
        return bucket;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperState)) {
            return false;
        }
        WallpaperState that = (WallpaperState) other;
        return Objects.equals(designId, that.designId) && Objects.equals(remixId, that.remixId)
                && Objects.equals(designRemixId, that.designRemixId) && Objects.equals(bucket, that.bucket);
    }

    @Override
    public int hashCode() {
        return Objects.hash(designId, remixId, designRemixId, bucket);
    }

    @Override
    public String toString() {
        return "WallpaperState(designId=" + designId + ", remixId=" + remixId + ", designRemixId="
                + designRemixId + ", bucket=" + bucket + ")";
    }
}
