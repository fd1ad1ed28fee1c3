package telmeto.render.renderer

/**
 * Loading state of the wallpaper a renderer shows.
 */
enum class LoadState {
    NOT_LOADED,
    UPDATING,
    LOADED,
    ERROR
}
