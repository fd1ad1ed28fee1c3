/*
 * Picks a remix id when the observed list changes, preferring the first stored favorite over the
 * first observed id. With an id and credits, it runs RefreshRemix on that remix's executor; with
 * no id or no credits, it clears remixHolder and runs refreshAction. FavoritesObserver follows the
 * same steps with its two id sources in the opposite order.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer
import app.feed.FeedItem
import app.di2.CompanionState
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.feed.FeedConfig
import app.feed.WallpaperItemFactory
import app.prefs.base.ValueHolder
import app.prefs3.ExtraSettings
import app.upgrade2.UpgradeStrings
import app.wallpaper.WallpaperController
import app.wallpaper.design.WallpaperId
import app.wallpapers.RefreshRemix
import wallpaper.remix.WallpaperRepository

internal class ObnovelObserver<T>(
    private val remixHolder: kotlin.jvm.internal.Ref.ObjectRef<FeedItem?>,
    private val refreshAction: FeedStateBuilder,
    private val model: RootFeedViewModel,
    wallpaperItemFactory: WallpaperItemFactory,
    upgradeStrings: UpgradeStrings,
    solmeNixState: SolmeNixState,
    wallpaperController: WallpaperController,
    extraSettings: ExtraSettings,
    feedConfig: FeedConfig,
    val wallpaperRepository: WallpaperRepository,
    val favoritesStore: FavoritesStore,
    val refreshRemix: RefreshRemix,
    solmeNixManager: SolmeNixManager,
    companionState: CompanionState,
) : Observer<T> {
    override fun onChanged(it: T) {
        // A null or empty favorites value falls through to the observed list, which is cast
        // unchecked to WallpaperRemixId.
        val remixId =
            favoritesStore.getFavorites().value?.firstOrNull() ?: (it as List<WallpaperId.WallpaperRemixId>).firstOrNull()
        // Example: favorites [idF] and observed [idO] with credits refreshes idF; with both lists
        // empty, the header is cleared.
        if (remixId != null && model.hasCredits()) {
            refreshRemix.executor.execute(app.asynctask.TaskInvoker(refreshRemix, remixId) as yl.a_2<Unit>)
        } else {
            remixHolder.element = null
            refreshAction.invoke()
        }
    }
}
