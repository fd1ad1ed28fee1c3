/*
 * Joins a prefix with any value's string form; a null suffix appends null.
 */
package app.theme;

public final class StringConcat {
    public static String concat(String prefix, Object suffix) {
        return prefix + suffix;
    }
}
