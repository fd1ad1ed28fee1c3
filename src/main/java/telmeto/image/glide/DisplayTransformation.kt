/*
 * Resizes a decoded bitmap to the size an ImageScaler picks from the source width and height,
 * leaving Glide's requested output size for logging only. When the scaler returns null, the input
 * bitmap comes back unchanged. Equality, hash and disk cache key all combine the class name,
 * imageId and the scaler's width and height. Glide can then reuse results for matching requests
 * and keep different target sizes apart.
 */
package telmeto.image.glide

import android.graphics.Bitmap
import app.logging.Logger2
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import imagescale.ImageScaler as SizeArbitrator
import java.nio.charset.Charset
import java.security.MessageDigest

class DisplayTransformation(private val arbitrator: SizeArbitrator, private val imageId: String) : BitmapTransformation() {

  /**
   * Does nothing while ENABLE_LOGGING is false; the default argument array holds a single null.
   */
  private fun log(message: String, vararg args: Any? = arrayOf(null)) {
    if (ENABLE_LOGGING) {
      Logger2.debug(message, *args)
    }
  }

  override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
    // The scaler's result is destructured into width and height; a null result makes the run block
    // return the original bitmap from transform.
    val (arbitratedWidth, arbitratedHeight) = arbitrator.scale(toTransform.width, toTransform.height)
        ?.let { (width, height) -> width to height }
        ?: kotlin.run {
          return toTransform
        }

    log("[glide] imageId=%s, arbitrator.width=%d, arbitrator.height=%d",
        imageId, arbitrator.width, arbitrator.height)
    log("[glide] imageId=%s, transform, outWidth=%d, outHeight=%d, toTransform.width=%d, toTransformHeight=%d",
        imageId, outWidth, outHeight, toTransform.width, toTransform.height)
    log("[glide] imageId=%s, transform, arbitratedWidth=%d, arbitratedHeight=%d",
        imageId, arbitratedWidth, arbitratedHeight)

    // The filter flag asks for smoothed scaling; the bitmap pool is not used for the new bitmap.
    return Bitmap.createScaledBitmap(toTransform, arbitratedWidth, arbitratedHeight, true)
  }

  /**
   * Instances are equal and share one hash and disk cache key only when their imageId and
   * arbitrator size match, so Glide treats those as one transformation.
   */
  override fun equals(other: Any?): Boolean {
    return other is DisplayTransformation && other.imageId == imageId &&
        other.arbitrator.width == arbitrator.width && other.arbitrator.height == arbitrator.height
  }

  override fun hashCode() = listOf(ID, imageId, arbitrator.width, arbitrator.height).hashCode()

  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    messageDigest.update(ID_BYTES)
    // The separators keep fields from running together: imageId "a1" with width 20 gives
    // "|a1|20|…", while "a" with 120 gives "|a|120|…".
    messageDigest.update("|$imageId|${arbitrator.width}|${arbitrator.height}".toByteArray(Charset.forName("UTF-8")))
  }

  companion object {
    const val ENABLE_LOGGING = false
    /**
     * The simple class name prefixes hash and cache key, keeping them apart from other
     * transformations given the same values.
     */
    private val ID = DisplayTransformation::class.java.simpleName
    private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))
  }
}
