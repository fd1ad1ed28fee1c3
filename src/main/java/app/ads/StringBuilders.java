package app.ads;

/**
 * Ends the builder of a generated toString: each name appends the last value, then the closing text,
 * and returns the whole builder's text.
 */
public final class StringBuilders {

    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String end) {
        return finish(builder, value, end);
    }

    public static String appendLast(StringBuilder builder, Object value, String end) {
        return finish(builder, value, end);
    }

    public static String appendAndToString(StringBuilder builder, Object value, String end) {
        return finish(builder, value, end);
    }

    public static String a(StringBuilder builder, Object value, String end) {
        return finish(builder, value, end);
    }
}
