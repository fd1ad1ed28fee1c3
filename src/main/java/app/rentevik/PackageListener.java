/*
 * Callback that receives a package name together with the PackageEvent that occurred for it.
 */
package app.rentevik;

public interface PackageListener {
    void onPackageEvent(String packageName, PackageEvent event);
}
