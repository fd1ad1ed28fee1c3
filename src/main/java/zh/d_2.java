package zh;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * com.google.common.collect.ImmutableMap under its obfuscated name, holding a real ImmutableMap:
 * a(n) is builderWithExpectedSize(n), c(k1, v1, ... k4, v4) is of(...).
 */
public class d_2<K, V> extends ForwardingMap<K, V> {
    private final ImmutableMap<K, V> delegate;

    d_2(ImmutableMap<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    protected Map<K, V> delegate() {
        return delegate;
    }

    public static <K, V> a_2<K, V> a(int expectedSize) {
        return new a_2<>(ImmutableMap.builderWithExpectedSize(expectedSize));
    }

    public static <K, V> d_2<K, V> c(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
        return new d_2<>(ImmutableMap.of(k1, v1, k2, v2, k3, v3, k4, v4));
    }

    /** ImmutableMap.Builder: b(key, value) is put, a() is build. */
    public static final class a_2<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        a_2(ImmutableMap.Builder<K, V> builder) {
            this.builder = builder;
        }

        public a_2<K, V> b(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public d_2<K, V> a() {
            return new d_2<>(builder.build());
        }
    }
}
