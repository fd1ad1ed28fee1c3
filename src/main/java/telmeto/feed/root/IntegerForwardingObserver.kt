/*
 * On any change, resets the filter text when the last root wallpaper group load failed, and then
 * rebuilds the feed state. The reset always runs before the rebuild.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer
import result.Result

class IntegerForwardingObserver<T : Any>(
    private val stateBuilder: FeedStateBuilder,
    private val model: RootFeedViewModel
) : Observer<T> {

    override fun onChanged(data: T?) {
        if ((model.rootWallpaperGroups.value as Result<*>?) is Result.Failure) {
            // Force a refresh.
            RootFeedViewModel.resetFilterText(model)
        }
        stateBuilder.invoke()
    }
}
