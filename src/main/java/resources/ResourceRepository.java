package resources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * The app's resources (colours, theme colours, dimensions, texts, bitmaps) read through the
 * application context.
 */
public final class ResourceRepository {
    public final Context context;

    public ResourceRepository(Context context) {
        this.context = context;
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The colour the current theme gives the attribute, or defaultColor when the theme does not
     * set it.
     */
    public int getAttrColor(int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        return value.resourceId != 0 ? getColor(value.resourceId) : value.data;
    }

    public int[] getIntArray(int arrayRes) {
        return context.getResources().getIntArray(arrayRes);
    }

    public float getDimension(int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    public int getDimensionPixelSize(int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public int dimensionPixelSize(int dimenRes) {
        return getDimensionPixelSize(dimenRes);
    }

    public CharSequence getText(int stringRes) {
        return context.getResources().getText(stringRes);
    }

    public boolean getBoolean(int boolRes) {
        return context.getResources().getBoolean(boolRes);
    }

    public int screenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Null when the resource is not a bitmap.
     */
    public Bitmap loadBitmap(int drawableRes) {
        return BitmapFactory.decodeResource(context.getResources(), drawableRes);
    }

    /**
     * The entry name of a drawable resource (the name the inline "[img src=NAME/]" tags use), or
     * null when the id names no resource.
     */
    public String drawableNameFor(int drawableRes) {
        try {
            return context.getResources().getResourceEntryName(drawableRes);
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }

    public Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
