package oo;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under its R8 name: a = the object, b = Default, c = IO. */
public final class g0_2 {

    public static final g0_2 a = new g0_2();
    public static final CoroutineDispatcher b = Dispatchers.getDefault();
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private g0_2() {
    }
}
