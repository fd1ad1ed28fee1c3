/*
 * Renders an icon bitmap from any Drawable and picks one representative colour for it.
 * createColoredIcon calls drawIcon to fit and scale the drawable into an iconSize square on a
 * shared canvas. It then takes a colour from a Palette swatch or, if none exists, from a hue
 * histogram of sampled pixels. Finally it composites the bitmap over two blurred shadow copies
 * using the shared IconPaints. Each drawing stage locks its own shared object, so concurrent calls
 * run one at a time per stage.
 */
package app.icon;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import app.livedata.AsyncValue;
import kotlin.jvm.internal.Lambda;
import app.prefs.live.ViewAnimations;

import art.cryptowalls.playstore.R;

import app.support.ContextHelper;

import app.update2.AppUtilsKt;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;

import androidx.palette.graphics.Palette;

import kotlin.LazyKt;

public final class IconGenerator {
    /**
     * Shared drawing surface for drawIcon and also its lock, so concurrent calls render one at a
     * time.
     */
    public final Canvas canvas;
    public final float paddingRatio;
    public final Lazy packageManager$delegate;
    public final Resources resources;
    /**
     * Scratch copy of the drawable's incoming bounds, restored after drawing so callers get their
     * drawable back unchanged; guarded by the canvas lock.
     */
    public final Rect savedBounds;
    public final IconPaints paints;
    public final int iconSize;
    /**
     * Supplies the scale factor that createColoredIcon passes to drawIcon.
     */
    public final IconTrimmer scaler;
    public final AsyncValue<Pair<Drawable, Integer>> cache;

    public IconGenerator(Context context) {
        // The lookup is deferred until the first getPackageManager call; Kotlin's default lazy
        // mode runs the initialiser at most once, under a lock.
        Lazy packageManager = LazyKt.lazy(new PackageManagerProvider(context));
        Resources resources = context.getResources();
        this.resources = resources;
        this.packageManager$delegate = packageManager;
        this.canvas = new Canvas();
        this.savedBounds = new Rect();
        this.iconSize = resources.getDimensionPixelSize(R.dimen.default_icon_size);
        this.paints = new IconPaints(this.iconSize);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        this.scaler = new IconTrimmer(this.iconSize, displayMetrics);
        // Minimum inset for adaptive icons, as a fraction of iconSize: about 2 pixels when
        // iconSize is 192.
        this.paddingRatio = 0.010416667F;

        // Builds the colored icon for the placeholder launcher icon.
        final class MissingIconFallback extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                IconGenerator iconGenerator = IconGenerator.this;
                Drawable drawable = context.getDrawable(R.mipmap.ic_launcher_missing);
                // A null placeholder drawable throws IllegalArgumentException instead of yielding
                // a null pair.
                if (drawable != null) {
                    return iconGenerator.createColoredIcon(drawable);
                }
                throw new IllegalArgumentException("Required value was null.");
            }

