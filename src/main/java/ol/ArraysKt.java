package ol;

/** kotlin.collections.ArraysKt in an R8 package: the members the code calls. */
public final class ArraysKt {

    private ArraysKt() {
    }

    public static <T> int indexOf(T[] array, T element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
