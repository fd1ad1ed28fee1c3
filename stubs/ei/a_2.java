// Stand-in for androidx.security-crypto / tink-android (not served), under the obfuscated name that
// app.di.MultiProviderFactory uses for it. tink AeadConfig: register() marks the AEAD key managers registered.
package ei;

public final class a_2 {
    public static volatile boolean registered;

    private a_2() {
    }

    public static void a() {
        registered = true;
    }
}
