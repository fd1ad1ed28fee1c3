package app.pm;

import android.content.pm.PackageInfo;

/**
 * Reads values from a PackageInfo.
 */
public final class PackageInfoHelper {
    private PackageInfoHelper() {
    }

    /** When the package was first installed, in ms since the epoch. */
    public static long getInstallTime(PackageInfo packageInfo) {
        return packageInfo.firstInstallTime;
    }
}
