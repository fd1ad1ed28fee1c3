/*
 * Singleton write-side mapper for the swipe-down trigger. PreferenceStore gives it to
 * PreferenceValueSetter, and n returns the value it receives.
 */
package app.preferences;

import eo.p_2;

import yl.l_2;

import app.prefs.base.j_2;

public final class SwipeDownWriteMapper extends j_2 implements l_2 {
    public static final SwipeDownWriteMapper instance = new SwipeDownWriteMapper();

    public SwipeDownWriteMapper() {
        super(1);
    }

    // Identity mapping that rejects null.
    @Override
    public final Object n(Object obj) {
        p_2.g(obj, "it");
        return obj;
    }
}
