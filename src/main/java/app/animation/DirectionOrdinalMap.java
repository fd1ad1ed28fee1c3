/*
 * Maps Direction ordinals to switch case numbers: EAST to 1, WEST to 2, and every other direction
 * to 0.
 */
package app.animation;

import action.types.Direction;

// Ordinal lookup tables for switches over Direction and ZoomState.
public final class DirectionOrdinalMap {
    /**
     * Index this table with Direction.ordinal(); entries the static block does not set stay 0.
     */
    public static final int[] directionOrdinals = new int[Direction.values().length];

    static {
        directionOrdinals[Direction.EAST.ordinal()] = 1;
        directionOrdinals[Direction.WEST.ordinal()] = 2;
        int[] zoomStateOrdinals = new int[ZoomState.values().length];
        zoomStateOrdinals[1] = 1;
        zoomStateOrdinals[2] = 2;
        zoomStateOrdinals[3] = 3;
    }
}
