package app.format;

/**
 * Style to use for text, such as field names or I18N output.
 */
public enum TextStyle {
    /** The full text. */
    FULL,
    /** The full stand-alone text. */
    FULL_STANDALONE,
    /** The short text. */
    SHORT,
    /** The short stand-alone text. */
    SHORT_STANDALONE,
    /** The narrow text. */
    NARROW,
    /** The narrow stand-alone text. */
    NARROW_STANDALONE;
}
