package app.rentevik;

import android.content.Intent;

/**
 * Enum to denote different types of packages events originating in the system.
 */
public enum PackageEvent {
    /**
     * UNKNOWN carries no intent action, so its intentAction is null.
     */
    UNKNOWN(null),
    INSTALLED(Intent.ACTION_PACKAGE_ADDED),
    CHANGED(Intent.ACTION_PACKAGE_CHANGED),
    UNINSTALLED(Intent.ACTION_PACKAGE_REMOVED);

    public final String intentAction;

    PackageEvent(String intentAction) {
        this.intentAction = intentAction;
    }
}
