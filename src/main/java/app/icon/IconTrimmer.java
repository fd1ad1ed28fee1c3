/*
 * Measures how much of an icon's square a drawable fills and returns a factor to shrink it by.
 * computeTrimScale renders the drawable into an alpha-only bitmap owned by the instance and
 * records the leftmost and rightmost visible pixel of every row. It then hands both edge arrays to
 * PathSmoother.smoothEdges, which straightens them into an outward hull. The smoothed outline's
 * area, compared with its bounding box and with the drawn size, yields the scale and the trimmed
 * rectangle. Calls lock on the instance because they share its buffers, and on API 26 and later
 * adaptive icons reuse the first non-empty result.
 */
package app.icon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;

import eo.p_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import math.MathUtil;

import app.prefs.base.e_2;

public final class IconTrimmer {
    public static final PathSmoother companion = new PathSmoother(null);
    public final Bitmap bitmap;
    /**
     * Trim rectangle saved together with cachedScale, so that calls answered from the cache can
     * still fill outBounds.
     */
    public final Rect bounds;
    public final Canvas canvas;
    /**
     * Scale computed for the first adaptive icon; 0 means not yet set, and once it is set every
     * later adaptive icon gets it back without drawing.
     */
    public float cachedScale;
    /**
     * Per-row leftmost visible column, with -1 for rows that have no visible pixel; smoothEdges
     * rewrites the values in place, and rightEdges works the same way for the rightmost column.
     */
    public final float[] leftEdges;
    public final Paint paint;
    /**
     * One byte per pixel of the ALPHA_8 bitmap, so row r starts at index r * size whatever width
     * the drawable was drawn at.
     */
    public final byte[] pixelBuffer;
    public final float[] rightEdges;
    /**
     * Twice the requested icon size; drawables larger than this are scaled down to fit it, and the
     * edge arrays have one slot per row of it.
     */
    public final int size;
    public final Paint erasePaint;
    public final Path path;
    public final Matrix matrix;

    public final Rect trimRect;

    public IconTrimmer(int iconSize, DisplayMetrics displayMetrics) {
        int size = iconSize * 2;
        this.size = size;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
        this.bitmap = bitmap;
        this.canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(-65536);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        this.paint = paint;
        Paint paint2 = new Paint();
        paint2.setStrokeWidth(2 * displayMetrics.density);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(-16777216);
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.erasePaint = paint2;
        this.pixelBuffer = new byte[size * size];
        this.bounds = new Rect();
        this.leftEdges = new float[size];
        this.rightEdges = new float[size];
        this.trimRect = new Rect();
        this.path = new Path();
        this.matrix = new Matrix();
    }

