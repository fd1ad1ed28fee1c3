/*
 * Bundles the rewarded, purchased and spent credit transaction lists into one value object with
 * list-based equality, hashing and a readable string form.
 */
package app.credits;

import eo.Intrinsics;

import app.ads.inline2.ToStringHelper;

import java.util.List;

import app.ads.StringBuilderFactory;

/**
 * A data class to help access the state of credits transactions
 */
public final class AppTransactions {
    /**
     * The lists are stored as given, without copying, and may be null; hashCode counts a null list
     * as 0.
     */
    public final List<CreditsRewardedTransaction> rewardedTransactions;
    public final List<CreditsPurchasedTransaction> purchasedTransactions;
    public final List<CreditsSpentTransaction> spentTransactions;

    public AppTransactions(
            List<CreditsRewardedTransaction> rewardedTransactions,
            List<CreditsPurchasedTransaction> purchasedTransactions,
            List<CreditsSpentTransaction> spentTransactions) {
        super();
        this.rewardedTransactions = rewardedTransactions;
        this.purchasedTransactions = purchasedTransactions;
        this.spentTransactions = spentTransactions;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppTransactions) {
                AppTransactions second = (AppTransactions)o;
                // The lists are compared in a fixed order, rewarded then purchased then spent, and
                // all three must match.
                if (Intrinsics.b(rewardedTransactions, second.rewardedTransactions) && Intrinsics.b(purchasedTransactions, second.purchasedTransactions) && Intrinsics.b(spentTransactions, second.spentTransactions)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the three list hashes with multiplier 31 as ((r*31)+p)*31+s. For example r=1, p=2, s=3
     * gives (31+2)*31+3 = 1026, and three null lists give 0.
     */
    public int hashCode() {
        List first = rewardedTransactions;
        int result = (first != null ? first.hashCode() : 0) * 31;
        List second = purchasedTransactions;
        result = (result + (second != null ? second.hashCode() : 0)) * 31;
        List third = spentTransactions;
        return result + (third != null ? ((Object)third).hashCode() : 0);
    }

    public String toString() {
        // The labels read creditsRewardedTransactions and so on rather than the field names, and
        // the spent list plus the closing parenthesis go through ToStringHelper.
        return ToStringHelper.appendListAndSuffix(StringBuilderFactory.create("AppTransactions(creditsRewardedTransactions=").append(rewardedTransactions).append(", creditsPurchasedTransactions=").append(purchasedTransactions).append(", creditsSpentTransactions="), spentTransactions, ")");
    }
}
