/*
 * Forwards every change, including null, straight to the feed state builder.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer

class ForwardingObserver<T : Any>(private val stateBuilder: FeedStateBuilder) : Observer<T> {
    override fun onChanged(data: T?) = stateBuilder.invoke()
}
