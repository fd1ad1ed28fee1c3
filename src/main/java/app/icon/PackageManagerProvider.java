/*
 * A no-argument Kotlin function returning the captured context's PackageManager. IconGenerator
 * uses it to initialise a lazy value, so the lookup runs only on first access.
 */
package app.icon;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PackageManagerProvider extends Lambda<PackageManager> implements Function0<PackageManager> {
    public final Context $context;

    @Override // kotlin.jvm.functions.Function0
    public PackageManager invoke() {
        return this.$context.getPackageManager();
    }

    public PackageManagerProvider(Context context) {
        super(0);
        this.$context = context;
    }
}
