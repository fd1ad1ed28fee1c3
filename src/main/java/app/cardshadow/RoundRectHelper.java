/*
 * Computes a card's padding from its shadow size and corner radius: vertical padding is 1.5 times
 * the shadow size and horizontal is the shadow size alone, each plus a corner term when asked.
 */
package app.cardshadow;

import android.graphics.drawable.Drawable;

public abstract class RoundRectHelper extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    // The corner term adds the inset needed to keep content clear of the rounded corners.
    public static float calculateVerticalPadding(
            float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // The corner term is about 0.293 of the radius; with shadow 4 and radius 10 this gives
            // 6 + 2.93, about 8.93.
            return (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius);
        } else {
            return maxShadowSize * 1.5f;
        }
    }

    public static float calculateHorizontalPadding(
            float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        } else {
            return maxShadowSize;
        }
    }
}
