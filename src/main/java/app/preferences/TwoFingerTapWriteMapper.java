/*
 * Singleton write-side mapper for the two-finger tap trigger. PreferenceStore hands it to
 * PreferenceValueSetter, and n returns each value as given.
 */
package app.preferences;

import eo.p_2;

import yl.l_2;

import app.prefs.base.j_2;

public final class TwoFingerTapWriteMapper extends j_2 implements l_2 {
    public static final TwoFingerTapWriteMapper instance = new TwoFingerTapWriteMapper();

    public TwoFingerTapWriteMapper() {
        super(1);
    }

    // Identity mapping that rejects null.
    @Override
    public final Object n(Object obj) {
        p_2.g(obj, "it");
        return obj;
    }
}
