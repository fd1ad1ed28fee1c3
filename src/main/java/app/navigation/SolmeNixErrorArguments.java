/*
 * Immutable holder for one error cause. Its text form, hash and equality come from that single
 * field alone.
 */
package app.navigation;

import telmeto.error.ErrorCause;
import app.ads.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for the feature meter error screen. openSolmeNixError reads errorType.ordinal(),
 * so errorType must be non-null by then even though this class accepts null.
 */
public final class SolmeNixErrorArguments {

    public final ErrorCause errorType;

    public SolmeNixErrorArguments(ErrorCause errorCause) {
        this.errorType = errorCause;
    }

    @Override
    public String toString() {
        ErrorCause errorType = this.errorType;
        StringBuilder builder;
        builder = StringBuilderFactory.create("SolmeNixErrorArguments(errorType=");
        // StringBuilder.append prints a null cause as the text null rather than throwing.
        builder.append(errorType);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        ErrorCause errorType = this.errorType;
        if (errorType != null) {
            return errorType.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal when their causes are equal, including when both are null.
            if ((obj instanceof SolmeNixErrorArguments) && Intrinsics.areEqual(this.errorType, ((SolmeNixErrorArguments) obj).errorType)) {
                return true;
            }
            return false;
        }
        return true;
    }
}
