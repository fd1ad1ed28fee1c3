/*
 * Supplies a new DebugEventLogger on every get() call; SingletonHolder.instance holds one shared
 * factory, not one shared logger.
 */
package app.analytics2;

import ml.a_2;

public final class DebugEventLoggerFactory implements a_2 {
    public static final class SingletonHolder {
        public static final DebugEventLoggerFactory instance = new DebugEventLoggerFactory();
    }

    @Override
    public Object get() {
        return new DebugEventLogger();
    }
}
