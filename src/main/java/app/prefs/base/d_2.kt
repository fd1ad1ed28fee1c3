/*
 * Copies a collection's elements into an array and treats the reported size only as a first guess.
 * The array grows while the iterator keeps yielding and is trimmed when it stops early. a builds a
 * fresh Object-typed array, while b fills the caller's array when it is large enough and otherwise
 * allocates one with the same component type.
 */
@file:JvmName("d_2")

package app.prefs.base

/**
 * Shared zero-length result that a returns for an empty collection instead of allocating a new
 * array.
 */
@JvmField
val a: Array<Any?> = arrayOf()

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iter = collection.iterator()
        if (iter.hasNext()) {
            var i = 0
            var result = arrayOfNulls<Any?>(size)
            while (true) {
                result[i] = iter.next()
                if (++i >= result.size) {
                    if (!iter.hasNext())
                        return result
                    // Grow by half when the collection yields more elements than its size reported
                    var newSize = (i * 3 + 1) ushr 1
                    // An overflowed growth step lands at or below i, so the size is capped at
                    // 2147483645, and a full capped array throws OutOfMemoryError; normal growth
                    // is i = 4 giving 13 ushr 1 = 6.
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iter.hasNext()) {
                    // Trims when the iterator stops before the reported size, so a size of 5 with
                    // 3 elements yields length 3.
                    return result.copyOf(i)
                }
            }
        }
    }
    return a
}

fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
    } else {
        val iter = collection.iterator()
        if (iter.hasNext()) {
            var i = 0
            // Reuses the caller's array when the reported size fits, and otherwise creates an
            // array of its component type so the result keeps its runtime type.
            var result: Array<Any?> = if (size <= array.size) array else
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            while (true) {
                result[i] = iter.next()
                if (++i >= result.size) {
                    if (!iter.hasNext())
                        return result
                    // Grow by half when the collection yields more elements than its size reported
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iter.hasNext()) {
                    // With a length-5 array and 3 elements, index 3 becomes null and the caller's
                    // own array is returned, while a new or grown array is trimmed instead.
                    return if (result === array) {
                        // Mark the end of the elements in the caller's larger array
                        array[i] = null
                        array
                    } else {
                        result.copyOf(i)
                    }
                }
            }
        }
        // Reached when a non-zero size meets an empty iterator, and it marks the array as holding
        // no elements, just like the size-zero branch.
        if (array.isNotEmpty()) array[0] = null
    }
    return array
}
