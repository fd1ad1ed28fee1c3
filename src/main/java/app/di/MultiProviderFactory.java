/*
 * Serves several unrelated bindings from one provider class, chosen by the variant number fixed at
 * construction, each drawing on the module and two providers. get() dispatches on the variant.
 * Variants 0, 1 and 4 return preference storage after a process check, 3 picks a wallpaper loader
 * by process, 6 picks a feature flag source with a fallback, 8 builds ThemeAvailability, and every
 * unlisted variant yields a WallpaperManager or null. Variants 2, 5 and 7 go through
 * createPreferences, which switches on the variant again to open plain, migrated SharedPreferences
 * or, for 5, encrypted or in-memory ones. Checked exceptions from that path escape unwrapped
 * through rethrowUnchecked.
 */
package app.di;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.KeyGenerator;

import app.ads.StringBuilderFactory;
import app.config3.FeatureFlagSource;
import app.install.InstallPrompter;
import appmodule.AppModule;
import app.prefs.InMemoryPreferences;
import app.prefs3.AppSettings;
import app.prefs3.SettingsStore;
import app.prefs3.ExtraSettings;
import app.prefs3.ProcessPreferences;
import app.preferences.PreferenceStore;
import app.preferences.PreferenceMigration;
import app.process.ProcessInfo;
import app.session.SessionState;
import app.theme3.DarkModeChecker;
import app.support.ContextHelper;
import app.wallpapers.LoadAllDesignsWithObnovel;
import app.wallpapers.RefreshDesignsWithObnovel;
import app.wallpapers.repository.WallpaperViewModel;
import theme.ThemeAvailability;

/**
 * Adapts various providers into a single class; the variant selects what is provided.
 */
public final class MultiProviderFactory implements ml.a_2 {

    /**
     * Selects the branch in get() and createPreferences; values 0 to 8 have their own cases in
     * get(), and any other value takes the WallpaperManager path.
     */
    public final int variant;

    public final AppModule module;

    public final ml.a_2 primaryProvider;

    public final ml.a_2 secondaryProvider;

    public MultiProviderFactory(AppModule module, ml.a_2 primary,
                                ml.a_2 secondary, int customVariant) {
        this.variant = customVariant;
        // Every case, default included, stores the same three arguments, so the variant changes
        // nothing here and only matters once get() runs; variant 0 reaches the default branch.
        switch (customVariant) {
            case 1: {
                this.module = module;
                this.primaryProvider = primary;
                this.secondaryProvider = secondary;
                break;
            }
            case 2: {
                this.module = module;
                this.primaryProvider = primary;
                this.secondaryProvider = secondary;
                break;
            }
            case 3: {
                this.module = module;
                this.primaryProvider = primary;
                this.secondaryProvider = secondary;
                break;
            }
            case 4: {
                this.module = module;
                this.primaryProvider = primary;
                this.secondaryProvider = secondary;
                break;
            }
            case 5: {
                this.module = module;
                this.primaryProvider = primary;
                this.secondaryProvider = secondary;
                break;
            }
            case 6: {
                this.module = module;
                this.primaryProvider = primary;
                this.secondaryProvider = secondary;
                break;
            }
            case 7: {
                this.module = module;
                this.primaryProvider = primary;
                this.secondaryProvider = secondary;
                break;
            }
            case 8: {
                this.module = module;
                this.primaryProvider = primary;
                this.secondaryProvider = secondary;
                break;
            }
            case 9: {
                this.module = module;
                this.primaryProvider = primary;
                this.secondaryProvider = secondary;
                break;
            }
            default: {
                this.module = module;
                this.primaryProvider = primary;
                this.secondaryProvider = secondary;
            }
        }
    }

