package telmeto.feed.root

import androidx.lifecycle.Observer
import app.feed.FeedItem

class RemixPickObserver<T : Any>(
    private val wallpaperController: RemixPickHolder,
    private val noRemixHandler: NoRemixHandler,
    private val model: RootFeedViewModel
) : Observer<T> {
    /**
     * The emitted value only acts as a trigger; the pick comes from the model.
     */
    override fun onChanged(p1: T?) {
        val previewFeedBuilder = model.previewFeedBuilder
        val allObnovel = model.allObnovel
        val designsWithObnovel = model.designsWithObnovel
        var target: FeedItem? = null
        // A random pick needs at least two obnovel to choose from
        if (previewFeedBuilder.availableObnovel().size >= 2) {
            target = previewFeedBuilder.pickRandomPreview(null, allObnovel, designsWithObnovel)
        }
        // noRemixHandler runs when there are fewer than two obnovel and also when the random pick
        // returns null.
        if (target != null) wallpaperController.select(target) else noRemixHandler.invoke()
    }
}
