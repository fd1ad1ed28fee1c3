package app.ads;

public final class LogMessages {

    /** The message followed by the value, as a log line. */
    public static String concat(String message, Object value) {
        return message + value;
    }
}