    public static float computeTrimScale(IconTrimmer iconTrimmer, Drawable drawable, RectF outBounds, Path path, boolean[] outFlags, int mask) {
        // Locks the instance because the bitmap, pixel buffer, edge arrays and trimRect are
        // overwritten by every call.
        synchronized (iconTrimmer) {
            p_2.g(drawable, "d");
            // After the first adaptive icon has been measured, every adaptive icon returns the
            // cached scale and bounds without being drawn.
            if (Build.VERSION.SDK_INT >= 26 && (drawable instanceof AdaptiveIconDrawable) && iconTrimmer.cachedScale != 0.0f) {
                if (outBounds != null) {
                    outBounds.set(iconTrimmer.bounds);
                }
                return iconTrimmer.cachedScale;
            }
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // When a dimension is missing, each side that is non-positive or oversized is clamped
            // to size on its own; for example, width -1 and height 50 with size 200 give 200x50.
            if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                if (intrinsicWidth <= 0 || intrinsicWidth > iconTrimmer.size) {
                    intrinsicWidth = iconTrimmer.size;
                }
                if (intrinsicHeight <= 0 || intrinsicHeight > iconTrimmer.size) {
                    intrinsicHeight = iconTrimmer.size;
                }
            } else {
                int limit = iconTrimmer.size;
                // Both sides are known here, so they shrink proportionally until the longer one
                // equals size; for example, 300x150 with size 200 becomes 200x100 through integer
                // division.
                if (intrinsicWidth > limit || intrinsicHeight > limit) {
                    int maxSide = Math.max(intrinsicWidth, intrinsicHeight);
                    int target = iconTrimmer.size;
                    intrinsicWidth = (intrinsicWidth * target) / maxSide;
                    intrinsicHeight = (intrinsicHeight * target) / maxSide;
                }
            }
            Bitmap bitmap = iconTrimmer.bitmap;
            // Clears the reused bitmap so that pixels left by an earlier, larger drawable are not
            // counted.
            bitmap.eraseColor(0);
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            drawable.draw(iconTrimmer.canvas);
            // The buffer is rewound before the copy so the bitmap's bytes land from index 0.
            ByteBuffer buffer = ByteBuffer.wrap(iconTrimmer.pixelBuffer);
            ((Buffer) buffer).rewind();
            bitmap.copyPixelsToBuffer(buffer);
            // left starts past any real column so Math.min picks the first visible one; right, top
            // and bottom use -1 to mean that nothing has been found yet.
            int noLeft = iconTrimmer.size + 1;
            int left = noLeft;
            int bottom = -1;
            int right = -1;
            // Only the first intrinsicWidth bytes of each size-wide row are scanned, so this many
            // bytes are skipped to reach the start of the next row.
            int rowPadding = iconTrimmer.size - intrinsicWidth;
            int row = 0;
            int top = -1;
            int index = 0;
            // Record the first and last pixel of each row whose alpha is above 40.
            while (row < intrinsicHeight) {
                int rowRight = -1;
                int rowLeft = -1;
                for (int x = 0; x < intrinsicWidth; x++) {
                    // Masking turns the signed byte into 0..255, so alpha values above 127 are not
                    // read as negative.
                    int alpha = iconTrimmer.pixelBuffer[index] & 255;
                    if (alpha > 40) {
                        if (rowLeft == -1) {
                            rowLeft = x;
                        }
                        rowRight = x;
                    }
                    index++;
                }
                index += rowPadding;
                iconTrimmer.leftEdges[row] = rowLeft;
                iconTrimmer.rightEdges[row] = rowRight;
                if (rowLeft != -1) {
                    if (top == -1) {
                        top = row;
                    }
                    left = Math.min(left, rowLeft);
                    right = Math.max(right, rowRight);
                    bottom = row;
                }
                row++;
            }
            // A drawable with no pixel above the threshold is left unscaled; in that case nothing
            // is cached and outBounds is not written.
            if (top == -1 || right == -1) {
                return 1.0f;
            }
            PathSmoother pathSmoother = companion;
            // Only rows top..bottom are smoothed; empty rows lying between visible rows receive
            // interpolated edge values and so count toward the area.
            PathSmoother.smoothEdges(pathSmoother, iconTrimmer.leftEdges, 1, top, bottom);
            PathSmoother.smoothEdges(pathSmoother, iconTrimmer.rightEdges, -1, top, bottom);
            float area = 0.0f;
            // Sums each row's width after smoothing and skips the rows still at -1, which lie
            // outside top..bottom.
            for (int y = 0; y < intrinsicHeight; y++) {
                float edge = iconTrimmer.leftEdges[y];
                if (!(edge <= -1.0f)) {
                    area = (iconTrimmer.rightEdges[y] - edge) + 1 + area;
                }
            }
            // Ratio of the smoothed outline's area to its bounding box; for example, a 100x100 box
            // holding an area of 8500 gives 0.85.
            float ratio = area / ((float) (((right + 1) - left) * ((bottom + 1) - top)));
            // Below 0.7853982 the ratio is replaced by the fixed 0.6597222; otherwise
            // MathUtil.solve receives it together with the constants shown.
            if (ratio < 0.7853982f) {
                ratio = 0.6597222f;
            } else {
                ratio = MathUtil.solve(1, ratio, 0.040449437f, 0.6510417f);
            }
            // right and bottom hold the last visible column and row, so they are inclusive, unlike
            // the usual exclusive Rect convention.
            Rect rect = iconTrimmer.trimRect;
            rect.left = left;
            rect.right = right;
            rect.top = top;
            rect.bottom = bottom;
            if (outBounds != null) {
                outBounds.set(rect);
            }
            // Coverage is measured against the drawn size rather than the bounding box, and
            // sqrt(ratio / coverage) shrinks the area down to ratio; for example, coverage 0.8 and
            // ratio 0.6597222 give about 0.908.
            float coverage = area / (intrinsicWidth * intrinsicHeight);
            float scale = 1.0f;
            if (coverage > ratio) {
                scale = (float) Math.sqrt(ratio / coverage);
            }
            // Only the first adaptive icon stores its result, and copying trimRect lets later
            // calls answered from the cache fill outBounds.
            if (Build.VERSION.SDK_INT >= 26 && (drawable instanceof AdaptiveIconDrawable) && iconTrimmer.cachedScale == 0.0f) {
                iconTrimmer.cachedScale = scale;
                iconTrimmer.bounds.set(iconTrimmer.trimRect);
            }
            return scale;
        }
    }

    public static final class PathSmoother {
        public PathSmoother(e_2 marker) {
        }

        // Straightens the edge values between start and end into a hull; direction is 1 for left edges, -1 for right edges.
        public static final void smoothEdges(PathSmoother pathSmoother, float[] edges, int direction, int start, int end) {
            // slopes[i] holds the slope of the hull segment that starts at row i and is read when
            // backtracking.
            float[] slopes = new float[edges.length - 1];
            int current = start + 1;
            if (current <= end) {
                float lastSlope = Float.MAX_VALUE;
                int last = -1;
                while (true) {
                    if (!(edges[current] <= -1.0f)) {
                        // The first valid row begins a segment from start, which must itself hold
                        // a valid edge; the caller passes top, which always has one.
                        if (lastSlope == Float.MAX_VALUE) {
                            last = start;
                        } else if ((((edges[current] - edges[last]) / (current - last)) - lastSlope) * direction < 0.0f) {
                            do {
                                if (last <= start) {
                                    break;
                                }
                                last--;
                            } while (!((((edges[current] - edges[last]) / (current - last)) - slopes[last]) * direction >= 0.0f));
                        }
                        lastSlope = (edges[current] - edges[last]) / (current - last);
                        // Rows from last up to, but not including, current are moved onto the
                        // straight segment, which also fills rows that were skipped as empty.
                        for (int i = last; i < current; i++) {
                            slopes[i] = lastSlope;
                            edges[i] = ((i - last) * lastSlope) + edges[last];
                        }
                        last = current;
                    }
                    if (current == end) {
                        return;
                    } else {
                        current++;
                    }
                }
            }
        }
    }
}
