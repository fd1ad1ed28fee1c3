/*
 * Picks a bucket for the current screen. When an override is requested and configured, it wins.
 * Otherwise the choice is the bucket with the smallest parsed index at or above the screen's
 * larger side. If there is none, it falls back to the first unparsed bucket, then Bucket.NONE.
 */
package app.bucket;

import android.graphics.Point;

import app.logging.Logger2;
import app.prefs.live.DisplayInfo;
import app.settings3.SettingsStore;

import eo.p_2;

import java.util.List;

public final class DefaultBucketPicker implements BucketPicker {
    public final SettingsStore appConfig;
    public final DisplayInfo windowDimens;

    public DefaultBucketPicker(SettingsStore appConfig, DisplayInfo windowDimens) {
        p_2.g(appConfig, "appConfig");
        p_2.g(windowDimens, "windowDimens");
        this.appConfig = appConfig;
        this.windowDimens = windowDimens;
    }

    @Override
    public Bucket selectBucket(List<Bucket> buckets, boolean isOverride) {
        p_2.g(buckets, "buckets");
        // An empty list returns null before the override is read, so an override cannot apply to
        // an empty list.
        if (buckets.isEmpty())
            return null;

        if (isOverride) {
            String override = appConfig.observeTextZ().value();
            Logger2.verbose("[bucket] bucketOverride=%s", override);
            // An empty override string falls through to size-based selection.
            if (!override.isEmpty()) {
                return new Bucket(override);
            }
        }

        // Determine the larger screen dimension.
        Point screenSize = windowDimens.getScreenSize();
        int largerDimension = Math.max(screenSize.x, screenSize.y);
        Logger2.verbose("[bucket] largerDimension=%d", largerDimension);

        // Fallback: the first bucket without a parsed index.
        Bucket fallbackBucket = buckets.stream()
                .filter(bucket -> bucket.parseIndex() == -1)
                .findFirst()
                .orElse(null);
        if (fallbackBucket == null) {
            // Used when every bucket has a parsed index.
            fallbackBucket = Bucket.NONE;
        }

        // Find the bucket with the smallest index greater than or equal to largerDimension.
        Bucket bestBucket = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Bucket bucket : buckets) {
            // Buckets below the screen's larger side are skipped, so every diff that follows is
            // non-negative. Unparsed buckets (-1) are always skipped here.
            if (bucket.parseIndex() < largerDimension) {
                continue;
            }
            int diff = Math.abs(bucket.parseIndex() - largerDimension);
            // Strict comparison keeps the first bucket when indexes tie. Example: larger side 2400
            // with indexes 1440, 2560 and 3840 gives 2560 (diff 160).
            if (diff < bestDiff) {
                bestDiff = diff;
                bestBucket = bucket;
            }
        }

        // If no such bucket exists, use the fallback bucket.
        return (bestBucket != null) ? bestBucket : fallbackBucket;
    }
}
