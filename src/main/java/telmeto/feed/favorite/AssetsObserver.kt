/*
 * Turns each successful favorites load into feed items, stores them in the shared item reference
 * and asks the state updater to rebuild the view state; loading and failure results change nothing
 * here.
 */
package telmeto.feed.favorite

import androidx.lifecycle.Observer
import app.feed.FeedItem
import app.upgrade2.UpgradeStrings
import app.wallpaper.design.WallpaperRemix
import kotlin.jvm.internal.Ref
import result.Result

class AssetsObserver(
	private val items: Ref.ObjectRef<List<FeedItem>?>,
	private val updater: FavoriteStateUpdater,
	private val model: WallpaperFavoriteItemsViewModel,
	stringRepository: UpgradeStrings,
) : Observer<Result<List<WallpaperRemix>>> {
	override fun onChanged(result: Result<List<WallpaperRemix>>) {
		(result as? Result.Success)?.data?.let { wallpapers ->
			items.element = wallpapers.map { model.createFeedItem(it) }
			updater()
		}

	}
}
