/*
 * Singleton supplier that LazyConfig passes to wi.a_2.B for its fallback value; invoke returns the
 * static field g0_2.c.
 */
package app.config2;

import oo.g0_2;

import app.prefs.base.j_2;

public final class EmptyConfigSupplier extends j_2 implements yl.a_2 {
    public static final EmptyConfigSupplier INSTANCE = new EmptyConfigSupplier();

    public EmptyConfigSupplier() {
        super(0);
    }

    public Object invoke() {
        return g0_2.c;
    }
}
