// Stand-in for androidx.security-crypto / tink-android (not served), under the obfuscated name that
// app.di.MultiProviderFactory uses for it. tink Registry: the key managers and primitive wrappers registered.
package di;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class r_2 {
    public static final List<Object> keyManagers = new CopyOnWriteArrayList<>();
    public static final List<Object> primitiveWrappers = new CopyOnWriteArrayList<>();

    private r_2() {
    }

    public static void f(Object keyManager, boolean newKeyAllowed) {
        keyManagers.add(keyManager);
    }

    public static void g(Object primitiveWrapper) {
        primitiveWrappers.add(primitiveWrapper);
    }
}
