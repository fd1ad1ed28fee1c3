/*
 * Supplies a new DefaultActivityAction on each get call; the nested holder keeps one shared
 * factory instance.
 */
package app.actions;

public final class ActivityActionFactory implements ml.a_2
{
    @Override
    public Object get()
    {
        return new DefaultActivityAction();
    }

    public static final class ActivityActionFactoryHolder
    {
        public static final ActivityActionFactory INSTANCE = new ActivityActionFactory();
    }
}
