package appmodule;

import android.content.Context;
import android.os.Build;

/**
 * The application's module: the switching providers hand it the contexts they build storage on.
 */
public final class AppModule {

    /**
     * Preferences and databases live in device-protected storage (API 24 and later), so the
     * wallpaper process can read them before the user unlocks the device.
     */
    public Context storageContext(Context context) {
        return Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext() : context;
    }

    public Context getRelevantContext(Context context) {
        return storageContext(context);
    }
}
