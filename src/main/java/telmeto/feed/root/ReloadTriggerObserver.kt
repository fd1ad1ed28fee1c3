/*
 * Rebuilds the feed state on every change of the observed Boolean, whatever its value.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer

class ReloadTriggerObserver<T>(
    private val feedStateBuilder: FeedStateBuilder
) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        feedStateBuilder.build()
    }
}