    @Override
    public Object get() {
        switch (this.variant) {
            // The storage provider is wrapped rather than resolved, and it is only read after
            // ContextHelper.requireDefaultProcess has been given the process with the
            // "DevicePreferenceStorage" label; the result is cast to ProcessPreferences.
            case 0: {
                AppModule appModule = this.module;
                xk.a_2 appModule_ProvidePreferenceStorage2Provider = al.b_2.a(this.primaryProvider);
                ProcessInfo processInfo = (ProcessInfo) this.secondaryProvider.get();
                Objects.requireNonNull(appModule);
                eo.p_2.g(appModule_ProvidePreferenceStorage2Provider, "storageSharedPrefs");
                eo.p_2.g(processInfo, "process");
                ContextHelper.requireDefaultProcess(processInfo, "DevicePreferenceStorage");
                Object obj = appModule_ProvidePreferenceStorage2Provider.get();
                eo.p_2.f(obj, "storageSharedPrefs.get()");
                return (ProcessPreferences) obj;
            }

            case 1: {
                AppModule appModule = this.module;
                // Same steps as variant 0, delegated to provideDevicePreferenceStorage, which
                // casts to AppSettings instead.
                xk.a_2 appModule_ProvidePreferenceStorage2Provider = al.b_2.a(this.primaryProvider);
                ProcessInfo processInfo = (ProcessInfo) this.secondaryProvider.get();
                return provideDevicePreferenceStorage(appModule, appModule_ProvidePreferenceStorage2Provider, processInfo);
            }

            // Variants 2, 5 and 7 share createPreferences, which switches on the variant again: 2
            // opens "device_prefs", 5 builds the encrypted or in-memory store, and 7 falls to its
            // default branch, "user_prefs".
            case 2:
                return createPreferences();

            case 3: {
                AppModule appModule = this.module;
                ProcessInfo processInfo = (ProcessInfo) this.primaryProvider.get();
                WallpaperViewModel wallpaperViewModel = (WallpaperViewModel) this.secondaryProvider.get();
                Objects.requireNonNull(appModule);
                eo.p_2.g(processInfo, "process");
                eo.p_2.g(wallpaperViewModel, "wallpaperRepository");
                // For example, in the default process this returns RefreshDesignsWithObnovel, and
                // in any other process LoadAllDesignsWithObnovel, both over the same
                // wallpaperViewModel.
                return processInfo.isDefaultProcess() ? new RefreshDesignsWithObnovel(wallpaperViewModel) : new LoadAllDesignsWithObnovel(wallpaperViewModel);
            }

            case 4: {
                AppModule appModule = this.module;
                // Like variant 1 but through providePreferenceStorage, with the
                // "PreferenceStorage" label and an ExtraSettings cast.
                xk.a_2 appModule_ProvidePreferenceStorage2Provider = al.b_2.a(this.primaryProvider);
                ProcessInfo processInfo = (ProcessInfo) this.secondaryProvider.get();
                return providePreferenceStorage(appModule, appModule_ProvidePreferenceStorage2Provider, processInfo);
            }

            case 5:
                return createPreferences();

            case 6: {
                AppModule appModule = this.module;
                // Both config providers are wrapped, so the preset one is only read when the first
                // one fails.
                xk.a_2 appModule_ProvideTelmeToConfigProviderProvider = al.b_2.a(this.primaryProvider);
                xk.a_2 appModule_ProvideTelmeToConfigProviderProvider2 = al.b_2.a(this.secondaryProvider);
                Objects.requireNonNull(appModule);
                eo.p_2.g(appModule_ProvideTelmeToConfigProviderProvider, "firebaseConfig");
                eo.p_2.g(appModule_ProvideTelmeToConfigProviderProvider2, "presetConfig");
                FeatureFlagSource config;
                // Falls back to the preset config when the remote one cannot be obtained.
                try {
                    // Any Exception inside this block, from the first provider's get() or from the
                    // eo.p_2.f call on its result, switches to the second provider; an exception
                    // from the second one, or an Error from the first, propagates to the caller.
                    Object obj = appModule_ProvideTelmeToConfigProviderProvider.get();
                    eo.p_2.f(obj, "firebaseConfig.get()");
                    config = (FeatureFlagSource) obj;
                } catch (Exception e) {
                    Object obj = appModule_ProvideTelmeToConfigProviderProvider2.get();
                    eo.p_2.f(obj, "presetConfig.get()");
                    config = (FeatureFlagSource) obj;
                }
                return config;
            }

            case 7:
                return createPreferences();

            case 8: {
                AppModule appModule = this.module;
                SessionState sessionState = (SessionState) this.primaryProvider.get();
                DarkModeChecker darkModeChecker = (DarkModeChecker) this.secondaryProvider.get();
                Objects.requireNonNull(appModule);
                eo.p_2.g(sessionState, "powerManager");
                eo.p_2.g(darkModeChecker, "uiModeManager");
                // The constructor takes the DarkModeChecker first and the SessionState second, the
                // reverse of the provider order.
                return new ThemeAvailability(darkModeChecker, sessionState);
            }

        }

        // Reached for variant 9 and for any value outside 0 to 8: the primary provider must yield
        // a Context and the secondary an InstallPrompter, or the casts throw ClassCastException.
        AppModule appModule = this.module;
        Context context = (Context) this.primaryProvider.get();
        InstallPrompter installPrompter = (InstallPrompter) this.secondaryProvider.get();
        Objects.requireNonNull(appModule);
        eo.p_2.g(context, "context");
        eo.p_2.g(installPrompter, "instantAppManager");
        // When installPrompter.isAvailable() is true this returns null instead of a
        // WallpaperManager, so consumers of this binding must accept null.
        if (installPrompter.isAvailable()) {
            return null;
        }
        return WallpaperManager.getInstance(context);
    }

