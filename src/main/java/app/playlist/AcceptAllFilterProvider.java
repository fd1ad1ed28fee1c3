/*
 * Supplies a new AcceptAllFilter on each get call; Holder keeps one shared provider.
 */
package app.playlist;

import ml.a_2;

public final class AcceptAllFilterProvider implements a_2 {

    public static final class Holder {
        public static final AcceptAllFilterProvider INSTANCE = new AcceptAllFilterProvider();
    }

    public Object get() {
        return new AcceptAllFilter();
    }
}
