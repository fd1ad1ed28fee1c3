/*
 * Reads the device's Android ID from secure settings on each invoke and returns it, or null when
 * the setting is missing or fails the checks below; DeviceNameProvider keeps the result in a lazy
 * value.
 */
package device;

import android.content.Context;
import android.provider.Settings;

import eo.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AndroidIdSupplier extends Lambda implements Function0 {
    public final Context context;
    @Override
    public Object invoke() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (androidId != null) {
            // Short ids and known placeholder values are rejected
            boolean validId = !(androidId.length() == 0) && androidId.length() > 7
                    && !Intrinsics.b(androidId, "-1") && !Intrinsics.b(androidId, "0")
                    && !Intrinsics.b(androidId, "null") && !Intrinsics.b(androidId, "id")
                    && !Intrinsics.b(androidId, "unknown");
            // Example: "1234567" has length 7 and fails the length test, so null is returned.
            if (!validId) {
                androidId = null;
            }
        }
        return androidId;
    }

    public AndroidIdSupplier(Context context) {
        super(0);
        this.context = context;
    }
}
