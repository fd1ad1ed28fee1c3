// Stand-in for androidx.security-crypto / tink-android (not served), under the obfuscated name that
// app.di.MultiProviderFactory uses for it. tink AesSivKeyManager.
package gi;

public final class a_2 {
}
