package app.wallpapers

import androidx.lifecycle.MutableLiveData
import app.favorites.FavoritesStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import result.Result

/**
 * Stores a favourite flag off the main thread (UpdateFavoriteCoroutine holds the work) and posts
 * the outcome: Success once stored, Failure with the exception otherwise.
 */
class UpdateFavoriteUseCase(val repository: FavoritesStore) {

    fun execute(params: FavoriteParams, result: MutableLiveData<Result<Unit>>) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                UpdateFavoriteCoroutine(params)
                result.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                @Suppress("UNCHECKED_CAST")
                result.postValue(Result.Failure(e) as Result<Unit>)
            }
        }
    }
}
