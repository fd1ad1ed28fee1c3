/*
 * Holds one ad failure as an ErrorCode, a message and a domain, all final and set once in the
 * constructor, with value equality, a matching hash code and a readable text form.
 */
package app.ads;

import eo.p_2;

public final class AdError {

    public final ErrorCode code;
    public final String message;
    public final String domain;

    public AdError(ErrorCode code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * The same instance is always equal; otherwise the other object must be an AdError whose code,
     * message and domain each pass p_2.b.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AdError) {
                AdError other = (AdError) o;
                if (p_2.b(code, other.code) && p_2.b(message, other.message) && p_2.b(domain, other.domain)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31, a null field counting as 0, so an error with all three
     * fields null hashes to (0*31+0)*31+0 = 0.
     */
    @Override
    public int hashCode() {
        int result = (code != null ? code.hashCode() : 0) * 31;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        return result + (domain != null ? domain.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilders.finish(StringBuilderFactory.create("AdError(code=").append(code)
                .append(", message=").append(message).append(", domain="), domain, ")");
    }
}
