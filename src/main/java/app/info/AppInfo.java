/*
 * Reports an app's version, package name, display label and debuggable flag.
 */
package app.info;

public interface AppInfo {
    long getVersionCode();

    boolean isDebuggable();

    String getVersionName();

    String getPackageName();

    String getAppName();
}
