/*
 * Rebuilds the feed state when the observed toggle turns false, unless a pending skip consumes
 * that change. Null values are ignored.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer

class ToggleObserver<T : Any>(
    private val stateBuilder: FeedStateBuilder,
    private val model: RootFeedViewModel
) : Observer<T> {

    override fun onChanged(data: T?) {
        when (data) {
            null -> Unit
            else -> {
                // The skip flag swallows exactly one non-null change, whatever its value, and is
                // then cleared. A true value never triggers a rebuild.
                if(model.skipNextToggle) {
                    model.skipNextToggle = false
                } else if(!(data as Boolean)) {
                    stateBuilder.invoke()
                }
            }
        }
    }
}
