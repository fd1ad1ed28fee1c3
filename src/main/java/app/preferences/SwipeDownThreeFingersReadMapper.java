/*
 * Singleton read-side mapper for the swipe-down three-finger trigger. PreferenceStore passes it to
 * mapLiveData, and n returns its argument as received.
 */
package app.preferences;

import eo.p_2;

import yl.l_2;

import app.prefs.base.j_2;

public final class SwipeDownThreeFingersReadMapper extends j_2 implements l_2 {
    public static final SwipeDownThreeFingersReadMapper instance = new SwipeDownThreeFingersReadMapper();

    public SwipeDownThreeFingersReadMapper() {
        super(1);
    }

    // Identity mapping that rejects null.
    @Override
    public final Object n(Object obj) {
        p_2.g(obj, "it");
        return obj;
    }
}
