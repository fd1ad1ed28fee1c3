/*
 * Keeps the shared search query in step with the observed result and rebuilds the feed state. A
 * successful result supplies the query string. Any other result, or null, clears it.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.launch
import result.Result
import app.wallpaper.design.CurrentSystemWallpaperInfo

class SearchQueryObserver<T : Any>(
    private val searchQuery: ObjectRef<String?>,
    private val otherRef: ObjectRef<CurrentSystemWallpaperInfo?>,
    private val stateBuilder: FeedStateBuilder,
    private val model: RootFeedViewModel
) : Observer<T> {
    override fun onChanged(p1: T?) {
        val result = p1 as Result<*>?
        val query = if (result is Result.Success) result.data as String? else null
        // The write and the rebuild run later in a coroutine on the view model's scope, not inside
        // onChanged. They are skipped if that scope is already cancelled.
        model.viewModelScope.launch {
            searchQuery.element = query
            stateBuilder.invoke()
        }
    }
}
