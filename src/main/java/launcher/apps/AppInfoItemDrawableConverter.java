/*
 * Singleton mapping function that takes the icon Pair built for an AppInfoItem and returns its
 * first element, the Drawable, unchanged.
 */
package launcher.apps;

import android.graphics.drawable.Drawable;

import eo.p_2;

import kotlin.Pair;

import yl.l_2;

import app.prefs.base.j_2;

public final class AppInfoItemDrawableConverter extends j_2
        implements l_2 {
    public static final AppInfoItemDrawableConverter INSTANCE = new AppInfoItemDrawableConverter();

    public AppInfoItemDrawableConverter() {
        super(1);
    }

    @Override
    public  Object n(Object p) {
        Pair<? extends Drawable, ? extends Integer> it = (Pair<? extends Drawable, ? extends Integer>)p;
        p_2.g(it, "it");
        return it.getFirst();
    }
}
