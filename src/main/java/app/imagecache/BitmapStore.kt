package app.imagecache

import android.graphics.Bitmap

/**
 * Entries are keyed by a string. Each method takes a Continuation for suspending callers.
 */
interface BitmapStore {
    suspend fun hasBitmap(str: String): Boolean

    suspend fun loadBitmap(str: String): Bitmap?

    suspend fun saveBitmap(str: String, bitmap: Bitmap): Boolean
}
