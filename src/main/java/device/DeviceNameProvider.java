/*
 * Supplies a device name for the DeviceId interface, computed on the first request and then held
 * by a Kotlin lazy value. That name reads a second lazy value holding the Android ID, which
 * AndroidIdSupplier may leave null, and then build fields are used instead.
 */
package device;

import android.content.Context;
import android.os.Build;

import eo.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceNameProvider implements DeviceId {
    public final Lazy deviceNameLazy;
    public final Lazy androidIdLazy;

    @Override /* DeviceId */
    public String getDeviceName() {
        return (String) deviceNameLazy.getValue();
    }

    public DeviceNameProvider(Context context) {
        Intrinsics.g(context, "context");
        deviceNameLazy = LazyKt.lazy(
            new DeviceNameSupplier());
        // Both lazy values are only created here; nothing is read from settings or Build until
        // getDeviceName is first called.
        androidIdLazy = LazyKt.lazy(new AndroidIdSupplier(context));
    }

    // Uses the Android ID, or the lower-cased manufacturer and model when there is none
    final class DeviceNameSupplier extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            String androidId = (String) androidIdLazy.getValue();
            if (androidId == null) {
                String manufacturer = Build.MANUFACTURER;
                Intrinsics.f(manufacturer, "Build.MANUFACTURER");
                String manufModel = manufacturer.toLowerCase();
                Intrinsics.f(manufModel, "(this as java.lang.String).toLowerCase()");
                String str = Build.MODEL;
                Intrinsics.f(str, "Build.MODEL");
                String model = str.toLowerCase();
                Intrinsics.f(model, "(this as java.lang.String).toLowerCase()");
                // The two parts are joined with no separator, so "Maker" and "Z1" give "makerz1";
                // toLowerCase uses the default locale.
                return manufModel + model;
            } else {
                return androidId;
            }
        }

        DeviceNameSupplier() {
            super(0);
        }
    }
}
