/*
 * Static helpers that read the bounds of a drawable taken from a SlidingDrawable and give the URL
 * of a URL-backed image.
 */
package app.image2;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import eo.p_2;

public final class ImageUtils {

    public static Rect getDrawableBounds(SlidingDrawable source, int res, String errorMsg) {
        Drawable drawable = source.getDrawable(res);
        p_2.f(drawable, errorMsg);
        return drawable.getBounds();
    }

    public static final String getFeatureItemLabel(Image image) {
        if (image instanceof UrlImage) {
            return ((UrlImage) image).url;
        }
        if (image instanceof SvgUrlImage) {
            return ((SvgUrlImage) image).url;
        }
        // Any other image type, or null, yields null because instanceof is false for it.
        return null;
    }
}
