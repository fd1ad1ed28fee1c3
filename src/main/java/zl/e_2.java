package zl;

/** kotlin.jvm.internal.DefaultConstructorMarker under its R8 name: the unused last parameter of a synthetic constructor. */
public final class e_2 {

    private e_2() {
    }
}
