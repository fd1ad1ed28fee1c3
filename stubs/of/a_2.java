package of;

import android.content.Context;

/** InstantApps of play-services-instantapps (not served) under its obfuscated name: a(context) is getPackageManagerCompat(context). */
public final class a_2 {
    private a_2() {
    }

    public static b_2 a(Context context) {
        return new xf.c_2(context);
    }
}
