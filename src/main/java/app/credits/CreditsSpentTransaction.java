/*
 * Immutable record of credits spent, carrying the dateTime, credit count and transaction id plus a
 * design id and a list of remix ids.
 */
package app.credits;

import eo.Intrinsics;

import app.ads.inline2.ToStringHelper;

import java.util.List;

import app.ads.StringBuilderFactory;

public final class CreditsSpentTransaction {
    public final String transactionId;
    public final String designId;
    public final List<String> remixIds;
    public final long dateTime;
    public final int credits;

    public CreditsSpentTransaction(
            long dateTime, int credits, String transactionId, String designId, List<String> remixIds
    ) {
        super();
        Intrinsics.g(transactionId, "transactionId");
        this.dateTime = dateTime;
        this.credits = credits;
        this.transactionId = transactionId;
        // designId and remixIds are stored as given and may be null; remixIds is not copied, so
        // later changes to the caller's list show through.
        this.designId = designId;
        this.remixIds = remixIds;
    }

    public boolean equals(Object o) {
       // Identity rests on transactionId alone, so designId, remixIds, dateTime and credits are
       // ignored.
       if (o instanceof CreditsSpentTransaction) {
           return Intrinsics.b(((CreditsSpentTransaction) o).transactionId, this.transactionId);
        }
        return false;
    }

    public int hashCode() {
        return this.transactionId.hashCode();
    }

    public String toString() {
        // remixIds and the closing parenthesis are appended through ToStringHelper.
        return ToStringHelper.appendListAndSuffix(StringBuilderFactory.create("CreditsSpentTransaction(dateTime=").append(this.dateTime).append(", credits=").append(this.credits).append(", transactionId=").append(this.transactionId).append(", designId=").append(this.designId).append(", remixIds="), this.remixIds, ")");
    }
}
