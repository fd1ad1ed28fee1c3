package telmeto.feed.root

import androidx.lifecycle.Observer
import app.feed.FeedItem

internal class RemixPickObserver<T : Any>(
    private val wallpaperController: UnlockTierFeedPrepender,
    private val noRemixHandler: FeedHeaderUpdater2,
    private val model: RootFeedViewModel
) : Observer<T> {
    /**
     * The emitted value only acts as a trigger; the pick comes from the model.
     */
    override fun onChanged(p1: T?) {
        val previewFeedBuilder = model.previewStateSource
        val allObnovel = model.wallpaperObnovel
        val designsWithObnovel = model.wallpaperDesigns
        var target: FeedItem? = null
        // A random pick needs at least two obnovel to choose from
        if (previewFeedBuilder.history.size >= 2) {
            target = previewFeedBuilder.chooseFallbackItem(null, allObnovel, designsWithObnovel)
        }
        // noRemixHandler runs when there are fewer than two obnovel and also when the random pick
        // returns null.
        if (target != null) wallpaperController.invoke(target) else noRemixHandler.invoke()
    }
}
