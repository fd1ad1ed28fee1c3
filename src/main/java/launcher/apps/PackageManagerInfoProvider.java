/*
 * Looks up PackageInfo through the context's PackageManager. The manager comes from a supplier
 * that calls context.getPackageManager() and is read back through packageManager.getValue().
 */
package launcher.apps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.update2.AppUtilsKt;

import eo.p_2;

import nl.e_2;

public class PackageManagerInfoProvider extends PackageInfoProvider
{
    public final e_2 packageManager;

    @Override
    public PackageInfo getPackageInfo(String applicationId) {
            p_2.g(applicationId, "applicationId");

            try {
                AppUtilsKt.checkNotOnMainThreadQuietly$default(null, 1);
                // Flags of 0 ask for the basic package fields only.
                return ((PackageManager) this.packageManager.getValue()).getPackageInfo(applicationId, 0);
            } catch (PackageManager.NameNotFoundException unused) {
                return null;
            }
    }

    public PackageManagerInfoProvider(final Context context) {
            super();
            p_2.g(context, "context");
            this.packageManager = wi.a_2.B(new yl.a_2() {
                public final Object invoke() {
                    return context.getPackageManager();
                }
            });
        }
}
