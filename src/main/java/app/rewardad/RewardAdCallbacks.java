package app.rewardad;

/**
 * A screen that asked for a reward ad (the credits and feature meter view models); its reward-ad
 * handle keeps it, so the result finds its way back.
 */
public interface RewardAdCallbacks {
}
