package app.launcher;

import android.graphics.drawable.Drawable;

import eo.p_2;

import kotlin.Pair;

import yl.l_2;

import app.prefs.base.j_2;

/**
 * Maps a Pair to its first element cast to Drawable; AppLauncherItem uses the single INSTANCE to
 * turn icon-task values into the Drawable that getIcon returns.
 */
public final class IconTransform extends j_2 implements l_2 {
    public static final IconTransform INSTANCE = new IconTransform();
    @Override
    public Object n(Object o) {
        Pair pair = (Pair) o;
        p_2.g(pair, "it");
        return (Drawable) pair.getFirst();
    }
    public IconTransform() {
        super(1);
    }
}
