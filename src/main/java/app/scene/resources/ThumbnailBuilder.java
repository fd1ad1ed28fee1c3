/*
 * Builds a temporary thumbnail from the owner's cache and derives the scene palette from it.
 * Cached values are Integer colors or WeakReferences to bitmaps. The widest and tallest live
 * bitmaps set the thumbnail's aspect, then colors and bitmaps are painted in key order. The result
 * is sampled for WallpaperColors and a Palette, stored in owner.palette, and recycled. If no
 * cached bitmap is still alive, no thumbnail is built and owner.palette is left untouched.
 */
package app.scene.resources;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;

import kotlin.jvm.internal.Lambda;
import app.render.WallpaperPalette;
import app.support.ContextHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.palette.graphics.Palette;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class ThumbnailBuilder extends Lambda<Unit> implements Function0<Unit>
{
    public final SceneResources owner;

    public ThumbnailBuilder(SceneResources owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        SceneResources owner = this.owner;
        // Only reference values count for sizing; Integer color entries are skipped.
        Iterable cachedItems = owner.bitmapCache.values();
        ArrayList<WeakReference> references = new ArrayList<>();
        for (Object item : cachedItems) {
            if (item instanceof WeakReference) {
                references.add((WeakReference) item);
            }
        }

        // Widest bitmap still held by the cache
        Iterator<WeakReference> iterator = references.iterator();
        WallpaperPalette wallpaperPalette;
        WeakReference widthReference;
        // Finds the first reference whose bitmap is still alive, to seed the maximum.
        // wallpaperPalette is reset to null on each pass, so it starts null for the code below.
        do {
            boolean hasNext = iterator.hasNext();
            wallpaperPalette = null;
            if (!hasNext) {
                widthReference = null;
                break;
            }
            widthReference = iterator.next();
        } while (widthReference.get() == null);
        Bitmap firstBitmap;
        Integer maxWidth;
        // If no bitmap is alive, maxWidth stays null and no thumbnail is made.
        if (widthReference != null && (firstBitmap = (Bitmap) widthReference.get()) != null) {
            maxWidth = firstBitmap.getWidth();
            for (WeakReference reference : references) {
                Bitmap bitmap = (Bitmap) reference.get();
                if (bitmap != null && bitmap.getWidth() > maxWidth.intValue()) {
                    maxWidth = bitmap.getWidth();
                }
            }
        } else {
            maxWidth = null;
        }

        Bitmap thumb;
        if (maxWidth != null) {
            int width = maxWidth;

            // Tallest bitmap still held by the cache
            Iterator<WeakReference> heightIterator = references.iterator();
            WeakReference heightReference;
            // Same search as for width, seeding the tallest live bitmap.
            do {
                if (!heightIterator.hasNext()) {
                    heightReference = null;
                    break;
                }
                heightReference = heightIterator.next();
            } while (heightReference.get() == null);
            Bitmap firstHeightBitmap;
            Integer maxHeight;
            if (heightReference != null && (firstHeightBitmap = (Bitmap) heightReference.get()) != null) {
                maxHeight = firstHeightBitmap.getHeight();
                for (WeakReference reference : references) {
                    Bitmap bitmap = (Bitmap) reference.get();
                    if (bitmap != null && bitmap.getHeight() > maxHeight.intValue()) {
                        maxHeight = bitmap.getHeight();
                    }
                }
            } else {
                maxHeight = null;
            }

            if (maxHeight != null) {
                // Width is owner.index and height is index × maxWidth / maxHeight. For example,
                // index 100 with widest 200 and tallest 400 gives ratio 0.5 and a 100x50 bitmap.
                float ratio = (float) width / maxHeight.intValue();
                int thumbWidth = owner.index;
                thumb = Bitmap.createBitmap(thumbWidth, (int) (thumbWidth * ratio), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(thumb);
                Matrix matrix = new Matrix();
                Map compoundSceneItems = owner.bitmapCache;
                Intrinsics.checkNotNullParameter(compoundSceneItems, "$this$toSortedMap");
                // The TreeMap copy orders values by their keys' natural order, so later keys paint
                // over earlier ones. This requires all keys to be mutually comparable.
                Iterable sortedItems = new TreeMap(compoundSceneItems).values();
                Intrinsics.checkNotNullExpressionValue(sortedItems, "compoundSceneItems.toSortedMap().values");
                // Draw the scene items in key order: colors fill the canvas, bitmaps are scaled to the thumbnail width
                for (Object item : sortedItems) {
                    if (item instanceof Integer) {
                        // A color entry floods the whole canvas and covers anything drawn before
                        // it.
                        canvas.drawColor(((Number) item).intValue());
                        continue;
                    }
                    if (item instanceof WeakReference) {
                        Object referent = ((WeakReference) item).get();
                        if (!(referent instanceof Bitmap)) {
                            referent = null;
                        }
                        Bitmap b = (Bitmap) referent;
                        // Collected or zero-sized bitmaps are skipped, which also keeps the
                        // divisions below away from zero.
                        if (b != null && b.getWidth() > 0 && b.getHeight() > 0) {
                            float newSize = owner.index;
                            // The x scale is index / width, so every bitmap spans the thumbnail
                            // width. The y scale is (width / height × index) / height. For
                            // example, a 200x100 bitmap with index 100 scales by 0.5 and 2 and is
                            // drawn 100 wide and 200 high from the top-left.
                            float newSize2 = (float) b.getWidth() / b.getHeight() * newSize;
                            matrix.setScale((float) owner.index / b.getWidth(), newSize2 / b.getHeight());
                            canvas.drawBitmap(b, matrix, null);
                        }
                    }
                }
            } else {
                thumb = null;
            }
        } else {
            thumb = null;
        }

        if (thumb != null) {
            // An invalid thumbnail is dropped, so the palette is neither rebuilt nor replaced.
            if (!ContextHelper.isValidBitmap(thumb)) {
                thumb = null;
            }
            if (thumb != null) {
                SceneResources luminanceOwner = this.owner;
                if (thumb.getWidth() != 0 && thumb.getHeight() != 0) {
                    // Average perceived luminance over all pixels
                    int luminanceSum = 0;
                    int pixelCount = 0;
                    for (int y = 0; y < thumb.getHeight(); y++) {
                        for (int x = 0; x < thumb.getWidth(); x++) {
                            pixelCount++;
                            int pixel = thumb.getPixel(x, y);
                            float redPart = Color.red(pixel) * 0.21F;
                            float redGreenPart = Color.green(pixel) * 0.71F + redPart;
                            luminanceSum += (int) (Color.blue(pixel) * 0.07F + redGreenPart);
                        }
                    }
                    int averageLuminance = luminanceSum / pixelCount;
                }
                Objects.requireNonNull(luminanceOwner);
                SceneResources paletteOwner = this.owner;
                if (ContextHelper.isValidBitmap(thumb)) {
                    // Any exception during extraction leaves the palette null, and that null is
                    // still stored below, replacing the previous palette.
                    try {
                        // WallpaperColors.fromBitmap needs API 27, so older devices pass null
                        // colors while Palette is still generated.
                        WallpaperColors colors = Build.VERSION.SDK_INT >= 27 ? WallpaperColors.fromBitmap(thumb)
                                : null;
                        Palette swatches = new Palette.Builder(thumb).generate();
                        wallpaperPalette = new WallpaperPalette(colors, swatches);
                    } catch (Exception e) {
                    }
                }
                paletteOwner.palette = wallpaperPalette;
                // Recycled once extraction is done, even after a failure; the thumbnail is never
                // handed out.
                thumb.recycle();
            }
        }
        return Unit.INSTANCE;
    }
}
