/*
 * Holds the canvas, plain paint and blur paint that createColoredIcon reuses for shadows. Callers
 * lock the instance because the shared paint's alpha is changed.
 */
package app.icon;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class IconPaints {
    public final Canvas canvas = new Canvas();
    /**
     * Flags 3 combine anti-aliasing and bitmap filtering.
     */
    public final Paint paint = new Paint(3);
    public final Paint shadowPaint;
    public final int size;

    public IconPaints(int i) {
        this.size = i;
        Paint paint2 = new Paint(3);
        float f = (float) i;
        // The blur radius scales with size: 2 pixels for 192.
        paint2.setMaskFilter(new BlurMaskFilter(f * 0.010416667F, BlurMaskFilter.Blur.NORMAL));
        this.shadowPaint = paint2;
    }
}
