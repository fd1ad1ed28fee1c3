/*
 * Immutable value object for the outcome of a billing call: a success flag, an integer response
 * code, an optional user-facing-error flag and a debug message. The equals, hashCode and toString
 * methods all read the same four fields. Two results built from equal arguments therefore compare
 * equal and give the same hash.
 */
package app.common;

import eo.p_2;

public final class BillingResult {
    /**
     * Whether the result was successful.
     */
    public final boolean success;

    public final int responseCode;

    /**
     * Boxed so it can be null; hashCode maps null to 0 and toString prints it as null.
     */
    public final Boolean isUserFacingError;

    public final String debugMessage;

    public BillingResult(boolean success, int responseCode, Boolean isUserFacingError,
                         String debugMessage) {
        this.success = success;
        this.responseCode = responseCode;
        this.isUserFacingError = isUserFacingError;
        this.debugMessage = debugMessage;
    }

    /**
     * Compares all properties to {@code other} and returns {@code true} if they are the same.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingResult)) {
            return false;
        }
        BillingResult result = (BillingResult) other;
        return this.success == result.success &&
                this.responseCode == result.responseCode &&
                p_2.b(this.isUserFacingError, result.isUserFacingError) &&
                p_2.b(this.debugMessage, result.debugMessage);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, success true,
        // code 0 and both objects null step through 1, then 31, then 961, and give 29791.
        int result = 0;
        result = 31 * result + ((success) ? 1 : 0);
        result = 31 * result + responseCode;
        result = 31 * result + ((isUserFacingError != null) ? isUserFacingError.hashCode() : 0);
        result = 31 * result + ((debugMessage != null) ? debugMessage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BillingResult(" +
                "success=" + success +
                ", responseCode=" + responseCode +
                ", isUserFacingError=" + isUserFacingError +
                ", debugMessage=" + debugMessage + ")";
    }
}
