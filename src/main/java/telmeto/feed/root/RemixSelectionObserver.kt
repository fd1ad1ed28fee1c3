/*
 * Acts as a one-shot notice when a remix is chosen. While the selected flag is set, it shows a
 * toast naming the remix preview item and then clears the flag. The feed state is rebuilt on every
 * change.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer
import app.upgrade2.UpgradeStrings as StringProvider
import app.feed.items.SelectablePreviewFeedItem
import app.feed.items.WallpaperPreviewFeedItem
import kotlin.jvm.internal.Ref.BooleanRef
import app.update2.requireValue

class RemixSelectionObserver<T : Any>(
    private val selected: BooleanRef,
    private val remixProvider: RemixProvider,
    private val stateBuilder: FeedStateBuilder,
    private val model: RootFeedViewModel,
    private val strings: StringProvider
) : Observer<T> {
    override fun onChanged(p1: T?) {
        if (selected.element) {
            val remixItem = remixProvider.invoke()
            if (remixItem != null) {
                // RemixProvider only returns items that are also BaseFeedItem, so this cast holds
                // for any non-null result.
                model.toastDisplayController.show(wallpaper.text.WallpaperTextUtils.usingWallpaperText(strings, remixItem as app.feed.items.BaseFeedItem))
            }
            // The flag is cleared even when no preview item was found, so later changes never show
            // the toast.
            selected.element = false
        }
        stateBuilder.invoke()
    }
}
