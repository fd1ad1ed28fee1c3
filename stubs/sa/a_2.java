// Stand-in for androidx.security-crypto / tink-android (not served), under the obfuscated name that
// app.di.MultiProviderFactory uses for it. EncryptedSharedPreferences.
// Unlike the library, this stand-in stores names and values as given in the underlying file: the
// keysets and primitives it is handed are kept but not used to encrypt.
package sa;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class a_2 implements SharedPreferences {
    /** PrefKeyEncryptionScheme: the key template of the scheme that encrypts preference names. */
    public enum b_2 {
        AES256_SIV("AES256_SIV");

        public final String p;

        b_2(String template) {
            this.p = template;
        }
    }

    /** PrefValueEncryptionScheme: the key template of the scheme that encrypts values. */
    public enum c_2 {
        AES256_GCM("AES256_GCM");

        public final String p;

        c_2(String template) {
            this.p = template;
        }
    }

    public final String fileName;
    public final String masterKeyAlias;
    public final SharedPreferences sharedPreferences;
    public final di.a_2 aead;
    public final di.c_2 deterministicAead;

    public a_2(String fileName, String masterKeyAlias, SharedPreferences sharedPreferences, di.a_2 aead, di.c_2 deterministicAead) {
        this.fileName = fileName;
        this.masterKeyAlias = masterKeyAlias;
        this.sharedPreferences = sharedPreferences;
        this.aead = aead;
        this.deterministicAead = deterministicAead;
    }

    @Override
    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    @Override
    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return sharedPreferences.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return sharedPreferences.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    @Override
    public Editor edit() {
        return sharedPreferences.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
