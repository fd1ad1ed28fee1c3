/*
 * Fades the tutorial fragment's fadeOutView to fully transparent after a 250 ms pause.
 */
package telmeto.wallpaperui.tutorial

import kotlinx.coroutines.delay

internal suspend fun TutorialFadeOutCoroutine(fragment: TutorialFragment) {
    delay(250)
    fragment.fadeOutView?.animate()?.alpha(0f)?.start()
}
