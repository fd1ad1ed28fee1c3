package ol;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its R8 name: I = contains, X = toList. */
public final class i_2 {

    private i_2() {
    }

    public static <T> boolean I(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static <T> List<T> X(T[] array) {
        return ArraysKt.toList(array);
    }
}
