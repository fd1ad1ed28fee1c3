/*
 * Runs refreshAction on each change of the observed value, but only while
 * model.featureGate.premiumState holds false. The cast to Boolean throws if that value is null or
 * not a Boolean, so premiumState must be set before the first change arrives.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer
import app.di2.CompanionState
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.feed.FeedConfig
import app.feed.WallpaperItemFactory
import app.prefs3.ExtraSettings
import app.upgrade2.UpgradeStrings
import app.wallpaper.WallpaperController
import app.wallpapers.RefreshRemix
import wallpaper.remix.WallpaperRepository

internal class UnlockedStateObserver<T>(
    private val refreshAction: FeedStateBuilder,
    private val model: RootFeedViewModel,
    wallpaperItemFactory: WallpaperItemFactory,
    upgradeStrings: UpgradeStrings,
    solmeNixState: SolmeNixState,
    wallpaperController: WallpaperController,
    private val extraSettings: ExtraSettings,
    feedConfig: FeedConfig,
    wallpaperRepository: WallpaperRepository,
    favoritesStore: FavoritesStore,
    refreshRemix: RefreshRemix,
    solmeNixManager: SolmeNixManager,
    companionState: CompanionState,
) : Observer<T> {
    override fun onChanged(it: T) {
        // Example: premiumState false triggers a refresh, while true ignores the change.
        if (!(model.featureGate.premiumState.value as Boolean)) {
            refreshAction.invoke()
        }
    }
}
