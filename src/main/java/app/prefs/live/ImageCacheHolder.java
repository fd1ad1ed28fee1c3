/*
 * Holds one process-wide SmoothInterpolator inside a kotlin Lazy, so it is built on first access
 * by ImageCacheFactory and the same instance is returned afterwards.
 */
package app.prefs.live;

import app.anim.SmoothInterpolator;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ImageCacheHolder {

    public static final Lazy imageCache = wi.a_2.B(ImageCacheFactory.INSTANCE);

    /**
     * Each invoke makes a new interpolator, so the single shared instance comes from the Lazy, not
     * from this factory.
     */
    public static final class ImageCacheFactory extends Lambda implements Function0 {
        public static final ImageCacheFactory INSTANCE = new ImageCacheFactory();

        public ImageCacheFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new SmoothInterpolator();
        }
    }
}
