package app.prefs.live;

import x8.a_2;

import yl.l_2;

/**
 * Forwards each call to the wrapped function and returns its result unchanged.
 */
public final class FunctionAdapter implements a_2 {
    public final l_2 function;

    public FunctionAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object input) {
        return function.n(input);
    }
}
