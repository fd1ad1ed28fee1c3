package premium

import androidx.lifecycle.LiveData

/**
 * Whether the user has premium access, as the feed screens read it to hide their upgrade buttons.
 * A null value (not known yet) counts as not premium.
 */
interface PremiumState {
    val premiumLiveData: LiveData<Boolean>

    fun isPremium(): LiveData<Boolean> = premiumLiveData
}
