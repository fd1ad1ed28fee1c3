/*
 * Creates a new DailyJobServiceCallback on every get call, while InstanceHolder keeps one shared
 * factory.
 */
package app.analytics;

import ml.a_2;

public final class DailyJobServiceCallbackFactory implements a_2 {

    public static final class InstanceHolder {
        public static final DailyJobServiceCallbackFactory INSTANCE = new DailyJobServiceCallbackFactory();
    }

    @Override
    public Object get() {
        return new DailyJobServiceCallback();
    }
}
