package yl;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its R8 name, whose invoke is called n. */
public interface l_2<P, R> extends Function1<P, R> {

    R n(P p);

    @Override
    default R invoke(P p) {
        return n(p);
    }
}
