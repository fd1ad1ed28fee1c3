/*
 * Turns a successful wallpaper-group load into feed items, one per group, built by
 * model.createFeedItem. It then stores them in the shared reference and rebuilds the feed state.
 * Failures, other result kinds and null are ignored.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer
import app.wallpapers.WallpaperGroupResult
import kotlin.jvm.internal.Ref.ObjectRef
import result.Result

class FeedLoadObserver<T : Any>(
    private val feedItems: ObjectRef<List<Any>?>,
    private val rootFeedItemObserver: FeedItemsCallback,
    private val stateBuilder: FeedStateBuilder,
    private val model: RootFeedViewModel
) : Observer<T> {
    override fun onChanged(data: T?) {
        val result = data as Result<*>?
        if (result is Result.Success) {
            @Suppress("UNCHECKED_CAST")
            val root = ArrayList((result.data as Iterable<WallpaperGroupResult>).map {
                model.createFeedItem(it.wallpaperGroup.remix, it.wallpaperGroup, it.groupObnovel)
            })

            // The callback writes the same shared reference, so root must be assigned after it;
            // otherwise the state builder would see the callback's list or null instead of the
            // feed items.
            rootFeedItemObserver.updateFeedItems(root)
            feedItems.element = root
            stateBuilder.invoke()
        }
    }
}
