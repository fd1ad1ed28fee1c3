/*
 * Contract for choosing one bucket from a list, with an optional override.
 */
package app.bucket;

import java.util.List;

public interface BucketPicker {
    Bucket selectBucket(List<Bucket> buckets, boolean isOverride);
}
