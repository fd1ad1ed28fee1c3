package app.bucket

/**
 * A bucket identified by [bucketId]; the id may end in a numerical index after an underscore.
 */
class Bucket(@JvmField val bucketId: String) {

    /**
     * Get the bucket's numerical index, the number after the first '_' in [bucketId].
     *
     * @return the index, or -1 if there is no '_' or the rest fails to parse.
     */
    fun parseIndex(): Int =
        bucketId.indexOf('_').let {
            if (it == -1) {
                -1
            } else {
                try {
                    // Example: "bucket_12" gives 12, while "bucket_", "bucket_x" and "a_b_3" give
                    // -1, because only the text after the first underscore is parsed.
                    bucketId.substring(it + 1).toInt()
                } catch (e: NumberFormatException) {
                    -1
                }
            }
        }

    companion object {
        @JvmField
        val NONE = Bucket("default")
    }

    /**
     * Equality and hash use only bucketId, so any Bucket("default") equals NONE.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is Bucket -> bucketId == other.bucketId
            else -> false
        }

    override fun hashCode(): Int = bucketId.hashCode()

    override fun toString(): String = "Bucket(bucketId=$bucketId)"
}
