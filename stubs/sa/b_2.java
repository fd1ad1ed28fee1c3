// Stand-in for androidx.security-crypto / tink-android (not served), under the obfuscated name that
// app.di.MultiProviderFactory uses for it. MasterKey: the keystore alias of the master key and the spec it was made with.
package sa;

import android.security.keystore.KeyGenParameterSpec;

public final class b_2 {
    public final String a;
    public final KeyGenParameterSpec b;

    public b_2(String alias, KeyGenParameterSpec spec) {
        this.a = alias;
        this.b = spec;
    }
}
