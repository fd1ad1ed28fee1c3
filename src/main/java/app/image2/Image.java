/*
 * Abstract base of the image types: subclasses supply getSource, and this class gives fallback
 * equals and hashCode, which each subclass shown here overrides.
 */
package app.image2;

import eo.p_2;

import app.prefs.base.e_2;

public abstract class Image extends ImageBase {

    /**
     * The marker argument is ignored; the subclasses shown pass null.
     */
    public Image(e_2 marker) {
    }

    public Image() {
        super();
    }

    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // Each branch needs both sides to be the same subclass and compares its key field; for
        // drawables only drawableRes counts, not color.
        if ((this instanceof DrawableImage) && (other instanceof DrawableImage)) {
            return ((DrawableImage) this).drawableRes == ((DrawableImage) other).drawableRes;
        }
        if ((this instanceof UrlImage) && (other instanceof UrlImage)) {
            return p_2.b(((UrlImage) this).url, ((UrlImage) other).url);
        }
        if ((this instanceof ColorImage) && (other instanceof ColorImage)) {
            return ((ColorImage) this).color == ((ColorImage) other).color;
        }
        if ((this instanceof FileUriImage) && (other instanceof FileUriImage)) {
            return p_2.b(((FileUriImage) this).fileUri, ((FileUriImage) other).fileUri);
        }
        if ((this instanceof SvgAssetImage) && (other instanceof SvgAssetImage)) {
            return p_2.b(((SvgAssetImage) this).fileName, ((SvgAssetImage) other).fileName);
        }
        if ((this instanceof SvgUrlImage) && (other instanceof SvgUrlImage)) {
            return p_2.b(((SvgUrlImage) this).url, ((SvgUrlImage) other).url);
        }
        // Bitmaps compare by bitmap alone, ignoring id; any mixed pair, such as a ColorImage
        // against a FileUriImage, is false.
        return (!(this instanceof BitmapImage) || !(other instanceof BitmapImage)) ? false : p_2.b(((BitmapImage) this).bitmap, ((BitmapImage) other).bitmap);
    }

    public abstract String getSource();

    public int hashCode() {
        // Every instance of one class gets the same hash, so equal objects of that class hash
        // alike.
        return getClass().hashCode();
    }
}
