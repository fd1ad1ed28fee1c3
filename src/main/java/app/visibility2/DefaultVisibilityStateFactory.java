/*
 * Creates a new DefaultVisibilityState on every get, so each caller receives its own flag;
 * InstanceHolder keeps one shared factory.
 */
package app.visibility2;

import ml.a_2;

public final class DefaultVisibilityStateFactory implements a_2 {

    @Override
    public Object get() {
        return new DefaultVisibilityState();
    }

    public static final class InstanceHolder {

        public static final DefaultVisibilityStateFactory INSTANCE = new DefaultVisibilityStateFactory();
    }
}