    /**
     * Throws th unchanged: the cast to T is unchecked and erased, so checked exceptions such as
     * GeneralSecurityException leave without being declared or wrapped. The RuntimeException
     * return type only lets callers write throw rethrowUnchecked(e), so the compiler treats that
     * path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Static form of variant 0's steps for an AppSettings result. The storage provider is read
     * only after the process has been passed to ContextHelper.requireDefaultProcess with the
     * "DevicePreferenceStorage" label, and a stored value that is not an AppSettings throws
     * ClassCastException.
     */
    public static AppSettings provideDevicePreferenceStorage(AppModule appModule,
                                                               xk.a_2<SettingsStore> provider, ProcessInfo process) {
        Objects.requireNonNull(appModule);
        eo.p_2.g(provider, "storageSharedPrefs");
        eo.p_2.g(process, "process");
        ContextHelper.requireDefaultProcess(process, "DevicePreferenceStorage");
        Object obj = provider.get();
        eo.p_2.f(obj, "storageSharedPrefs.get()");
        return (AppSettings) obj;
    }


    /**
     * Same sequence for an ExtraSettings result, labelled "PreferenceStorage" for the process
     * check.
     */
    public static ExtraSettings providePreferenceStorage(AppModule appModule,
                                                                    xk.a_2<PreferenceStore> provider,
                                                                    ProcessInfo process) {
        Objects.requireNonNull(appModule);
        eo.p_2.g(provider, "storageSharedPrefs");
        eo.p_2.g(process, "process");
        ContextHelper.requireDefaultProcess(process, "PreferenceStorage");
        Object obj = provider.get();
        eo.p_2.f(obj, "storageSharedPrefs.get()");
        return (ExtraSettings) obj;
    }

