package tl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: the base of the compiled suspend lambdas. */
public abstract class h_2 extends SuspendLambda {

    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
