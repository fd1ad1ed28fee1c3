package telmeto.image.repository

import android.graphics.Bitmap

import app.image2.Image
import app.image3.ImageBucket

/**
 * Loads a Bitmap either by string id or from an Image, each paired with an ImageBucket.
 */
interface BitmapLoader {

    fun canHandle(image: Image, arbitrator: ImageBucket): Boolean

    fun clear()

    suspend fun loadFromId(arbitrator: String, image: ImageBucket): Bitmap?

    suspend fun loadFromRequest(arbitrator: Image, image: ImageBucket): Bitmap?

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
