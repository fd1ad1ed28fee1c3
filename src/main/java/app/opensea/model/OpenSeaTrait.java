/*
 * Value object for one trait: a type string and a value string, both nullable, plus an int count,
 * compared, hashed and printed field by field.
 */
package app.opensea.model;

import app.ads.StringBuilderFactory;
import app.ads.inline.AdStrings;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSeaTrait {

    public final int count;
    public final String type;
    public final String value;

    public OpenSeaTrait(String type, String value, int count) {
        this.type = type;
        this.value = value;
        this.count = count;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OpenSeaTrait) {
            OpenSeaTrait that = (OpenSeaTrait) other;
            return Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.value, that.value) && this.count == that.count;
        }
        return false;
    }

    public int hashCode() {
        int result = (this.type != null ? this.type.hashCode() : 0) * 31;
        // Example: a type hash of 7, a value hash of 3 and a count of 2 give (7*31 + 3)*31 + 2 =
        // 6822.
        return (result + (this.value != null ? this.value.hashCode() : 0)) * 31 + this.count;
    }

    public String toString() {
        // The int count and the closing parenthesis are passed to AdStrings.finish to end the
        // text.
        return AdStrings.finish(StringBuilderFactory.create("OpenSeaTrait(type=").append(this.type).append(", value=").append(this.value).append(", count="), this.count, ")");
    }
}
