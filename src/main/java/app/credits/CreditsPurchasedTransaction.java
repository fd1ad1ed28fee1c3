/*
 * Immutable record holding a dateTime, a credit count and a transaction id, identified by that id
 * alone.
 */
package app.credits;

import eo.Intrinsics;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;

public final class CreditsPurchasedTransaction {
    public final String transactionId;
    public final long dateTime;
    public final int credits;

    public CreditsPurchasedTransaction(long dateTime, int credits, String transactionId) {
        super();
        Intrinsics.g(transactionId, "transactionId");
        this.dateTime = dateTime;
        this.credits = credits;
        this.transactionId = transactionId;
    }

    public boolean equals(Object o) {
       // dateTime and credits are ignored here, and any object that is not a
       // CreditsPurchasedTransaction is unequal, including a rewarded or spent transaction with
       // the same id.
       if (o instanceof CreditsPurchasedTransaction) {
           return Intrinsics.b(((CreditsPurchasedTransaction) o).transactionId, this.transactionId);
        }
        return false;
    }

    public int hashCode() {
        // Hashes the id only, which keeps it consistent with equals.
        return this.transactionId.hashCode();
    }

    public String toString() {
        return StringBuilders.appendAndClose(StringBuilderFactory.create("CreditsPurchasedTransaction(dateTime=").append(this.dateTime).append(", credits=").append(this.credits).append(", transactionId="), this.transactionId, ")");
    }
}
