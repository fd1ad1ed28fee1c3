package premium

import androidx.lifecycle.LiveData
import app.solmenix.DimmingState

/**
 * The premium state as the dimming state (the feature gate) publishes it.
 */
class PremiumStateDefault(dimmingState: DimmingState) : PremiumState {
    override val premiumLiveData: LiveData<Boolean> = dimmingState.premiumState
}
