// Stand-in for androidx.security-crypto / tink-android (not served), under the obfuscated name that
// app.di.MultiProviderFactory uses for it. tink-android AndroidKeysetManager.
// Unlike the library, the keyset is not written to the preference file or wrapped by the keystore
// master key: it is made from the key template each time the manager is built.
package hi;

import android.content.Context;

public final class a_2 {
    /** KeysetManager: holds the keyset handle. */
    public static final class c_2 {
        public final di.h_2 keysetHandle;

        public c_2(di.h_2 keysetHandle) {
            this.keysetHandle = keysetHandle;
        }

        public di.h_2 b() {
            return keysetHandle;
        }
    }

    /** Builder: key template (e), master key URI (c), and where the keyset would be kept (d). */
    public static final class b_2 {
        public String c;
        public String e;
        public Context context;
        public String keysetName;
        public String prefFileName;

        public b_2 d(Context context, String keysetName, String prefFileName) {
            this.context = context;
            this.keysetName = keysetName;
            this.prefFileName = prefFileName;
            return this;
        }

        public a_2 a() {
            return new a_2(c, new c_2(new di.h_2(e)));
        }
    }

    public final String masterKeyUri;
    public final c_2 b;

    public a_2(String masterKeyUri, c_2 keysetManager) {
        this.masterKeyUri = masterKeyUri;
        this.b = keysetManager;
    }
}
