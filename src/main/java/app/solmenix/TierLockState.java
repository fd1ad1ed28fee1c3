/*
 * Mutable pair of a LockState and its FeatureInfo, read by the coordinator's visibility observer.
 */
package app.solmenix;

import telmeto.feature.LockState;

public final class TierLockState {
    public LockState tierType;
    public FeatureInfo tierInfo;
}
