package app.prefs.base;

import java.io.Serializable;

/**
 * kotlin.jvm.internal.Lambda under its R8 name: the base of the compiled lambdas, with their arity. It leaves the
 * function interface to each subclass (Function0/1/2 under their R8 names, raw or with type arguments), which
 * Java allows only when the base itself does not implement it.
 */
public abstract class j_2 implements Serializable {

    private final int arity;

    public j_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }
}
