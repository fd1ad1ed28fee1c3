package lockutil;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Whether this device can report its lock state (a keyguard service is present).
 */
public final class DeviceLockUtil {

    private DeviceLockUtil() {
    }

    public static boolean isSupported(Context context) {
        return context.getSystemService(Context.KEYGUARD_SERVICE) instanceof KeyguardManager;
    }
}
