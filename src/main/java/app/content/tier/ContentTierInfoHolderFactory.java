/*
 * Provider that returns a new ContentTierInfoHolder on every get; InstanceHolder keeps one shared
 * factory, created when that nested class first loads.
 */
package app.content.tier;

import ml.Provider;

public final class ContentTierInfoHolderFactory implements Provider<ContentTierInfoHolder> {

    public static final class InstanceHolder {
        public static final ContentTierInfoHolderFactory INSTANCE = new ContentTierInfoHolderFactory();
    }

    @Override
    public ContentTierInfoHolder get() {
        return new ContentTierInfoHolder();
    }
}
