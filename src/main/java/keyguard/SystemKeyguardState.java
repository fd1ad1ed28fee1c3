package keyguard;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * The keyguard state as KeyguardManager reports it.
 */
public final class SystemKeyguardState implements KeyguardState {
    private final KeyguardManager keyguardManager;

    public SystemKeyguardState(Context context) {
        this.keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    @Override
    public boolean isLocked() {
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }
}
