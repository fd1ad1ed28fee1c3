/*
 * Immutable value for one rewarded-credits row: a long timestamp, a credit count and a transaction
 * id. equals, hashCode and toString are all built from these three fields, and the DAO creates one
 * per cursor row.
 */
package credits;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;
import eo.p_2;

public final class CreditsRewardedEntity {
    public final long dateTime;

    public final int credits;

    public final String transactionId;

    public CreditsRewardedEntity(long dateTime, int credits, String transactionId) {
        p_2.g(transactionId, "transactionId");
        this.dateTime = dateTime;
        this.credits = credits;
        this.transactionId = transactionId;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise the other object must be a
        // CreditsRewardedEntity, and dateTime, credits and transactionId must all match, compared
        // in that order.
        if (this != other) {
            if (other instanceof CreditsRewardedEntity) {
                CreditsRewardedEntity that = (CreditsRewardedEntity) other;
                if (this.dateTime != that.dateTime) {
                    return false;
                }
                if (this.credits != that.credits) {
                    return false;
                }
                if (p_2.b(this.transactionId, that.transactionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long dateTime = this.dateTime;
        // XORs the high and low halves of dateTime, then mixes with 31. For example, dateTime=2,
        // credits=3 and a null transactionId give 2*31+3=65, then 65*31+0=2015.
        int result = (int) (dateTime ^ dateTime >>> 32) * 31 + this.credits;
        String transactionId = this.transactionId;
        return result * 31 + (transactionId != null ? transactionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilders.finish(StringBuilderFactory.create("CreditsRewardedEntity(dateTime=").append(this.dateTime).append(", credits=").append(this.credits).append(", transactionId="), this.transactionId, ")");
    }
}
