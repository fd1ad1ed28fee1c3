/*
 * Stores a wallpaper's favorite flag in the repository by its id.
 */
package app.wallpapers

suspend fun UpdateFavoriteUseCase.UpdateFavoriteCoroutine(params: FavoriteParams) {
    repository.setFavorite(params.wallpaperId, params.isFavorite)
}
