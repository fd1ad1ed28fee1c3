/*
 * Immutable request key for a preview: a remix id and a bucket, with value equality and hashing
 * over both fields. The constructor does no null checks, so either field may be null.
 */
package app.wallpapers;

import app.ads.StringBuilderFactory;
import app.bucket.Bucket;
import app.wallpaper.design.WallpaperId;

import kotlin.jvm.internal.Intrinsics;

public final class RemixPreviewParameters {
    public final WallpaperId.WallpaperRemixId remixId;
    public final Bucket bucket;

    public RemixPreviewParameters(WallpaperId.WallpaperRemixId remixId, Bucket bucket) {
        this.remixId = remixId;
        this.bucket = bucket;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity short-circuits to true before any field is compared.
        if (this != object) {
            if (object instanceof RemixPreviewParameters) {
                RemixPreviewParameters other = (RemixPreviewParameters)object;
                // areEqual is null-safe, so two instances with null in the same field still
                // compare equal.
                if (Intrinsics.areEqual(this.remixId, other.remixId) && Intrinsics.areEqual(this.bucket, other.bucket)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WallpaperId.WallpaperRemixId remixId = this.remixId;
        // A null field counts as 0, for example a null remixId and a bucket hashing to 7 give 0 *
        // 31 + 7 = 7.
        int n = (remixId != null ? remixId.hashCode() : 0) * 31;
        Bucket bucket = this.bucket;
        return n + (bucket != null ? bucket.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("RemixPreviewParameters(remixId=").append(this.remixId).append(", bucket=").append(this.bucket).append(")").toString();
    }
}
