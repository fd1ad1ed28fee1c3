/*
 * Supplies ListInserter instances: every get() call returns a new SpacedListInserter, and
 * InstanceHolder keeps one shared provider.
 */
package feed.items;

import javax.inject.Provider;

public final class ListInserterProvider implements Provider {
    @Override
    public Object get() {
        return new SpacedListInserter();
    }

    public static final class InstanceHolder {
        public final static ListInserterProvider INSTANCE = new ListInserterProvider();
    }
}
