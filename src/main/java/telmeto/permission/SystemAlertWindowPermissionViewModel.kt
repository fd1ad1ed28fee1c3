package telmeto.permission

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import app.livedata.SingleLiveData
import permissions.PermissionsProvider
import app.strings.StringSource

/**
 * Holds the icon and message bound by the layout, plus one-off events the fragment turns into
 * navigation.
 */
class SystemAlertWindowPermissionViewModel @Inject constructor(
    private val permissionsProvider: PermissionsProvider,
    val stringRepository: StringSource
) : ViewModel(), LifecycleObserver {

    val finishEvent = SingleLiveData<Boolean>()
    val navigateToSettings = SingleLiveData<Unit>()

    val icon = MutableLiveData<Int>()
    val message = MutableLiveData<String>()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        // runs each time the observing fragment's view resumes
        if (permissionsProvider.isOverlayGranted) {
            // Set only when isOverlayGranted is true. The fragment observes this and pops itself
            // off the back stack.
            finishEvent.value = true
        }
    }
}
