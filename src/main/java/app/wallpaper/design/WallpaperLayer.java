/*
 * Abstract layer contract: subclasses report parallax, cutout, zoom, media and modifier settings.
 * The one concrete method turns the two parallax settings into a LayerZoomBehavior.
 */
package app.wallpaper.design;

import telmeto.wallpapers.model.AnimationType;
import telmeto.wallpapers.model.LayerZoomBehavior;
import telmeto.wallpapers.model.WallpaperLayerLayoutParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.wallpaper.layer2.WallpaperLayerModifier;

import java.util.List;

public abstract class WallpaperLayer {
    public WallpaperLayer(DefaultConstructorMarker marker) {
    }

    public WallpaperLayer() {
    }

    public abstract boolean getAllowZoomScale();

    public abstract AnimationType getAnimationType();

    public abstract WallpaperLayerLayoutParams getImageSubsetLayoutParams();

    public abstract int getInheritLayerIndexCutoutOffset();

    public abstract List<WallpaperLayerMedia> getWallpaperLayerMedia();

    public abstract WallpaperLayerModifier getWallpaperLayerModifier();

    public abstract boolean isCenterInCutout();

    public abstract boolean isParallaxOnlyOnTilt();

    public abstract float getParallaxScale();

    public final LayerZoomBehavior getZoomBehavior() {
        // Scale 0 with tilt-only gives TiltZoom, and scale 0 without it gives None. Any other
        // scale gives FullZoom whatever the tilt flag, so 0.5 with tilt-only true is FullZoom.
        // Under ==, -0.0f also counts as 0.
        return (getParallaxScale() == 0.0f && isParallaxOnlyOnTilt()) ? LayerZoomBehavior.TiltZoom : (getParallaxScale() == 0.0f && !isParallaxOnlyOnTilt()) ? LayerZoomBehavior.None : LayerZoomBehavior.FullZoom;
    }
}
