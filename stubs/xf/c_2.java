package xf;

import android.content.Context;

/**
 * The PackageManagerCompat of play-services-instantapps (not served) under its obfuscated name:
 * asks the platform package manager whether this app runs as an instant app.
 */
public final class c_2 extends of.b_2 {
    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    @Override
    public boolean a() {
        return context.getPackageManager().isInstantApp();
    }
}
