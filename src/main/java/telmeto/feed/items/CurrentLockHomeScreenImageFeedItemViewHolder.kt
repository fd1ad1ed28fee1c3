/*
 * Shows the current lock/home-screen image as a rotating feed item. All behaviour comes from
 * RotatingFeedItemViewHolder; this class only picks the binding's tiltingImage as the rotated
 * view.
 */
package telmeto.feed.items

import androidx.lifecycle.LiveData
import app.ui.binding.TiltingPreviewBinding
import app.solmenix.DimmingState
import app.sensor.FlickInfo
import app.preferences.UserPreferences
import app.display.refresh.RefreshRateController
import render.RenderTimeDelta
import app.prefs4.SettingsFlows
import app.time.TimestampSource

/**
 * parentView is not passed, so it stays null and the zoom check uses the image view's own size.
 */
class CurrentLockHomeScreenImageFeedItemViewHolder(
    val binding3: TiltingPreviewBinding,
    targetRefreshRateController: RefreshRateController, flickInfo: LiveData<FlickInfo>,
    userPreferences: UserPreferences,
    timeRepository: TimestampSource,
    appState: SettingsFlows, renderTimeDelta: RenderTimeDelta,
    featureGate: DimmingState
) :
    RotatingFeedItemViewHolder(
        binding3, flickInfo, userPreferences, timeRepository, appState,
        renderTimeDelta, featureGate, targetRefreshRateController, binding3.tiltingImage
    ) {
}
