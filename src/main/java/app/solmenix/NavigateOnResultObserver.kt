/*
 * Starts the reward ad flow on each item event, passing the shared view model's current feature,
 * reward mode and navigation root, with the feature meter screen as target.
 */
package app.solmenix

import telmeto.feature.SolmeNixViewModel
import telmeto.navigation.NavigationTarget
import androidx.lifecycle.Observer

class NavigateOnResultObserver(
  private val viewModel: SolmeNixViewModel
) : Observer<Unit> {

  override fun onChanged(unit: Unit?) {
    viewModel.showRewardAd(
      viewModel.currentFeature,
      viewModel.rewardMode,
      NavigationTarget.FEATURE_METER_SCREEN,
      viewModel.navigationRoot
    )
  }
}
