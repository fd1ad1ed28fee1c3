// Stand-in for androidx.security-crypto / tink-android (not served), under the obfuscated name that
// app.di.MultiProviderFactory uses for it. tink DeterministicAeadConfig: its config version.
package gi;

public final class b_2 {
    public static final int a = 0;

    private b_2() {
    }
}
