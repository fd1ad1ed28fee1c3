package images

import app.image3.ImageBucket
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import kotlinx.coroutines.runBlocking
import telmeto.image.repository.BitmapLoader

/**
 * Serves Picasso loads of "<scheme>://<artwork url>" (see telmeto.databinding.DataBindingAdaptersKt)
 * through the app's bitmap loader, sized for [imageBucket]. Picasso calls load on its own worker
 * thread, so waiting for the loader there is fine.
 */
abstract class ArtworkRequestHandler(
    private val scheme: String,
    private val bitmapLoader: BitmapLoader,
    private val imageBucket: ImageBucket,
) : RequestHandler() {

    override fun canHandleRequest(data: Request): Boolean = data.uri?.scheme == scheme

    override fun load(request: Request, networkPolicy: Int): Result? {
        val url = request.uri.toString().removePrefix("$scheme://")
        // A null bitmap makes Picasso report the load as failed (the placeholder stays).
        val bitmap = runBlocking { bitmapLoader.loadFromId(url, imageBucket) } ?: return null
        return Result(bitmap, Picasso.LoadedFrom.NETWORK)
    }
}

/** Full-size artwork: the "artwork_full" loads, in the full-screen bucket. */
class FullScreenImageRequestHandler(bitmapLoader: BitmapLoader, imageBucket: ImageBucket) :
    ArtworkRequestHandler("artwork_full", bitmapLoader, imageBucket)

/** Artwork thumbnails: the "artwork_preview" loads, in the preview bucket. */
class PreviewImageRequestHandler(bitmapLoader: BitmapLoader, imageBucket: ImageBucket) :
    ArtworkRequestHandler("artwork_preview", bitmapLoader, imageBucket)
