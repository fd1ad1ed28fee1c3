/*
 * Appends a list's string form and then a suffix to the given builder, and returns the builder's
 * full text.
 */
package app.ads.inline2;

import java.util.List;

public final class ToStringHelper {

    public static String appendListAndSuffix(StringBuilder sb, List<?> factories, String toStringSuffix) {
        sb.append(factories);
        sb.append(toStringSuffix);
        return sb.toString();
    }

}
