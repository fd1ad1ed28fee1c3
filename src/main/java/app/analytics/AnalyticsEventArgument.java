/*
 * Holds one key/value pair of an analytics event as an immutable value, with equality, hashing and
 * a readable string all derived from both fields.
 */
package app.analytics;

import eo.p_2;

public final class AnalyticsEventArgument {
    public final String key;
    public final String value;

    public AnalyticsEventArgument(String key, String value) {
        // Only value goes through p_2.g under its field name; key does not, and equals and
        // hashCode both accept a null key.
        p_2.g(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once, and any object of another type is unequal.
        if (this != other) {
            if (other instanceof AnalyticsEventArgument) {
                AnalyticsEventArgument analyticsEventArgument = (AnalyticsEventArgument) other;
                return p_2.b(this.key, analyticsEventArgument.key) && p_2.b(this.value, analyticsEventArgument.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.key;
        int i = 0;
        // The key hash is multiplied by 31 and the value hash is added, with null counting as 0;
        // for example, a null key with a value hash of 5 gives 0 * 31 + 5 = 5.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AnalyticsEventArgument(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
