/*
 * Invokes the shared FeedStateBuilder on every observed change, ignoring the value itself.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer

internal class BooleanRefreshObserver<T>(
    private val refreshAction: FeedStateBuilder,
) : Observer<T> {
    override fun onChanged(it: T) {
        refreshAction.invoke()
    }
}
