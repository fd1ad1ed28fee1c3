package app.session;

import androidx.lifecycle.LiveData;

/**
 * Exposes signed-in state both as a current value and as LiveData that can be observed.
 */
public interface SessionState {
    boolean isSignedIn();
    LiveData<Boolean> getSignedInLiveData();

    boolean isSessionActive();

    /** Whether the device is interactive (screen on). */
    boolean isActive();

    /** Battery saver state, as it changes. */
    LiveData<Boolean> powerSaveMode();
}
