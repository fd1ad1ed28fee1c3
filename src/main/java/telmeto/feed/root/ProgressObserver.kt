package telmeto.feed.root

import androidx.lifecycle.Observer

/**
 * The value is ignored; any progress change simply rebuilds the feed state.
 */
class ProgressObserver<T : Any>(private val stateBuilder: FeedStateBuilder) : Observer<T> {
    override fun onChanged(data: T?) = stateBuilder.invoke()
}
