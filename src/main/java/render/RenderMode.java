package render;

/**
 * The render mode preference of wallpaper previews, stored by name (pref_max_feed_preview_render_mode,
 * default SingleImageDynamic). The order of the constants is read: RemixMappersKt shows ordinals 0 and 1
 * as a single image and renders ordinal 2 with GL, and feed previews animate from ordinal 1 up.
 */
public enum RenderMode {
    SingleImageStatic,
    SingleImageDynamic,
    GLRendered
}
