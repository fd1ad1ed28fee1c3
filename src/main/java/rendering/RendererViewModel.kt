package rendering

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State a renderer fragment shares with the screen that holds it: gesture and tutorial settings
 * made before the renderer existed, and the event that toggles the preview's sheet.
 */
class RendererViewModel : ViewModel() {
    /** (rotation, autoRotate) to apply to the renderer once it is built. */
    var pendingGestureFlags: Pair<Boolean, Boolean>? = null

    var pendingTutorialEnabled: Boolean? = null

    val toggleSheetEvent = MutableLiveData<Unit>()
}
