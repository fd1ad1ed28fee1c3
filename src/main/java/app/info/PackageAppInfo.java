/*
 * Reports the running app's own package details from PackageManager, while the debuggable flag is
 * supplied by the caller. PackageInfo and ApplicationInfo are each loaded by an inner loader
 * wrapped with wi.a_2.B. Version name and package name go through further wrapped loaders that
 * read PackageInfo, app name reads ApplicationInfo, and version code reads PackageInfo directly. A
 * failed lookup leaves null, and each getter then falls back to 0, "<unknown>" or an empty string.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import eo.p_2;

import nl.e_2;

import app.prefs.base.j_2;

public final class PackageAppInfo implements AppInfo {

    public final Context context;
    public final boolean debuggable;

    /**
     * debuggable is returned exactly as passed in, not read from the ApplicationInfo flags.
     */
    public PackageAppInfo(Context context, boolean debuggable) {
        this.context = context;
        this.debuggable = debuggable;
    }

    /**
     * Looks up this app's own package with flags 0; a NameNotFoundException is printed and the
     * loader yields null.
     */
    private final class PackageInfoLoader extends j_2 implements yl.a_2 {
        PackageInfoLoader() {
            super(0);
        }

        @Override
        public PackageInfo invoke() {
            PackageInfo packageInfo = null;
            try {
                packageInfo = PackageAppInfo.this.context.getPackageManager().getPackageInfo(
                        PackageAppInfo.this.context.getPackageName(), 0);
                p_2.e(packageInfo);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return packageInfo;
        }
    }

    /**
     * The loaders refer to PackageAppInfo.this and read context only when invoked, because these
     * field initializers run before the constructor body assigns context.
     */
    public final e_2 packageInfo$delegate = wi.a_2.B(new PackageInfoLoader());

    private final class ApplicationInfoLoader extends j_2 implements yl.a_2 {
        ApplicationInfoLoader() {
            super(0);
        }

        @Override
        public ApplicationInfo invoke() {
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), 0);
                return applicationInfo;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return applicationInfo;
        }
    }

    public final e_2 applicationInfo$delegate = wi.a_2.B(new ApplicationInfoLoader());

    @Override
    public boolean isDebuggable() {
        return debuggable;
    }

    @Override
    public long getVersionCode() {
        PackageInfo packageInfo = (PackageInfo) this.packageInfo$delegate.getValue();
        if (packageInfo != null) {
            // From API 28 the long version code, which includes the major part, is returned; older
            // releases only have the int versionCode.
            if (Build.VERSION.SDK_INT >= 28) {
                return packageInfo.getLongVersionCode();
            }
            return packageInfo.versionCode;
        }
        return 0;
    }

    private final class VersionNameLoader extends j_2 implements yl.a_2 {
        VersionNameLoader() {
            super(0);
        }

        @Override
        public String invoke() {
            PackageInfo packageInfo = (PackageInfo) PackageAppInfo.this.packageInfo$delegate.getValue();
            String str = packageInfo != null ? packageInfo.versionName : null;
            // A missing PackageInfo or a null versionName both produce "<unknown>".
            return str != null ? str : "<unknown>";
        }
    }

    public final e_2 versionName$delegate = wi.a_2.B(new VersionNameLoader());

    @Override
    public String getVersionName() {
        return (String) this.versionName$delegate.getValue();
    }

    private final class PackageNameLoader extends j_2 implements yl.a_2 {
        PackageNameLoader() {
            super(0);
        }

        @Override
        public String invoke() {
            PackageInfo packageInfo = (PackageInfo) PackageAppInfo.this.packageInfo$delegate.getValue();
            String str = packageInfo != null ? packageInfo.packageName : null;
            // A missing PackageInfo or a null packageName produce an empty string.
            return str != null ? str : "";
        }
    }

    public final e_2 packageName$delegate = wi.a_2.B(new PackageNameLoader());

    @Override
    public String getPackageName() {
        return (String) this.packageName$delegate.getValue();
    }

    private final class AppNameLoader extends j_2 implements yl.a_2 {
        AppNameLoader() {
            super(0);
        }

        @Override
        public String invoke() {
            String labelText;
            CharSequence label;
            ApplicationInfo applicationInfo = (ApplicationInfo) PackageAppInfo.this.applicationInfo$delegate.getValue();
            // A null at any step (ApplicationInfo, label or its text) yields an empty string, and
            // the label is loaded through PackageManager each time this loader runs.
            return (applicationInfo == null || (label = applicationInfo.loadLabel(PackageAppInfo.this.context.getPackageManager())) == null || (labelText = label.toString()) == null) ? "" : labelText;
        }
    }

    public final e_2 appName$delegate = wi.a_2.B(new AppNameLoader());

    @Override
    public String getAppName() {
        return (String) this.appName$delegate.getValue();
    }
}
