/*
 * Image naming a drawable resource int plus an optional Integer color; equals and hashCode use
 * both fields, and getSource joins them into one string.
 */
package app.image2;

import eo.p_2;

import app.prefs.base.e_2;

import app.ads.StringBuilderFactory;

public final class DrawableImage extends Image {
    public final Integer color;
    public final int drawableRes;

    public DrawableImage() {
        this(0, (Integer) null, 3);
    }

    public DrawableImage(int i, Integer num, int i2) {
        super((e_2) null);
        // Bit 1 of i2 set means drawableRes 0, clear means i is kept; color is set to null
        // whatever num holds, so the no-argument call with flag 3 yields resource 0 and no color.
        this.drawableRes = (i2 & 1) != 0 ? 0 : i;
        this.color = null;
    }

    public DrawableImage(int drawableRes2, Integer color2) {
        super((e_2) null);
        this.drawableRes = drawableRes2;
        this.color = color2;
    }

    public String getSource() {
        StringBuilder append = StringBuilderFactory.create("@drawable:/").append(this.drawableRes).append(':');
        // A null color is appended as the text "null", so resource 12 with no color ends in
        // "12:null".
        return append.append(this.color).toString();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrawableImage) {
                DrawableImage drawableImage = (DrawableImage) other;
                if (this.drawableRes == drawableImage.drawableRes && p_2.b(this.color, drawableImage.color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 times drawableRes plus the color's hash, null counting as 0: resource 2
        // with color 5 gives 62 + 5 = 67.
        int i = this.drawableRes * 31;
        Integer num = this.color;
        return i + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        StringBuilder append = StringBuilderFactory.create("DrawableImage(drawableRes=").append(this.drawableRes).append(", color=");
        return append.append(this.color).append(")").toString();
    }
}
