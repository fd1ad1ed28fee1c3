// Stand-in for androidx.security-crypto / tink-android (not served), under the obfuscated name that
// app.di.MultiProviderFactory uses for it. tink KeysetHandle: gives the primitive of its keyset's key template.
package di;

import java.security.GeneralSecurityException;

public final class h_2 {
    public final String keyTemplate;

    public h_2(String keyTemplate) {
        this.keyTemplate = keyTemplate;
    }

    public <P> P b(Class<P> primitive) throws GeneralSecurityException {
        if (primitive == a_2.class) {
            return primitive.cast(new a_2());
        }
        if (primitive == c_2.class) {
            return primitive.cast(new c_2());
        }
        throw new GeneralSecurityException("No primitive of " + primitive.getName());
    }
}
