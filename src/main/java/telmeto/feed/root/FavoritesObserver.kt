/*
 * Reacts to a changed list of remix ids by either starting an asynchronous remix refresh or
 * clearing the header item. The id comes first from the observed list, then from the first entry
 * of model.assetGateRepository.obnovel. With an id and credits, RefreshRemix runs on its executor.
 * Otherwise remixHolder is cleared and refreshAction runs.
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
import app.update2.requireValue
import app.upgrade2.UpgradeStrings
import app.wallpaper.WallpaperController
import app.wallpaper.design.WallpaperId
import app.wallpapers.RefreshRemix
import wallpaper.remix.WallpaperRepository

internal class FavoritesObserver<T>(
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
    favoritesStore: FavoritesStore,
    private val refreshRemix: RefreshRemix,
    solmeNixManager: SolmeNixManager,
    companionState: CompanionState,
) : Observer<T> {
    override fun onChanged(it: T) {
        // The unchecked cast assumes T is a List of WallpaperRemixId; requireValue on obnovel is
        // reached only when that list is empty.
        val remixId =
            (it as List<WallpaperId.WallpaperRemixId>).firstOrNull() ?: model.assetGateRepository
                .obnovel.requireValue().firstOrNull()
        // Example: observed [] and obnovel [idA] with credits gives a refresh of idA; without
        // credits, the header item is cleared instead.
        if (remixId != null && model.hasCredits()) {
            refreshRemix.executor.execute(app.asynctask.TaskInvoker(refreshRemix, remixId) as yl.a_2<Unit>)
        } else {
            remixHolder.element = null
            refreshAction.invoke()
        }
    }
}
