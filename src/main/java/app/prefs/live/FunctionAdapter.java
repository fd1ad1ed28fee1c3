/*
 * Adapts an l_2 to the androidx Function interface by forwarding each apply call to its n method
 * and returning that result.
 */
package app.prefs.live;

import androidx.arch.core.util.Function;

import yl.l_2;

public final class FunctionAdapter implements Function {
    public final l_2 function;

    public FunctionAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return function.n(input);
    }
}
