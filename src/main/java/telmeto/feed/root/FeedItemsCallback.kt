/*
 * Builds the list of extra items from the draleVikManager for a given feed list and stores it in
 * the shared reference. When the manager is empty, it clears the reference to null instead.
 */
package telmeto.feed.root

import app.feed.FeedItem
import kotlin.jvm.internal.Ref.ObjectRef

class FeedItemsCallback(
    private val feedItems: ObjectRef<List<Any>?>,
    private val model: RootFeedViewModel
) : (List<FeedItem>) -> Unit {
    fun updateFeedItems(feedAdapterItems: List<FeedItem>) {
        if (model.draleVikManager.isEmpty()) {
            feedItems.element = null
            return
        }

        val augmentedFeedItems = mutableListOf<Any>()
        // There is one pass per five feed items starting at index 1, so 12 items give indices 1, 6
        // and 11, which is up to three requests. Each request asks for the current list size, so a
        // null result makes the next pass ask for the same position again.
        for (index in 1 until feedAdapterItems.size step 5) {
            val adPosition = augmentedFeedItems.size
            model.draleVikManager.getItem(adPosition)?.let { augmentedFeedItems.add(it) }
        }
        feedItems.element = augmentedFeedItems
    }

    final override operator fun invoke(p1: List<FeedItem>) = updateFeedItems(p1)
}
