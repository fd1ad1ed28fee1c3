/*
 * Enum with two constants, BASIC and GRANULAR, with ordinals 0 and 1 in declaration order.
 */
package gesture;

public enum DetailLevel {
    BASIC,
    GRANULAR
}
