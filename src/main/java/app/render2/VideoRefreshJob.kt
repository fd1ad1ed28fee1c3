/*
 * Runs a coroutine loop that refreshes the video scene every REFRESH_INTERVAL_MS. While the
 * wallpaper is hidden, it queues a resetZoom task on the renderer's view. While the wallpaper is
 * visible, it marks a pending refresh and waits for other code to clear it.
 */
package app.render2

import telmeto.render.renderer.SceneRenderer
import app.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

class VideoRefreshJob(
    private val renderer: SceneRenderer
) {

    suspend fun run(scope: CoroutineScope) {
        // Returns at once if the scope is already cancelled.
        if (!scope.isActive) {
            return
        }
        delay(SceneRenderer.REFRESH_INTERVAL_MS)
        while (true) {
            // Defer the refresh while the wallpaper is visible.
            if (renderer.visible) {
                Logger2.verbose("[video] wallpaperVisible so delaying refreshing")
                // The flag is written under renderer.lock; this loop only reads it afterwards and
                // waits for something else to clear it.
                synchronized(renderer.lock) {
                    renderer.videoRefreshPending = true
                }
                // Polls once a minute. If the flag is cleared 130 s after being set, the loop
                // notices at the 180 s check.
                while (renderer.videoRefreshPending && scope.isActive) {
                    delay(TimeUnit.SECONDS.toMillis(60))
                }
            } else {
                // Refresh the scene while the wallpaper is not visible.
                renderer.renderView.applyRenderItem(renderer.renderFactory.createTask(Runnable {
                    Logger2.verbose("[video] refreshing scene")
                    renderer.resetZoom()
                }, false))
            }
            if (!scope.isActive) {
                break
            }
            delay(SceneRenderer.REFRESH_INTERVAL_MS)
        }
    }
}
