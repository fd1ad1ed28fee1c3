package telmeto.feed.root

import app.feed.items.GroupedFeedItem
import app.feed.items.PreviewFeedItem
import kotlin.jvm.internal.Ref.ObjectRef

class RemixProvider(private val feedItems: ObjectRef<GroupedFeedItem?>) : () -> PreviewFeedItem? {
    final override fun invoke(): PreviewFeedItem? {
        // Returns null when there is no group, no item list, or no preview item.
        return feedItems.element?.feedAdapterItems?.firstOrNull {
            it is PreviewFeedItem
        } as? PreviewFeedItem
    }
}
