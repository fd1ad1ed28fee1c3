/*
 * Handles the "next design" broadcast by switching the wallpaper to another design. When the user
 * setting read from getUserSettingA0 is on and at least two unlocked favorites exist, it picks a
 * random favorite that differs from the current wallpaper. Otherwise it asks the playlist manager
 * for the next design and acts on the result. Both paths pass the same toast decision from
 * shouldShowToast, which combines preferences, app visibility and process state.
 */
package telmeto.wallpapers.nextartwork

import android.content.Context
import android.content.Intent
import art.cryptowalls.playstore.R
import app.wallpapers.repository.RemixStore
import dagger.android.DaggerBroadcastReceiver
import app.update2.requireValue
import app.favorites.FavoritesStore
import feedback.shouldShow
import app.playlist.NextDesignResult
import app.playlist.PlaylistManager
import app.preferences.UserPreferences
import app.process.ProcessInfo
import toast.ToastDisplayController
import visibility.VisibilityProvider
import wallpaper.remix.WallpaperRepository
import javax.inject.Inject

class NextDesignReceiver : DaggerBroadcastReceiver() {

    @Inject lateinit var currentWallpaperManager: WallpaperRepository
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var favoritesRepository: FavoritesStore
    @Inject lateinit var playlistManager: PlaylistManager
    @Inject lateinit var assetGateRepository: RemixStore
    @Inject lateinit var toastDisplayController: ToastDisplayController
    @Inject lateinit var appVisibility: VisibilityProvider
    @Inject lateinit var process: ProcessInfo

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // When this setting is off, the favorites store is never read and the list stays empty, so
        // the playlist branch below always runs.
        val showFavoritesOnly = userPreferences.getUserSettingA0().value()
        val favoriteIds = if (showFavoritesOnly) {
            // Keeps only favorites the remix store reports as unlocked, so locked favorites are
            // never offered.
            favoritesRepository.getFavorites().requireValue().filterTo(mutableListOf()) {
                assetGateRepository.isUnlocked(it)
            }
        } else {
            emptyList()
        }

        // A single eligible favorite would keep returning the current wallpaper, so fewer than two
        // falls back to the playlist.
        if (favoriteIds.size > 1) {
            val currentWallpaperRemixId = currentWallpaperManager.getCurrentWallpaper().value?.getRemixId()

            // Pick a random favorite other than the current wallpaper
            var nextRemixId = favoriteIds.random()
            // Draws again until the pick differs from the current id. For example, with favorites
            // [x, y] and x showing, every draw of x is retried until y comes up.
            while (nextRemixId == currentWallpaperRemixId) {
                nextRemixId = favoriteIds.random()
            }

            // This path loads by id only and does not call selectRemix, unlike the playlist path.
            currentWallpaperManager.loadWallpaper(
                nextRemixId,
                null,
                "Trigger next Design",
                shouldShowToast()
            )
        } else {
            val result = playlistManager.getNextDesignResult()
            when (result) {
                is NextDesignResult.Found -> {
                    // The remix is marked as selected before it is displayed, and showWallpaper
                    // receives the remix object itself rather than its id.
                    currentWallpaperManager.selectRemix(result.remix.getRemixId())
                    currentWallpaperManager.showWallpaper(
                        result.remix,
                        null,
                        "Trigger next Design",
                        shouldShowToast()
                    )
                }

                is NextDesignResult.SameDesignError -> {
                    toastDisplayController.showToast(
                        R.string.next_artwork_unavailable
                    )
                }

                is NextDesignResult.Idle -> {
                }
            }
        }
    }

    fun shouldShowToast() = shouldShow(userPreferences, appVisibility, process)
}
