package zh;

import com.google.common.collect.ImmutableMap;

/**
 * Guava's RegularImmutableMap under its obfuscated name: v is the empty map, e(n, keysAndValues)
 * the map of n entries given as key, value, key, value ...
 */
public final class h_2<K, V> extends d_2<K, V> {
    public static final h_2<Object, Object> v = new h_2<>(ImmutableMap.of());

    private h_2(ImmutableMap<K, V> delegate) {
        super(delegate);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> h_2<K, V> e(int size, Object[] alternatingKeysAndValues) {
        ImmutableMap.Builder<K, V> builder = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            builder.put((K) alternatingKeysAndValues[2 * i], (V) alternatingKeysAndValues[2 * i + 1]);
        }
        return new h_2<>(builder.build());
    }
}
