package livedata

import androidx.lifecycle.MutableLiveData

/** Posts the value, so it may be set from any thread. */
infix fun <T> MutableLiveData<T>.asynchronously(value: T) = postValue(value)
