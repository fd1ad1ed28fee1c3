/*
 * A zero-argument Kotlin lambda that delegates each invoke to the wrapped Function0 and returns
 * its value, without caching it between calls.
 */
package app.prefs.live;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LazyFunctionWrapper extends Lambda implements Function0 {
    public final Function0 function;

    public LazyFunctionWrapper(Function0 function) {
        super(0);
        this.function = function;
    }

    @Override
    public final Object invoke() {
        return function.invoke();
    }
}
