/*
 * Ignores the emitted value and rebuilds the feed state on every change.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer

class BooleanForwardingObserver<T : Any>(private val stateBuilder: FeedStateBuilder) : Observer<T> {
    override fun onChanged(p1: T?) = stateBuilder.invoke()
}
