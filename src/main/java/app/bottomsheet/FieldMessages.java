package app.bottomsheet;

import vp.i_2;

/**
 * Joins a message text and a field.
 */
public final class FieldMessages {
    /**
     * Concatenates with no separator, so the keyword must carry its own trailing space.
     */
    public static String messageWith(final String keyword, final i_2 field) {
        return keyword + field;
    }
}
