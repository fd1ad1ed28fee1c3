/*
 * Rebuilds the favorites view state from the shared item list and posts it to the mediator, and
 * both source observers call it. The loading and failure flags come from the current assets
 * result.
 */
package telmeto.feed.favorite

import androidx.lifecycle.MediatorLiveData
import app.feed.FeedItem
import app.feed.FeedViewState
import app.upgrade2.UpgradeStrings
import kotlin.jvm.internal.Ref
import result.Result

class FavoriteStateUpdater(
	private val uiState: MediatorLiveData<FeedViewState>,
	private val items: Ref.ObjectRef<List<FeedItem>?>,
	private val settingsItem: Lazy<FeedItem>,
	private val model: WallpaperFavoriteItemsViewModel,
	stringRepository: UpgradeStrings,
): () -> Unit {
	override fun invoke() {
		val wallpapers = mutableListOf<FeedItem>()
		items.element?.let { wallpaperFeedAdapterItems ->
			wallpapers.addAll(wallpaperFeedAdapterItems)
		}
		// show the info item when there are no favorites
		if (wallpapers.isEmpty()) {
			// The lazy info item is built on the first empty rebuild, and the same instance is
			// reused on later ones.
			wallpapers.add(settingsItem.value)
		}
		val favoriteViewState = FeedViewState(
			false,
			(model.assetsLiveData.value as Result<*>?) is Result.Loading,
			(model.assetsLiveData.value as Result<*>?) is Result.Failure,
			null,
			wallpapers,
			false,
			0
		)
		uiState.value = favoriteViewState
	}
}
