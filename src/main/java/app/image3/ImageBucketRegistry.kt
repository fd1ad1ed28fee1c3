package app.image3

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The image buckets created in this process, looked up by ImageBucket.computeKey().
 */
object ImageBucketRegistry {
    val buckets: MutableList<ImageBucket> = CopyOnWriteArrayList()

    fun register(bucket: ImageBucket) {
        if (buckets.none { it.computeKey() == bucket.computeKey() }) {
            buckets.add(bucket)
        }
    }
}
