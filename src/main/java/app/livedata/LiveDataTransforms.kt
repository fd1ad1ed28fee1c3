package app.livedata

import androidx.lifecycle.LiveData
import app.prefs.live.map

/** LiveData mapping as the Java stores call it: LiveDataTransforms.map(source, transform). */
object LiveDataTransforms {
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
}
