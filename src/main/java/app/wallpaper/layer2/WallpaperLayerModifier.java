/*
 * Abstract base extended by the blend and tint wallpaper layer modifiers.
 */
package app.wallpaper.layer2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WallpaperLayerModifier {
   public WallpaperLayerModifier(DefaultConstructorMarker marker) {
   }
}
