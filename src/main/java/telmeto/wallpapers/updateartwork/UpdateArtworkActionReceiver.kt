/*
 * Handles the two "previous" broadcast actions by stepping back through the wallpaper repository's
 * remix history. The intent action is matched to an UpdateArtworkActions entry. The most recent
 * fitting history entry is then removed from the saved obnovel list and loaded. If no entry fits,
 * a toast reports that there is nothing to go back to.
 */
package telmeto.wallpapers.updateartwork

import telmeto.render.renderer.RenderMode
import telmeto.wallpapers.updageartwork.UpdateArtworkActions
import android.content.Context
import android.content.Intent
import art.cryptowalls.playstore.R
import dagger.android.DaggerBroadcastReceiver
import app.render2.LoadingStateSource
import toast.ToastDisplayController
import wallpaper.remix.WallpaperRepository
import javax.inject.Inject

class UpdateArtworkActionReceiver : DaggerBroadcastReceiver() {

    @Inject lateinit var currentWallpaperManager: WallpaperRepository
    @Inject lateinit var sceneTransitionProvider: LoadingStateSource
    @Inject lateinit var toastDisplayController: ToastDisplayController

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)

        // An intent with no action is ignored.
        val action = intent?.action ?: return

        // first throws if no enum entry's actionName matches, so only actions defined in
        // UpdateArtworkActions may be delivered here.
        val type = UpdateArtworkActions.values().first { it.actionName() == action }

        aq.a_2.a("Received broadcast action: %s", type.label())

        when (type) {
            UpdateArtworkActions.PreviousDesign -> {
                // Example: with obnovel [A1, B1] and B2 current, only A1 has both a different
                // remix id and a different design id, so A1 is chosen.
                val history = currentWallpaperManager.getRemixHistory()
                // Most recent history entry of another design
                val remixId = history.currentRemix?.let { currentRemix ->
                    history.obnovel.findLast { it.remixId != currentRemix.remixId && it.designId != currentRemix.designId }?.also {
                        // The chosen entry is removed and the list is saved, so a repeated
                        // "previous" press reaches the next older entry instead of returning the
                        // same one.
                        history.obnovel.remove(it)
                        history.saveObnovel()
                    }?.remixId
                }
                if (remixId != null) {
                    // A design change is loaded with CROSS_FADE, set just before the load is
                    // requested.
                    sceneTransitionProvider.setLoadingState(RenderMode.CROSS_FADE)
                    currentWallpaperManager.loadWallpaper(remixId, null, "Trigger previous artwork")
                } else {
                    toastDisplayController.showToast(
                        R.string.previous_artwork_unavailable
                    )
                }
            }

            UpdateArtworkActions.PreviousDesignRemix -> {
                // Example: with obnovel [A1, B1] and B2 current, B1 matches because it shares
                // design B but has a different remix id.
                val history = currentWallpaperManager.getRemixHistory()
                // Most recent history entry of another remix of the same design
                val remixId = history.currentRemix?.let { currentRemix ->
                    history.obnovel.findLast { it.remixId != currentRemix.remixId && it.designId == currentRemix.designId }?.also {
                        history.obnovel.remove(it)
                        history.saveObnovel()
                    }?.remixId
                }
                if (remixId != null) {
                    // A remix change within the same design uses NONE instead of the cross-fade
                    // used for a design change.
                    sceneTransitionProvider.setLoadingState(RenderMode.NONE)
                    currentWallpaperManager.loadWallpaper(
                        remixId,
                        null,
                        "Trigger previous artwork remix"
                    )
                } else {
                    toastDisplayController.showToast(
                        R.string.previous_artwork_remix_unavailable
                    )
                }
            }
        }
    }
}
