package app.data;

/**
 * One row of the AppInfoEntity table (AppInfoDatabase): an app component and what was read of it.
 * The primary key is applicationId with className.
 */
public final class AppInfoEntity {
    public final String applicationId;
    public final String className;
    public final String label;
    public final byte[] icon;
    public final int iconHighlightColor;
    public final boolean isDebuggable;
    public final boolean isSystemApp;
    public final long versionCode;
    public final int targetSdkVersion;

    public AppInfoEntity(String applicationId, String className, String label, byte[] icon, int iconHighlightColor,
                         boolean isDebuggable, boolean isSystemApp, long versionCode, int targetSdkVersion) {
        this.applicationId = applicationId;
        this.className = className;
        this.label = label;
        this.icon = icon;
        this.iconHighlightColor = iconHighlightColor;
        this.isDebuggable = isDebuggable;
        this.isSystemApp = isSystemApp;
        this.versionCode = versionCode;
        this.targetSdkVersion = targetSdkVersion;
    }
}