    /**
     * Opens the SharedPreferences instance for variants 2, 5 and 7; any variant other than 2 and 5
     * takes the default "user_prefs" branch. The whole body sits in one try, so keystore and
     * crypto exceptions, checked or not, reach the caller unchanged through rethrowUnchecked.
     */
    public SharedPreferences createPreferences() {
        try {
            Object obj;
            Object obj2;
            switch (this.variant) {
                case 2: {
                    AppModule appModule = this.module;
                    Context context = (Context) this.primaryProvider.get();
                    PreferenceMigration preferenceMigration = (PreferenceMigration) this.secondaryProvider.get();
                    Objects.requireNonNull(appModule);
                    eo.p_2.g(context, "context");
                    eo.p_2.g(preferenceMigration, "upgrader");
                    // Mode 0 is Context.MODE_PRIVATE. The file comes from
                    // appModule.storageContext(context), and migration runs on it before it is
                    // returned, so callers see migrated contents.
                    SharedPreferences sharedPreferences = appModule.storageContext(context).getSharedPreferences("device_prefs", 0);
                    eo.p_2.f(sharedPreferences, "it");
                    preferenceMigration.migrate(sharedPreferences);
                    obj = sharedPreferences;
                    break;
                }
                case 5: {
                    AppModule appModule2 = this.module;
                    Context context2 = (Context) this.primaryProvider.get();
                    InstallPrompter installPrompter = (InstallPrompter) this.secondaryProvider.get();
                    Objects.requireNonNull(appModule2);
                    eo.p_2.g(context2, "context");
                    eo.p_2.g(installPrompter, "instantAppManager");
                    // Instant apps keep preferences in memory; otherwise they are encrypted with a keystore master key.
                    if (installPrompter.isAvailable()) {
                        obj2 = new InMemoryPreferences();
                    } else {
                        Context storageContext = appModule2.storageContext(context2);
                        storageContext.getApplicationContext();
                        sa.b_2 masterKey;
                        // API 23 and up use a keystore-backed spec; below that, the master key
                        // carries only the alias and a null spec.
                        if (Build.VERSION.SDK_INT >= 23) {
                            // Purposes 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT (1 | 2), paired with
                            // GCM, no padding and a 256-bit key.
                            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_",
                                    3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256)
                                    .build();
                            Objects.requireNonNull(spec, "KeyGenParameterSpec was null after build() check");
                            int keyConstant = sa.c_2.a;
                            // These checks restate what the builder above sets. Changing it, for
                            // example to setKeySize(128), makes this line throw
                            // IllegalArgumentException "invalid key size, want 256 bits got 128
                            // bits".
                            if (spec.getKeySize() != 256) {
                                throw new IllegalArgumentException(StringBuilderFactory.newBuilder("invalid key size, want 256 bits got ")
                                        .append(spec.getKeySize()).append(" bits").toString());
                            }
                            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                                throw new IllegalArgumentException(StringBuilderFactory.newBuilder("invalid block mode, want GCM got ")
                                        .append(Arrays.toString(spec.getBlockModes())).toString());
                            }
                            if (spec.getPurposes() != 3) {
                                throw new IllegalArgumentException(StringBuilderFactory.newBuilder("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ")
                                        .append(spec.getPurposes()).toString());
                            }
                            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                                throw new IllegalArgumentException(StringBuilderFactory.newBuilder("invalid padding mode, want NoPadding got ")
                                        .append(Arrays.toString(spec.getEncryptionPaddings())).toString());
                            }
                            // Passes here because the builder never asks for user authentication;
                            // a spec that did would need a validity of at least one second.
                            if (spec.isUserAuthenticationRequired()
                                    && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                            }
                            String keystoreAlias = spec.getKeystoreAlias();
                            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                            // AndroidKeyStore must be loaded, with a null parameter, before
                            // containsAlias can be queried.
                            keyStore.load(null);
                            // The AES key is generated only when the alias is absent, so later
                            // calls reuse the stored key instead of replacing it, which keeps data
                            // encrypted under it readable.
                            if (!keyStore.containsAlias(keystoreAlias)) {
                                try {
                                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                    keyGenerator.init(spec);
                                    keyGenerator.generateKey();
                                } catch (ProviderException e) {
                                    throw new GeneralSecurityException(e.getMessage(), e);
                                }
                            }
                            String masterKeyAlias = spec.getKeystoreAlias();
                            masterKey = new sa.b_2(masterKeyAlias, spec);
                        } else {
                            masterKey = new sa.b_2("_androidx_security_master_key_", null);
                        }
                        // Preference names use AES256_SIV, a deterministic mode, so a name
                        // encrypts the same way each time and can be looked up; values use
                        // AES256_GCM.
                        sa.a_2.b_2 keyScheme = sa.a_2.b_2.AES256_SIV;
                        sa.a_2.c_2 valueScheme = sa.a_2.c_2.AES256_GCM;
                        String keyAlias = masterKey.a;
                        int configConstant = gi.b_2.a;
                        di.r_2.f(new gi.a_2(), true);
                        di.r_2.g(new gi.c_2());
                        ei.a_2.a();
                        Context applicationContext = storageContext.getApplicationContext();
                        // Each keyset builder gets its scheme's p value, its own keyset name with
                        // the "system" argument, and the master key's android-keystore URI, so
                        // both keysets are tied to the same keystore alias.
                        hi.a_2.b_2 keyKeysetBuilder = new hi.a_2.b_2();
                        keyKeysetBuilder.e = keyScheme.p;
                        keyKeysetBuilder.d(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__",
                                "system");
                        String keyUri = "android-keystore://" + keyAlias;
                        if (!keyUri.startsWith("android-keystore://")) {
                            throw new IllegalArgumentException("key URI must start with android-keystore://");
                        }
                        keyKeysetBuilder.c = keyUri;
                        hi.a_2 keyKeysetManager = keyKeysetBuilder.a();
                        di.h_2 keyKeyset;
                        // The keyset is read while holding the manager's monitor.
                        synchronized (keyKeysetManager) {
                            keyKeyset = keyKeysetManager.b.b();
                        }
                        hi.a_2.b_2 valueKeysetBuilder = new hi.a_2.b_2();
                        valueKeysetBuilder.e = valueScheme.p;
                        valueKeysetBuilder.d(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__",
                                "system");
                        String valueUri = "android-keystore://" + keyAlias;
                        if (!valueUri.startsWith("android-keystore://")) {
                            throw new IllegalArgumentException("key URI must start with android-keystore://");
                        }
                        valueKeysetBuilder.c = valueUri;
                        hi.a_2 valueKeysetManager = valueKeysetBuilder.a();
                        di.h_2 valueKeyset;
                        synchronized (valueKeysetManager) {
                            valueKeyset = valueKeysetManager.b.b();
                        }
                        di.c_2 deterministicAead = keyKeyset.b(di.c_2.class);
                        di.a_2 aead = valueKeyset.b(di.a_2.class);
                        // The encrypted store receives the value keyset's result as its fourth
                        // argument and the key keyset's result as its fifth, over the private
                        // "system" SharedPreferences file.
                        obj2 = new sa.a_2("system", keyAlias,
                                applicationContext.getSharedPreferences("system", 0), aead, deterministicAead);
                    }
                    obj = obj2;
                    break;
                }
                default: {
                    AppModule appModule4 = this.module;
                    Context context4 = (Context) this.primaryProvider.get();
                    PreferenceMigration preferenceMigration3 = (PreferenceMigration) this.secondaryProvider.get();
                    Objects.requireNonNull(appModule4);
                    eo.p_2.g(context4, "context");
                    eo.p_2.g(preferenceMigration3, "upgrader");
                    // Same as variant 2 but on the "user_prefs" file; this branch also serves
                    // variant 7 and any variant other than 2 and 5.
                    SharedPreferences sharedPreferences3 = appModule4.storageContext(context4).getSharedPreferences("user_prefs", 0);
                    eo.p_2.f(sharedPreferences3, "it");
                    preferenceMigration3.migrate(sharedPreferences3);
                    obj = sharedPreferences3;
                    break;
                }
            }
            // The runtime cast requires InMemoryPreferences and the encrypted store to be
            // SharedPreferences; otherwise it throws ClassCastException.
            return (SharedPreferences) obj;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

}
