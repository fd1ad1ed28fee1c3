package app.livedata

import androidx.lifecycle.LiveData
import app.prefs.live.map

// A live value passed through transform, as the stores publish their settings.
fun <X, Y> LiveData<X>.mapValues(transform: (X) -> Y): LiveData<Y> = map(transform)
