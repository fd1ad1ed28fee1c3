package util;

import android.content.pm.PackageManager;

/**
 * Reads a launcher component's enabled setting as the licence-key screen uses it.
 */
public final class LicenseStatusCode {
    private LicenseStatusCode() {
    }

    /**
     * 1 when the component is enabled, 2 when it keeps its default (shown), 0 when it is hidden.
     */
    public static int ordinalOf(int componentEnabledSetting) {
        switch (componentEnabledSetting) {
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                return 1;
            case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT:
                return 2;
            default:
                return 0;
        }
    }
}
