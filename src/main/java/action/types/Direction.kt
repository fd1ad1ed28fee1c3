package action.types

/**
 * Direction of a flick or of a layer's translation. Declaration order fixes ordinal(), which the
 * switch tables (DirectionSwitchMap, DirectionOrdinalMap) index by.
 */
enum class Direction {
    NORTH,
    SOUTH,
    EAST,
    WEST,
    NONE
}

/**
 * The opposite direction; NONE stays NONE.
 */
fun Direction.invertDirection(): Direction = when (this) {
    Direction.NORTH -> Direction.SOUTH
    Direction.SOUTH -> Direction.NORTH
    Direction.EAST -> Direction.WEST
    Direction.WEST -> Direction.EAST
    Direction.NONE -> Direction.NONE
}

fun Direction.isNorthSouth(): Boolean = this == Direction.NORTH || this == Direction.SOUTH

/**
 * True when both lie on the vertical axis or both on the horizontal one. NONE lies on neither.
 */
fun Direction.sameAxisAs(other: Direction): Boolean = when (this) {
    Direction.NORTH, Direction.SOUTH -> other.isNorthSouth()
    Direction.EAST, Direction.WEST -> other == Direction.EAST || other == Direction.WEST
    Direction.NONE -> false
}
