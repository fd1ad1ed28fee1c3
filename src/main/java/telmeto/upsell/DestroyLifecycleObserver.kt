/*
 * Logs a verbose message when the observed lifecycle reaches ON_DESTROY, using the
 * annotation-based observer API.
 */
package telmeto.upsell

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.logging.Logger2

class DestroyLifecycleObserver : LifecycleObserver {

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun onDestroy() {
		Logger2.verbose("onDestroy(%s)", null)
	}
}
