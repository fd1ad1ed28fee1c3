/*
 * Launches a Play Store install flow for the current package when an activity-level check allows
 * it. isAvailable reads a helper fetched from a lookup on the stored context. launchInstall first
 * tries a dedicated install action that carries a return intent to this app; if nothing handles
 * it, it falls back to a store details view. Both launches report their result back to the
 * activity under the given request code.
 */
package app.install;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import nl.e_2;
import app.prefs.base.j_2;

public final class PlayInstallPrompter implements InstallPrompter {
    public final Context context;
    public final e_2 packageManagerLazy;

    public PlayInstallPrompter(Context context) {
        this.context = context;
        this.packageManagerLazy = wi.a_2.B(new PackageManagerLookup());
        // Because isAvailable() is called here, the wrapped lookup is asked for its value during
        // construction.
        aq.a_2.a("isInstantApp: %b", Boolean.valueOf(isAvailable()));
    }

    private final class PackageManagerLookup extends j_2 implements yl.a_2 {
        PackageManagerLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            return of.a_2.a(PlayInstallPrompter.this.context);
        }
    }

    @Override // app.install.InstallPrompter
    public boolean isAvailable() {
        of.b_2 compatPackageManager = (of.b_2) this.packageManagerLazy.getValue();
        return compatPackageManager.a();
    }

    @Override // app.install.InstallPrompter
    public boolean launchInstall(Activity activity, int launchResultRequestCode) {
        // Return intent handed to the store, targeting this app's main entry, for after the
        // install.
        Intent data = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.DEFAULT").setPackage(this.context.getPackageName());
        // When this check fails, nothing launches and the call answers false.
        if (((xf.c_2) of.a_2.a(activity)).a()) {
            Uri.Builder builderAppendQueryParameter = new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", activity.getPackageName());
            if (!TextUtils.isEmpty(null)) {
                builderAppendQueryParameter.appendQueryParameter("referrer", null);
            }
            Uri uriBuild = builderAppendQueryParameter.build();
            Intent action = new Intent("com.google.android.finsky.action.IA_INSTALL").setData(uriBuild);
            action.setPackage("com.android.vending");
            action.putExtra("postInstallIntent", data);
            // Checked first, so the details-view fallback is used only when no activity handles
            // the install action.
            if (activity.getPackageManager().resolveActivity(action, 0) != null) {
                activity.startActivityForResult(action, launchResultRequestCode);
                return true;
            }
            Uri.Builder builderAppendQueryParameter2 = new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", activity.getPackageName());
            if (!TextUtils.isEmpty(null)) {
                builderAppendQueryParameter2.appendQueryParameter("referrer", null);
            }
            Uri uriBuild2 = builderAppendQueryParameter2.build();
            Intent intentAddCategory = new Intent("android.intent.action.VIEW").setPackage("com.android.vending").addCategory("android.intent.category.DEFAULT");
            intentAddCategory.putExtra("callerId", activity.getPackageName());
            intentAddCategory.putExtra("overlay", true);
            intentAddCategory.setData(uriBuild2);
            // Unlike the first attempt, this launch runs with no resolve check.
            activity.startActivityForResult(intentAddCategory, launchResultRequestCode);
            return true;
        }
        return false;
    }
}
