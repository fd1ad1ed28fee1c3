package telmeto.feed.root

import app.feed.items.BaseFeedItem
import app.feed.items.GroupedFeedItem
import app.feed.items.PreviewFeedItem
import kotlin.jvm.internal.Ref.ObjectRef

class RemixProvider(private val feedItems: ObjectRef<GroupedFeedItem?>) : () -> PreviewFeedItem? {
    final override fun invoke(): PreviewFeedItem? {
        // Returns null when there is no group, no item list, or no preview item. The current
        // wallpaper card in the same group is a preview item too, but not the remix preview.
        return feedItems.element?.feedAdapterItems?.firstOrNull {
            it is PreviewFeedItem && it is BaseFeedItem
        } as? PreviewFeedItem
    }
}
