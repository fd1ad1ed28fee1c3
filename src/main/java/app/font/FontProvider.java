/*
 * Declares a single lookup that returns a Typeface for a context.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

public interface FontProvider {
    Typeface getFont(Context context);
}
