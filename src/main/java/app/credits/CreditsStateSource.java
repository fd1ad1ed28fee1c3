/*
 * Returns a BillingSkuDescriptor for each of the purchased, rewarded and spent cases.
 */
package app.credits;

import app.billing.BillingSkuDescriptor;

public interface CreditsStateSource {
    BillingSkuDescriptor getPurchasedState();

    BillingSkuDescriptor getRewardedState();

    BillingSkuDescriptor getSpentState();
}
