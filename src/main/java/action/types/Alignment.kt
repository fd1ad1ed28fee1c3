package action.types

/**
 * How a scene is aligned on the screen; code is the string the catalogue and the database hold
 * (asAlignment reads it back).
 */
enum class Alignment(val code: String) {
    Left("left"),
    Center("center"),
    Right("right")
}
