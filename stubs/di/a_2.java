// Stand-in for androidx.security-crypto / tink-android (not served), under the obfuscated name that
// app.di.MultiProviderFactory uses for it. tink Aead: the primitive for preference values.
package di;

public final class a_2 {
}
