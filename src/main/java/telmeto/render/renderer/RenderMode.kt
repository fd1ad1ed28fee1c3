package telmeto.render.renderer

/**
 * How a renderer changes from one scene to the next.
 */
enum class RenderMode {
    NONE,
    CROSS_FADE,
    BLUR_FADE
}
