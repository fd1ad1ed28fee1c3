package telmeto.wallpapers.model.layermodifier

/**
 * The first blend mode, in declaration order, whose code equals [code]; null when none does.
 */
fun blendModeFromCode(code: String?): WallpaperLayerModifierBlendMode? =
    WallpaperLayerModifierBlendMode.values().firstOrNull { it.code == code }
