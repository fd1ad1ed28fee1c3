package images

import app.image3.ImageBucket
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import kotlinx.coroutines.runBlocking
import telmeto.image.repository.BitmapLoader

/**
 * Picasso handler for the "<scheme>://<artwork url>" loads of the data-binding adapters: the
 * bitmap loader loads the artwork url into its image bucket (Picasso calls load on its own
 * worker thread).
 */
abstract class ArtworkRequestHandler(
    private val scheme: String,
    private val bitmapLoader: BitmapLoader,
    private val imageBucket: ImageBucket,
) : RequestHandler() {

    override fun canHandleRequest(data: Request): Boolean = data.uri?.scheme == scheme

    override fun load(request: Request, networkPolicy: Int): Result? {
        val artworkUrl = request.uri.toString().removePrefix("$scheme://")
        val bitmap = runBlocking { bitmapLoader.loadFromId(artworkUrl, imageBucket) } ?: return null
        return Result(bitmap, Picasso.LoadedFrom.DISK)
    }
}

/** Full-size artwork loads ("artwork_full://"). */
class FullScreenImageRequestHandler(bitmapLoader: BitmapLoader, imageBucket: ImageBucket) :
    ArtworkRequestHandler("artwork_full", bitmapLoader, imageBucket)

/** Thumbnail artwork loads ("artwork_preview://"). */
class PreviewImageRequestHandler(bitmapLoader: BitmapLoader, imageBucket: ImageBucket) :
    ArtworkRequestHandler("artwork_preview", bitmapLoader, imageBucket)
