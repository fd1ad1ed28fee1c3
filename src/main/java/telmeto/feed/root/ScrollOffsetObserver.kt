/*
 * Rebuilds the feed state on each scroll offset change, ignoring the offset value.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer

class ScrollOffsetObserver<T : Any>(private val stateBuilder: FeedStateBuilder) : Observer<T> {
    override fun onChanged(data: T?) = stateBuilder.invoke()
}
