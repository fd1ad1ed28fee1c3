/*
 * Value-like layer modifier holding one blend mode, with equals, hashCode and toString all derived
 * from that single field.
 */
package app.wallpaper.layer2;

import telmeto.wallpapers.model.layermodifier.WallpaperLayerModifierBlendMode;

import app.ads.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WallpaperLayerModifierBlend extends WallpaperLayerModifier {
   public final WallpaperLayerModifierBlendMode blendMode;

   public WallpaperLayerModifierBlend(WallpaperLayerModifierBlendMode blendMode) {
      // The base constructor takes only a marker, so null is passed.
      super((DefaultConstructorMarker)null);
      this.blendMode = blendMode;
   }

   /**
    * Equal to itself, or to another blend modifier whose mode matches under Intrinsics.areEqual,
    * which also treats two null modes as equal.
    */
   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof WallpaperLayerModifierBlend) {
            WallpaperLayerModifierBlend otherBlend = (WallpaperLayerModifierBlend)other;
            if(Intrinsics.areEqual(this.blendMode, otherBlend.blendMode)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * A null mode hashes to 0, so two modifiers that are equal through null modes also share a
    * hash.
    */
   @Override
   public int hashCode() {
      WallpaperLayerModifierBlendMode mode = this.blendMode;
      int hash;
      if(mode != null) {
         hash = mode.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      return StringBuilderFactory.create("WallpaperLayerModifierBlend(blendMode=").append(this.blendMode).append(")").toString();
   }
}
