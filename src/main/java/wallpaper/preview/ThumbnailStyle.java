/*
 * Base for thumbnail styling. Subclasses supply both drawables, and the selected colour is -1
 * unless overridden.
 */
package wallpaper.preview;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

public abstract class ThumbnailStyle {

    @ColorInt
    public int getSelectedIndex() {
        return -1;
    }

    public abstract Drawable getTierDrawable();

    public abstract Drawable getTierLockDrawable();

}
