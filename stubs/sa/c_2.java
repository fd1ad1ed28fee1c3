// Stand-in for androidx.security-crypto / tink-android (not served), under the obfuscated name that
// app.di.MultiProviderFactory uses for it. MasterKeys: the AES-256 key size.
package sa;

public final class c_2 {
    public static final int a = 256;

    private c_2() {
    }
}
