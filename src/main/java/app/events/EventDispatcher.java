/*
 * Delivers string-keyed messages to every registered listener; callers fill listeners, then call
 * dispatchAll with key/value pairs.
 */
package app.events;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class EventDispatcher {

    public final List<EventListener> listeners = new ArrayList<>();

    public final void dispatchAll(List<? extends Pair<String, ?>> messages) {
        // Messages form the outer loop, so all listeners see one message before any sees the next.
        for (final Pair<String, ?> pair : messages) {
            for (final EventListener listener : listeners) {
                listener.<Object>onEvent(pair.getFirst(), pair.getSecond());
            }
        }
    }

}
