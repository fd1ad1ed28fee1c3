/*
 * Abstract lookup of a PackageInfo by application id, implemented by PackageManagerInfoProvider.
 */
package launcher.apps;

import android.content.pm.PackageInfo;

public abstract class PackageInfoProvider {
    public abstract PackageInfo getPackageInfo(String applicationId);
}
