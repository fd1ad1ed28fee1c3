/*
 * Rebuilds the feed state whenever the observed result changes, whatever its kind.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer

class ResultObserver<T : Any>(private val stateBuilder: FeedStateBuilder) : Observer<T> {
    override fun onChanged(data: T?) = stateBuilder.invoke()
}
