package lockutil;

import android.content.Context;
import android.os.UserManager;

/**
 * Whether the user has unlocked the device since it started, so that its credential-protected
 * storage can be read (before that only device-protected storage can).
 */
public final class DeviceLockUtil {

    private DeviceLockUtil() {
    }

    public static boolean isSupported(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
