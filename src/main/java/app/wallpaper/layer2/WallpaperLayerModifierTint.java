/*
 * Layer modifier pairing a tint color int with a flat-colored flag, compared and hashed by both
 * fields.
 */
package app.wallpaper.layer2;

import app.ads.StringBuilderFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.text.BooleanStringAppender;

public final class WallpaperLayerModifierTint extends WallpaperLayerModifier {
   public final boolean flatColored;
   public final int tintColor;

   public WallpaperLayerModifierTint(int tintColor, boolean flatColored) {
      super((DefaultConstructorMarker)null);
      this.tintColor = tintColor;
      this.flatColored = flatColored;
   }

   /**
    * Equal only when both the color and the flag match.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof WallpaperLayerModifierTint) {
            WallpaperLayerModifierTint otherTint = (WallpaperLayerModifierTint)other;
            if(this.tintColor == otherTint.tintColor && this.flatColored == otherTint.flatColored) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Computes color * 31 plus 1 or 0 for the flag, wrapping on int overflow; for example, color 5
    * with flat true gives 156, and with flat false gives 155.
    */
   @Override
   public int hashCode() {
      int color = this.tintColor;
      boolean flat = this.flatColored;
      byte flag = 1;
      if(!flat) {
         flag = 0;
      }

      return color * 31 + flag;
   }

   @Override
   public String toString() {
      // Prints the color as a decimal int, then appends the flag and closing text through
      // BooleanStringAppender.
      return BooleanStringAppender.appendBooleanAndString(StringBuilderFactory.create("WallpaperLayerModifierTint(tintColor=").append(this.tintColor).append(", flatColored="), this.flatColored, ")");
   }
}
