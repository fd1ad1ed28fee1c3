/*
 * Singleton supplier that LazyConfig passes to wi.a_2.B for its main value; invoke returns the
 * static field k_2.a on each call.
 */
package app.config2;

import oo.g0_2;

import coroutine.context.k_2;

import app.prefs.base.j_2;

public final class MainConfigSupplier extends j_2 implements yl.a_2 {
    public static final MainConfigSupplier INSTANCE = new MainConfigSupplier();

    public MainConfigSupplier() {
        super(0);
    }

    public Object invoke() {
        g0_2 dispatchers = g0_2.a;
        return k_2.a;
    }
}
