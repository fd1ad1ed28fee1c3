/*
 * Exposes a fixed public array of five attribute resource ids.
 */
package app.theme;

public final class AttributeIds {
    /**
     * Attribute resource ids.
     */
    public static final int[] attrs = {2130968632, 2130968871, 2130968906, 2130968907, 2130969322};
}
