package yc;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's disk cache strategies under the names the app uses: a caches everything, b the
 * downloaded data only (keyed by its URL, which GlideLruDiskCache.existsInCache looks up).
 */
public final class k_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy b = DiskCacheStrategy.DATA;

    private k_2() {
    }
}
