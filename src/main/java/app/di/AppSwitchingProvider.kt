/*
 * Resolves one of 29 numbered bindings, or a fallback, on each get() call, chosen by the caseIndex
 * fixed at construction. Most branches call the single injected provider and cast its result, so
 * if the index and the provider don't match, get() throws ClassCastException. Several branches
 * reach through ProviderDefaults.providerDefault into a nested provider or a lazily held value.
 * Others build a fresh object, so two calls can return different instances.
 */
package app.di

import telmeto.application.MainApplication
import android.content.Context
import android.net.ConnectivityManager
import app.analytics.DailyAnalyticsEventsRepositoryImpl
import app.info.PackageAppInfo
import appmodule.AppModule
import asset.AssetManagerOpener
import billing.BillingManager
import app.config.AppConfig
import app.content.tier.ContentTierInfoSource
import device.DeviceNameProvider
import device.LocaleCountryProvider
import dimensions.ImageDimensions
import app.animation.AnimationStateController
import app.image3.ImageBucket
import app.dralevik.DraleVikConfigFactories
import launcher.apps.AppSource
import app.memory.DeviceMemory
import ml.a_2
import app.network.OkHttpFetcher
import app.notification.LicenseCheckNotificationFactory
import app.notification.NotificationIcons
import app.purchase.PendingPurchaseStore
import app.playlist.DesignFilter
import purchaseflow.PurchaseFlow
import app.wallpaper.WallpaperApplier
import app.restart.PhoenixAppRestarter
import app.storage.AppFileStore
import store.link.PlayStoreLinker
import app.prefs.live.DisplayInfo
import java.util.Objects

/** Dagger switching provider: returns the binding selected by [caseIndex]. */
class AppSwitchingProvider(
    val module: AppModule,
    val provider: a_2<*>,
    val caseIndex: Int,
) : a_2<Any?> {
    /**
     * Any caseIndex outside 0 to 28, negative ones included, falls to the else branch and is
     * treated as the OkHttpFetcher binding.
     */
    override fun get(): Any? =
        when (caseIndex) {
            0 -> provider.get() as LicenseCheckNotificationFactory

            // Reads the lazily held preference value. requireNonNull returns it unchanged when
            // present and throws NullPointerException with the given message when it is null.
            1 -> {
                val providerDefaults = provider.get() as ProviderDefaults
                val value = providerDefaults.providerDefault.preferenceStore.value as NotificationIcons?
                Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method")
            }

            // Returns the provider's object with no cast, so no type is checked here.
            2 -> provider.get()
            3 -> provider.get() as AppSource
            4 -> (provider.get() as ProviderDefaults).providerDefault.pendingPurchaseManagerProvider.get() as PendingPurchaseStore
            5 -> provider.get() as PurchaseFlow
            6 -> (provider.get() as ProviderDefaults).providerDefault.playlistItemsFilterProvider.get() as DesignFilter

            // Builds a new preview bucket at half the screen size on every call. For a 1080 by
            // 2400 screen the dimensions become 540 by 1200, and the third argument becomes
            // max(1080, 2400) / 2 = 1200.
            7 -> {
                val windowDimens = provider.get() as DisplayInfo
                ImageBucket(
                    "Preview",
                    ImageDimensions(windowDimens.screenSize.x / 2, windowDimens.screenSize.y / 2, windowDimens.scale / 2),
                    maxOf(windowDimens.screenSize.x, windowDimens.screenSize.y) / 2,
                    24,
                )
            }

            // Fetches and casts the AppConfig only to resolve it. The binding itself always yields
            // null.
            8 -> {
                provider.get() as AppConfig
                null
            }

            // Same null contract as case 1, applied to the DraleVikConfigFactories value.
            9 -> {
                val providerDefaults = provider.get() as ProviderDefaults
                val value = providerDefaults.providerDefault.draleVikConfigLazy.value as DraleVikConfigFactories?
                Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method")
            }

            10 -> provider.get() as AppFileStore
            11 -> provider.get() as AnimationStateController
            12 -> provider.get() as PhoenixAppRestarter
            13 -> provider.get() as PlayStoreLinker
            14 -> (provider.get() as Context).packageName

            // Opens the private preferences file named asset_gate through the context the module
            // chooses. Android returns the same SharedPreferences instance for a given name within
            // a process.
            15 -> {
                val context = provider.get() as Context
                module.getRelevantContext(context).getSharedPreferences("asset_gate", Context.MODE_PRIVATE)
            }

            16 -> provider.get() as AssetManagerOpener
            17 -> provider.get()
            18 -> (provider.get() as ProviderDefaults).providerDefault.billingManagerProvider.get() as BillingManager
            19 -> PackageAppInfo(provider.get() as Context, false)
            // The "connectivity" string is Context.CONNECTIVITY_SERVICE. If the lookup returns
            // null, the non-null cast throws.
            20 -> (provider.get() as Context).getSystemService("connectivity") as ConnectivityManager
            21 -> (provider.get() as ProviderDefaults).providerDefault.contentTierInfoRepositoryProvider.get() as ContentTierInfoSource
            22 -> (provider.get() as MainApplication).applicationContext

            // Asks for the default service for its null checks alone; this binding always yields null.
            23 -> {
                (provider.get() as ProviderDefaults).defaultService
                null
            }

            24 -> provider.get() as WallpaperApplier
            25 -> provider.get() as DailyAnalyticsEventsRepositoryImpl
            26 -> provider.get() as LocaleCountryProvider
            27 -> provider.get() as DeviceNameProvider
            28 -> provider.get() as DeviceMemory
            else -> provider.get() as OkHttpFetcher
        }
}
