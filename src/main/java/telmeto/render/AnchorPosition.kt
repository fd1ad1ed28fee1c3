package telmeto.render

/**
 * Where the scene's centre point is pinned (the "pref_center_point_anchor" preference holds the
 * code). RemixRenderConfigResolver branches on the ordinal: keep the order.
 */
enum class AnchorPosition(@JvmField val code: String) {
    TopLeft("top_left"),
    TopRight("top_right"),
    TopCenter("top_center"),
    DeviceDefault("device_default")
}
