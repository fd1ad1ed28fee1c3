/*
 * Sizes the toolbar placeholder item from the top display cutout plus a small margin. It stores
 * that item in the shared reference and rebuilds the feed state.
 */
package telmeto.feed.root

import android.graphics.Rect
import androidx.lifecycle.Observer
import art.cryptowalls.playstore.R
import app.feed.WallpaperItemFactory
import app.feed.items.ToolbarPlaceholderFeedItem
import kotlin.jvm.internal.Ref.ObjectRef

class TopInsetObserver<T : Any>(
    private val topInset: ObjectRef<ToolbarPlaceholderFeedItem?>,
    private val stateBuilder: FeedStateBuilder,
    private val model: RootFeedViewModel,
    private val itemFactory: WallpaperItemFactory
) : Observer<T> {
    override fun onChanged(displayCutouts: T?) {
        // The value must be a non-null Rect, or the cast throws.
        val topCutoutOffset = (displayCutouts as Rect).top
        val margin = model.resourceRepository.getDimensionPixelSize(R.dimen.margin_small)
        // For example, a 24 px cutout top with a 16 px margin gives a 40 px placeholder.
        val offset = topCutoutOffset + margin
        topInset.element = ToolbarPlaceholderFeedItem(offset)
        stateBuilder.invoke()
    }
}
