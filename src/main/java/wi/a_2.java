package wi;

import android.app.Service;
import dagger.android.AndroidInjection;
import java.io.Closeable;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import nl.e_2;

/**
 * Kotlin standard-library helpers that R8 merged into one class: B = lazy, C/D = listOf, b = closeFinally,
 * e = compareValues, F = mapCapacity, G = mapOf(pair), u = seconds as a Duration, w = AndroidInjection.inject.
 */
public final class a_2 {

    private a_2() {
    }

    public static <T> e_2<T> B(Function0<? extends T> initializer) {
        final Lazy<T> lazy = LazyKt.lazy(initializer);
        return new e_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    public static <T> List<T> C(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> D(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void b(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static <T extends Comparable<?>> int e(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static int F(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> G(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static long u(int seconds) {
        return DurationKt.toDuration(seconds, DurationUnit.SECONDS);
    }

    public static long u(double seconds) {
        return DurationKt.toDuration(seconds, DurationUnit.SECONDS);
    }

    public static void w(Service service) {
        AndroidInjection.inject(service);
    }
}
