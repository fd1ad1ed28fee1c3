/*
 * Blurs a bitmap with RenderScript at a reduced size. The user's blur amount and the bucket's
 * maximum height set a target radius. The source is then shrunk by a power of two until that
 * radius fits the blur intrinsic, and the shrunken copy is blurred into a new mutable bitmap. Each
 * call creates and tears down its own RenderScript context, scripts and allocations. Each call
 * also leaves downsampleFactor and blurRadius on the instance, describing the last result.
 */
package app.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.Matrix3f;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.ScriptIntrinsicColorMatrix;

import app.graphics.ColorMath;
import app.image3.ImageBucket;
import app.preferences.UserPreferences;
import eo.p_2;

public final class BitmapBlurer {
    public final Context context;
    public final UserPreferences userPreferences;
    /**
     * Written by each blurBitmap call that gets past the early returns. It is a power of two
     * starting at 4, such as 4, 8 or 16.
     */
    public int downsampleFactor;
    /**
     * The radius actually handed to the blur on the last call. It is never above 25, because the
     * loop only exits at 25 or less.
     */
    public int blurRadius;

    public BitmapBlurer(Context context, UserPreferences userPreferences) {
        p_2.g(context, "context");
        p_2.g(userPreferences, "userPreferences");
        this.context = context;
        this.userPreferences = userPreferences;
    }

    /**
     * Returns null for a null bitmap or a zero blur amount. Otherwise it returns a bitmap at the
     * shrunken size, not the input size.
     */
    public final Bitmap blurBitmap(Bitmap bitmap, ImageBucket imageBucket) {
        p_2.g(imageBucket, "imageBucket");
        Bitmap blurred = null;
        if (bitmap == null) {
            return null;
        }
        int intValue = ((Number) userPreferences.blurAmount().value()).intValue();
        if (intValue == 0) {
            return null;
        }
        Integer num = imageBucket.maxHeight;
        // The amount is scaled by 1e-4 and applied to maxHeight, or to the bitmap's height when
        // the bucket has none. Example: amount 1000 and height 2000 give 2000 × 0.1 = 200. The
        // loop then tries 200/4 = 50, then 200/8 = 25, and stops with factor 8.
        int fullRadius = (int) ((num != null ? num.intValue() : bitmap.getHeight()) * (intValue * 1.0E-4f));
        // Starting at 4 means the source is always shrunk at least fourfold, even when the radius
        // is already small.
        int i = 4;
        int radius;
        // Downsample further until the radius fits the blur intrinsic's maximum of 25
        while (true) {
            downsampleFactor = i;
            radius = fullRadius / i;
            if (radius <= 25) {
                break;
            }
            i <<= 1;
        }
        blurRadius = radius;
        // Height is divided by the factor, rounded down to an even number by clearing the low bit,
        // and kept at least 2. Width gets 2 added before its two low bits are cleared, so it
        // rounds to the nearest multiple of 4 (ties go up), at least 4. Example: 1080 wide at
        // factor 8 gives 135, then 137, then 136.
        int max = Math.max(2, (bitmap.getHeight() / downsampleFactor) & -2);
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.max(4, ((bitmap.getWidth() / downsampleFactor) + 2) & -4), max, true);
        Context context2 = context;
        p_2.g(context2, "context");
        RenderScript create = RenderScript.create(context2);
        p_2.f(create, "RenderScript.create(context)");
        // The blur works on four 8-bit channels per pixel, the layout of ARGB_8888 bitmaps.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(create, Element.U8_4(create));
        p_2.f(blur, "ScriptIntrinsicBlur.crea\u2026ement.U8_4(renderScript))");
        ScriptIntrinsicColorMatrix scriptIntrinsicColorMatrix = ScriptIntrinsicColorMatrix.create(create);
        p_2.f(scriptIntrinsicColorMatrix, "ScriptIntrinsicColorMatrix.create(renderScript)");
        Allocation allocationSource = createScaledBitmap != null ? Allocation.createFromBitmap(create, createScaledBitmap) : null;
        float radiusF = blurRadius;
        if (createScaledBitmap != null && allocationSource != null) {
            // This mutable copy is the return value. When the radius is zero nothing is written
            // into it, so the downscaled image comes back unblurred.
            blurred = createScaledBitmap.copy(createScaledBitmap.getConfig(), true);
            if (radiusF != 0.0f) {
                Allocation allocationDest = Allocation.createFromBitmap(create, blurred);
                // A positive radius runs the blur intrinsic from the source allocation into the
                // destination. A negative radius, which comes from a negative blur amount, takes
                // the color-matrix branch instead.
                if (radiusF > 0.0f) {
                    p_2.f(allocationDest, "allocationDest");
                    blur.setRadius(radiusF);
                    blur.setInput(allocationSource);
                    blur.forEach(allocationDest);
                } else {
                    // min(1, 0) is 0 and max(0, 0) is 0, so max2 is always 0 here.
                    float max2 = Math.max(0.0f, Math.min(1.0f, 0.0f));
                    p_2.f(allocationDest, "allocationDest");
                    // Each of the nine entries pairs an identity-matrix entry with one of the luma
                    // weights 0.299, 0.587 and 0.114, passed to ColorMath.lerp with max2.
                    scriptIntrinsicColorMatrix.setColorMatrix(new Matrix3f(new float[]{ColorMath.lerp(1.0f, 0.299f, max2), ColorMath.lerp(0.0f, 0.299f, max2), ColorMath.lerp(0.0f, 0.299f, max2), ColorMath.lerp(0.0f, 0.587f, max2), ColorMath.lerp(1.0f, 0.587f, max2), ColorMath.lerp(0.0f, 0.587f, max2), ColorMath.lerp(0.0f, 0.114f, max2), ColorMath.lerp(0.0f, 0.114f, max2), ColorMath.lerp(1.0f, 0.114f, max2)}));
                    scriptIntrinsicColorMatrix.forEach(allocationSource, allocationDest);
                }
                // The script output stays in the allocation until copyTo writes it back into the
                // bitmap that is returned.
                allocationDest.copyTo(blurred);
                allocationDest.destroy();
            }
        }
        // Scripts and allocations are destroyed before the RenderScript context that created them.
        // The downscaled source is recycled because only the blurred copy is returned.
        blur.destroy();
        scriptIntrinsicColorMatrix.destroy();
        if (allocationSource != null) {
            allocationSource.destroy();
        }
        create.destroy();
        if (createScaledBitmap != null) {
            createScaledBitmap.recycle();
        }
        createScaledBitmap.recycle();
        return blurred;
    }
}
