/*
 * Transaction record whose six fields are all nullable, including a free-form type string;
 * equality and hashing use transactionId only.
 */
package app.credits;

import eo.Intrinsics;

import app.ads.inline2.ToStringHelper;

import java.util.List;

import app.ads.StringBuilderFactory;

public final class CreditsTransaction {

    public final String transactionId;

    public final Long dateTime;

    public final Integer credits;

    public final String type;

    public final String designId;

    public final List<String> remixIds;

    public CreditsTransaction() {
        // 63 is 1|2|4|8|16|32, so every bit is set and all six fields end up null.
        this(null, null, null, null, null, null, 63);
    }

    public CreditsTransaction(Long dateTime, Integer credits, String transactionId, String type, String designId, List<String> remixIds) {
        super();
        this.dateTime = dateTime;
        this.credits = credits;
        this.transactionId = transactionId;
        this.type = type;
        this.designId = designId;
        this.remixIds = remixIds;
    }

    // bits of defaultsMask select which arguments fall back to null
    public CreditsTransaction(Long dateTime, Integer credits, String transactionId, String type, String designId, List remixIds, int defaultsMask) {
        // Each bit maps to one argument in order: 1 dateTime, 2 credits, 4 transactionId, 8 type,
        // 16 designId, 32 remixIds. For example, mask 5 nulls dateTime and transactionId and keeps
        // the rest.
        this((defaultsMask & 1) != 0 ? null : dateTime, (defaultsMask & 2) != 0 ? null : credits, (defaultsMask & 4) != 0 ? null : transactionId, (defaultsMask & 8) != 0 ? null : type,
                (defaultsMask & 16) != 0 ? null : designId, (defaultsMask & 32) != 0 ? null : remixIds);
    }

    public boolean equals(Object o) {
        if (o instanceof CreditsTransaction) {
            // Two records compare by transactionId only, whatever their type or credits.
            return Intrinsics.b(((CreditsTransaction) o).transactionId, this.transactionId);
        }
        return false;
    }

    public int hashCode() {
        String it = this.transactionId;

        // A null transactionId hashes to 0, so all such records share one bucket.
        return it != null ? it.hashCode() : 0;
    }

    public String toString() {
        return ToStringHelper.appendListAndSuffix(StringBuilderFactory.create("CreditsTransaction(dateTime=").append(this.dateTime).append(", credits=").append(this.credits).append(", transactionId=").append(this.transactionId).append(", type=").append(this.type).append(", designId=").append(this.designId).append(", remixIds="), this.remixIds, ")");
    }
}
