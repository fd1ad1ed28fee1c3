package ol;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (Iterables part) under its R8 name: U = collectionSizeOrDefault. */
public final class k_2 {

    private k_2() {
    }

    public static <T> int U(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
