/*
 * Serves one of 29 numbered bindings, or the CrashReporter fallback, on each get() call, selected
 * by the caseIndex fixed at construction. Each branch starts from the single injected provider.
 * Some branches cast its result directly, some step into ProviderDefaults.providerDefault or
 * providerFlavor to read a nested provider or a lazily held value, and some wrap it in a newly
 * built object. Casts and null checks run on every call, so a mismatched provider shows up as an
 * exception from get().
 */
package app.di

import android.content.Context
import android.content.pm.LauncherApps
import android.net.ConnectivityManager

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import java.io.File
import java.util.Objects

import app.teldavo.DraleVikRegistry
import appmodule.AppModule
import app.license.AppStateClock
import connectivity.NetworkStatusChecker
import crash.CrashReporter
import download.cache.CachedFileDownloader
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.solmenix.FeatureTiers
import app.feed.ItemDiffCallbackBase
import androidx.core.app.NotificationManagerCompat
import app.licenses.ItemSource
import loading.LoadingLayersProvider
import app.locale.LocaleCountryResolver
import ml.a_2
import app.navigation.AppNavigator
import app.playlist.ResolverFactory
import app.prefs3.AnimationConfig
import app.preferences.FlavorPreferenceDefaults
import keyguard.SystemKeyguardState
import app.remix.RemixRenderConfigResolver
import app.config3.RemoteConfigLiveData
import app.render.DefaultRenderFactory
import app.process.ProcessInfo
import session.SessionTracker
import wallpaper.preview.ThumbnailStyle
import app.bridge.BridgePrefsManager

/** Dagger switching provider: returns the binding selected by [caseIndex]. */
class CoreSwitchingProvider(
    val module: AppModule,
    val provider: a_2<*>,
    val caseIndex: Int,
) : a_2<Any?> {
    /**
     * Indices outside 0 to 28 all resolve as the CrashReporter binding.
     */
    override fun get(): Any? =
        when (caseIndex) {
            // Passes the provider's object through with no cast.
            0 -> provider.get()

            // requireNonNull returns the FeatureTiers value when present and throws
            // NullPointerException with the message when it is null.
            1 -> {
                val providerDefaults = provider.get() as ProviderDefaults
                val value = providerDefaults.providerDefault.settingsDefaults.value as FeatureTiers?
                Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method")
            }

            2 -> (provider.get() as ProviderDefaults).providerDefault.solmeNixManagerProvider.get() as SolmeNixManager
            3 -> (provider.get() as ProviderDefaults).providerDefault.solmeNixStateProvider.get() as SolmeNixState
            4 -> (provider.get() as ProviderDefaults).providerDefault.feedItemDiffCallbackProvider.get() as ItemDiffCallbackBase

            // Builds a Google Sign-In client on the default sign-in options with the email scope
            // added. Each call creates a new options object and a new client.
            5 -> {
                val context = provider.get() as Context
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build()
                GoogleSignIn.getClient(context, options)
            }

            6 -> {
                val providerDefaults = provider.get() as ProviderDefaults
                providerDefaults.providerDefault.draleVikInitDescriptorsProvider.get() as DraleVikRegistry
            }

            // This branch and the other constructor branches build a new instance on every call.
            // This class caches nothing.
            // AppComponent2 binds this id as keyguardStateProvider (the process name comes from
            // ServiceProvider id 16).
            7 -> SystemKeyguardState(provider.get() as Context)
            // Looks up the service under Context.LAUNCHER_APPS_SERVICE. If the lookup returns
            // null, the non-null cast throws.
            8 -> (provider.get() as Context).getSystemService("launcherapps") as LauncherApps
            9 -> (provider.get() as ProviderDefaults).providerDefault.licenseCacheBackupProvider.get() as ItemSource
            10 -> provider.get() as AppStateClock
            11 -> (provider.get() as ProviderDefaults).providerDefault.loadingConfigProvider.get() as LoadingLayersProvider
            12 -> provider.get() as LocaleCountryResolver
            13 -> provider.get() as AppNavigator
            // Here the injected provider must supply a ConnectivityManager, not a Context.
            14 -> NetworkStatusChecker(provider.get() as ConnectivityManager)
            // Bound as notificationManagerWrapperProvider, read by NotificationChannelManager.
            15 -> NotificationManagerCompat.from(provider.get() as Context)
            16 -> (provider.get() as Context).packageManager
            17 -> (provider.get() as ProviderDefaults).providerDefault.playlistItemsResolverFactoryProvider.get() as ResolverFactory
            18 -> SessionTracker(provider.get() as Context)
            19 -> provider.get() as FlavorPreferenceDefaults

            // The flavor's own defaults provider wins over the shared default.
            20 -> {
                // The cast binds tighter than the elvis operator, so only the fallback is checked
                // as AnimationConfig. A non-null flavor value is returned as it is.
                val providerDefaults = provider.get() as ProviderDefaults
                providerDefaults.providerFlavor.preferenceDefaultsProvider
                    ?: providerDefaults.providerDefault.preferenceDefaultsProviderProvider.get() as AnimationConfig
            }

            21 -> {
                val providerDefaults = provider.get() as ProviderDefaults
                // Same null contract as case 1, applied to the ThumbnailStyle value.
                val value = providerDefaults.providerDefault.configDefaults.value as ThumbnailStyle?
                Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method")
            }

            22 -> provider.get() as BridgePrefsManager
            23 -> provider.get() as ProcessInfo
            24 -> provider.get() as RemixRenderConfigResolver
            // java.io.File drops the trailing slash, so the path is filesDir/asset_fetcher_cache.
            // Building the File does not create the directory.
            25 -> File((provider.get() as Context).filesDir, "asset_fetcher_cache/")
            26 -> provider.get() as CachedFileDownloader
            27 -> provider.get() as RemoteConfigLiveData
            28 -> provider.get() as DefaultRenderFactory
            else -> provider.get() as CrashReporter
        }
}
