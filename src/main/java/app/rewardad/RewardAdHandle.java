/*
 * Pairs an int handle with a RewardAdCallbacks reference, and equality and hashing use both
 * fields. nextHandleId is a static counter shared by the whole class. RewardAdHandleRegistry
 * pre-increments it, so starting from its initial value 1, the first handle created there gets 2.
 */
package app.rewardad;

import eo.p_2;

public final class RewardAdHandle {
    public static int nextHandleId = 1;
    public final int handle;
    public final RewardAdCallbacks callbacks;

    public RewardAdHandle(int handle, RewardAdCallbacks callbacks) {
        this.handle = handle;
        this.callbacks = callbacks;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RewardAdHandle)) {
                return false;
            }
            RewardAdHandle rewardAdHandle = (RewardAdHandle) other;
            if (this.handle != rewardAdHandle.handle || !p_2.b(this.callbacks, rewardAdHandle.callbacks)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, since the same handle and callbacks give the same value. For example,
        // handle 3 with null callbacks hashes to 3*31+0 = 93.
        return (this.handle * 31) + (this.callbacks != null ? ((Object) this.callbacks).hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RewardAdHandle(handle=");
        sb.append(this.handle);
        sb.append(", callbacks=");
        sb.append(this.callbacks);
        sb.append(")");
        return sb.toString();
    }
}
