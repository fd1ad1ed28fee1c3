/*
 * Tables that map a Direction ordinal to a case number, for switching on Direction by int.
 */
package app.image2;

import action.types.Direction;

public final class DirectionSwitchMap {
    /**
     * Sized by Direction.values().length; NORTH to NONE get 1 to 5, and any other constant stays
     * 0.
     */
    public static final int[] $SwitchMap$action$types$Direction = new int[Direction.values().length];
    public static final int[] $SwitchMap$action$types$Direction$;

    static {
        Direction direction = Direction.NORTH;
        $SwitchMap$action$types$Direction[direction.ordinal()] = 1;
        Direction direction1 = Direction.SOUTH;
        $SwitchMap$action$types$Direction[direction1.ordinal()] = 2;
        Direction direction2 = Direction.EAST;
        $SwitchMap$action$types$Direction[direction2.ordinal()] = 3;
        $SwitchMap$action$types$Direction[Direction.WEST.ordinal()] = 4;
        $SwitchMap$action$types$Direction[Direction.NONE.ordinal()] = 5;
        // The second table numbers only NORTH, SOUTH and EAST as 1 to 3, so WEST and NONE read 0
        // here.
        $SwitchMap$action$types$Direction$ = new int[Direction.values().length];
        $SwitchMap$action$types$Direction$[direction.ordinal()] = 1;
        $SwitchMap$action$types$Direction$[direction1.ordinal()] = 2;
        $SwitchMap$action$types$Direction$[direction2.ordinal()] = 3;
    }
}
