/*
 * Builds one dependency per instance, with the choice made by id on each get(). Most ids return
 * what dependencyProvider supplies unchanged. The rest cast that object to Context or
 * ProviderDefaults and take a specific service, asset manager or nested provider's value from it.
 */
package app.di

import android.content.Context
import android.os.UserManager
import appmodule.AppModule
import bus.ProcessBus as PokeAction
import bus.ProcessBus as PokeActionImpl

/**
 * Provides one binding of [AppModule], chosen by [id], built from what [dependencyProvider] supplies.
 */
class SwitchingProvider3(
	val module: AppModule,
	val dependencyProvider: ml.a_2<out Any>,
	val id: Int,
) : ml.a_2<Any> {

	fun providePokeAction(): PokeAction {
		val context = dependencyProvider.get() as Context
		val wallpaperPkg = "com.telmeto.action.POKE_LIVE_WALLPAPER"
		val mainPkg = "com.telmeto.action.POKE_MAIN"
		// Ids 9 and 10 both land here: id 9 selects the wallpaper action string and id 10 the main
		// one.
		return PokeActionImpl(context, if (id == 9) wallpaperPkg else mainPkg)
	}

	override fun get(): Any = when (id) {
		// These bindings hand the supplied implementation through unchanged.
		0, 3, 4, 6, 7, 8, 11, 14, 15, 17, 18, 19, 20, 21, 22, 23, 25, 26, 27, 28 -> dependencyProvider.get()
		1 -> (dependencyProvider.get() as ProviderDefaults).providerDefault.rootFeedItemGrouperProvider.get()
		2 -> (dependencyProvider.get() as ProviderDefaults).providerDefault.sharedPreferencesUpgraderProvider.get()
		5 -> (dependencyProvider.get() as Context).assets
		9, 10 -> providePokeAction()
		12 -> (dependencyProvider.get() as ProviderDefaults).providerDefault.upgradeUiBridgeProvider.get()
		// "user" is the Android system-service name for UserManager.
		13 -> (dependencyProvider.get() as Context).getSystemService("user") as UserManager
		16 -> {
			val value = (dependencyProvider.get() as ProviderDefaults).providerDefault.draleVikItemFactoryLazy.value
			// A null lazy value fails at once with a NullPointerException instead of being
			// returned.
			value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
		}
		24 -> (dependencyProvider.get() as ProviderDefaults).providerDefault.upgradeUiBridgeProvider.get()
		else -> (dependencyProvider.get() as ProviderDefaults).providerDefault.wallpaperRepositoryProvider.get()
	}
}
