/*
 * Holds a billing result rendered as a string. Equality, hashing and toString all depend on that
 * one field, which may be null; two null instances are equal and both hash to 0.
 */
package app.navigation;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class BillingErrorArguments {

    public final String billingResultAsString;

    public BillingErrorArguments(String billingResultAsString) {
        this.billingResultAsString = billingResultAsString;
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndToString(StringBuilderFactory.create("BillingErrorArguments(billingResultAsString="), this.billingResultAsString, ")");
    }

    @Override
    public int hashCode() {
        String billingResultAsString = this.billingResultAsString;
        if (billingResultAsString != null) {
            return billingResultAsString.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual treats two nulls as equal, so only the string's content decides
            // equality.
            if ((obj instanceof BillingErrorArguments) && Intrinsics.areEqual(this.billingResultAsString, ((BillingErrorArguments) obj).billingResultAsString)) {
                return true;
            }
            return false;
        }
        return true;
    }
}
