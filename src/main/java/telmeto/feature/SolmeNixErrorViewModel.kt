/*
 * Holds the text, icon and visibility state that the error screen binds to, plus one-shot events
 * that the fragment turns into navigation. The fragment sets errorArgs and the presentation
 * values, and on each resume the view model checks whether a system time error has cleared.
 */
package telmeto.feature

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.solmenix.SolmeNixState
import app.livedata.SingleLiveData
import app.prefs2.SubscriptionGroup
import app.upgrade2.UpgradeStrings
import app.time.TimestampSource
import toast.ToastDisplayController
import app.navigation.SolmeNixErrorArguments
import app.navigation.BuyLicenseUpsellNavigationArguments
import telmeto.error.ErrorCause

class SolmeNixErrorViewModel(
    private val timeRepository: TimestampSource,
    val stringRepository: UpgradeStrings,
    val toastDisplayController: ToastDisplayController,
    private val solmeNixState: SolmeNixState
) : ViewModel(), LifecycleObserver {

    /**
     * Null until the fragment assigns it in onViewCreated, and onResume dereferences it with !!.
     */
    var errorArgs: SolmeNixErrorArguments? = null

    // presentation values
    val errorTitle = MutableLiveData<String>()
    val errorMessage1 = MutableLiveData<String>()
    val errorMessage2 = MutableLiveData<String>()
    val errorMessage3 = MutableLiveData<String>()
    val iconRes = MutableLiveData<Int?>()
    val hasIcon = MutableLiveData<Boolean>()
    val isActionVisible = MutableLiveData<Boolean>()

    // event signals
    val openDateSettings = SingleLiveData<Unit>()
    val navigateEvent = SingleLiveData<BuyLicenseUpsellNavigationArguments>()
    val closeEvent = SingleLiveData<Unit>()

    // job holder
    private val cancellable = SubscriptionGroup()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val c = errorArgs!!
        // Only the SystemTime cause closes itself: once timeRepository reports isActive, the
        // screen is popped and a confirmation toast is shown.
        if (c.errorType == ErrorCause.SystemTime && timeRepository.isActive) {
            closeEvent.value = Unit
            toastDisplayController.show(stringRepository.automaticSystemTimeVerified.value as String, true)
        }
    }

    override fun onCleared() {
        // Cancels whatever the group holds when the view model is discarded.
        cancellable.cancel()
    }
}
