/*
 * Image for a color int, which alone drives equality and hash; getSource renders it as "@color/0x"
 * followed by its hex digits.
 */
package app.image2;

import eo.p_2;

import app.prefs.base.e_2;

import app.ads.StringBuilderFactory;
import app.ads.inline.AdStrings;

import app.threading.HexDigits;

public final class ColorImage extends Image {
    public final int color;

    public ColorImage(int color) {
        super((e_2) null);
        this.color = color;
    }

    public ColorImage() {
        // Defaults to color 0.
        this(0);
    }

    public String getSource() {
        StringBuilder sb = StringBuilderFactory.create("@color/0x");
        byte[] digits = HexDigits.DIGITS;
        // Integer.toHexString is unsigned and unpadded: 0 gives "0" and 0xFF00FF00 gives
        // "ff00ff00", so that source is "@color/0xff00ff00".
        String hexString = Integer.toHexString(this.color);
        p_2.d(hexString, "Integer.toHexString(this)");
        return sb.append(hexString).toString();
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ColorImage) && this.color == ((ColorImage) other).color;
        }
        return true;
    }

    public int hashCode() {
        // The color value is its own hash.
        return this.color;
    }

    public String toString() {
        return AdStrings.finish(StringBuilderFactory.create("ColorImage(color="), this.color, ")");
    }
}
