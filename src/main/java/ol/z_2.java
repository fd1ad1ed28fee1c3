package ol;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its R8 name: U = mapOf. */
public final class z_2 {

    private z_2() {
    }

    public static <K, V> Map<K, V> U(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
