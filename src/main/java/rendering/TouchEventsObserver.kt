package rendering

import androidx.lifecycle.Observer

/**
 * A single tap on an embedded renderer toggles the sheet of the screen that holds it.
 */
class TouchEventsObserver(private val viewModel: RendererViewModel?) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        viewModel?.toggleSheetEvent?.value = Unit
    }
}
