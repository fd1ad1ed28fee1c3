package ol;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

/**
 * kotlin.collections.CollectionsKt under its R8 name and member names: f0 = distinct, j0 = filterNotNull,
 * k0 = first, n0 = firstOrNull, u0 = joinToString with default mask, x0 = lastOrNull, C0 = plus, E0 = random,
 * K0 = sortedWith, P0 = toList, R0 = toMutableList, T0 = toSet.
 */
public class o_2 {

    protected o_2() {
    }

    public static <T> List<T> f0(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static <T> List<T> j0(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    public static <T> T k0(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T n0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static String u0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
            CharSequence truncated, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> T x0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> C0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> T E0(Collection<? extends T> collection, Random random) {
        return CollectionsKt.random(collection, random);
    }

    public static <T> List<T> K0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> P0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> R0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> Set<T> T0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
