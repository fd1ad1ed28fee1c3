package app.ads;

public final class MessageBuilder {

    /** The text after its prefix, as an id. */
    public static String prefixed(String prefix, String text) {
        return prefix + text;
    }

    /** The message followed by the value, as a log line. */
    public static String build(String message, String value) {
        return message + value;
    }
}
