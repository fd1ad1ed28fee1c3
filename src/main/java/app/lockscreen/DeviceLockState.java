/*
 * Contract for observing device lock and screen state, checking support and device type, and
 * deferring actions until the user unlocks.
 */
package app.lockscreen;

import android.content.Context;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DeviceLockState {
    LiveData<Boolean> getLockedState();

    boolean isSupported();

    LiveData<Boolean> getScreenOnState();

    boolean isLocked();

    void register(Context context);

    boolean isPhone();

    void runWhenUnlocked(Function0<Unit> action);

    boolean isAuthenticated();
}
