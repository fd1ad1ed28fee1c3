package app.format;

/**
 * Enumeration of different ways to resolve dates and times.
 */
public enum ResolverStyle {
    /**
     * Constants run STRICT, SMART, LENIENT, and ordinal() follows this order.
     */
    STRICT,
    SMART,
    LENIENT;
}
