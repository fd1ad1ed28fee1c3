/*
 * Singleton read-side mapper for the pinch-out trigger. PreferenceStore maps the LiveData through
 * it, and n hands back the same object it receives.
 */
package app.preferences;

import eo.p_2;

import yl.l_2;

import app.prefs.base.j_2;

public final class PinchOutReadMapper extends j_2 implements l_2 {
    public static final PinchOutReadMapper instance = new PinchOutReadMapper();

    public PinchOutReadMapper() {
        super(1);
    }

    // Identity mapping that rejects null.
    @Override
    public final Object n(Object obj) {
        p_2.g(obj, "it");
        return obj;
    }
}
