package app.bottomsheet;

import java.time.temporal.TemporalField;

/**
 * Joins a message text and a field.
 */
public final class FieldMessages {
    /**
     * Concatenates with no separator, so the keyword must carry its own trailing space.
     */
    public static String messageWith(final String keyword, final TemporalField field) {
        return keyword + field;
    }
}
