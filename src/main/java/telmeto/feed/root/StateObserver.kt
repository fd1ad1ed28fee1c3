/*
 * Calls feedConfig.refresh each time the observed value is a Result.Success, whatever its payload.
 * Failures, values of other types and null are ignored. Unlike the other observers here, it never
 * invokes a FeedStateBuilder.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer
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
import app.wallpapers.RefreshRemix
import result.Result
import wallpaper.remix.WallpaperRepository

internal class StateObserver<T>(
    valueHolder: kotlin.jvm.internal.Ref.ObjectRef<app.feed.FeedItem?>,
    refreshAction: FeedStateBuilder,
    model: RootFeedViewModel,
    wallpaperItemFactory: WallpaperItemFactory,
    upgradeStrings: UpgradeStrings,
    solmeNixState: SolmeNixState,
    wallpaperController: WallpaperController,
    extraSettings: ExtraSettings,
    private val feedConfig: FeedConfig,
    wallpaperRepository: WallpaperRepository,
    favoritesStore: FavoritesStore,
    refreshRemix: RefreshRemix,
    solmeNixManager: SolmeNixManager,
    companionState: CompanionState,
) : Observer<T> {
    override fun onChanged(result: T) {
        // The star projection is needed because the payload type is erased at runtime, so any
        // Success matches.
        if (result is Result.Success<*>) {
            feedConfig.refresh()
        }
    }
}
