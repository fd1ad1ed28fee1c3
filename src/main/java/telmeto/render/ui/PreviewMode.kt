package telmeto.render.ui

/**
 * Where a scene renderer draws: the live wallpaper itself (BACKGROUND), the home screen, or one of
 * the in-app previews. RendererFragment passes it through its arguments by name.
 */
enum class PreviewMode {
    BACKGROUND,
    HOME,
    HOME_PREVIEW,
    FULL_SCREEN_PREVIEW,
    FEED_PREVIEW
}
