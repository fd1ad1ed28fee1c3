package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds a shared fixed-size thread pool.
 */
public final class ExecutorHolder {
    public static final ExecutorService executor;

    static {
        // At most four tasks run at once; later submissions wait in the queue.
        executor = Executors.newFixedThreadPool(4);
    }
}
