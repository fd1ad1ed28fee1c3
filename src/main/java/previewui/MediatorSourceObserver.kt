package previewui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import result.Result

/**
 * Source observer of the preview's favourite state: a loaded favourite flag becomes the
 * mediator's value; loading and failures leave it as it was.
 */
class MediatorSourceObserver(private val mediator: MediatorLiveData<Boolean>) : Observer<Result<Boolean>> {

    override fun onChanged(value: Result<Boolean>) {
        if (value is Result.Success) {
            mediator.value = value.data
        }
    }
}
