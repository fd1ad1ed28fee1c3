/*
 * Holds a background bitmap and its mask as one mutable value, with equality, hashing and toString
 * defined over both fields, either of which may be null.
 */
package app.scene.resources;

import android.graphics.Bitmap;

import java.util.Objects;

public final class BackgroundMaskPair {
    public Bitmap background;

    public Bitmap mask;

    public BackgroundMaskPair(Bitmap background, Bitmap mask) {
        this.background = background;
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise only another BackgroundMaskPair
        // matches, and only when its two fields are each Objects.equals-equal to these, nulls
        // included.
        if (this != other) {
            if (other instanceof BackgroundMaskPair) {
                BackgroundMaskPair pair = (BackgroundMaskPair) other;
                return Objects.equals(this.background, pair.background) && Objects.equals(this.mask, pair.mask);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * hash(background) + hash(mask), with null counting as 0; for
        // example, hashes 2 and 5 give 62 + 5 = 67.
        Bitmap background = this.background;
        int result = 0;
        int backgroundHash;
        if (background != null) {
            backgroundHash = background.hashCode();
        } else {
            backgroundHash = 0;
        }

        if (this.mask != null)
        {
            result = mask.hashCode();
        }
            result += backgroundHash * 31;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append("BackgroundMaskPair(")
            .append("background=")
            .append(this.background)
            .append(", ")
            .append("mask=")
            .append(this.mask)
            .append(")").toString();
    }
}
