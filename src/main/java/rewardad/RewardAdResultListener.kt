package rewardad

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import app.nav.navigate
import app.navigation.NavigationActions
import app.navigation.RewardAdErrorArguments
import telmeto.error.ErrorCategory

/**
 * Reads the "rewardAdResult" the reward-ad screen sends: a result with "error" set opens the
 * reward-ad error screen from the host fragment.
 */
class RewardAdResultListener(
    private val host: Fragment,
    private val navigationActions: NavigationActions
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (result.getBoolean("error", false)) {
            navigate(
                navigationActions.openRewardAdError(RewardAdErrorArguments(ErrorCategory.General, null)),
                host.findNavController()
            )
        }
    }
}
