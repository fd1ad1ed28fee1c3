/*
 * Contract for items that can hand back an icon Drawable paired with an Integer.
 */
package launcher.apps;

import android.graphics.drawable.Drawable;

import app.icon.IconGenerator;

import kotlin.Pair;

public interface IconProvider {
    Pair<Drawable, Integer> resolveIcon(IconGenerator iconResolver);
}
