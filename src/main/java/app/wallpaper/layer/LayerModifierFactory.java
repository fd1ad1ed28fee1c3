/*
 * Turns a layer's optional tint color, blend-mode code and flat flag into at most one modifier
 * object, and returns null when no tint is given and the code is null or unknown.
 */
package app.wallpaper.layer;

import telmeto.wallpapers.model.layermodifier.WallpaperLayerModifierBlendMode;

import com.google.gson.Gson;

import wallpaper.text.WallpaperTextUtils;
import app.wallpaper.layer2.WallpaperLayerModifier;
import app.wallpaper.layer2.WallpaperLayerModifierBlend;
import app.wallpaper.layer2.WallpaperLayerModifierTint;

public final class LayerModifierFactory {

    public static final Gson gson = new Gson();

    // A tint color takes precedence over a blend mode; an unknown blend mode yields no modifier.
    public static final WallpaperLayerModifier createModifier(Integer num, String str, Boolean bool) {
        if (num != null) {
            // A null flat flag counts as false. Once a color is present, the blend-mode string is
            // never read.
            return new WallpaperLayerModifierTint(num, bool != null ? bool.booleanValue() : false);
        }
        if (str != null) {
            WallpaperLayerModifierBlendMode blendModeFromCode = WallpaperTextUtils.blendModeFromCode(str);
            return blendModeFromCode != null ? new WallpaperLayerModifierBlend(blendModeFromCode) : null;
        }
        return null;
    }
}
