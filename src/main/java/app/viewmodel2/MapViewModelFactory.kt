package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * A [ViewModelProvider.Factory] that obtains the [ViewModel] from the provider registered
 * under the first class key that is assignable to the requested model class.
 */
internal class MapViewModelFactory(
    private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * Several keys may be assignable to modelClass; the map's iteration order decides which entry
     * wins.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators.entries.find { modelClass.isAssignableFrom(it.key) }?.value
        if (creator != null) {
            try {
                // Any exception from the provider is rethrown wrapped in a RuntimeException.
                return creator.get() as T
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
        throw IllegalArgumentException("unknown model class $modelClass")
    }
}
