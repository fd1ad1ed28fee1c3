package action.types

/**
 * The side a display cutout or a scene sits on; code is the string the catalogue and the database
 * hold (asSide reads it back).
 */
enum class Side(val code: String) {
    Left("left"),
    Right("right")
}
