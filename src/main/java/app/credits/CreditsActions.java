/*
 * Callbacks for choosing a transaction list or requesting a reward ad.
 */
package app.credits;

public interface CreditsActions {
    void onPurchasedSelected();

    void onRewardAdRequested();

    void onRewardedSelected();

    void onSpentSelected();
}
