/*
 * Creates a fresh LazyConfig on every get call; the nested holder exposes one shared factory
 * instance.
 */
package app.config2;

public final class ConfigFactory implements ml.a_2
{
    @Override
    public Object get()
    {
        return new LazyConfig();
    }

    public static final class ConfigFactoryHolder
    {
        public static final ConfigFactory INSTANCE = new ConfigFactory();
    }
}
