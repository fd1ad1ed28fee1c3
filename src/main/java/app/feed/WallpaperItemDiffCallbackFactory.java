/*
 * Creates a new WallpaperItemDiffCallback on every get call, while InstanceHolder keeps one shared
 * factory.
 */
package app.feed;

import ml.a_2;

public final class WallpaperItemDiffCallbackFactory implements a_2 {

    public static final class InstanceHolder {
        public static final WallpaperItemDiffCallbackFactory INSTANCE = new WallpaperItemDiffCallbackFactory();
    }

    @Override
    public Object get() {
        return new WallpaperItemDiffCallback();
    }
}
