/*
 * Image pairing a Bitmap with an id string: getSource returns the id alone, while equals and
 * hashCode use both fields.
 */
package app.image2;

import android.graphics.Bitmap;

import eo.p_2;

import app.prefs.base.e_2;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;

public final class BitmapImage extends Image {
    public final Bitmap bitmap;
    public final String id;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BitmapImage) {
                BitmapImage bitmapImage = (BitmapImage) other;
                // Both the bitmaps and the ids must pass p_2.b for a different object to count as
                // equal.
                if (p_2.b(this.bitmap, bitmapImage.bitmap) && p_2.b(this.id, bitmapImage.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Bitmap bitmap2 = this.bitmap;
        // The hash is 31 times the bitmap's hash plus the id's hash, each null counting as 0; a
        // null bitmap with id "a" gives 0 + 97 = 97.
        int hashCode = (bitmap2 != null ? bitmap2.hashCode() : 0) * 31;
        String str = this.id;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return StringBuilders.finish(StringBuilderFactory.create("BitmapImage(bitmap=").append(this.bitmap).append(", id="), this.id, ")");
    }

    public BitmapImage(Bitmap bitmap2, String id2) {
        super((e_2) null);
        p_2.g(id2, "id");
        this.bitmap = bitmap2;
        this.id = id2;
    }

    public String getSource() {
        return this.id;
    }
}
