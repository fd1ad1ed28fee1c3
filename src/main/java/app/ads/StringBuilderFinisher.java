package app.ads;

/**
 * Ends the builder of a generated toString: appends the last value and the closing text and
 * returns the whole string.
 */
public final class StringBuilderFinisher {
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
