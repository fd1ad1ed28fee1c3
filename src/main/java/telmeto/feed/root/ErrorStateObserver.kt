/*
 * Rebuilds the feed state only when the observed value equals the update ERROR state, and ignores
 * every other value, including null.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer
import app.update.AppUpdateManager

class ErrorStateObserver<T : Any>(private val stateBuilder: FeedStateBuilder) : Observer<T> {
    override fun onChanged(data: T?) {
        if (data == AppUpdateManager.UpdateState.ERROR) {
            stateBuilder.invoke()
        }
    }
}
