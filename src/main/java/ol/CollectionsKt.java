package ol;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.random.Random;

/** kotlin.collections.CollectionsKt in an R8 package: the real names the code calls, and the short ones of {@link o_2}. */
public final class CollectionsKt extends o_2 {

    private CollectionsKt() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> T random(Collection<? extends T> collection, Random random) {
        return kotlin.collections.CollectionsKt.random(collection, random);
    }

    public static <T> int indexOf(List<? extends T> list, T element) {
        return kotlin.collections.CollectionsKt.indexOf(list, element);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
