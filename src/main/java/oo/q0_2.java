package oo;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines.GlobalScope under its R8 name: p = the scope, with GlobalScope's context. */
public final class q0_2 implements CoroutineScope {

    public static final q0_2 p = new q0_2();

    private q0_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
