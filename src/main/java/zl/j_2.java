package zl;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under its R8 name: the base of the compiled lambdas, with their arity. */
public abstract class j_2 extends Lambda<Object> {

    public j_2(int arity) {
        super(arity);
    }
}
