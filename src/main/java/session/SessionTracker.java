package session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.session.SessionState;

/**
 * The device's power state from PowerManager: whether it is interactive and whether battery saver
 * is on (kept current from the system's power-save broadcast).
 */
public final class SessionTracker implements SessionState {
    private final PowerManager powerManager;
    private final MutableLiveData<Boolean> powerSaveMode;

    public SessionTracker(Context context) {
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.powerSaveMode = new MutableLiveData<>(isSessionActive());
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                powerSaveMode.postValue(isSessionActive());
            }
        }, new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
    }

    @Override
    public boolean isSignedIn() {
        return isSessionActive();
    }

    @Override
    public LiveData<Boolean> getSignedInLiveData() {
        return powerSaveMode;
    }

    @Override
    public boolean isSessionActive() {
        return powerManager != null && powerManager.isPowerSaveMode();
    }

    @Override
    public boolean isActive() {
        return powerManager == null || powerManager.isInteractive();
    }

    @Override
    public LiveData<Boolean> powerSaveMode() {
        return powerSaveMode;
    }
}
