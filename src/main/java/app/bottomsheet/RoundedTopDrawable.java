/*
 * Drawable that paints a white shape with rounded top corners and square bottom corners, then
 * draws an optional inner drawable pinned to its bottom edge. The shape path is built only in
 * setBounds, so nothing is painted from it until bounds are set.
 */
package app.bottomsheet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class RoundedTopDrawable extends Drawable {
    public Drawable content;
    public float[] radii;

    public Paint paint;
    public Path clipPath;

    public RoundedTopDrawable(Context context, Drawable content) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPath = new Path();
        // 16 dp in pixels; radii hold x and y pairs for top-left, top-right, bottom-right and
        // bottom-left, so at density 2 the top corners get 32 px and the bottom ones 0.
        float radius = context.getResources().getDisplayMetrics().density * 16f;
        radii = new float[] {radius, radius, radius, radius, 0, 0, 0, 0};

        paint.setColor(Color.WHITE);

        this.content = content;
    }

    @Override
    public void draw(final Canvas canvas) {
        canvas.drawPath(clipPath, paint);
        if (content != null) {
            final int contentHeight = content.getBounds().height();
            if (contentHeight > 0) {
                canvas.save();
                // Moves the content so its bottom meets this drawable's bottom: a 400 px tall
                // drawable with 300 px content shifts it down 100 px. Content of zero height is
                // skipped.
                canvas.translate(0, getBounds().height() - contentHeight);
                content.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        clipPath.rewind();
        clipPath.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
    }
}
