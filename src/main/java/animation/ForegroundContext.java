package animation;

import java.util.EnumSet;
import java.util.Set;

import app.display.refresh.RefreshState;
import app.display.refresh.RefreshStateListener;

/**
 * Tracks which refresh states are switched on and tells the listener the state in effect:
 * HeavyAnimation while it is on, Idle otherwise. The listener hears the starting state at once.
 */
public final class ForegroundContext {
    public final RefreshStateListener listener;
    private final Set<RefreshState> activeStates;
    private RefreshState current;

    /**
     * Mask bit 2 starts with no state switched on.
     */
    public ForegroundContext(RefreshStateListener listener, Set<RefreshState> activeStates, int mask) {
        this.listener = listener;
        this.activeStates = EnumSet.noneOf(RefreshState.class);
        if ((mask & 2) == 0 && activeStates != null) {
            this.activeStates.addAll(activeStates);
        }
        this.current = resolve();
        listener.onStateChanged(current);
    }

    private RefreshState resolve() {
        return activeStates.contains(RefreshState.HeavyAnimation) ? RefreshState.HeavyAnimation : RefreshState.Idle;
    }

    public synchronized void setState(RefreshState state, boolean active) {
        if (active) {
            activeStates.add(state);
        } else {
            activeStates.remove(state);
        }
        RefreshState resolved = resolve();
        if (resolved != current) {
            current = resolved;
            listener.onStateChanged(resolved);
        }
    }
}
