/*
 * Rebuilds the favorites view state on every observed change, ignoring the value itself.
 */
package telmeto.feed.favorite

import androidx.lifecycle.Observer

class CreditsObserver(
	private val updater: FavoriteStateUpdater,
) : Observer<Int?> {
	override fun onChanged(balance: Int?) {
		updater()
	}
}
