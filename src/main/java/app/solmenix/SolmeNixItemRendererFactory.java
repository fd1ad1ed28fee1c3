/*
 * Returns a new NoOpSolmeNixItemRenderer on every get; InstanceHolder keeps one shared factory.
 */
package app.solmenix;

public final class SolmeNixItemRendererFactory implements ml.a_2 {
    public static final class InstanceHolder {
        public static final SolmeNixItemRendererFactory INSTANCE = new SolmeNixItemRendererFactory();
    }

    @Override
    public Object get() {
        return new NoOpSolmeNixItemRenderer();
    }
}
