package telmeto.feed.root

import app.image2.FileUriImage
import kotlinx.coroutines.withContext

/*
 * Loads the bitmap for the image URL, then stores the URL and notifies the observer
 */
internal class ImageLoadCoroutine(
    private val scope: SearchQueryObserver,
    private val imageUrl: String?,
) {
    /**
     * With a null URL nothing is loaded or stored, and the observer is not notified.
     */
    suspend fun load() {
        imageUrl?.let {
            withContext(scope.viewModel.dispatchers.io()) {
                BitmapDecodeCoroutine(it, this@ImageLoadCoroutine).decode()
            }
            // Set only after decoding returns, back on the caller's context, so onLoaded sees both
            // holders filled.
            scope.imageUrlHolder.element = imageUrl
            scope.onLoaded()
        }
    }

    /*
     * Loads the bitmap for the URL into the observer's bitmap holder
     */
    class BitmapDecodeCoroutine(
        private val imageUrl: String,
        private val parent: ImageLoadCoroutine,
    ) {
        suspend fun decode() {
            parent.scope.bitmapHolder.element =
                parent.scope.viewModel.bitmapLoader.loadFromRequest(
                    FileUriImage(imageUrl),
                    parent.scope.viewModel.previewBucket,
                )
        }
    }
}
