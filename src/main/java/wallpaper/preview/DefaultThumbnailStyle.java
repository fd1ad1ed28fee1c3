package wallpaper.preview;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

public final class DefaultThumbnailStyle extends ThumbnailStyle {

    @ColorInt
    public final int selectedIndex;
    public final Drawable tierLockDrawable;
    public final Drawable tierDrawable;

    /**
     * Bit 0 of defaultsMask replaces selectedIndex with -1, the base class default.
     */
    public DefaultThumbnailStyle(int selectedIndex, Drawable tierDrawable, Drawable tierLockDrawable, int defaultsMask) {
        this.selectedIndex = (defaultsMask & 1) != 0 ? -1 : selectedIndex;
        // The drawables are not stored; both getters return null.
        this.tierDrawable = null;
        this.tierLockDrawable = null;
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
