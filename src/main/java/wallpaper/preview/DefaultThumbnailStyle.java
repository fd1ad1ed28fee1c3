/*
 * A ThumbnailStyle fixed at construction, returning the colour and two drawables it was given.
 */
package wallpaper.preview;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

public final class DefaultThumbnailStyle extends ThumbnailStyle {

    /**
     * The adapter uses this as the selected card's background colour.
     */
    @ColorInt
    public final int selectedIndex;
    public final Drawable tierLockDrawable;
    public final Drawable tierDrawable;

    public DefaultThumbnailStyle(int selectedIndex, Drawable tierDrawable, Drawable tierLockDrawable, int defaultsMask) {
        // Bit 1 of defaultsMask replaces the passed value with -1, the same value the base class
        // returns; as a colour int, -1 is opaque white.
        this.selectedIndex = (defaultsMask & 1) != 0 ? -1 : selectedIndex;
        // The drawables are stored as passed and returned by the getters.
        this.tierDrawable = tierDrawable;
        this.tierLockDrawable = tierLockDrawable;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public Drawable getTierLockDrawable() {
        return tierLockDrawable;
    }

    @Override
    public Drawable getTierDrawable() {
        return tierDrawable;
    }
}
