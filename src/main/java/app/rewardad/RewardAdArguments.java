/*
 * Immutable value that holds a rewardAdHandle number and two NavigationTarget references. equals
 * compares all three fields, hashCode combines them, and toString prints them in declaration
 * order.
 */
package app.rewardad;

import telmeto.navigation.NavigationTarget;

import eo.p_2;

public final class RewardAdArguments {
    public final int rewardAdHandle;
    public final NavigationTarget referrerRoot;
    public final NavigationTarget referrerLeaf;

    public RewardAdArguments(int rewardAdHandle, NavigationTarget referrerRoot, NavigationTarget referrerLeaf) {
        this.rewardAdHandle = rewardAdHandle;
        this.referrerRoot = referrerRoot;
        this.referrerLeaf = referrerLeaf;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once, without reading any field.
        if (this != other) {
            if (!(other instanceof RewardAdArguments)) {
                return false;
            }
            RewardAdArguments rewardAdArguments = (RewardAdArguments) other;
            // rewardAdHandle is an int and is compared with !=; the two targets go to p_2.b, and a
            // mismatch in any of the three makes the result false.
            if (this.rewardAdHandle != rewardAdArguments.rewardAdHandle || !p_2.b(this.referrerRoot, rewardAdArguments.referrerRoot) || !p_2.b(this.referrerLeaf, rewardAdArguments.referrerLeaf)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((handle*31)+h(root))*31+h(leaf), where a null target counts as 0.
        // For example, handle 2 with both targets null gives (62+0)*31+0 = 1922. Large values wrap
        // in int arithmetic.
        int result = this.rewardAdHandle * 31;
        NavigationTarget navigationTarget = this.referrerRoot;
        int hashCode = (result + (navigationTarget != null ? navigationTarget.hashCode() : 0)) * 31;
        NavigationTarget navigationTarget2 = this.referrerLeaf;
        return hashCode + (navigationTarget2 != null ? navigationTarget2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RewardAdArguments(rewardAdHandle=");
        sb.append(this.rewardAdHandle);
        sb.append(", referrerRoot=");
        sb.append(this.referrerRoot);
        sb.append(", referrerLeaf=");
        sb.append(this.referrerLeaf);
        sb.append(")");
        return sb.toString();
    }
}
