package app.ads.inline;

public final class AdStrings {
    /**
     * Appends a, then b, and returns the whole builder's text, including anything already in it.
     */
    public static String appendPair(StringBuilder builder, int a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /**
     * Ends a generated toString: appends the last value and the closing text, as appendPair.
     */
    public static String finish(StringBuilder builder, int value, String end) {
        return appendPair(builder, value, end);
    }
}
