/*
 * Reacts to changes of the item's level. When a level was stored as pending and the current level
 * has risen above it, a toast is built and shown. The toast names the items unlocked at the
 * pending level, or reports the gain added to surplus. The meter is then redrawn from the pending
 * level to the new one, and the pending value is cleared.
 */
package app.solmenix

import telmeto.feature.SolmeNixItemViewModel
import androidx.lifecycle.Observer
import text.MessageBuilder
import app.text2.SolmeNixLabels
import app.update2.formatString
import app.update2.AppUtilsKt
import art.cryptowalls.playstore.R

class LevelChangeObserver(
  private val model: SolmeNixItemViewModel,
  private val fragment: SolmeNixItemFragment
  ): Observer<Double> {
  override fun onChanged(newLevel: Double) {
    // The message stays null, so no toast shows, when nothing is pending, the current level is
    // unset or the level has not risen; for example, current 0.7 against pending 0.5 gives a delta
    // of 0.2.
    val message = fragment.pendingLevel?.let { pendingLevel ->
      model.currentLevel.value?.let { currentLevel ->
        if (currentLevel > pendingLevel) {
          model.stringRepository.run {
            val delta = currentLevel - pendingLevel
            val surplusAvailable = AppUtilsKt.isInSurplus(model.solmeNixConstants, currentLevel)
            var content = SolmeNixLabels.getSolmeNixPercentageLabel(this, delta, true)
            val items = SolmeNixLabels.getSolmeNixItems(this, pendingLevel, 1)
            val builder: MessageBuilder
            val key: String
            // The surplus message is chosen only when no items exist at the pending level and the
            // current level counts as surplus; otherwise the unlocked message is used, naming the
            // features when items exist.
            if (items == null && surplusAvailable) {
              builder = getMessage(R.string.feature_meter_post_watch_message_added_to_surplus)
              key = "percentage"
            } else {
              if (items != null) {
                content = SolmeNixLabels.getFeatureNamesLabel(this, items)
              }
              builder = getMessage(R.string.feature_meter_post_watch_message_unlocked)
              key = "content_unlocked"
            }
            builder.put(key, content)

            formatString(builder)
          }
        } else {
          null
        }
      }
    }

    message?.let { fragment.toastDisplayController.show(it, true) }
    fragment.solmeNixView?.setLevels(newLevel, fragment.pendingLevel)
    // This runs after setLevels, which still needs the pending value; once cleared, no toast shows
    // until the next toast event stores a level again.
    fragment.pendingLevel = null
  }
}
