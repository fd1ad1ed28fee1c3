package typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads a font resource (androidx ResourcesCompat.getFont). */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, int fontResId) {
        return ResourcesCompat.getFont(context, fontResId);
    }
}
