/*
 * Holds a non-null EventDispatcher. It uses the no-arg ConditionGroup constructor, so it starts
 * with an empty values list and is trivially true.
 */
package process;

import app.events.EventDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessListenerProvider extends ConditionGroup {
    public final EventDispatcher processListenerManager;

    public ProcessListenerProvider(EventDispatcher processListenerManager) {
        Intrinsics.checkNotNullParameter(processListenerManager, "processListenerManager");
        this.processListenerManager = processListenerManager;
    }
}