            public MissingIconFallback() {
                super(0);
            }
        }

        this.cache = ContextHelper.createTask(null, new MissingIconFallback(), 1);
        ViewAnimations.mapLiveData(this.cache.liveData, DrawableSelector.INSTANCE);
        ViewAnimations.mapLiveData(this.cache.liveData, ColorValueSelector.INSTANCE);
    }

    /**
     * Draws the drawable centred in a new iconSize by iconSize ARGB_8888 bitmap, scaled by f about
     * the centre, and returns that bitmap.
     */
    public final Bitmap drawIcon(Drawable drawable, float f) {
        Bitmap createBitmap;
        synchronized (this.canvas) {
            int i = this.iconSize;
            // Gives a PaintDrawable iconSize as its intrinsic size, so the fitting below fills the
            // whole square.
            if (drawable instanceof PaintDrawable) {
                ((PaintDrawable) drawable).setIntrinsicWidth(i);
                ((PaintDrawable) drawable).setIntrinsicHeight(i);
            } else if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // A bitmap with density 0 (no density) is rescaled to the display density, so its
                // intrinsic size is in screen pixels.
                if (bitmap != null && bitmap.getDensity() == 0) {
                    ((BitmapDrawable) drawable).setTargetDensity(this.resources.getDisplayMetrics());
                }
            }
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int i2 = i;
            // Fit the drawable into the icon square while keeping its aspect ratio.
            if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                float f2 = ((float) intrinsicWidth) / ((float) intrinsicHeight);
                // Landscape example with iconSize 192: 200 x 100 gives ratio 2, height 96 and
                // width 192, so offsets (0, 48) and bounds (0, 48, 192, 144).
                if (intrinsicWidth > intrinsicHeight) {
                    intrinsicHeight = (int) (((float) i) / f2);
                } else if (intrinsicHeight > intrinsicWidth) {
                    i2 = (int) (((float) i) * f2);
                    intrinsicHeight = i;
                } else {
                    intrinsicHeight = i;
                }
            } else {
                // Drawables that report no intrinsic size, such as -1, fill the full square.
                intrinsicHeight = i;
            }
            int i3 = (this.iconSize - i2) / 2;
            int i4 = (this.iconSize - intrinsicHeight) / 2;
            // Saved before any setBounds call, because both branches below overwrite the
            // drawable's bounds.
            this.savedBounds.set(drawable.getBounds());
            boolean z = Build.VERSION.SDK_INT >= 26 && (drawable instanceof AdaptiveIconDrawable);
            if (z) {
                // The inset is at least iconSize * paddingRatio, or the centering offset if that
                // is larger. Every side uses one value, so the box stays square and centered. For
                // 192 and a square drawable this is (2, 2, 190, 190).
                int max = Math.max((int) (((float) this.iconSize) * this.paddingRatio), Math.min(i3, i4));
                // The larger fitted side, which equals iconSize after the fitting above.
                int max2 = Math.max(i2, intrinsicHeight);
                drawable.setBounds(max, max, max2 - max, max2 - max);
            } else {
                drawable.setBounds(i3, i4, i3 + i2, i4 + intrinsicHeight);
            }
            int i5 = this.iconSize;
            createBitmap = Bitmap.createBitmap(i5, i5, Bitmap.Config.ARGB_8888);
            this.canvas.setBitmap(createBitmap);
            // save and restore keep this call's scale from carrying over to the next use of the
            // shared canvas.
            this.canvas.save();
            int i6 = this.iconSize;
            // Scaling happens about the centre: an f of 0.9 on a 192 square draws content from
            // about 9.6 to 182.4 on each axis.
            this.canvas.scale(f, f, i6 / 2, i6 / 2);
            drawable.draw(this.canvas);
            this.canvas.restore();
            // Detaching the bitmap stops the shared canvas from holding the returned bitmap.
            this.canvas.setBitmap(null);
            drawable.setBounds(this.savedBounds);
        }
        return createBitmap;
    }

    /**
     * Returns the shadowed icon as a BitmapDrawable, paired with one opaque ARGB colour chosen
     * from the icon.
     */
    public final Pair<Drawable, Integer> createColoredIcon(Drawable drawable) {
        AppUtilsKt.checkNotOnMainThread(null);
        // The scale from the trimmer, which was built for iconSize and the display metrics,
        // becomes f in drawIcon.
        Bitmap bitmap = drawIcon(drawable, IconTrimmer.computeTrimScale(this.scaler, drawable, null, null, null, 14));
        // The palette's default targets, filter, 16 colours and 112 x 112 sampling area.
        Palette palette = Palette.from(bitmap).generate();

        // Swatches are tried in order: vibrant, then light vibrant, then light muted. The first
        // one present supplies the colour.
        Palette.Swatch colorSwatch = palette.getVibrantSwatch();
        if (colorSwatch == null) {
            colorSwatch = palette.getLightVibrantSwatch();
            if (colorSwatch == null) {
                colorSwatch = palette.getLightMutedSwatch();
            }
        }
        int color;
        if (colorSwatch != null) {
            color = colorSwatch.getRgb();
        } else {
            // Fall back to the most weighted hue among sampled pixels.
            int bitmapHeight = bitmap.getHeight();
            int bitmapWidth = bitmap.getWidth();
            // The step aims at about 20 samples: a 192 x 192 bitmap gives sqrt(36864 / 20) =
            // sqrt(1843), about 42, so 5 x 5 = 25 pixels are read. A bitmap under 20 pixels would
            // give step 0, hence the floor of 1.
            int step = (int) Math.sqrt(bitmapHeight * bitmapWidth / 20);
            if (step < 1) {
                step = 1;
            }
            float[] hsv = new float[3];
            // One bucket per whole degree of hue, each summing saturation times value.
            float[] hueScores = new float[360];
            int bestHue = -1;
            float bestHueScore = -1.0F;
            for (int y = 0; y < bitmapHeight; y += step) {
                for (int x = 0; x < bitmapWidth; x += step) {
                    int pixel = bitmap.getPixel(x, y);
                    // Only pixels with alpha 128 or more vote for a hue.
                    if ((pixel >> 24 & 0xff) >= 128) {
                        Color.colorToHSV(pixel | 0xff000000, hsv);
                        int hue = (int) hsv[0];
                        // Keeps the index inside the 360-entry array.
                        if (hue >= 0 && hue < 360) {
                            float hueScore = hsv[1] * hsv[2];
                            hueScores[hue] += hueScore;
                            // bestHue follows the bucket with the highest running total; the
                            // strict comparison keeps the first bucket to reach a given total.
                            if (hueScores[hue] > bestHueScore) {
                                bestHueScore = hueScores[hue];
                                bestHue = hue;
                            }
                        }
                    }
                }
            }
            SparseArray<Float> colorScores = new SparseArray<>();
            // Opaque black stays the result when no pixel passed the alpha test: bestHue is then
            // -1, and hsv[0] is never negative.
            color = -16777216;
            float bestColorScore = -1.0F;
            for (int y = 0; y < bitmapHeight; y += step) {
                for (int x = 0; x < bitmapWidth; x += step) {
                    // This pass reads every sampled pixel with alpha forced to full, whatever its
                    // original opacity.
                    int opaquePixel = bitmap.getPixel(x, y) | 0xff000000;
                    Color.colorToHSV(opaquePixel, hsv);
                    if ((int) hsv[0] == bestHue) {
                        float saturation = hsv[1];
                        float value = hsv[2];
                        // Buckets pixels of the winning hue by saturation as a percentage plus
                        // value times 10000: saturation 0.8 and value 0.6 give key 80 + 6000 =
                        // 6080.
                        int key = (int) (100 * saturation) + (int) (10000 * value);
                        float colorScore = saturation * value;
                        Float previousScore = colorScores.get(key);
                        if (previousScore != null) {
                            colorScore += previousScore;
                        }
                        colorScores.put(key, colorScore);
                        // The colour becomes whichever pixel last raised any bucket above the best
                        // score, so it is a real sampled pixel, not an average.
                        if (colorScore > bestColorScore) {
                            color = opaquePixel;
                            bestColorScore = colorScore;
                        }
                    }
                }
            }
        }

        // Draw the icon over two blurred shadow layers.
        Resources resources = this.resources;
        IconPaints paints = this.paints;
        Bitmap result;
        // Locks IconPaints because its canvas and paint are shared, and the paint's alpha changes
        // during compositing.
        synchronized (paints) {
            int[] offset = new int[2];
            // extractAlpha blurs the alpha mask with the shadow paint. It writes into offset where
            // the mask's top-left sits relative to the bitmap, usually negative because the blur
            // spreads outward.
            Bitmap shadow = bitmap.extractAlpha(paints.shadowPaint, offset);
            int size = paints.size;
            // paints.size equals iconSize, because the constructor built IconPaints with iconSize;
            // the icon drawn at (0, 0) therefore lines up with the shadow offsets.
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas shadowCanvas = paints.canvas;
            shadowCanvas.setBitmap(result);
            // A faint shadow at alpha 30 sits directly under the icon.
            paints.paint.setAlpha(30);
            shadowCanvas.drawBitmap(shadow, offset[0], offset[1], paints.paint);
            paints.paint.setAlpha(61);
            float offsetX = offset[0];
            float offsetY = offset[1];
            // A second shadow at alpha 61 is shifted down by size * 0.020833334, which is 4 pixels
            // for a 192 icon.
            shadowCanvas.drawBitmap(shadow, offsetX, paints.size * 0.020833334F + offsetY, paints.paint);
            // Alpha returns to full so the icon itself draws unfaded and the shared paint is left
            // opaque for the next call.
            paints.paint.setAlpha(255);
            shadowCanvas.drawBitmap(bitmap, 0.0F, 0.0F, paints.paint);
            shadowCanvas.setBitmap(null);
        }
        BitmapDrawable iconDrawable = new BitmapDrawable(resources, result);
        Integer colorValue = color;
        return new Pair<>(iconDrawable, colorValue);
    }

    /**
     * Resolves the lazy delegate, which asks the context for its PackageManager only on first use.
     */
    public final PackageManager getPackageManager() {
        return (PackageManager) this.packageManager$delegate.getValue();
    }
}
