/*
 * Supplies EventDispatcher objects through get(), which builds a new one per call; SingletonHolder
 * keeps one shared provider.
 */
package app.events;

public final class EventDispatcherProvider implements ml.a_2 {

    public static final class SingletonHolder {
        public static final EventDispatcherProvider INSTANCE = new EventDispatcherProvider();
    }

    @Override
    public Object get() {
        return new EventDispatcher();
    }

}
