/*
 * Loads the app font resource once and returns the same Typeface on every later call, kept under
 * one fixed key.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import art.cryptowalls.playstore.R;

import java.util.Hashtable;

import androidx.core.content.res.ResourcesCompat;

public final class CachingFontProvider implements FontProvider {
    public final Hashtable<String, Typeface> fontCache = new Hashtable<>();

    @Override
    public Typeface getFont(Context context) {
        // Holding the map's lock makes the empty check and the put one step, so concurrent first
        // callers load the font only once.
        synchronized(fontCache) {
            if (fontCache.isEmpty()) {
                final Typeface tf = ResourcesCompat.getFont(context, R.font.app_font);
                fontCache.put("defaultFont", tf);
            }
            // Later calls ignore their context and return the typeface loaded on the first call.
            return fontCache.get("defaultFont");
        }
    }
}
