/*
 * Immutable value for one spent-credits row. It holds the timestamp, credit count and transaction
 * id found in the purchased and rewarded records, plus designId and remixIds. equals, hashCode and
 * toString cover all five fields, and the DAO binds these same values on insert and rebuilds them
 * from each row in getAll.
 */
package credits;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;
import eo.p_2;

public final class CreditsSpentEntity {
    public final long dateTime;

    public final int credits;

    public final String transactionId;

    public final String designId;

    public final String remixIds;

    public CreditsSpentEntity(long dateTime, int credits, String transactionId, String designId, String remixIds) {
        p_2.g(transactionId, "transactionId");
        this.dateTime = dateTime;
        this.credits = credits;
        this.transactionId = transactionId;
        this.designId = designId;
        this.remixIds = remixIds;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise every field must match, checked in
        // declaration order, and the first mismatch returns false.
        if (this != other) {
            if (other instanceof CreditsSpentEntity) {
                CreditsSpentEntity that = (CreditsSpentEntity) other;
                if (this.dateTime != that.dateTime) {
                    return false;
                }
                if (this.credits != that.credits) {
                    return false;
                }
                if (!p_2.b(this.transactionId, that.transactionId)) {
                    return false;
                }
                if (!p_2.b(this.designId, that.designId)) {
                    return false;
                }
                if (p_2.b(this.remixIds, that.remixIds)) {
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
        // Each step multiplies by 31 and adds the next field, with null strings counting as 0. For
        // example, dateTime=5, credits=10 and all strings null give 165, then 5115*31=158565, then
        // 158565*31=4915515.
        int i = (int) (dateTime ^ dateTime >>> 32) * 31 + this.credits;
        String transactionId = this.transactionId;
        int result = (i * 31 + (transactionId != null ? transactionId.hashCode() : 0)) * 31;
        String designId = this.designId;
        int i2 = (result + (designId != null ? designId.hashCode() : 0)) * 31;
        String remixIds = this.remixIds;
        return i2 + (remixIds != null ? remixIds.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilders.finish(StringBuilderFactory.create("CreditsSpentEntity(dateTime=").append(this.dateTime).append(", credits=").append(this.credits).append(", transactionId=").append(this.transactionId).append(", designId=").append(this.designId).append(", remixIds="), this.remixIds, ")");
    }
}
