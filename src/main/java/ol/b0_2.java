package ol;

import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt under its R8 name: C = plus(set, elements), D = plus(set, element) (its one caller, FavoritesRepository.setFavorite, adds the id). */
public final class b0_2 {

    private b0_2() {
    }

    public static <T> Set<T> C(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }

    public static <T> Set<T> D(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
