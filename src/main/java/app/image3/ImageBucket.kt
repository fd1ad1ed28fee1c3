package app.image3

import imagescale.ImageScaler

/**
 * A size class of images (the full screen, the feed previews): the images of one bucket are
 * loaded, cached and blurred for its arbitrator's size. maxHeight caps the height of drawn assets
 * and of the blur; version tells bitmaps cached for an earlier form of the bucket apart.
 *
 * Every bucket registers itself in ImageBucketRegistry, so a fragment can find it again from the
 * key it was given in its arguments.
 */
data class ImageBucket(
    val name: String,
    @JvmField val arbitrator: ImageScaler,
    @JvmField val maxHeight: Int?,
    val version: Int,
) {
    init {
        ImageBucketRegistry.register(this)
    }

    /**
     * Stable across processes: built from the name and sizes only.
     */
    fun computeKey(): Int = listOf(name, arbitrator.width, arbitrator.height, maxHeight, version).hashCode()

    fun key(): Int = computeKey()
}
