package app.format;

/**
 * Style of positive and negative sign handling in numeric field formatting.
 */
public enum SignStyle {
    /**
     * ordinal() follows the declared order, from NORMAL to EXCEEDS_PAD.
     */
    NORMAL,
    ALWAYS,
    NEVER,
    NOT_NEGATIVE,
    EXCEEDS_PAD;
}
