/*
 * Supplies a new DefaultFeedBindingDataHolderShop on each get() call through a_2, with one shared
 * provider kept in InstanceHolder.INSTANCE.
 */
package app.feed;

import ml.a_2;

public final class FeedBindingDataHolderShopProvider implements a_2 {

    @Override
    public Object get() {
        return new DefaultFeedBindingDataHolderShop();
    }

    public static final class InstanceHolder {
        public static final FeedBindingDataHolderShopProvider INSTANCE = new FeedBindingDataHolderShopProvider();
    }
}
