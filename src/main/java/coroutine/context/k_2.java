package coroutine.context;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines.internal.MainDispatcherLoader under its R8 name: a = the main dispatcher. */
public final class k_2 {

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private k_2() {
    }
}
