/*
 * Abstract base with no members of its own; DateTimeTextProvider extends it.
 */
package app.format;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ThreadSafeCache {

    static {
        new AtomicReference<>();
    }
}
