package app.playlist

import app.content.tier.ContentTier
import app.prefs4.SettingsFlows
import app.process.ProcessInfo
import app.solmenix.DimmingState
import app.solmenix.SolmeNixManager
import darkmode.DarkModeRepository

/**
 * Whether the playlist may show a remix: Allowed, Locked behind its content tier, or Blocked
 * (a light remix while dark remixes are preferred).
 */
sealed class RemixAccess {
    object Allowed : RemixAccess()
    object Blocked : RemixAccess()
    data class Locked(val contentTier: ContentTier) : RemixAccess()
}

/**
 * What PlaylistManagerDefault.resolveRemixAccess reads: the meter's tier gates, the dark-remix
 * setting and premium state, the dark-mode state, the app state and the process it runs in.
 */
class RemixAccessRules(
    val solmeNixManager: SolmeNixManager,
    val featureGate: DimmingState,
    val darkModeRepository: DarkModeRepository,
    val appState: SettingsFlows,
    val process: ProcessInfo
)
