/*
 * Returns a new DefaultValueSource on each get call; the nested holder keeps one shared factory
 * instance.
 */
package app.values;

public final class ValueSourceFactory implements ml.a_2
{
    @Override
    public Object get()
    {
        return new DefaultValueSource();
    }

    public static final class ValueSourceFactoryHolder
    {
        public static final ValueSourceFactory INSTANCE = new ValueSourceFactory();
    }
}
