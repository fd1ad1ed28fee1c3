package tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.PreferenceSettings

/**
 * The tutorial's progress, kept in the user preferences: the id of the last step completed
 * (pref_tutorial_closed_index, -1 before any) and whether the feed's "continue the tutorial" card
 * was dismissed. The tutorial is complete once its last page (id 6, set wallpaper or thanks) is
 * done; it is pending while started and not complete, unless its feed card was dismissed.
 */
class TutorialManager(private val preferences: PreferenceSettings) {

    private val state = MutableLiveData<Int>(preferences.cacheSizeLimit.value())

    val pending = MutableLiveData<Boolean>(isPending())

    fun isComplete(): Boolean = preferences.cacheSizeLimit.value() >= LAST_STEP

    fun setCurrentStep(step: Int) {
        preferences.cacheSizeLimit.setValue(step)
        publish()
    }

    fun reset() {
        preferences.cacheSizeLimit.setValue(-1)
        preferences.lastSyncEnabled.setValue(false)
        publish()
    }

    fun dismissContinueItem() {
        preferences.lastSyncEnabled.setValue(true)
        publish()
    }

    fun tutorialState(): LiveData<Int> = state

    private fun isPending(): Boolean =
        preferences.cacheSizeLimit.value() in 0 until LAST_STEP && !preferences.lastSyncEnabled.value()

    private fun publish() {
        state.value = preferences.cacheSizeLimit.value()
        pending.value = isPending()
    }

    companion object {
        const val LAST_STEP = 6
    }
}
