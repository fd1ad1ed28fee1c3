package render;

/**
 * How far the user lets wallpapers be rendered: a still image, an animated single image, or the
 * full GL scene. Stored in the preferences by name; the order matters, since callers compare
 * ordinals (a higher mode allows more).
 */
public enum RenderMode {
    SingleImageStatic,
    SingleImageDynamic,
    GLRendered
}
