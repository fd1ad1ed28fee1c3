/*
 * Handles the "next remix" broadcast by asking the playlist manager for another remix and acting
 * on its answer. A found remix is selected and then loaded by id. The two failure results are
 * reported through toasts.
 */
package telmeto.wallpapers.nextartwork

import android.content.Context
import android.content.Intent
import art.cryptowalls.playstore.R
import dagger.android.DaggerBroadcastReceiver
import feedback.shouldShow
import app.playlist.PlaylistManager
import app.playlist.RemixResult
import app.preferences.UserPreferences
import app.process.ProcessInfo
import app.render2.LoadingStateSource
import toast.ToastDisplayController
import visibility.VisibilityProvider
import wallpaper.remix.WallpaperRepository
import javax.inject.Inject

class NextRemixReceiver : DaggerBroadcastReceiver() {

    @Inject lateinit var currentWallpaperManager: WallpaperRepository
    @Inject lateinit var sceneTransitionProvider: LoadingStateSource
    @Inject lateinit var playlistManager: PlaylistManager
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var toastDisplayController: ToastDisplayController
    @Inject lateinit var appVisibility: VisibilityProvider
    @Inject lateinit var process: ProcessInfo

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)

        // The result type decides the reaction, and the when below covers all three cases.
        val result = playlistManager.getRemixResult()

        when (result) {
            is RemixResult.Found -> {
                // The remix is marked as selected first, then loaded by the same id with the
                // current toast decision.
                currentWallpaperManager.selectRemix(result.remix.getRemixId())
                currentWallpaperManager.loadWallpaper(
                    result.remix.getRemixId(),
                    null,
                    "Trigger next artwork remix",
                    shouldShowToast()
                )
            }

            is RemixResult.Unavailable -> {
                // This toast is shown whatever shouldShowToast returns, and the extra true
                // argument is passed only here.
                toastDisplayController.showToast(
                    R.string.all_other_design_obnovel_locked,
                    true
                )
            }

            is RemixResult.Exhausted -> {
                // Unlike the Unavailable case, this message is suppressed whenever the shared
                // toast check says no.
                if (shouldShowToast()) {
                    toastDisplayController.showToast(
                        R.string.next_artwork_remix_unavailable
                    )
                }
            }
        }
    }

    fun shouldShowToast() = shouldShow(userPreferences, appVisibility, process)
}
