/*
 * Suspends for 3000 ms, then sets the view model's wallpaperChangedFlag to false.
 */
package tutorial

import telmeto.wallpaperui.tutorial.TutorialViewModel
import kotlinx.coroutines.delay

internal suspend fun TutorialBackCoroutine(
    viewModel: TutorialViewModel
) {
    delay(3000)
    viewModel.wallpaperChangedFlag = false
}
