/*
 * Abstract subclass of k0_2 that declares no members of its own.
 */
package app.rewardad;

import androidx.lifecycle.k0_2;

public abstract class RewardAdBaseViewModel extends k0_2 {
}
