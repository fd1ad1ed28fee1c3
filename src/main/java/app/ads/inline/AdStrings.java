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
}
