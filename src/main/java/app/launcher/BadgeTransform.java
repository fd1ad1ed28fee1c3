package app.launcher;

import eo.p_2;

import kotlin.Pair;

import yl.l_2;

import app.prefs.base.j_2;

/**
 * Maps a Pair to its second element cast to Integer; the single INSTANCE is applied in
 * AppLauncherItem to the icon task's values.
 */
public final class BadgeTransform extends j_2 implements l_2 {
    public static final BadgeTransform INSTANCE = new BadgeTransform();
    @Override
    public Object n(Object o) {
        Pair pair = (Pair) o;
        p_2.g(pair, "it");
        return (Integer) pair.getSecond();
    }
    public BadgeTransform() {
        super(1);
    }
}
