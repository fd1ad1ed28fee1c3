package yf;

import com.google.common.base.Preconditions;

/** Guava's CollectPreconditions under its obfuscated name: k(key, value) rejects a null key or value. */
public final class h0_2 {
    private h0_2() {
    }

    public static void k(Object key, Object value) {
        Preconditions.checkNotNull(key, "null key in entry: null=%s", value);
        Preconditions.checkNotNull(value, "null value in entry: %s=null", key);
    }
}
