package telmeto.application

import androidx.lifecycle.DefaultLifecycleObserver
import javax.inject.Inject

/**
 * App-wide lifecycle observer; the graph creates one and the application holds it.
 */
class ApplicationLifecycleObserver @Inject constructor() : DefaultLifecycleObserver
