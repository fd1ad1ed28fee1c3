package eo;

/** kotlin.jvm.internal.Intrinsics under its R8 name: the short members of {@link Intrinsics}. */
public final class p_2 extends Intrinsics {

    private p_2() {
    }
}
