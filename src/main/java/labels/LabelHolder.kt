package labels

import androidx.lifecycle.LiveData

/**
 * Whether the wallpaper labels are shown; the root feed's credits state follows it.
 */
interface LabelHolder {
    fun labelsVisible(): LiveData<Boolean>
}
