// Stand-in for androidx.security-crypto / tink-android (not served), under the obfuscated name that
// app.di.MultiProviderFactory uses for it. tink DeterministicAead: the primitive for preference names.
package di;

public final class c_2 {
}
